package com.dravador.namola.service.streamaction;

import android.os.Parcel;

import org.json.JSONObject;

import unnamed.StreamActionCreator;

/**
 * Stream action "incident_category_description_changed": the description of the incident's
 * category changed. The message it was built from is kept, so a parcelled copy is read back from
 * it.
 */
public class IncidentcategorydescriptionchangedStreamAction extends StreamAction {

    public int incidentId;
    public String categoryDescription;

    private String source;

    public IncidentcategorydescriptionchangedStreamAction(JSONObject jsonObject) {
        super(jsonObject);
        readFields(jsonObject);
    }

    public IncidentcategorydescriptionchangedStreamAction(Parcel in) {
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
            incidentId = jsonObject.getInt("incidentId");
            categoryDescription = jsonObject.getString("categoryDescription");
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

    public static final Creator<StreamAction> CREATOR = new StreamActionCreator(25);
}
