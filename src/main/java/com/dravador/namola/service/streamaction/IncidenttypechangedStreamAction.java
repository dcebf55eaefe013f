package com.dravador.namola.service.streamaction;

import android.os.Parcel;

import com.dravador.namola.data.model.IncidentType;

import org.json.JSONObject;

import unnamed.StreamActionCreator;

/**
 * Stream action "incident_type_changed": the incident's type was changed. The message it was built
 * from is kept, so a parcelled copy is read back from it.
 */
public class IncidenttypechangedStreamAction extends StreamAction {

    public int incidentId;
    public IncidentType type;

    private String source;

    public IncidenttypechangedStreamAction(JSONObject jsonObject) {
        super(jsonObject);
        readFields(jsonObject);
    }

    public IncidenttypechangedStreamAction(Parcel in) {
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
            type = new IncidentType(jsonObject.getJSONObject("type"));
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

    public static final Creator<StreamAction> CREATOR = new StreamActionCreator(23);
}
