/*
 * Keeps local incident records in step with the server and reports changes to a listener.
 * syncCurrentIncident requests the current state. processCurrentIncident decides, from the active,
 * cancelled and unrated parts, which incidents to store and which callback to fire, and
 * parseIncident stores one incident with its locations. The on... methods apply stream actions to
 * an incident already held in Realm: each copies it into an Incident, changes one aspect, writes
 * it back and notifies the listener. Methods that start requests, parse an incident or apply
 * stream actions return early when the activity or Realm is missing or the Realm is closed.
 */
package com.dravador.namola.service.sync;

import android.app.Activity;

import com.dravador.namola.NamolaApplication;
import com.dravador.namola.data.model.Incident;
import com.dravador.namola.data.model.IncidentCategory;
import com.dravador.namola.data.model.IncidentLocation;
import com.dravador.namola.data.model.IncidentType;
import com.dravador.namola.data.realm.RealmIncident;
import com.dravador.namola.service.API;
import com.dravador.namola.service.streamaction.IncidentcategorychangedStreamAction;
import com.dravador.namola.service.streamaction.IncidentcategorydescriptionchangedStreamAction;
import com.dravador.namola.service.streamaction.IncidentcitizenlocationchangedStreamAction;
import com.dravador.namola.service.streamaction.IncidentresolvedStreamAction;
import com.dravador.namola.service.streamaction.IncidenttypechangedStreamAction;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ApiCallback;

public class IncidentSyncManager {

    public interface IncidentSyncListener {
        void onIncidentActive(Incident incident);
        void onIncidentCancelled(Incident incident);
        void onIncidentNotFound();
        void onIncidentResolved(Incident incident, boolean upsell);
        void onIncidentTypeChanged(Incident incident);
        void onIncidentCategoryChanged(Incident incident);
        void onIncidentCategoryDescriptionChanged(Incident incident);
        void onIncidentLocationChanged(Incident incident);
        void onIncidentUnrated(int incidentId, IncidentType incidentType, boolean responderRatingRequired, boolean upsell);
        void onIncidentSyncFailed(int statusCode);
    }

    public interface IncidentHistorySyncListener {
        void onIncidentHistorySynced();
        void onIncidentHistorySyncFailed(int statusCode);
    }

    public static void syncCurrentIncident(Activity activity, Realm realm, IncidentSyncListener listener) {
        if(activity == null || realm == null || realm.isClosed()){
            return;
        }
        API.currentIncident(activity, new IncidentSyncHandler(activity, realm, listener));
    }

    public static Incident parseIncident(Activity activity, Realm realm, JSONObject incidentData, IncidentSyncListener listener) throws Exception{
        if(activity == null || realm == null || realm.isClosed()){
            return null;
        }
        Incident incident = new Incident(incidentData);
        // "currentLocation" is required: getJSONObject throws when it is absent, and the exception
        // reaches the caller before the incident is stored.
        IncidentLocation currentLocation = new IncidentLocation(incidentData.getJSONObject("currentLocation"));
        // Locations are stored first, and the incident keeps only their hashes as references.
        currentLocation.insertUpdate();
        if(incidentData.has("originalLocation") && !incidentData.isNull("originalLocation")) {
            IncidentLocation originalLocation = new IncidentLocation(incidentData.getJSONObject("originalLocation"));
            originalLocation.insertUpdate();
            incident.originalLocationHash = originalLocation.hash;
        }
        else{
            // Without an "originalLocation", the original and current hashes of the incident are
            // the same.
            incident.originalLocationHash = currentLocation.hash;
        }
        incident.currentLocationHash = currentLocation.hash;
        incident.insertUpdate();
        // The listener gets onIncidentCancelled or onIncidentActive depending on wasCancelled;
        // passing a null listener stores the incident without any callback.
        if(listener != null){
            if(incident.wasCancelled) {
                listener.onIncidentCancelled(incident);
            }
            else{
                listener.onIncidentActive(incident);
            }
        }
        return incident;
    }

    public static void processIncidentDefaultResponse(JSONObject jsonObject) throws Exception {
        // Types
        JSONArray types = jsonObject.getJSONArray("types");
        if(types.length() > 0){
            for (int i = 0; i < types.length(); i++) {
                JSONObject availableType = types.getJSONObject(i);
                IncidentType type = new IncidentType(availableType);
                type.insertUpdate();
            }
        }
        // Categories
        JSONArray categories = jsonObject.getJSONArray("categories");
        if(categories.length() > 0) {
            for (int i = 0; i < categories.length(); i++) {
                JSONObject availableCategory = categories.getJSONObject(i);
                IncidentCategory category = new IncidentCategory(availableCategory);
                category.insertUpdate();
            }
        }
    }

    public static void processCurrentIncident(Activity activity, Realm realm, IncidentSyncListener listener, JSONObject jsonObject) throws Exception {
        // Each part of the response is read in its own try block, so a malformed part keeps its
        // default of null, 0 or false instead of stopping the others.
        JSONObject activeIncident = null;
        int unratedIncidentId = 0;
        IncidentType unratedIncidentType = null;
        boolean responderRatingRequired = false;
        JSONObject cancelledIncident = null;
        if(jsonObject.has("activeIncident") && !jsonObject.isNull("activeIncident")) {
            try {
                activeIncident = jsonObject.getJSONObject("activeIncident");
            }
            catch (Exception e){

            }
        }

        // Parse unrated incident data
        if(jsonObject.has("unratedIncidentId") && !jsonObject.isNull("unratedIncidentId")) {
            try {
                // If the id parses but the type object does not, the id stays above zero while the
                // type is null, which later leads to onIncidentNotFound rather than
                // onIncidentUnrated.
                unratedIncidentId = jsonObject.getInt("unratedIncidentId");
                unratedIncidentType = new IncidentType(jsonObject.getJSONObject("unratedIncidentType"));
                responderRatingRequired = jsonObject.getBoolean("responderRatingRequired");
            }
            catch (Exception e){

            }
        }

        if(jsonObject.has("cancelledIncident") && !jsonObject.isNull("cancelledIncident")) {
            try {
                cancelledIncident = jsonObject.getJSONObject("cancelledIncident");
            }
            catch (Exception e){

            }
        }
        boolean hasResolvedOrCancelled = false;
        if(cancelledIncident != null) {
            hasResolvedOrCancelled = true;
            // When both a cancelled and an active incident arrive, the cancelled one is stored
            // with a null listener so that only the active one notifies; with only a cancelled
            // incident, its own callback fires.
            parseIncident(activity, realm, cancelledIncident, activeIncident == null ? listener : null);
        }
        if(activeIncident != null) {
            parseIncident(activity, realm, activeIncident, listener);
        }
        else{
            // All local incidents are closed only when the response holds neither an active nor a
            // cancelled incident.
            if(!hasResolvedOrCancelled){
                RealmIncident.closeAllIncidents();
                if(listener != null){
                    // "upsell" is required here; if it is missing, the exception propagates after
                    // the incidents were already closed.
                    boolean upsell = jsonObject.getBoolean("upsell");
                    // For example, unratedIncidentId 12 with a parsed type gives
                    // onIncidentUnrated, while 0 or a missing type gives onIncidentNotFound.
                    if(unratedIncidentId > 0 && unratedIncidentType != null) {
                        listener.onIncidentUnrated(unratedIncidentId, unratedIncidentType, responderRatingRequired, upsell);
                    }
                    else {
                        listener.onIncidentNotFound();
                    }
                }
            }
        }
    }

    public static void onIncidentResolved(Activity activity, Realm realm, IncidentresolvedStreamAction action, IncidentSyncListener listener) {
        if(activity == null || realm == null || realm.isClosed()){
            return;
        }
        // Need to grab old information from local representation
        RealmIncident realmIncident = RealmIncident.getById(realm, action.incidentId);
        if(realmIncident != null) {
            Incident incident = new Incident(realmIncident);
            incident.typeId = action.incidentType.id;
            incident.responderRatingRequired = action.responderRatingRequired;
            // resolve runs after the type and rating flag are set, and the changed incident is
            // written back before the listener sees it.
            incident.resolve();
            incident.insertUpdate();
            if (listener != null) {
                listener.onIncidentResolved(incident, action.upSell);
            }
        }
    }

    public static void onIncidentTypeChanged(Activity activity, Realm realm, IncidenttypechangedStreamAction action, IncidentSyncListener listener) {
        if(activity == null || realm == null || realm.isClosed()){
            return;
        }
        // Need to grab old information from local representation
        RealmIncident realmIncident = RealmIncident.getById(realm, action.incidentId);
        if(realmIncident != null) {
            Incident incident = new Incident(realmIncident);
            incident.typeId = action.type.id;
            incident.insertUpdate();
            if (listener != null) {
                listener.onIncidentTypeChanged(incident);
            }
        }
    }

    public static void onIncidentCategoryChanged(Activity activity, Realm realm, IncidentcategorychangedStreamAction action, IncidentSyncListener listener) {
        if(activity == null || realm == null || realm.isClosed()){
            return;
        }
        // Need to grab old information from local representation
        RealmIncident realmIncident = RealmIncident.getById(realm, action.incidentId);
        if(realmIncident != null) {
            Incident incident = new Incident(realmIncident);
            incident.categoryId = action.category.id;
            // Category and subcategory are both taken from the action and replaced together.
            incident.subCategoryId = action.subCategory.id;
            incident.insertUpdate();
            if (listener != null) {
                listener.onIncidentCategoryChanged(incident);
            }
        }
    }

    public static void onIncidentCategoryDescriptionChanged(Activity activity, Realm realm, IncidentcategorydescriptionchangedStreamAction action, IncidentSyncListener listener) {
        if(activity == null || realm == null || realm.isClosed()){
            return;
        }
        // Need to grab old information from local representation
        RealmIncident realmIncident = RealmIncident.getById(realm, action.incidentId);
        if(realmIncident != null) {
            Incident incident = new Incident(realmIncident);
            incident.categoryDescription = action.categoryDescription;
            incident.insertUpdate();
            if (listener != null) {
                listener.onIncidentCategoryDescriptionChanged(incident);
            }
        }
    }

    public static void onIncidentLocationChanged(Activity activity, Realm realm, IncidentcitizenlocationchangedStreamAction action, IncidentSyncListener listener) {
        if(activity == null || realm == null || realm.isClosed()){
            return;
        }
        // Need to grab old information from local representation
        RealmIncident realmIncident = RealmIncident.getById(realm, action.incidentId);
        if(realmIncident != null) {
            Incident incident = new Incident(realmIncident);
            incident.currentLocation = action.newLocation;
            // The new location is stored before the incident, so the hash the incident keeps
            // refers to a stored record.
            incident.currentLocation.insertUpdate();
            incident.currentLocationHash = action.newLocation.hash;
            incident.insertUpdate();
            if (listener != null) {
                listener.onIncidentLocationChanged(incident);
            }
        }
    }

    public static void syncIncidentHistory(Activity activity, Realm realm, IncidentHistorySyncListener listener) {
        if(activity == null || realm == null || realm.isClosed()){
            return;
        }
        // The request uses the application context, while the handler keeps the activity, Realm
        // and listener for the reply.
        API.loadIncidentHistory(NamolaApplication.getContext(), new IncidentHistorySyncHandler(activity, realm, listener));
    }

    public static void syncIncidentDefaultData(Activity activity, Realm realm) {
        if(activity == null || realm == null || realm.isClosed()){
            return;
        }
        API.incidentDefaultData(activity, new ApiCallback(0));
    }
}
