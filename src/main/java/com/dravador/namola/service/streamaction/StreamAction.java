/*
 * Turns a JSON stream message into a typed action object and broadcasts it inside the app. parse
 * maps the "action" field to a subclass name and builds that subclass by reflection through its
 * JSONObject constructor. It publishes only instances whose base constructor found a server
 * timestamp. publishAction wraps the object as a parcel extra on a broadcast limited to the app's
 * own package. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.dravador.namola.service.streamaction;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravador.namola.Main;

import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.util.Locale;

import unnamed.RealmProxyUtils;
import unnamed.StreamActionCreator;

public class StreamAction implements Parcelable {

    public static void parse(Context context, JSONObject jsonObject, boolean forceRead){
        String packageName = context.getApplicationContext().getPackageName();
        // Class names follow the Java package, not the installed package name, so the ".staging"
        // suffix is stripped before the class name is built.
        if(packageName.endsWith(".staging")){
            packageName = packageName.replace(".staging", "");
        }
        String actionClass = "";
        try {
            if(jsonObject.has("action") && !jsonObject.isNull("action")) {
                String action = jsonObject.getString("action").toLowerCase(Locale.ROOT);
                // Transforms some_action to Someaction
                String className = action.substring(0, 1).toUpperCase(Locale.ROOT)
                        + action.substring(1).replace("_", "");
                // For "incident_resolved" this gives "Incidentresolved", so the class looked up is
                // IncidentresolvedStreamAction in the streamaction package under the app package.
                actionClass = packageName + ".service.streamaction." + className + "StreamAction";
                Class<?> clazz = Class.forName(actionClass);
                // Each subclass must expose a public constructor taking a JSONObject; a missing
                // class or constructor lands in the catch below and the message is dropped.
                Constructor<?> ctor = clazz.getConstructor(JSONObject.class);
                StreamAction streamAction = (StreamAction) ctor.newInstance(jsonObject);
                if(streamAction.valid) {
                    // The read flag is set only after a successful build, so the publish always
                    // carries the caller's forceRead value.
                    streamAction.read = forceRead;
                    publishAction(context, action, streamAction);
                }
            }
        }catch (Exception e){
            // Parsing failed or class unknown
            e.printStackTrace();
        }
    }

    public static void publishAction(Context context, String action, StreamAction data){
        String packageName = context.getApplicationContext().getPackageName();
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES); // Also deliver to packages in the stopped state
        // The intent action is the package name, then ".action.", then the action with underscores
        // turned into dots, so "incident_resolved" ends in ".action.incident.resolved"; unlike
        // parse, the package name here keeps any ".staging" suffix.
        String actionParts = RealmProxyUtils.builderOf(packageName, ".action.").append(action.replace("_", ".")).toString();
        intent.setAction(actionParts);
        intent.setPackage(packageName);
        intent.putExtra("data", data);
        context.sendBroadcast(intent);
    }

    public boolean valid;
    public long timestamp;
    public long serverTimestamp;
    public boolean read = false;

    public StreamAction(JSONObject jsonObject){
        try {
            // The int is multiplied by a long 1000, so for example 5 becomes 5000 without int
            // overflow; a missing or non-numeric field jumps to the catch and leaves valid false,
            // which parse uses to skip publishing.
            long serverTimestamp = jsonObject.getInt("serverTimestamp") * (long)1000;
            Main.serverTimeMillis = serverTimestamp;
            this.serverTimestamp = serverTimestamp;
            valid = true;
        } catch (Exception e) {
            valid = false;
        }
    }

    public StreamAction(long timestamp, boolean read){
        this.timestamp = timestamp;
        this.serverTimestamp = this.serverTimestamp;
        this.read = read;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Booleans are written as 1 or 0, and the Parcel constructor reads the four fields back in
        // exactly this order.
        out.writeInt(valid ? 1 : 0);
        out.writeLong(timestamp);
        out.writeLong(serverTimestamp);
        out.writeInt(read ? 1 : 0);
    }

    public static final Creator<StreamAction> CREATOR = new StreamActionCreator(19);

    public StreamAction(Parcel in) {
        valid = in.readInt() == 1;
        timestamp = in.readLong();
        serverTimestamp = in.readLong();
        read = in.readInt() == 1;
    }

}
