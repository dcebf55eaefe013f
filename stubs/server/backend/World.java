/*
 * Part of the in-memory backend replacement (stubs/server, package backend): the small lists the
 * server holds about the world, and the endpoints answered from them - a handful of South African
 * places (reverse geocoding, the Google Places autocomplete/details calls of GeoAPI, the coverage
 * map), incident types and categories, tracking-device types, watch squads and member
 * organisations (memberships). It is not a map of the world: a point far from every place gets no
 * address.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class World {
    private BackendServer server;

    static final class Place {
        final String placeId, name, street, suburb, town, municipality, province;
        final double lat, lng;

        Place(String name, String street, String suburb, String town, String municipality, String province,
              double lat, double lng) {
            this.name = name;
            this.street = street;
            this.suburb = suburb;
            this.town = town;
            this.municipality = municipality;
            this.province = province;
            this.lat = lat;
            this.lng = lng;
            this.placeId = "za-" + name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("-$", "");
        }

        String description() {
            return name + ", " + street + ", " + suburb + ", " + town + ", South Africa";
        }
    }

    final List<Place> places = List.of(
            new Place("V&A Waterfront", "Breakwater Boulevard", "Victoria & Alfred Waterfront", "Cape Town",
                    "City of Cape Town", "Western Cape", -33.9036, 18.4207),
            new Place("Cape Town Station", "Adderley Street", "Cape Town City Centre", "Cape Town",
                    "City of Cape Town", "Western Cape", -33.9222, 18.4253),
            new Place("Kirstenbosch National Botanical Garden", "Rhodes Drive", "Newlands", "Cape Town",
                    "City of Cape Town", "Western Cape", -33.9875, 18.4327),
            new Place("Stellenbosch University", "Victoria Street", "Stellenbosch Central", "Stellenbosch",
                    "Stellenbosch Municipality", "Western Cape", -33.9328, 18.8644),
            new Place("Sandton City", "Rivonia Road", "Sandhurst", "Sandton",
                    "City of Johannesburg", "Gauteng", -26.1076, 28.0567),
            new Place("Park Station", "Rissik Street", "Braamfontein", "Johannesburg",
                    "City of Johannesburg", "Gauteng", -26.1970, 28.0423),
            new Place("Union Buildings", "Government Avenue", "Arcadia", "Pretoria",
                    "City of Tshwane", "Gauteng", -25.7402, 28.2121),
            new Place("uShaka Marine World", "Bell Street", "Point", "Durban",
                    "eThekwini", "KwaZulu-Natal", -29.8672, 31.0456),
            new Place("Boardwalk Mall", "Marine Drive", "Summerstrand", "Gqeberha",
                    "Nelson Mandela Bay", "Eastern Cape", -33.9830, 25.6590),
            new Place("Bloemfontein City Hall", "President Brand Street", "Bloemfontein Central", "Bloemfontein",
                    "Mangaung", "Free State", -29.1183, 26.2160));

    /** Distance within which a point takes the nearest place's suburb and town. */
    static final double ADDRESS_RANGE = 25000;
    /** Radius of the coverage area drawn around each town. */
    static final double COVERAGE_RADIUS = 30000;

    // id, key, name, assetName, clientOrder; the keys the app knows (IncidentType.getColorForType)
    final List<JsonObject> incidentTypes = List.of(
            type(2, "MEDICAL", "Medical", "sos-medical", 2),
            type(3, "CRIME", "Crime", "sos-crime", 3),
            type(4, "FIRE", "Fire", "sos-fire", 4),
            type(5, "ACCIDENT", "Accident", "sos-accident", 5),
            type(6, "PRIVATE", "Sensitive", "sos-sensitive", 6),
            type(7, "OTHER", "Other", "sos-other", 7),
            type(8, "TEST", "Test", "sos-test", 8),
            type(9, "UNKNOWN", "Unknown", "sos-unknown", 9));

    // id, name, parentCategoryId (0 = top level), typeId
    final List<JsonObject> incidentCategories = List.of(
            category(101, "Armed robbery", 0, 3), category(102, "House robbery", 101, 3),
            category(103, "Vehicle hijacking", 101, 3), category(104, "Assault", 0, 3),
            category(201, "Injury", 0, 2), category(202, "Cardiac", 201, 2), category(203, "Breathing", 201, 2),
            category(401, "Structure fire", 0, 4), category(402, "Veld fire", 401, 4),
            category(501, "Vehicle collision", 0, 5), category(502, "Pedestrian", 501, 5));

    // id, make, model, description, isTracker, isPanicButton, hasPhone, hasLowPowerMode, hasMuteMode
    final List<JsonObject> deviceTypes = List.of(
            deviceType(1, "Generic", "Panic Button", "A wearable SOS button that raises an alert from your phone.",
                    false, true, false, false, true),
            deviceType(2, "Generic", "Tracker", "A GPS tracker with its own SIM that reports where it is.",
                    true, true, true, true, true));

    static final class Squad {
        final int id;
        final String name, type;
        final double lat, lng, radius;
        final String[] typeKeys;

        Squad(int id, String name, String type, double lat, double lng, double radius, String... typeKeys) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.lat = lat;
            this.lng = lng;
            this.radius = radius;
            this.typeKeys = typeKeys;
        }
    }

    final List<Squad> squads = List.of(
            new Squad(1, "Waterfront Watch", "Neighbourhood Watch", -33.9060, 18.4190, 5000, "CRIME", "FIRE"),
            new Squad(2, "City Bowl Patrol", "Community Patrol", -33.9290, 18.4170, 6000, "CRIME", "MEDICAL"),
            new Squad(3, "Sandton CPF", "Community Policing Forum", -26.1070, 28.0560, 8000, "CRIME"),
            new Squad(4, "Point Beach Rescue", "Rescue", -29.8650, 31.0440, 7000, "MEDICAL", "ACCIDENT"));

    static final class Organisation {
        final int id;
        final String name, shortDescription;
        final double lat, lng, radius;

        Organisation(int id, String name, String shortDescription, double lat, double lng, double radius) {
            this.id = id;
            this.name = name;
            this.shortDescription = shortDescription;
            this.lat = lat;
            this.lng = lng;
            this.radius = radius;
        }
    }

    final List<Organisation> organisations = List.of(
            new Organisation(1, "Atlantic Seaboard Security", "Armed response for the Atlantic Seaboard and City Bowl.",
                    -33.92, 18.41, 15000),
            new Organisation(2, "Northern Suburbs Medical", "Private ambulance cover for Johannesburg North.",
                    -26.10, 28.05, 20000),
            new Organisation(3, "Coastal Roadside Assist", "Roadside help along the KwaZulu-Natal coast.",
                    -29.86, 31.03, 40000));

    private static JsonObject type(int id, String key, String name, String asset, int order) {
        return Json.obj("id", id, "key", key, "name", name, "assetName", asset, "clientOrder", order);
    }

    private static JsonObject category(int id, String name, int parent, int typeId) {
        return Json.obj("id", id, "name", name, "parentCategoryId", parent, "typeId", typeId);
    }

    private static JsonObject deviceType(int id, String make, String model, String description, boolean tracker,
                                         boolean panic, boolean phone, boolean lowPower, boolean mute) {
        return Json.obj("id", id, "make", make, "model", model, "description", description,
                "photoUrl", "", "testPrompt", "Press the button once to test it.",
                "welcomeText", "Your " + model + " is linked.", "isTracker", tracker, "isPanicButton", panic,
                "hasPhone", phone, "hasLowPowerMode", lowPower, "hasMuteMode", mute);
    }

    JsonObject incidentType(int id) {
        for (JsonObject t : incidentTypes) if (t.get("id").getAsInt() == id) return t;
        return null;
    }

    JsonObject incidentTypeByKey(String key) {
        for (JsonObject t : incidentTypes) if (t.get("key").getAsString().equalsIgnoreCase(key)) return t;
        return null;
    }

    JsonObject incidentCategory(int id) {
        for (JsonObject c : incidentCategories) if (c.get("id").getAsInt() == id) return c;
        return null;
    }

    /** A device type, with instructionUrl: its instructions page on this server. */
    JsonObject deviceType(int id) {
        for (JsonObject t : deviceTypes) {
            if (t.get("id").getAsInt() != id) continue;
            JsonObject out = t.deepCopy();
            out.addProperty("instructionUrl", server.baseUrl() + "devices/" + id + "/instructions");
            return out;
        }
        return null;
    }

    Place nearest(double lat, double lng) {
        Place best = null;
        double bestD = Double.MAX_VALUE;
        for (Place p : places) {
            double d = Model.distance(lat, lng, p.lat, p.lng);
            if (d < bestD) {
                bestD = d;
                best = p;
            }
        }
        return bestD <= ADDRESS_RANGE ? best : null;
    }

    /** Address object as the app's Address/ContactLocation/UserPlace parsers read it. */
    JsonObject address(double lat, double lng) {
        Place p = nearest(lat, lng);
        String gh = Model.geohash(lat, lng, 8);
        if (p == null) {
            return Json.obj("road", "", "suburb", "", "town", "", "county", "", "state", "", "country", "",
                    "countryCode", "", "geohash", gh);
        }
        return Json.obj("road", road(p, lat, lng), "suburb", p.suburb, "town", p.town, "county", p.municipality,
                "state", p.province, "country", "South Africa", "countryCode", "za", "geohash", gh);
    }

    private static String road(Place p, double lat, double lng) {
        return Model.distance(lat, lng, p.lat, p.lng) <= 1500 ? p.street : "";
    }

    /** Incident-location object (IncidentLocation's keys). */
    JsonObject incidentLocation(Model.Loc l) {
        Place p = nearest(l.lat, l.lng);
        return Json.obj("latitude", l.lat, "longitude", l.lng, "accuracy", l.accuracy, "modified", l.time,
                "streetAddress", p == null ? "" : road(p, l.lat, l.lng), "suburb", p == null ? "" : p.suburb,
                "town", p == null ? "" : p.town, "municipality", p == null ? "" : p.municipality,
                "province", p == null ? "" : p.province, "country", p == null ? "" : "South Africa",
                "hash", Model.geohash(l.lat, l.lng, 8));
    }

    // ------------------------------------------------------------------ endpoints

    void register(BackendServer s) {
        server = s;
        // The pages the app opens in a web view or browser: the device shop and a device type's instructions.
        s.route("GET", "shop/devices", BackendServer.OPEN, r -> {
            List<String> lines = new ArrayList<>();
            for (JsonObject t : deviceTypes) lines.add(t.get("model").getAsString() + ": " + t.get("description").getAsString());
            return page("Safety devices", lines.toArray(new String[0]));
        });
        s.route("GET", "devices/{id}/instructions", BackendServer.OPEN, r -> {
            JsonObject t = deviceType(r.intParam(0));
            if (t == null) throw new BackendServer.Fail(404, "NOT_FOUND", "No such device type", "somethingWentWrong");
            return page(t.get("make").getAsString() + " " + t.get("model").getAsString(), t.get("description").getAsString(),
                    t.get("testPrompt").getAsString());
        });
        // The stub ignores every query parameter except input, so it needs no key and applies no
        // location bias or session token. It searches only the ten fixed places, keeping a place
        // when each word of the input, split on spaces and commas, appears somewhere in its
        // lowercased name, street, suburb and town. Google's Place Autocomplete searches its whole
        // place database and refuses a request without a key with REQUEST_DENIED. For example,
        // "cape station" matches only Cape Town Station here.
        s.route("GET", "maps/api/place/autocomplete/json", BackendServer.OPEN, r -> {
            String input = r.q("input", "").toLowerCase(Locale.ROOT).trim();
            JsonArray predictions = new JsonArray();
            if (!input.isEmpty()) {
                for (Place p : places) {
                    String text = (p.name + " " + p.street + " " + p.suburb + " " + p.town).toLowerCase(Locale.ROOT);
                    boolean all = true;
                    for (String word : input.split("[\\s,]+")) all &= text.contains(word);
                    if (!all) continue;
                    // Each prediction here carries only description, place_id and
                    // structured_formatting. Google's predictions also include fields such as
                    // terms, types and matched_substrings, which this stub never sends.
                    predictions.add(Json.obj("description", p.description(), "place_id", p.placeId,
                            "structured_formatting", Json.obj("main_text", p.name,
                                    "secondary_text", p.street + ", " + p.suburb + ", " + p.town + ", South Africa")));
                }
            }
            return BackendServer.Reply.raw(Json.obj("predictions", predictions,
                    "status", predictions.size() > 0 ? "OK" : "ZERO_RESULTS"));
        });
        // Only the "za-" ids built from place names in the Place constructor are found here, so a
        // real Google place_id always gets NOT_FOUND. The stub ignores the fields and key
        // parameters, which Google's Place Details uses to choose the returned data and to
        // authorise the call.
        s.route("GET", "maps/api/place/details/json", BackendServer.OPEN, r -> {
            String id = r.q("place_id", "");
            for (Place p : places) {
                if (!p.placeId.equals(id)) continue;
                // These components carry a single type each. Google also tags sublocality,
                // locality, administrative_area_level_1 and country components with "political",
                // and may return more components, such as a street number or postal code.
                JsonArray components = Json.arr(
                        Json.obj("long_name", p.street, "short_name", p.street, "types", Json.arr("route")),
                        Json.obj("long_name", p.suburb, "short_name", p.suburb, "types", Json.arr("sublocality")),
                        Json.obj("long_name", p.town, "short_name", p.town, "types", Json.arr("locality")),
                        Json.obj("long_name", p.province, "short_name", p.province,
                                "types", Json.arr("administrative_area_level_1")),
                        Json.obj("long_name", "South Africa", "short_name", "ZA", "types", Json.arr("country")));
                // The result holds only name, geometry.location and address_components. Google's
                // Place Details result, depending on the requested fields, also carries entries
                // such as formatted_address and place_id, which are missing here.
                return BackendServer.Reply.raw(Json.obj("status", "OK", "result", Json.obj("name", p.name,
                        "geometry", Json.obj("location", Json.obj("lat", p.lat, "lng", p.lng)),
                        "address_components", components)));
            }
            return BackendServer.Reply.raw(Json.obj("status", "NOT_FOUND"));
        });
        s.route("POST", "v6/citizen/location/reverse/geocode", 0, r -> {
            JsonObject b = r.obj();
            if (!Json.has(b, "latitude") || !Json.has(b, "longitude")) {
                throw new BackendServer.Fail(400, "GENERIC_ERROR", "latitude and longitude are required", "somethingWentWrong");
            }
            double lat = Json.dbl(b, "latitude", 0), lng = Json.dbl(b, "longitude", 0);
            Place p = nearest(lat, lng);
            if (p == null) return new JsonObject();
            return Json.obj("streetAddress", road(p, lat, lng), "suburb", p.suburb, "town", p.town,
                    "municipality", p.municipality, "province", p.province);
        });
        s.route("GET", "v8/citizen/coverage/map/v2", 0, r -> BackendServer.Reply.raw(coverage()));
        s.route("GET", "v4/watch/squads/nearby/{latlng}", 0, r -> {
            String[] ll = r.param(0).split(",");
            double lat, lng;
            try {
                lat = Double.parseDouble(ll[0]);
                lng = Double.parseDouble(ll[1]);
            } catch (RuntimeException e) {
                throw new BackendServer.Fail(400, "GENERIC_ERROR", "Invalid location", "somethingWentWrong");
            }
            List<JsonObject> out = new ArrayList<>();
            for (Squad q : squads) {
                if (Model.distance(lat, lng, q.lat, q.lng) > q.radius) continue;
                JsonArray types = new JsonArray();
                for (String key : q.typeKeys) types.add(incidentTypeByKey(key));
                out.add(Json.obj("id", q.id, "name", q.name, "type", q.type, "incidentTypes", types));
            }
            return out;
        });
        s.route("GET", "citizen/memberships", 0, r -> {
            Model.Citizen me = r.me;
            List<JsonObject> mine = new ArrayList<>(), pending = new ArrayList<>(), area = new ArrayList<>(),
                    other = new ArrayList<>();
            for (Organisation o : organisations) {
                JsonObject j = Json.obj("id", o.id, "name", o.name, "shortDescription", o.shortDescription,
                        "joinUrl", s.baseUrl() + "memberships/" + o.id + "/join", "logoImageUrl", null);
                if (me.organisations.contains(o.id)) mine.add(j);
                else if (me.pendingOrganisations.contains(o.id)) pending.add(j);
                else if (me.location != null && Model.distance(me.location.lat, me.location.lng, o.lat, o.lng) <= o.radius)
                    area.add(j);
                else other.add(j);
            }
            return Json.obj("mine", mine, "pending", pending, "area", area, "other", other);
        });
        // The joinUrl the memberships screen opens (with the citizen's token headers): asks to join.
        s.route("GET", "memberships/{id}/join", 0, r -> {
            Organisation o = organisation(r.intParam(0));
            String state;
            if (r.me.organisations.contains(o.id)) {
                state = "You are a member of " + o.name + ".";
            } else {
                r.me.pendingOrganisations.add(o.id);
                state = "Your request to join " + o.name + " was sent. They will confirm it.";
            }
            return page(o.name, o.shortDescription, state);
        });
    }

    /** A plain HTML page: the title, then one paragraph a line. */
    static BackendServer.Reply page(String title, String... paragraphs) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>");
        for (String p : paragraphs) html.append("<p>").append(esc(p)).append("</p>");
        return BackendServer.Reply.bytes(html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8),
                "text/html; charset=utf-8");
    }

    Organisation organisation(int id) throws BackendServer.Fail {
        for (Organisation o : organisations) if (o.id == id) return o;
        throw new BackendServer.Fail(404, "NOT_FOUND", "No such organisation", "somethingWentWrong");
    }

    void approveMembership(BackendServer s, Model.Citizen c, int organisationId) {
        c.pendingOrganisations.remove(organisationId);
        c.organisations.add(organisationId);
        s.push(c.id, "organisation_membership_updated", Json.obj("organisationId", organisationId, "status", 1));
    }

    /** GeoJSON MultiPolygon: one circle around each town that holds a place. */
    JsonObject coverage() {
        Map<String, double[]> towns = new LinkedHashMap<>();
        for (Place p : places) {
            double[] t = towns.computeIfAbsent(p.town, k -> new double[3]);
            t[0] += p.lat;
            t[1] += p.lng;
            t[2]++;
        }
        JsonArray polygons = new JsonArray();
        for (double[] t : towns.values()) {
            double lat = t[0] / t[2], lng = t[1] / t[2];
            JsonArray ring = new JsonArray();
            for (int i = 0; i <= 32; i++) {
                double a = 2 * Math.PI * (i % 32) / 32;
                double dLat = COVERAGE_RADIUS * Math.cos(a) / 111320.0;
                double dLng = COVERAGE_RADIUS * Math.sin(a) / (111320.0 * Math.cos(Math.toRadians(lat)));
                ring.add(Json.arr(round(lng + dLng), round(lat + dLat)));
            }
            polygons.add(Json.arr(ring));
        }
        return Json.obj("type", "MultiPolygon", "coordinates", polygons);
    }

    private static double round(double v) {
        return Math.round(v * 1e6) / 1e6;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
