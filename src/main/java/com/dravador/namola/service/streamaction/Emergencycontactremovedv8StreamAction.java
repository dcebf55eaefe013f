package com.dravador.namola.service.streamaction;

import android.os.Parcel;

import org.json.JSONObject;

import unnamed.StreamActionCreator;

/**
 * Stream action "emergency_contact_removed_v8": an emergency contact was removed. The message it
 * was built from is kept, so a parcelled copy is read back from it.
 */
public class Emergencycontactremovedv8StreamAction extends StreamAction {

    public int contactId;
    public int id;

    private String source;

    public Emergencycontactremovedv8StreamAction(JSONObject jsonObject) {
        super(jsonObject);
        readFields(jsonObject);
    }

    public Emergencycontactremovedv8StreamAction(Parcel in) {
        super(in);
        try {
            readFields(new JSONObject(in.readString()));
        } catch (Exception e) {
            valid = false;
        }
    }

    private void readFields(JSONObject jsonObject) {
        source = jsonObject.toString();
        try {
            contactId = jsonObject.getInt("contactId");
            id = jsonObject.getInt("id");
        } catch (Exception e) {
            // A message without its fields is not broadcast.
            valid = false;
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(source);
    }

    public static final Creator<StreamAction> CREATOR = new StreamActionCreator(21);
}
