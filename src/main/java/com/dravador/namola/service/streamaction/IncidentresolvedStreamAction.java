package com.dravador.namola.service.streamaction;

import android.os.Parcel;

import com.dravador.namola.data.model.IncidentType;

import org.json.JSONObject;

import unnamed.StreamActionCreator;

/**
 * Stream action "incident_resolved": the control room closed the incident. The message it was
 * built from is kept, so a parcelled copy is read back from it.
 */
public class IncidentresolvedStreamAction extends StreamAction {

    public int incidentId;
    public IncidentType incidentType;
    public boolean responderRatingRequired;
    public boolean upSell;

    private String source;

    public IncidentresolvedStreamAction(JSONObject jsonObject) {
        super(jsonObject);
        readFields(jsonObject);
    }

    public IncidentresolvedStreamAction(Parcel in) {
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
            incidentType = new IncidentType(jsonObject.getJSONObject("incidentType"));
            responderRatingRequired = jsonObject.optBoolean("responderRatingRequired", false);
            upSell = jsonObject.optBoolean("upSell", false);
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

    public static final Creator<StreamAction> CREATOR = new StreamActionCreator(22);
}
