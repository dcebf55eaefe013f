/*
 * Synchronises the account's devices, their contacts and locations into the local Realm database.
 * syncDevices starts the request with a DeviceSyncHandler. processDevicesResponse passes each
 * entry to parseDevice, which stores the device through insertDeviceIntoDb along with any contact
 * config and location. It then prunes devices that are not in the response and notifies the
 * listener. The methods that take an activity and a Realm return without work when either is
 * missing or the Realm is closed.
 */
package com.dravador.namola.service.sync;

import android.app.Activity;

import com.dravador.namola.data.model.ContactLocation;
import com.dravador.namola.data.model.Device;
import com.dravador.namola.data.model.DeviceContact;
import com.dravador.namola.data.realm.RealmDevice;
import com.dravador.namola.data.realm.RealmDeviceContact;
import com.dravador.namola.helper.JSONUtils;
import com.dravador.namola.service.DevicesAPI;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceSyncManager {

    public interface DeviceSyncListener {
        void onDevicesSynced();
    }

    /**
     * Stores the device and its contacts, then prunes the device's stored contacts so that only
     * those in the current list remain.
     */
    public static void insertDeviceIntoDb(Activity activity, Realm realm, Device device, DeviceSyncListener listener) {
        if(activity == null || realm == null || realm.isClosed()){
            return;
        }
        device.insertUpdate();
        List<Integer> ids = new ArrayList<>();
        if(device.contacts != null && device.contacts.length > 0) {
            for (int i = 0; i < device.contacts.length; i++) {
                device.contacts[i].insertUpdate();
                ids.add(device.contacts[i].id);
            }
        }
        if(ids.size() > 0){
            // Deletion is scoped to the device's uniqueId; with no contacts in the list, every
            // stored contact of that device is removed instead.
            RealmDeviceContact.deleteWithIdNotIn(device.uniqueId, ids.toArray(new Integer[0]));
        }
        else{
            RealmDeviceContact.deleteAll(device.uniqueId);
        }
    }

    /**
     * Returns null when the guard fails or when an exception occurs before the device is stored.
     * Exceptions are swallowed, so callers see only the result.
     */
    public static Device parseDevice(Activity activity, Realm realm, JSONObject jsonObject, DeviceSyncListener listener) {
        if(activity == null || realm == null || realm.isClosed()){
            return null;
        }
        Device storedDevice = null;
        try {
            // Device data may be wrapped in a "device" object
            JSONObject deviceJsonObject = jsonObject;
            if(jsonObject.has("device") && !jsonObject.isNull("device")) {
                deviceJsonObject = jsonObject.getJSONObject("device");
            }
            Device device = new Device(deviceJsonObject);
            insertDeviceIntoDb(activity, realm, device, listener);
            // Set right after storing, so a failure later in the contact config or location steps
            // still returns the stored device.
            storedDevice = device;

            // Contact config and contact location are read from the outer object, while the
            // location below comes from the device object.
            if(jsonObject.has("contactConfig") && !jsonObject.isNull("contactConfig")) {
                JSONObject contactConfig = jsonObject.getJSONObject("contactConfig");
                if(jsonObject.has("contactLocation") && !jsonObject.isNull("contactLocation")) {
                    JSONObject contactLocation = jsonObject.getJSONObject("contactLocation");
                    // Merge contactLocation data into contactConfig
                    contactConfig = JSONUtils.merge(contactConfig, contactLocation);
                }
                EmergencyContactSyncManager.parseEmergencyContact(activity, realm, contactConfig, false, null);
            }

            if(deviceJsonObject.has("location") && !deviceJsonObject.isNull("location")) {
                ContactLocation location = new ContactLocation(device.uniqueId, deviceJsonObject.getJSONObject("location"));
                location.insertUpdate();
            }
            return device;
        } catch (Exception e) {
        }
        return storedDevice;
    }

    public static void processDevicesResponse(Activity activity, Realm realm, JSONArray data, DeviceSyncListener listener) throws Exception {
        // Collect synced device ids and delete all other devices
        List<Integer> ids = new ArrayList<>();

        // Entries for which parseDevice returns null are skipped, so their ids are left out and
        // those devices are deleted below.
        if(data.length() > 0) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.getJSONObject(i);
                Device device = parseDevice(activity, realm, jsonObject, listener);
                if(device != null){
                    ids.add(device.id);
                }
            }
        }
        if(ids.size() > 0){
            RealmDevice.deleteWithIdNotIn(ids.toArray(new Integer[0]));
        }
        else{
            // With no parsed devices, including the case where every entry failed, all stored
            // devices are removed.
            RealmDevice.deleteAll();
        }

        // The listener is called only after storing and pruning finish, so it sees the final local
        // state.
        if(listener != null){
            listener.onDevicesSynced();
        }
    }

    public static void syncDevices(Activity activity, Realm realm, DeviceSyncListener listener) {
        if(activity == null || realm == null || realm.isClosed()){
            return;
        }
        // The response goes to a DeviceSyncHandler built with the same activity, Realm and
        // listener.
        DevicesAPI.getDevices(activity, new DeviceSyncHandler(activity, realm, listener));
    }
}
