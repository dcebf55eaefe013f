/*
 * Part of the in-memory backend replacement (stubs/server, package backend): incidents (SOS alerts)
 * - report (refused past a free plan's monthly limit), the current one, history, the type/category
 * lists, type change, cancel, messages with the control room, rating after it is resolved (a card
 * in the citizen's feed asks for it, and the rating reply is that card) - and the stream actions
 * they cause (incident_type_changed, incident_category_changed, incident_category_description_changed,
 * incident_citizen_location_changed, incident_resolved). The control room's own acts (resolve,
 * categorise) are BackendServer's seeding calls; the emergency-contact SMS goes to the log.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Model.Citizen;
import backend.Model.Incident;
import backend.Model.Loc;
import backend.Model.Message;

import java.util.List;

final class Incidents {
    /** Moving further than this moves an open incident. */
    static final double MOVE = 25;
    /** Incident statuses as the app reads them: 1 being processed, 5 closed (resolved or cancelled). */
    static final int OPEN = 1, CLOSED = 5;
    /** A cancelled incident is reported back for this long. */
    static final long CANCEL_WINDOW = 3600;

    private final BackendServer s;
    private final Model m;

    Incidents(BackendServer s) {
        this.s = s;
        this.m = s.m;
        s.route("POST", "v10/incident", 0, this::report);
        s.route("GET", "citizen/incident", 0, r -> {
            JsonObject current = current(r.me);
            return BackendServer.Reply.ok(current).with("hash", Model.hash(current.toString()));
        });
        s.route("GET", "citizen/incidents", 0, r -> {
            JsonArray out = new JsonArray();
            for (Incident i : m.incidents.values()) if (i.citizenId == r.me.id) out.add(json(i, r.me));
            return out;
        });
        s.route("GET", "incident/defaults", 0, r -> Json.obj("types", BackendServer.arrayOf(s.world.incidentTypes),
                "categories", BackendServer.arrayOf(s.world.incidentCategories)));
        s.route("PUT", "v8/citizen/incident/{id}/rate", 0, this::rate);
        s.route("PUT", "incident/{id}/cancel", 0, r -> {
            Incident i = mine(r);
            if (i.status == OPEN) {
                i.status = CLOSED;
                i.wasCancelled = true;
                closeCard(i);
                Message msg = message(i, false, "The alert was cancelled.", null);
                msg.delivered = true;
            }
            return json(i, r.me);
        });
        s.route("PUT", "incident/{id}/type", 0, r -> {
            Incident i = mine(r);
            JsonObject type = s.world.incidentType(Json.integer(r.obj(), "typeId", i.typeId));
            if (type == null) throw new Fail(400, "GENERIC_ERROR", "Unknown incident type.", "somethingWentWrong");
            i.typeId = type.get("id").getAsInt();
            // As a report of that type: withheld from the communities, its card still the citizen's thread.
            String key = type.get("key").getAsString();
            if (key.equals("PRIVATE") || key.equals("TEST")) s.communities.withhold(m.posts.get(i.cardId));
            if (Json.bool(r.obj(), "alertEmergencyContacts", false)) alertContacts(r.me, i);
            s.push(r.me.id, "incident_type_changed", Json.obj("incidentId", i.id, "type", type));
            return json(i, r.me);
        });
        s.route("PUT", "incident/{id}/message", 0, r -> {
            Incident i = mine(r);
            String text = Json.str(r.obj(), "text", "").trim();
            if (text.isEmpty()) throw new Fail(400, "GENERIC_ERROR", "The message is empty.", "somethingWentWrong");
            String customId = Json.str(r.obj(), "customId", null);
            for (Message x : i.messages) {
                if (customId != null && customId.equals(x.customId)) return message(x, i, r.me);
            }
            Message msg = message(i, true, text, customId);
            msg.delivered = true;
            return message(msg, i, r.me);
        });
        s.route("PUT", "incident/message/{id}/delivered", 0, r -> {
            int id = r.intParam(0);
            for (Incident i : m.incidents.values()) {
                if (i.citizenId != r.me.id) continue;
                for (Message x : i.messages) {
                    if (x.id == id) {
                        x.delivered = true;
                        return null;
                    }
                }
            }
            throw new Fail(404, "NOT_FOUND", "No such message.", "somethingWentWrong");
        });
        s.route("GET", "incident/{id}/messages", 0, r -> {
            Incident i = mine(r);
            int after = r.qi("lastid", 0);
            JsonArray out = new JsonArray();
            for (Message x : i.messages) if (x.id > after) out.add(message(x, i, r.me));
            return out;
        });
    }

    private Incident mine(Req r) throws Fail {
        Incident i = m.incidents.get(r.intParam(0));
        if (i == null || i.citizenId != r.me.id) throw new Fail(404, "NOT_FOUND", "No such incident.", "somethingWentWrong");
        return i;
    }

    Incident active(Citizen c) {
        Incident found = null;
        for (Incident i : m.incidents.values()) if (i.citizenId == c.id && i.status == OPEN) found = i;
        return found;
    }

    private Object report(Req r) throws Fail {
        JsonObject b = r.obj();
        if (!Json.has(b, "latitude") || !Json.has(b, "longitude")) {
            throw new Fail(400, "GENERIC_ERROR", "Your location is needed to send help.", "somethingWentWrong");
        }
        Loc l = new Loc();
        l.lat = Json.dbl(b, "latitude", 0);
        l.lng = Json.dbl(b, "longitude", 0);
        l.accuracy = Json.dbl(b, "accuracy", 0);
        l.speed = Json.dbl(b, "speed", 0);
        l.heading = Json.dbl(b, "heading", 0);
        l.time = Json.lng(b, "timestamp", Model.now());
        Citizen me = r.me;
        Incident open = active(me);
        if (open != null) {
            moveTo(me, open, l);
            return json(open, me);
        }
        if (me.hasPanicCounter && !s.subscriptions.hasPlus(me) && me.noOfPanics >= me.panicLimit) {
            throw new Fail(403, "FORBIDDEN", "You have used this month's SOS alerts on the free plan.", "somethingWentWrong");
        }
        // The SOS button's "PANIC" is an alert whose type the citizen hasn't chosen yet.
        String typeKey = Json.str(b, "typeKey", "UNKNOWN");
        JsonObject type = s.world.incidentTypeByKey(typeKey.equals("PANIC") ? "UNKNOWN" : typeKey);
        if (type == null) throw new Fail(400, "GENERIC_ERROR", "Unknown incident type.", "somethingWentWrong");
        int contactId = Json.integer(b, "contactId", 0);
        if (contactId > 0) {
            Model.Contact k = m.contacts.get(contactId);
            if (k == null || k.ownerId != me.id) throw new Fail(404, "NOT_FOUND", "No such contact.", "somethingWentWrong");
        }
        Incident i = new Incident();
        i.id = m.nextId("incident");
        i.uniqueId = m.randomHex(8);
        i.citizenId = me.id;
        i.contactId = contactId;
        i.created = Model.now();
        i.typeId = type.get("id").getAsInt();
        i.original = l.copy();
        i.current = l.copy();
        m.incidents.put(i.id, i);
        me.noOfPanics++;
        message(i, false, "We have your alert and location. Help is being arranged; stay on this screen.", null);
        alertContacts(me, i);
        String key = type.get("key").getAsString();
        // Every incident has its card (the thread of its messages); only a shared one reaches communities.
        boolean share = me.shareIncidentsToCommunities && !key.equals("PRIVATE") && !key.equals("TEST");
        i.cardId = s.communities.incidentCard(me, i, share).id;
        return json(i, me);
    }

    private void alertContacts(Citizen me, Incident i) {
        for (Model.Contact k : s.contacts.ownedBy(me)) {
            BackendServer.log("SMS to " + k.msisdn + ": " + me.fullName() + " raised an alert (incident " + i.uniqueId + ").");
        }
    }

    private Message message(Incident i, boolean fromCitizen, String text, String customId) {
        Message msg = new Message();
        msg.id = m.nextId("message");
        msg.created = Model.now();
        msg.fromCitizen = fromCitizen;
        msg.text = text;
        msg.customId = customId == null ? "srv-" + msg.id : customId;
        i.messages.add(msg);
        return msg;
    }

    private JsonObject message(Message x, Incident i, Citizen me) {
        JsonObject user = x.fromCitizen
                ? Json.obj("uniqueId", me.uniqueId, "fullName", me.fullName(), "firstName", me.firstName,
                "lastName", me.lastName, "contactNumberDisplay", Model.displayNumber(me.msisdn), "type", 2)
                : Json.obj("uniqueId", "control-room", "fullName", "Control room", "firstName", "Control",
                "lastName", "room", "contactNumberDisplay", "", "type", 0);
        return Json.obj("id", x.id, "incidentId", i.id, "created", x.created, "isOutgoing", x.fromCitizen,
                "customId", x.customId, "type", 0, "text", x.text, "delivered", x.delivered, "user", user);
    }

    private Object rate(Req r) throws Fail {
        Incident i = mine(r);
        if (i.status == OPEN) throw new Fail(400, "GENERIC_ERROR", "This incident is still open.", "somethingWentWrong");
        JsonObject b = r.obj();
        int rating = Json.integer(b, "rating", 0);
        if (rating < 1 || rating > 5) throw new Fail(400, "GENERIC_ERROR", "Choose a rating from 1 to 5.", "somethingWentWrong");
        int responder = Json.integer(b, "responderRating", 0);
        if (i.responderRatingRequired && (responder < 1 || responder > 5)) {
            throw new Fail(400, "GENERIC_ERROR", "Please also rate the responder.", "somethingWentWrong");
        }
        i.rating = rating;
        i.responderRating = responder > 0 ? responder : null;
        i.ratingComment = Json.str(b, "comment", "");
        Model.Post card = m.posts.get(i.ratingCardId);
        if (card == null) return json(i, r.me);
        card.modified = Model.now();
        return s.communities.card(card, r.me);
    }

    /** As GET citizen/incident: the open incident, the last unrated one, a recent cancellation. */
    JsonObject current(Citizen me) {
        Incident active = active(me), unrated = null, cancelled = null;
        for (Incident i : m.incidents.values()) {
            if (i.citizenId != me.id) continue;
            if (i.resolved && i.rating == null) unrated = i;
            if (i.wasCancelled && Model.now() - i.created <= CANCEL_WINDOW) cancelled = i;
        }
        JsonObject out = Json.obj("activeIncident", active == null ? null : json(active, me),
                "cancelledIncident", cancelled == null ? null : json(cancelled, me),
                "upsell", !s.subscriptions.hasPlus(me));
        if (unrated != null) {
            out.addProperty("unratedIncidentId", unrated.id);
            out.add("unratedIncidentType", s.world.incidentType(unrated.typeId));
            out.addProperty("responderRatingRequired", unrated.responderRatingRequired);
        } else {
            out.add("unratedIncidentId", null);
        }
        return out;
    }

    JsonObject json(Incident i, Citizen viewer) {
        int unread = 0;
        for (Message x : i.messages) if (!x.fromCitizen && !x.delivered) unread++;
        JsonObject current = s.world.incidentLocation(i.current), original = s.world.incidentLocation(i.original);
        JsonObject out = Json.obj("id", i.id, "uniqueId", i.uniqueId, "created", i.created, "typeId", i.typeId,
                "categoryId", i.categoryId, "subCategoryId", i.subCategoryId, "status", i.status,
                "wasCancelled", i.wasCancelled, "categoryDescription", i.categoryDescription,
                "unreadMessageCount", unread, "currentLocation", current, "originalLocation", original,
                "contactId", i.contactId > 0 ? i.contactId : null);
        out.addProperty("hash", Model.hash(out.toString()));
        Model.Post card = m.posts.get(i.cardId);
        if (card != null && !card.deleted) out.add("card", s.communities.card(card, viewer));
        return out;
    }

    void citizenMoved(Citizen c, Loc l) {
        Incident open = active(c);
        if (open != null) moveTo(c, open, l);
    }

    private void moveTo(Citizen c, Incident i, Loc l) {
        if (Model.distance(i.current.lat, i.current.lng, l.lat, l.lng) < MOVE) return;
        i.current = l.copy();
        s.push(c.id, "incident_citizen_location_changed",
                Json.obj("incidentId", i.id, "newLocation", s.world.incidentLocation(i.current)));
    }

    void resolve(Incident i, boolean responderRatingRequired) {
        if (i == null || i.status != OPEN) throw new IllegalStateException("no open incident");
        i.status = CLOSED;
        i.resolved = true;
        i.responderRatingRequired = responderRatingRequired;
        closeCard(i);
        Citizen c = m.citizens.get(i.citizenId);
        Model.Post rate = s.communities.newPost(c, List.of(), "", List.of(), null);
        rate.incidentId = i.id;
        rate.rating = true;
        i.ratingCardId = rate.id;
        s.push(c.id, "incident_resolved", Json.obj("incidentId", i.id, "incidentType", s.world.incidentType(i.typeId),
                "responderRatingRequired", responderRatingRequired, "upSell", !s.subscriptions.hasPlus(c)));
    }

    void setCategory(Incident i, int categoryId, int subCategoryId) {
        JsonObject category = s.world.incidentCategory(categoryId), sub = s.world.incidentCategory(subCategoryId);
        if (i == null || category == null || sub == null) throw new IllegalArgumentException("no such incident or category");
        i.categoryId = categoryId;
        i.subCategoryId = subCategoryId;
        i.categoryDescription = category.get("name").getAsString() + " - " + sub.get("name").getAsString();
        s.push(i.citizenId, "incident_category_changed", Json.obj("incidentId", i.id, "category", category,
                "subCategory", sub));
        s.push(i.citizenId, "incident_category_description_changed", Json.obj("incidentId", i.id,
                "categoryDescription", i.categoryDescription));
    }

    private void closeCard(Incident i) {
        Model.Post card = m.posts.get(i.cardId);
        if (card != null) {
            card.status = 0;
            card.modified = Model.now();
        }
    }
}
