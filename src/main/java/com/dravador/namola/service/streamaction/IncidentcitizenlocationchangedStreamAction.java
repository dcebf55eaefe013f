package com.dravador.namola.service.streamaction;

import android.os.Parcel;

import com.dravador.namola.data.model.IncidentLocation;

import org.json.JSONObject;

import unnamed.StreamActionCreator;

/**
 * Stream action "incident_citizen_location_changed": the citizen moved during the incident. The
 * message it was built from is kept, so a parcelled copy is read back from it.
 */
public class IncidentcitizenlocationchangedStreamAction extends StreamAction {

    public int incidentId;
    public IncidentLocation newLocation;

    private String source;

    public IncidentcitizenlocationchangedStreamAction(JSONObject jsonObject) {
        super(jsonObject);
        readFields(jsonObject);
    }

    public IncidentcitizenlocationchangedStreamAction(Parcel in) {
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
            newLocation = new IncidentLocation(jsonObject.getJSONObject("newLocation"));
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

    public static final Creator<StreamAction> CREATOR = new StreamActionCreator(26);
}
