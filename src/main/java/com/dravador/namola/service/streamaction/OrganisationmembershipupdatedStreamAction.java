package com.dravador.namola.service.streamaction;

import android.os.Parcel;

import org.json.JSONObject;

import unnamed.StreamActionCreator;

/**
 * Stream action "organisation_membership_updated": a membership of an organisation changed. The
 * message it was built from is kept, so a parcelled copy is read back from it.
 */
public class OrganisationmembershipupdatedStreamAction extends StreamAction {

    public int organisationId;
    public int status;

    private String source;

    public OrganisationmembershipupdatedStreamAction(JSONObject jsonObject) {
        super(jsonObject);
        readFields(jsonObject);
    }

    public OrganisationmembershipupdatedStreamAction(Parcel in) {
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
            organisationId = jsonObject.getInt("organisationId");
            status = jsonObject.optInt("status");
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

    public static final Creator<StreamAction> CREATOR = new StreamActionCreator(27);
}
