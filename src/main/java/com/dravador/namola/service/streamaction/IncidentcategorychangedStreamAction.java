package com.dravador.namola.service.streamaction;

import android.os.Parcel;

import com.dravador.namola.data.model.IncidentCategory;

import org.json.JSONObject;

import unnamed.StreamActionCreator;

/**
 * Stream action "incident_category_changed": the control room set the incident's category. The
 * message it was built from is kept, so a parcelled copy is read back from it.
 */
public class IncidentcategorychangedStreamAction extends StreamAction {

    public int incidentId;
    public IncidentCategory category;
    public IncidentCategory subCategory;

    private String source;

    public IncidentcategorychangedStreamAction(JSONObject jsonObject) {
        super(jsonObject);
        readFields(jsonObject);
    }

    public IncidentcategorychangedStreamAction(Parcel in) {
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
            category = new IncidentCategory(jsonObject.getJSONObject("category"));
            subCategory = new IncidentCategory(jsonObject.getJSONObject("subCategory"));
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

    public static final Creator<StreamAction> CREATOR = new StreamActionCreator(24);
}
