package com.dravador.namola.service.streamaction;

import android.os.Parcel;

import com.dravador.namola.data.model.ContactLocation;
import com.dravador.namola.data.model.EmergencyContact;

import org.json.JSONObject;

import unnamed.StreamActionCreator;

/**
 * Stream action "contact_updated_v8": an emergency contact's settings and last location, as the
 * contacts sync gives them. The message it was built from is kept, so a parcelled copy is read
 * back from it.
 */
public class Contactupdatedv8StreamAction extends StreamAction {

    public int contactId;
    public EmergencyContact emergencyContact;
    public ContactLocation location;

    private String source;

    public Contactupdatedv8StreamAction(JSONObject jsonObject) {
        super(jsonObject);
        readFields(jsonObject);
    }

    public Contactupdatedv8StreamAction(Parcel in) {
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
            if (jsonObject.has("emergencyContact") && !jsonObject.isNull("emergencyContact")) {
                emergencyContact = EmergencyContact.create(jsonObject.getJSONObject("emergencyContact"));
            }
            if (jsonObject.has("location") && !jsonObject.isNull("location")) {
                // Locations are stored by the contact's user id.
                String userId = emergencyContact != null && emergencyContact.user != null ? emergencyContact.user.userId : null;
                location = new ContactLocation(userId, jsonObject.getJSONObject("location"));
            }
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

    public static final Creator<StreamAction> CREATOR = new StreamActionCreator(20);
}
