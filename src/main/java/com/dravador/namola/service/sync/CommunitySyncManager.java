/*
 * Stores communities and community memberships from server JSON into the local database.
 * parseCommunity stores one community, taken from a nested "community" object or from the object
 * itself, plus an optional nested membership. The membership sync stores every entry and then
 * removes stored memberships that are absent from the response.
 */
package com.dravador.namola.service.sync;

import com.dravador.namola.data.model.Community;
import com.dravador.namola.data.model.CommunityMember;
import com.dravador.namola.data.realm.RealmCommunityMember;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommunitySyncManager {
    public static Community parseCommunity(JSONObject jsonObject) throws Exception {
        Community community = null;
        // Without a non-null "community" key, the whole object is read as the community record.
        if( jsonObject.has("community") && !jsonObject.isNull("community")) {
            community = new Community(jsonObject.getJSONObject("community"));
            community.insertUpdate();
        }
        else{
            community = new Community(jsonObject);
            community.insertUpdate();
        }
        // The membership is optional and is stored separately after the community.
        if(jsonObject.has("communityMember") && !jsonObject.isNull("communityMember")) {
            JSONObject communityMemberObject = jsonObject.getJSONObject("communityMember");
            CommunityMember member = new CommunityMember(communityMemberObject);
            member.insertUpdate();
        }
        return community;
    }

    public static void syncCommunities(JSONArray data) throws Exception {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject jsonObject = data.getJSONObject(i);
            ids.add(parseCommunity(jsonObject).id);
        }
    }

    public static void syncCommunityMemberships(JSONArray data) throws Exception {
        // Load list
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject memberJsonObject = data.getJSONObject(i);
            CommunityMember member = new CommunityMember(memberJsonObject);
            member.insertUpdate();
            ids.add(member.id);
        }
        // This runs only after every entry was stored; an exception from any entry propagates out
        // of the loop first, so no stored membership is deleted in that case.
        RealmCommunityMember.deleteWithIdNotIn(ids.toArray(new String[0]));
    }
}
