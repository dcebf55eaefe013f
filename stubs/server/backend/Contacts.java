/*
 * Part of the in-memory backend replacement (stubs/server, package backend): emergency contacts
 * (add by number - a citizen, or an invite that links when that number registers - remove, order,
 * sharing, muting, smart alerts), where each contact is (shown only while the contact shares their
 * location with the viewer), location uploads (single, batch by geohash, stationary), the travel
 * events made from them (trips and stays), user places and their arrival/departure alerts. Changes a
 * viewer should see are pushed on the stream as contact_updated_v8 / emergency_contact_removed_v8.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Model.Citizen;
import backend.Model.Contact;
import backend.Model.Loc;
import backend.Model.PlaceAlert;
import backend.Model.TravelEvent;
import backend.Model.UserPlace;

/**
 * Registers each route in the constructor on the shared BackendServer and keeps its state in the
 * Model maps of contacts, citizens, places and events, which the handlers read and change
 * directly. A contact's mirror entry, the one the other citizen owns, is found by a linear scan in
 * reverse, and whether a viewer may see a location rests on that mirror's isSharingLocation flag.
 * Changes to sharing, links, stays and a sharer's position call pushUpdate, which sends the entry
 * as its owner sees it. Each location goes through applyLocation: it drops readings older than the
 * stored one, extends an open trip or, on the first fix or a move beyond MOVE, closes any stay and
 * opens a trip, then stores a copy and logs place crossings. Here, alerts and invite texts are
 * only written to the log.
 */
final class Contacts {
    static final int TRIP = 1, STAY = 2;
    /** Moving further than this from where one stands starts a trip. */
    static final double MOVE = 150;

    private final BackendServer s;
    private final Model m;

    Contacts(BackendServer s) {
        this.s = s;
        this.m = s.m;
        s.route("POST", "v8/citizen/contact", 0, this::add);
        s.route("DELETE", "v6/citizen/emergency/contact/{id}", 0, r -> {
            remove(mine(r));
            return null;
        });
        s.route("PUT", "v8/citizen/contact/{id}", 0, this::update);
        s.route("PUT", "v8/citizen/contact/{id}/location/sharing", 0, r -> {
            Contact k = mine(r);
            setSharing(k, Json.bool(r.obj(), "isSharingLocation", k.isSharingLocation));
            return minimal(k);
        });
        s.route("PUT", "v8/citizen/contact/{id}/toggle", 0, r -> {
            Contact k = mine(r);
            k.smartAlerts = !k.smartAlerts;
            if (k.smartAlerts) k.isMuted = false;
            return Json.obj("contactId", k.id, "alertState", alertState(k));
        });
        s.route("PUT", "v6/citizen/emergency/contact/{id}/position/{n}", 0, r -> {
            Contact k = mine(r);
            List<Contact> list = ownedBy(r.me);
            list.remove(k);
            // The app counts its contacts from 1 (the citizen's own row comes first).
            list.add(Math.max(0, Math.min(list.size(), r.intParam(1) - 1)), k);
            for (int i = 0; i < list.size(); i++) list.get(i).position = i + 1;
            return null;
        });
        s.route("GET", "v4/citizen/emergency/contacts/locations", 0, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Contact k : ownedBy(r.me)) out.add(locationOf(k));
            return out;
        });
        s.route("PUT", "v4/citizen/emergency/contact/{id}/location/refresh", 0, r -> locationOf(mine(r)));
        s.route("GET", "v6/citizen/emergency/contact/{id}/travel/events", 0, r -> {
            Contact k = mine(r);
            Citizen c = m.citizens.get(k.contactCitizenId);
            if (c == null || !isContactSharing(k)) {
                throw new Fail(403, "FORBIDDEN", k.firstName + " is not sharing their location with you.", "somethingWentWrong");
            }
            return events(c, r.me, r.qi("lastId", 0));
        });
        s.route("GET", "v6/citizen/travel/events", 0, r -> events(r.me, r.me, r.qi("lastId", 0)));
        s.route("GET", "v8/citizen/event/{id}", 0, this::eventDetail);

        s.route("PUT", "v8/citizen/location", 0, r -> {
            JsonObject b = r.obj();
            Loc l = loc(b);
            r.me.batteryLevel = Json.integer(b, "batteryLevel", r.me.batteryLevel);
            r.me.batteryState = Json.integer(b, "batteryState", r.me.batteryState);
            applyLocation(r.me, l);
            JsonObject out = Json.obj("latitude", l.lat, "longitude", l.lng, "since", r.me.locationSince,
                    "timestamp", l.time, "address", s.world.address(l.lat, l.lng));
            String placeId = placeAt(r.me, l);
            if (placeId != null) out.addProperty("placeId", placeId);
            return out;
        });
        s.route("PUT", "v6/citizen/location/batch", 0, r -> {
            List<Loc> batch = new ArrayList<>();
            for (JsonElement e : Json.list(r.obj(), "locations")) {
                JsonObject item = e.isJsonObject() ? Json.child(e.getAsJsonObject(), "location") : null;
                if (item == null) continue;
                double[] ll = Model.ungeohash(Json.str(item, "geohash", ""));
                if (ll == null) continue;
                Loc l = new Loc();
                l.lat = ll[0];
                l.lng = ll[1];
                l.accuracy = Json.dbl(item, "accuracy", 0);
                l.speed = Json.dbl(item, "speed", 0);
                l.heading = Json.dbl(item, "heading", 0);
                l.time = Json.lng(item, "timestamp", Model.now());
                batch.add(l);
            }
            batch.sort(Comparator.comparingLong(l -> l.time));
            for (Loc l : batch) applyLocation(r.me, l);
            return Json.obj("count", batch.size());
        });
        s.route("POST", "v6/citizen/device/stationary", 0, r -> {
            stationary(r.me, Json.lng(r.obj(), "timestamp", System.currentTimeMillis()) / 1000);
            return null;
        });

        s.route("GET", "v6/citizen/userplaces", 0, r -> placesSection(r.me));
        s.route("GET", "v6/citizen/userplace/{id}", 0, r -> place(myPlace(r)));
        s.route("POST", "v6/citizen/userplace", 0, r -> {
            UserPlace p = new UserPlace();
            p.id = String.valueOf(m.nextId("place"));
            p.ownerId = r.me.id;
            editPlace(p, r.obj());
            m.places.put(p.id, p);
            return place(p);
        });
        s.route("PUT", "v8/citizen/place/{id}", 0, r -> {
            UserPlace p = myPlace(r);
            editPlace(p, r.obj());
            if (Json.has(r.obj(), "contacts")) {
                p.alerts.clear();
                for (JsonElement e : Json.list(r.obj(), "contacts")) {
                    JsonObject a = e.getAsJsonObject();
                    Contact k = m.contacts.get(Json.integer(a, "id", 0));
                    if (k == null || k.ownerId != r.me.id) continue;
                    setAlert(p, k.id, Json.bool(a, "isArrival", false), Json.bool(a, "isDeparture", false));
                }
            }
            return Json.obj("place", place(p), "placeAlertContacts", placeAlerts(p));
        });
        s.route("DELETE", "v6/citizen/userplace/{id}", 0, r -> {
            m.places.remove(myPlace(r).id);
            return null;
        });
    }

    // ------------------------------------------------------------------ contact links

    List<Contact> ownedBy(Citizen c) {
        List<Contact> out = new ArrayList<>();
        for (Contact k : m.contacts.values()) if (k.ownerId == c.id) out.add(k);
        out.sort(Comparator.comparingInt((Contact k) -> k.position).thenComparingInt(k -> k.id));
        return out;
    }

    /** The link the other way round: the contact's own entry for the owner. */
    Contact reverse(Contact k) {
        if (k.contactCitizenId == 0) return null;
        for (Contact o : m.contacts.values()) {
            if (o.ownerId == k.contactCitizenId && o.contactCitizenId == k.ownerId) return o;
        }
        return null;
    }

    boolean isContactSharing(Contact k) {
        Contact rev = reverse(k);
        return rev != null && rev.isSharingLocation;
    }

    static int alertState(Contact k) {
        return k.isMuted ? 0 : k.smartAlerts ? 2 : 1;
    }

    private Contact mine(Req r) throws Fail {
        Contact k = m.contacts.get(r.intParam(0));
        if (k == null || k.ownerId != r.me.id) throw new Fail(404, "NOT_FOUND", "No such contact.", "somethingWentWrong");
        return k;
    }

    private Object add(Req r) throws Fail {
        JsonObject b = r.obj();
        String number = Model.msisdn(Json.str(b, "contactNumber", ""));
        if (number.length() < 9) throw new Fail(400, "GENERIC_ERROR", "Enter a valid mobile number.", "somethingWentWrong");
        if (number.equals(r.me.msisdn)) throw new Fail(400, "GENERIC_ERROR", "You can't add yourself as a contact.", "somethingWentWrong");
        for (Contact k : ownedBy(r.me)) {
            if (k.msisdn.equals(number)) {
                throw new Fail(409, "DUPLICATE", k.firstName + " is already one of your contacts.", "somethingWentWrong");
            }
        }
        Contact k = new Contact();
        k.id = m.nextId("contact");
        k.ownerId = r.me.id;
        k.firstName = Json.str(b, "firstName", "").trim();
        k.lastName = Json.str(b, "lastName", "").trim();
        k.msisdn = number;
        k.position = ownedBy(r.me).size();
        k.created = Model.now();
        Citizen other = m.primaryByNumber(number);
        if (other != null) k.contactCitizenId = other.id;
        m.contacts.put(k.id, k);
        if (other == null) BackendServer.log("SMS to " + number + ": " + r.me.fullName() + " added you as an emergency contact.");
        Contact rev = reverse(k);
        if (rev != null) pushUpdate(rev);
        return Json.obj("contactConfig", config(k), "contactLocation", locationOf(k));
    }

    /** The owner's contact entry for another citizen, as add makes it. */
    Contact link(Citizen owner, Citizen other) {
        Contact k = new Contact();
        k.id = m.nextId("contact");
        k.ownerId = owner.id;
        k.contactCitizenId = other.id;
        k.firstName = other.firstName;
        k.lastName = other.lastName;
        k.msisdn = other.msisdn;
        k.position = ownedBy(owner).size();
        k.created = Model.now();
        m.contacts.put(k.id, k);
        return k;
    }

    /** A new citizen takes over the invites that were made to their number. */
    void linkInvites(Citizen c) {
        for (Contact k : m.contacts.values()) {
            if (k.contactCitizenId == 0 && k.msisdn.equals(c.msisdn)) {
                k.contactCitizenId = c.id;
                pushUpdate(k);
            }
        }
    }

    void remove(Contact k) {
        m.contacts.remove(k.id);
        for (UserPlace p : m.places.values()) p.alerts.removeIf(a -> a.contactId == k.id);
        List<Contact> rest = ownedBy(m.citizens.get(k.ownerId));
        for (int i = 0; i < rest.size(); i++) rest.get(i).position = i;
        s.push(k.ownerId, "emergency_contact_removed_v8", Json.obj("contactId", k.id, "id", k.id));
        Contact rev = reverse(k);
        if (rev != null) pushUpdate(rev);
    }

    private Object update(Req r) throws Fail {
        Contact k = mine(r);
        JsonObject b = r.obj();
        k.isMuted = Json.bool(b, "isMuted", k.isMuted);
        k.smartAlerts = Json.bool(b, "isSmartAlertsEnabled", k.smartAlerts);
        if (Json.has(b, "places")) {
            for (UserPlace p : m.places.values()) {
                if (p.ownerId == r.me.id) p.alerts.removeIf(a -> a.contactId == k.id);
            }
            for (JsonElement e : Json.list(b, "places")) {
                JsonObject a = e.getAsJsonObject();
                UserPlace p = m.places.get(Json.str(a, "id", ""));
                if (p == null || p.ownerId != r.me.id) continue;
                setAlert(p, k.id, Json.bool(a, "isArrival", false), Json.bool(a, "isDeparture", false));
            }
        }
        setSharing(k, Json.bool(b, "isSharingLocation", k.isSharingLocation));
        JsonObject out = minimal(k);
        Citizen c = m.citizens.get(k.contactCitizenId);
        out.addProperty("contactUserId", c == null ? 0 : c.id);
        out.addProperty("userId", r.me.id);
        out.addProperty("activityType", activityType(c));
        out.addProperty("eventType", eventType(c));
        return out;
    }

    void setSharing(Contact k, boolean sharing) {
        boolean changed = k.isSharingLocation != sharing;
        k.isSharingLocation = sharing;
        Contact rev = reverse(k);
        if (changed && rev != null) pushUpdate(rev);
    }

    private static void setAlert(UserPlace p, int contactId, boolean arrival, boolean departure) {
        p.alerts.removeIf(a -> a.contactId == contactId);
        if (!arrival && !departure) return;
        PlaceAlert a = new PlaceAlert();
        a.placeId = p.id;
        a.contactId = contactId;
        a.isArrival = arrival;
        a.isDeparture = departure;
        p.alerts.add(a);
    }

    // ------------------------------------------------------------------ contact JSON

    /** contactConfig: the contact as a user, and the owner's settings for them. */
    JsonObject config(Contact k) {
        Citizen c = m.citizens.get(k.contactCitizenId);
        String first = c != null ? c.firstName : k.firstName, last = c != null ? c.lastName : k.lastName;
        return Json.obj("id", k.id, "uniqueId", c != null ? c.uniqueId : "invite-" + k.id, "firstName", first,
                "lastName", last, "fullName", (first + " " + last).trim(),
                "contactNumber", Accounts.localNumber(k.msisdn), "contactNumberDisplay", Model.displayNumber(k.msisdn),
                "position", k.position, "type", 2,
                "profileImageUrl", c == null || c.profileImageUrl.isEmpty() ? null : c.profileImageUrl,
                "isSharingLocation", k.isSharingLocation, "isContactSharingLocation", isContactSharing(k),
                "alertState", alertState(k), "enabled", c != null, "contactAlertPlaces", alertPlaces(k));
    }

    private JsonArray alertPlaces(Contact k) {
        JsonArray out = new JsonArray();
        for (UserPlace p : m.places.values()) {
            for (PlaceAlert a : p.alerts) {
                if (a.contactId == k.id) {
                    out.add(Json.obj("placeId", p.id, "isArrival", a.isArrival, "isDeparture", a.isDeparture));
                }
            }
        }
        return out;
    }

    /** contactLocation: where the contact is, or why the owner can't see it. */
    JsonObject locationOf(Contact k) {
        Citizen c = m.citizens.get(k.contactCitizenId);
        JsonObject error = null;
        JsonObject location = null;
        if (c == null) {
            error = error("UNREGISTERED", k.firstName + " is not on the app yet.",
                    "Ask " + k.firstName + " to install the app and sign up with " + Model.displayNumber(k.msisdn) + ".",
                    "Please install the app and sign up so I can see where you are in an emergency.", false);
        } else if (!isContactSharing(k)) {
            error = error("CONTACT_NOT_SHARING", c.firstName + " is not sharing their location with you.",
                    "Ask " + c.firstName + " to share their location with you.",
                    "Please share your location with me in the app.", false);
        } else if (c.location == null) {
            error = error("STALE_LOCATION_CITIZEN", "No location yet.", c.firstName + "'s phone has not sent a location yet.", "", true);
        } else {
            location = locJson(c.location, m.citizens.get(k.ownerId));
            if (!k.isSharingLocation) {
                error = error("USER_NOT_SHARING", "You are not sharing your location with " + c.firstName + ".",
                        "Share your location so " + c.firstName + " can find you in an emergency.", "", true);
            }
        }
        return Json.obj("contactId", k.id, "activityType", activityType(c), "eventType", eventType(c),
                "error", error, "location", location, "since", c == null ? 0 : c.locationSince,
                "telemetry", Json.obj("batteryLevel", c == null ? 0 : Math.max(0, c.batteryLevel),
                        "motionMode", activityType(c)));
    }

    private static JsonObject error(String key, String description, String help, String share, boolean allowView) {
        return Json.obj("key", key, "description", description, "helpMessage", help, "shareMessage", share,
                "allowView", allowView);
    }

    /** The fields parseMinimalContact and UpdateContactDto read. */
    private JsonObject minimal(Contact k) {
        JsonObject loc = locationOf(k);
        JsonObject current = Json.child(loc, "location");
        return Json.obj("contactId", k.id, "isSharingLocation", k.isSharingLocation,
                "isContactSharingLocation", isContactSharing(k), "alertState", alertState(k),
                "since", loc.get("since"), "error", loc.get("error"), "contactAlertPlaces", alertPlaces(k),
                "currentLocation", current, "placeId", current == null ? null : current.get("placeId"));
    }

    private static int activityType(Citizen c) {
        return c != null && c.openEvent != null && c.openEvent.type == TRIP ? 1 : 0;
    }

    private static int eventType(Citizen c) {
        return c == null || c.openEvent == null ? 0 : c.openEvent.type;
    }

    /** A location as ContactLocation and UpdateContactDto read it; placeId is the viewer's place there. */
    JsonObject locJson(Loc l, Citizen viewer) {
        String placeId = viewer == null ? null : placeAt(viewer, l);
        return Json.obj("id", 0, "latitude", l.lat, "longitude", l.lng, "accuracy", l.accuracy,
                "geohash", Model.geohash(l.lat, l.lng, 8), "placeId", placeId, "timestamp", l.time,
                "modified", l.time, "address", s.world.address(l.lat, l.lng));
    }

    void pushUpdate(Contact k) {
        JsonObject contact = config(k);
        JsonObject loc = locationOf(k);
        for (Map.Entry<String, JsonElement> e : loc.entrySet()) {
            if (!e.getKey().equals("location")) contact.add(e.getKey(), e.getValue());
        }
        s.push(k.ownerId, "contact_updated_v8", Json.obj("contactId", k.id, "emergencyContact", contact,
                "location", loc.get("location")));
    }

    /** For sync: contactConfigs and contactLocations. */
    JsonObject section(Citizen me) {
        List<JsonObject> configs = new ArrayList<>(), locations = new ArrayList<>();
        for (Contact k : ownedBy(me)) {
            configs.add(config(k));
            locations.add(locationOf(k));
        }
        return Json.obj("contactConfigs", configs, "contactLocations", locations);
    }

    // ------------------------------------------------------------------ locations and travel events

    private static Loc loc(JsonObject b) throws Fail {
        if (!Json.has(b, "latitude") || !Json.has(b, "longitude")) {
            throw new Fail(400, "GENERIC_ERROR", "latitude and longitude are required", "somethingWentWrong");
        }
        Loc l = new Loc();
        l.lat = Json.dbl(b, "latitude", 0);
        l.lng = Json.dbl(b, "longitude", 0);
        l.accuracy = Json.dbl(b, "accuracy", 0);
        l.speed = Json.dbl(b, "speed", 0);
        l.heading = Json.dbl(b, "heading", 0);
        l.time = Json.lng(b, "timestamp", Model.now());
        return l;
    }

    void applyLocation(Citizen c, Loc l) {
        Loc prev = c.location;
        if (prev != null && l.time < prev.time) return;
        double moved = prev == null ? 0 : Model.distance(prev.lat, prev.lng, l.lat, l.lng);
        TravelEvent open = c.openEvent;
        if (open != null && open.type == TRIP) {
            open.points.add(l.copy());
            open.distance += moved;
        } else if (prev == null || moved > MOVE) {
            if (open != null) closeEvent(open, prev != null ? prev : l);
            TravelEvent trip = newEvent(c, TRIP, prev != null ? prev : l);
            trip.points.add(l.copy());
            trip.distance = moved;
            c.locationSince = l.time;
        }
        List<String[]> crossings = crossings(c, prev, l);
        c.location = l.copy();
        s.incidents.citizenMoved(c, l);
        for (Contact k : m.contacts.values()) {
            if (k.contactCitizenId == c.id && isContactSharing(k)) pushUpdate(k);
        }
        for (String[] x : crossings) BackendServer.log("alert to citizen " + x[0] + ": " + c.fullName() + " " + x[1]);
    }

    /** Ends the trip in progress; the citizen now stays where they are. */
    void stationary(Citizen c, long time) {
        if (c.location == null) return;
        TravelEvent open = c.openEvent;
        if (open != null && open.type == STAY) return;
        if (open != null) closeEvent(open, c.location);
        Loc here = c.location.copy();
        here.time = Math.max(here.time, time);
        newEvent(c, STAY, here);
        c.locationSince = here.time;
        for (Contact k : m.contacts.values()) {
            if (k.contactCitizenId == c.id && isContactSharing(k)) pushUpdate(k);
        }
    }

    private TravelEvent newEvent(Citizen c, int type, Loc start) {
        TravelEvent e = new TravelEvent();
        e.id = m.nextId("event");
        e.citizenId = c.id;
        e.type = type;
        e.start = start.copy();
        e.startTime = start.time;
        e.points.add(start.copy());
        e.activityType = type == TRIP ? 1 : 0;
        m.events.put(e.id, e);
        c.openEvent = e;
        return e;
    }

    private static void closeEvent(TravelEvent e, Loc end) {
        e.end = end.copy();
        e.endTime = Math.max(e.startTime, end.time);
    }

    /** Arrivals and departures at places of the people who have c as a contact: [ownerId, text]. */
    private List<String[]> crossings(Citizen c, Loc from, Loc to) {
        List<String[]> out = new ArrayList<>();
        if (from == null) return out;
        for (Contact k : m.contacts.values()) {
            if (k.contactCitizenId != c.id || !isContactSharing(k)) continue;
            for (UserPlace p : m.places.values()) {
                if (p.ownerId != k.ownerId) continue;
                boolean was = inside(p, from), is = inside(p, to);
                for (PlaceAlert a : p.alerts) {
                    if (a.contactId != k.id || k.isMuted) continue;
                    if (!was && is && a.isArrival) out.add(new String[]{"" + k.ownerId, "arrived at " + p.name});
                    if (was && !is && a.isDeparture) out.add(new String[]{"" + k.ownerId, "left " + p.name});
                }
            }
        }
        return out;
    }

    private static boolean inside(UserPlace p, Loc l) {
        return Model.distance(p.lat, p.lng, l.lat, l.lng) <= p.radius;
    }

    /** The viewer's place that holds the point, if any. */
    String placeAt(Citizen viewer, Loc l) {
        for (UserPlace p : m.places.values()) if (p.ownerId == viewer.id && inside(p, l)) return p.id;
        return null;
    }

    private JsonArray events(Citizen c, Citizen viewer, int lastId) {
        JsonArray out = new JsonArray();
        for (TravelEvent e : m.events.values()) {
            if (e.citizenId == c.id && e.id > lastId) out.add(event(e, c, viewer));
        }
        return out;
    }

    private JsonObject event(TravelEvent e, Citizen c, Citizen viewer) {
        Loc last = e.end != null ? e.end : c.location;
        long end = e.end != null ? e.endTime : 0;
        return Json.obj("id", String.valueOf(e.id), "type", e.type, "startTime", e.startTime,
                "endTime", e.end != null ? end : null, "totalDistance", (int) Math.round(e.distance),
                "duration", e.end != null ? (int) (end - e.startTime) : null,
                "startLocation", eventLoc(e.start, viewer), "endLocation", e.end != null ? eventLoc(e.end, viewer) : null,
                "currentLocation", e.end == null && last != null ? eventLoc(last, viewer) : null,
                "activityType", e.activityType);
    }

    private JsonObject eventLoc(Loc l, Citizen viewer) {
        return Json.obj("latitude", l.lat, "longitude", l.lng, "accuracy", (int) Math.round(l.accuracy),
                "timestamp", l.time, "address", s.world.address(l.lat, l.lng), "placeId", placeAt(viewer, l));
    }

    private Object eventDetail(Req r) throws Fail {
        TravelEvent e = m.events.get(r.intParam(0));
        Citizen owner = e == null ? null : m.citizens.get(e.citizenId);
        boolean allowed = owner != null && owner.id == r.me.id;
        if (!allowed && owner != null) {
            for (Contact k : ownedBy(r.me)) allowed |= k.contactCitizenId == owner.id && isContactSharing(k);
        }
        if (!allowed) throw new Fail(404, "NOT_FOUND", "No such event.", "somethingWentWrong");
        Loc end = e.end != null ? e.end : owner.location;
        long endTime = e.end != null ? e.endTime : Model.now();
        return Json.obj("id", String.valueOf(e.id), "type", e.type, "startTime", e.startTime, "endTime", endTime,
                "duration", (int) (endTime - e.startTime), "totalDistance", (int) Math.round(e.distance),
                "startLocation", eventLoc(e.start, r.me), "endLocation", eventLoc(end, r.me),
                "polyline", e.type == TRIP ? Model.polyline(e.points) : null);
    }

    // ------------------------------------------------------------------ user places

    private UserPlace myPlace(Req r) throws Fail {
        UserPlace p = m.places.get(r.param(0));
        if (p == null || p.ownerId != r.me.id) throw new Fail(404, "NOT_FOUND", "No such place.", "somethingWentWrong");
        return p;
    }

    private static void editPlace(UserPlace p, JsonObject b) throws Fail {
        String name = Json.str(b, "name", p.name);
        if (name == null || name.isBlank()) throw new Fail(400, "GENERIC_ERROR", "Give the place a name.", "somethingWentWrong");
        if (p.name == null && (!Json.has(b, "latitude") || !Json.has(b, "longitude"))) {
            throw new Fail(400, "GENERIC_ERROR", "latitude and longitude are required", "somethingWentWrong");
        }
        p.name = name.trim();
        p.lat = Json.dbl(b, "latitude", p.lat);
        p.lng = Json.dbl(b, "longitude", p.lng);
        p.radius = Math.max(50, Json.integer(b, "radius", p.radius == 0 ? 200 : p.radius));
        p.type = Json.integer(b, "type", p.type);
    }

    JsonObject place(UserPlace p) {
        return Json.obj("id", p.id, "type", p.type, "name", p.name, "radius", p.radius,
                "location", Json.obj("latitude", p.lat, "longitude", p.lng, "address", s.world.address(p.lat, p.lng)),
                "alerts", placeAlerts(p));
    }

    private JsonArray placeAlerts(UserPlace p) {
        JsonArray out = new JsonArray();
        for (PlaceAlert a : p.alerts) {
            Contact k = m.contacts.get(a.contactId);
            if (k == null) continue;
            out.add(Json.obj("contactId", k.id, "alertState", alertState(k), "isArrival", a.isArrival,
                    "isDeparture", a.isDeparture));
        }
        return out;
    }

    JsonArray placesSection(Citizen me) {
        JsonArray out = new JsonArray();
        for (UserPlace p : m.places.values()) if (p.ownerId == me.id) out.add(place(p));
        return out;
    }
}
