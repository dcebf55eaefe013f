/*
 * Part of the in-memory backend replacement (stubs/server, package backend): tracking devices and
 * panic buttons. Devices wait in stock under a link code (BackendServer.stockDevice); the app checks
 * a code (prelink), links the device to the citizen, edits it (name, who wears it, contacts it calls,
 * modes) and removes it, which puts it back in stock.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Model.Citizen;
import backend.Model.Device;

final class Devices {
    private final BackendServer s;
    private final Model m;

    Devices(BackendServer s) {
        this.s = s;
        this.m = s.m;
        s.route("GET", "v5/citizen/devices", 0, r -> {
            JsonArray list = section(r.me);
            return BackendServer.Reply.ok(list).with("hash", Model.hash(list.toString()));
        });
        s.route("POST", "v5/citizen/device/prelink", 0, r -> s.world.deviceType(inStock(Json.str(r.obj(), "code", "")).typeId));
        s.route("POST", "v5/citizen/device/link", 0, r -> {
            JsonObject b = r.obj();
            Device d = inStock(Json.str(b, "code", ""));
            String name = Json.str(b, "deviceName", "").trim();
            if (name.isEmpty()) throw new Fail(400, "GENERIC_ERROR", "Give the device a name.", "somethingWentWrong");
            d.ownerId = r.me.id;
            d.deviceName = name;
            d.status = 1;
            d.wasActivated = true;
            edit(d, b, r.me);
            return json(d, r.me);
        });
        s.route("PUT", "v5/citizen/device/{id}", 0, r -> {
            Device d = mine(r);
            JsonObject b = r.obj();
            String name = Json.str(b, "deviceName", d.deviceName).trim();
            if (name.isEmpty()) throw new Fail(400, "GENERIC_ERROR", "Give the device a name.", "somethingWentWrong");
            d.deviceName = name;
            d.userNote = Json.str(b, "userNote", d.userNote);
            d.firstContact = Json.integer(b, "firstContact", d.firstContact);
            d.isLowPowerMode = Json.bool(b, "isLowPowerMode", d.isLowPowerMode);
            d.isMuted = Json.bool(b, "isMuted", d.isMuted);
            d.contactsCanTrack = Json.bool(b, "contactsCanTrack", d.contactsCanTrack);
            edit(d, b, r.me);
            if (Json.has(b, "contacts")) {
                d.contacts.clear();
                for (JsonElement e : Json.list(b, "contacts")) {
                    JsonObject c = e.getAsJsonObject();
                    String number = Model.msisdn(Json.str(c, "contactNumber", ""));
                    if (number.length() < 9) throw new Fail(400, "GENERIC_ERROR", "A device contact needs a valid number.", "somethingWentWrong");
                    d.contacts.add(Json.obj("id", m.nextId("deviceContact"), "firstName", Json.str(c, "firstName", ""),
                            "lastName", Json.str(c, "lastName", ""), "contactNumber", Accounts.localNumber(number),
                            "contactNumberDisplay", Model.displayNumber(number)));
                }
            }
            return json(d, r.me);
        });
        s.route("DELETE", "v5/citizen/device/{id}", 0, r -> {
            Device d = mine(r);
            Device fresh = stock(d.typeId);
            fresh.code = d.code;
            m.devices.remove(d.id);
            return null;
        });
    }

    Device stock(int typeId) {
        if (s.world.deviceType(typeId) == null) throw new IllegalArgumentException("no device type " + typeId);
        Device d = new Device();
        d.id = m.nextId("device");
        d.uniqueId = m.randomHex(8);
        d.code = m.randomHex(3).toUpperCase();
        d.typeId = typeId;
        m.devices.put(d.id, d);
        return d;
    }

    private Device inStock(String code) throws Fail {
        for (Device d : m.devices.values()) {
            if (d.code.equalsIgnoreCase(code.trim())) {
                if (d.ownerId != 0) throw new Fail(409, "DUPLICATE", "This device is already linked.", "somethingWentWrong");
                return d;
            }
        }
        throw new Fail(404, "NOT_FOUND", "We don't recognise this code. Check it and try again.", "somethingWentWrong");
    }

    private Device mine(Req r) throws Fail {
        Device d = m.devices.get(r.intParam(0));
        if (d == null || d.ownerId != r.me.id) throw new Fail(404, "NOT_FOUND", "No such device.", "somethingWentWrong");
        return d;
    }

    private static void edit(Device d, JsonObject b, Citizen me) throws Fail {
        d.usedByMe = Json.bool(b, "usedByMe", d.usedByMe);
        if (d.usedByMe) {
            d.usedByFirstName = me.firstName;
            d.usedByLastName = me.lastName;
            d.usedByMsisdn = me.msisdn;
        } else if (Json.has(b, "usedByFirstName") || Json.has(b, "usedByContactNumber")) {
            d.usedByFirstName = Json.str(b, "usedByFirstName", "").trim();
            d.usedByLastName = Json.str(b, "usedByLastName", "").trim();
            d.usedByMsisdn = Model.msisdn(Json.str(b, "usedByContactNumber", ""));
            if (d.usedByFirstName.isEmpty()) throw new Fail(400, "GENERIC_ERROR", "Say who uses the device.", "somethingWentWrong");
        }
    }

    /** The device number of a device with its own SIM. */
    private static String simNumber(Device d) {
        return "276" + String.format("%08d", d.id);
    }

    JsonObject json(Device d, Citizen viewer) {
        JsonObject t = s.world.deviceType(d.typeId);
        boolean phone = t.get("hasPhone").getAsBoolean();
        String sim = phone ? simNumber(d) : "";
        JsonObject device = Json.obj("id", d.id, "uniqueId", d.uniqueId, "firstContact", d.firstContact,
                "doNotCallDevice", !phone, "batteryLevel", d.batteryLevel, "stepCount", null, "heartRate", null,
                "wearStatus", null, "userNote", d.userNote, "usedByUserFirstName", d.usedByFirstName,
                "usedByUserLastName", d.usedByLastName, "contactNumber", Accounts.localNumber(sim),
                "contactNumberDisplay", Model.displayNumber(sim),
                "usedByUserContactNumber", Accounts.localNumber(d.usedByMsisdn),
                "usedByUserContactNumberDisplay", Model.displayNumber(d.usedByMsisdn), "usedByMe", d.usedByMe,
                "deviceName", d.deviceName, "deviceMake", t.get("make"), "deviceModel", t.get("model"),
                "description", t.get("description"), "status", d.status, "isPanicButton", t.get("isPanicButton"),
                "isTracker", t.get("isTracker"), "hasPhone", phone, "photoUrl", t.get("photoUrl"),
                "testPrompt", t.get("testPrompt"), "contacts", d.contacts,
                "linkedUserId", viewer.uniqueId, "wasActivated", d.wasActivated, "instructionUrl", t.get("instructionUrl"),
                "hasLowPowerMode", t.get("hasLowPowerMode"), "isLowPowerMode", d.isLowPowerMode,
                "hasMuteMode", t.get("hasMuteMode"), "isMuted", d.isMuted, "contactsCanTrack", d.contactsCanTrack);
        if (d.location != null) device.add("location", s.contacts.locJson(d.location, viewer));
        return Json.obj("device", device);
    }

    JsonArray section(Citizen me) {
        JsonArray out = new JsonArray();
        for (Device d : m.devices.values()) if (d.ownerId == me.id) out.add(json(d, me));
        return out;
    }
}
