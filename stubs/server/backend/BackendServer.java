/*
 * The in-memory backend replacement (stubs/server, package backend) for the app's own servers,
 * which can't be had here. One okhttp MockWebServer on a free loopback port serves:
 *  - the Retrofit API (core/network/api, base NetworkModule's URL) and the queue API (service/API.kt
 *    and the *API objects, base Main.settingsApiServerUrl) - both at the root, their paths don't clash;
 *  - the push stream: WebSocket at ws/<streams>?qs=on&eventid=N|time=... (Main.settingsPushStreamServerUrl
 *    = pushStreamUrl()), where a stream name is a citizen's uniqueId;
 *  - the two Google Places web calls of service/GeoAPI (placesApiUrl()), answered from World's places.
 * The real work is done by Accounts, Contacts, Incidents, Communities, Devices, Subscriptions and
 * World over the state in Model. Replies use the envelope {status, reason, data}; errors come with
 * HTTP 4xx and data null to Retrofit calls, data [{type}] to queue calls (those carry request-guid),
 * which is what each side parses. One-time codes are printed to the log ("[backend] SMS to ...") in place of an SMS gateway.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class BackendServer {

    static final int OPEN = 1;

    final Model m = new Model();
    final World world = new World();
    final Accounts accounts;
    final Contacts contacts;
    final Incidents incidents;
    final Communities communities;
    final Devices devices;
    final Subscriptions subscriptions;

    private final MockWebServer web = new MockWebServer();
    private final List<Route> routes = new ArrayList<>();
    private String base;

    private final Map<Integer, List<JsonObject>> streamEvents = new HashMap<>();
    private final List<StreamSocket> sockets = new ArrayList<>();
    private final List<String> received = new ArrayList<>();
    private int lastEventId;

    public BackendServer() {
        accounts = new Accounts(this);
        contacts = new Contacts(this);
        incidents = new Incidents(this);
        communities = new Communities(this);
        devices = new Devices(this);
        subscriptions = new Subscriptions(this);
        world.register(this);
    }

    // ------------------------------------------------------------------ life cycle

    /** Starts on a free loopback port; returns the base URL, e.g. "http://127.0.0.1:40123/". */
    public String start() throws IOException {
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        web.start(InetAddress.getByName("127.0.0.1"), 0);
        base = "http://127.0.0.1:" + web.getPort() + "/";
        log("listening on " + base);
        return base;
    }

    /** Runs the server alone (see the README) until the process is stopped. */
    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer();
        s.start();
        log("push stream " + s.pushStreamUrl() + ", places " + s.placesApiUrl());
        Thread.currentThread().join();
    }

    /** The value for Main.settingsPushStreamServerUrl. */
    public String pushStreamUrl() {
        return base + "ws/";
    }

    /** The value for Main.settingsGooglePlacesApiUrl (GeoAPI's autocomplete and details). */
    public String placesApiUrl() {
        return base + "maps/api/place/";
    }

    public String baseUrl() {
        return base;
    }

    /** Run first by shutdown: a test host sets it to let the app's requests in flight end before the server stops. */
    public static Runnable beforeShutdown;

    public void shutdown() throws IOException {
        if (beforeShutdown != null) beforeShutdown.run();
        synchronized (this) {
            for (StreamSocket s : new ArrayList<>(sockets)) {
                if (s.socket != null) s.socket.close(1001, "server shutdown");
            }
            sockets.clear();
        }
        web.shutdown();
    }

    /** The last one-time code made for this contact number (any spelling) or e-mail address. */
    public synchronized String lastOtpCode(String contactNumberOrEmail) {
        String key = contactNumberOrEmail.contains("@")
                ? contactNumberOrEmail.trim().toLowerCase(Locale.ROOT)
                : Model.msisdn(contactNumberOrEmail);
        return m.lastCodes.get(key);
    }

    // ------------------------------------------------------------------ seeding (tests, start class)

    /** Adds a registered citizen; call twice with one number to make an account with duplicates. */
    public synchronized String addCitizen(String firstName, String lastName, String contactNumber, String email) {
        return m.newCitizen(firstName, lastName, contactNumber, email).uniqueId;
    }

    /** Adds a community owned (admin) by the citizen; returns its id. */
    public synchronized int addCommunity(String ownerUniqueId, String name, double latitude, double longitude, int radius) {
        return communities.create(citizen(ownerUniqueId), name, 1, latitude, longitude, radius, 0).id;
    }

    /** Adds a member (status 1) to a community. */
    public synchronized void addCommunityMember(int communityId, String uniqueId) {
        communities.addMember(m.communities.get(communityId), citizen(uniqueId).id, 1);
    }

    /** The citizen asks to join (status 0) with a message, as POST .../{id}/join does. */
    public synchronized void addJoinRequest(int communityId, String uniqueId, String requestMessage) {
        communities.addMember(m.communities.get(communityId), citizen(uniqueId).id, Communities.PENDING).requestMessage = requestMessage;
    }

    /** An admin blocked the citizen from the community. */
    public synchronized void addBlockedPerson(int communityId, String uniqueId) {
        m.communities.get(communityId).blocked.add(citizen(uniqueId).id);
    }

    /** An admin's setting: joining needs an admin's approval. */
    public synchronized void setRequiresMemberApproval(int communityId, boolean requiresApproval) {
        m.communities.get(communityId).requiresMemberApproval = requiresApproval;
    }

    /**
     * A community as the server holds it, for checks: the fields the app gets, joinCode, blocked
     * (uniqueIds) and members (uniqueId to status, isMuted, autoFollow, shareIncidents,
     * requestMessage); null when there is none.
     */
    public synchronized JsonObject community(int communityId) {
        Model.Community c = m.communities.get(communityId);
        if (c == null) return null;
        JsonObject members = new JsonObject(), out = communities.json(c);
        JsonArray blocked = new JsonArray();
        for (Model.Member mb : c.members.values()) {
            members.add(m.citizens.get(mb.userId).uniqueId, Json.obj("status", mb.status, "isMuted", mb.isMuted,
                    "autoFollow", mb.autoFollow, "shareIncidents", mb.shareIncidents, "requestMessage", mb.requestMessage));
        }
        for (int id : c.blocked) blocked.add(m.citizens.get(id).uniqueId);
        out.addProperty("joinCode", c.joinCode);
        out.add("members", members);
        out.add("blocked", blocked);
        return out;
    }

    /** The ids of all communities, oldest first. */
    public synchronized List<Integer> communityIds() {
        return new ArrayList<>(m.communities.keySet());
    }

    /** Posts a text card to a community as the citizen; returns the card id. */
    public synchronized int addPost(String authorUniqueId, int communityId, String text) {
        return communities.newPost(citizen(authorUniqueId), List.of(communityId), text, List.of(), null).id;
    }

    /**
     * A post as the server holds it, for checks: id, text, status, deleted, communityIds, images,
     * followers and hiddenFor (citizens' uniqueIds), reports and comments (their texts).
     */
    public synchronized JsonObject post(int postId) {
        Model.Post p = m.posts.get(postId);
        if (p == null) return null;
        JsonArray followers = new JsonArray(), hidden = new JsonArray(), comments = new JsonArray();
        for (int id : p.followers) followers.add(m.citizens.get(id).uniqueId);
        for (int id : p.hiddenFor) hidden.add(m.citizens.get(id).uniqueId);
        for (Model.Comment c : p.comments) comments.add(c.text);
        return Json.obj("id", p.id, "text", p.text, "status", p.status, "deleted", p.deleted,
                "communityIds", p.communityIds, "images", p.imageFileIds.size(), "followers", followers,
                "hiddenFor", hidden, "reports", p.reports, "comments", comments);
    }

    /** The citizen comments on the post, as POST .../post/{id}/comment does. */
    public synchronized void addComment(int postId, String authorUniqueId, String text) {
        Model.Post p = m.posts.get(postId);
        Model.Comment c = new Model.Comment();
        c.id = m.nextId("comment");
        c.authorId = citizen(authorUniqueId).id;
        c.guid = m.randomHex(8);
        c.text = text;
        c.mentions = new JsonArray();
        c.timestamp = Model.now();
        p.comments.add(c);
        p.followers.add(c.authorId);
        p.modified = c.timestamp;
    }

    /** Gives the post a link with a title (a news item's "read more"), which its card carries. */
    public synchronized void addPostLink(int postId, String title, String url) {
        Model.Post p = m.posts.get(postId);
        p.linkTitle = title;
        p.linkUrl = url;
        p.modified = Model.now();
    }

    /** Adds a PNG or JPEG photo to the post, as its author's upload and edit would. */
    public synchronized void addPhoto(int postId, byte[] image) {
        Model.Post p = m.posts.get(postId);
        int[] size = Accounts.imageSize(image);
        Model.StoredFile f = new Model.StoredFile();
        f.id = m.nextId("file");
        f.ownerId = p.authorId;
        f.bytes = image;
        f.contentType = image[0] == (byte) 0x89 ? "image/png" : "image/jpeg";
        f.width = size[0];
        f.height = size[1];
        m.files.put(f.id, f);
        p.imageFileIds.add(f.id);
        p.modified = Model.now();
    }

    /** The author or an admin set the post's status (0 closed, 1 ongoing). */
    public synchronized void setPostStatus(int postId, int status) {
        Model.Post p = m.posts.get(postId);
        p.status = status;
        p.modified = Model.now();
    }

    /** The ids of all posts, oldest first. */
    public synchronized List<Integer> postIds() {
        return new ArrayList<>(m.posts.keySet());
    }

    /** A position report from another citizen's phone (as PUT v8/citizen/location would make it). */
    public synchronized void reportLocation(String uniqueId, double latitude, double longitude) {
        Model.Loc l = new Model.Loc();
        l.lat = latitude;
        l.lng = longitude;
        l.accuracy = 10;
        l.time = Model.now();
        contacts.applyLocation(citizen(uniqueId), l);
    }

    /**
     * The owner adds the other citizen as an emergency contact (as POST v8/citizen/contact does),
     * and that citizen adds the owner back, so each sees the other; returns the owner's contact id.
     */
    public synchronized int addContact(String ownerUniqueId, String contactUniqueId) {
        Model.Citizen owner = citizen(ownerUniqueId), other = citizen(contactUniqueId);
        contacts.link(other, owner);
        return contacts.link(owner, other).id;
    }

    /** The citizen's phone reports that it stopped moving (as POST v6/citizen/device/stationary does). */
    public synchronized void stationary(String uniqueId) {
        contacts.stationary(citizen(uniqueId), Model.now());
    }

    /** The owner shares their location with that contact or stops (as PUT v8/citizen/contact/{id}/location/sharing does). */
    public synchronized void shareLocation(String ownerUniqueId, int contactId, boolean sharing) {
        Model.Contact k = m.contacts.get(contactId);
        if (k == null || k.ownerId != citizen(ownerUniqueId).id) throw new IllegalArgumentException("not this citizen's contact");
        contacts.setSharing(k, sharing);
    }

    /** The citizen's emergency contacts in order, each as contactConfig (id, fullName, alertState, ...). */
    public synchronized List<JsonObject> contactsOf(String uniqueId) {
        List<JsonObject> out = new ArrayList<>();
        for (Model.Contact k : contacts.ownedBy(citizen(uniqueId))) out.add(contacts.config(k));
        return out;
    }

    /** Adds a place of the citizen (as POST v6/citizen/userplace does); returns its id. */
    public synchronized String addPlace(String uniqueId, String name, double latitude, double longitude, int radius) {
        Model.UserPlace p = new Model.UserPlace();
        p.id = String.valueOf(m.nextId("place"));
        p.ownerId = citizen(uniqueId).id;
        p.name = name;
        p.lat = latitude;
        p.lng = longitude;
        p.radius = radius;
        m.places.put(p.id, p);
        return p.id;
    }

    /** The place is gone (as when the citizen deletes it from another phone). */
    public synchronized void removePlace(String placeId) {
        m.places.remove(placeId);
    }

    /** The citizen's places, each as GET v6/citizen/userplaces lists it (id, name, radius, location, alerts). */
    public synchronized JsonArray placesOf(String uniqueId) {
        return contacts.placesSection(citizen(uniqueId));
    }

    /** A DStv customer record, as the DStv system would hold it. */
    public synchronized void addDstvAccount(String customerNumber, String identityNumber, String mobileNumber, String dstvPackage) {
        Model.Dstv d = new Model.Dstv();
        d.customerNumber = customerNumber;
        d.idNumber = identityNumber;
        d.msisdn = Model.msisdn(mobileNumber);
        d.dstvPackage = dstvPackage;
        m.dstv.add(d);
    }

    /** Links a DStv customer record to a citizen, as a completed DStv opt-in leaves it. */
    public synchronized void linkDstvAccount(String customerNumber, String uniqueId) {
        for (Model.Dstv d : m.dstv) if (d.customerNumber.equals(customerNumber)) d.linkedCitizenId = citizen(uniqueId).id;
    }

    /** A DStv customer record as the server holds it, for checks: package, disconnected, linkedTo (uniqueId or ""). */
    public synchronized JsonObject dstvAccount(String customerNumber) {
        for (Model.Dstv d : m.dstv) {
            if (!d.customerNumber.equals(customerNumber)) continue;
            Model.Citizen linked = m.citizens.get(d.linkedCitizenId);
            return Json.obj("package", d.dstvPackage, "disconnected", d.disconnected, "linkedTo", linked == null ? "" : linked.uniqueId);
        }
        return null;
    }

    /** A citizen's subscriptions as v5/citizen/subscriptions answers them, for checks. */
    public synchronized JsonObject subscriptions(String uniqueId) {
        return subscriptions.state(citizen(uniqueId));
    }

    /** The store's confirmation of a purchase token (what Play/AppGallery would answer the server). */
    public synchronized void confirmStorePurchase(String purchaseToken, String productId) {
        Model.Purchase p = new Model.Purchase();
        p.token = purchaseToken;
        p.productId = productId;
        m.purchases.put(purchaseToken, p);
    }

    /** A new session token for the citizen, as a completed one-time-code login hands it out. */
    public synchronized String loginToken(String uniqueId) {
        Model.Citizen c = citizen(uniqueId);
        c.token = m.randomHex(16);
        return c.token;
    }

    /**
     * A plan bought earlier, outside this phone: paymentMethod 0 with a card in the web shop (as its
     * payment gateway would tell the server), 2 through Google Play, 3 through AppGallery.
     */
    public synchronized void subscribe(String uniqueId, String planKey, int paymentMethod) {
        subscriptions.grantBought(citizen(uniqueId), planKey, paymentMethod);
    }

    /** Puts a tracking device of one of World's device types in stock; returns its link code. */
    public synchronized String stockDevice(int deviceTypeId) {
        return devices.stock(deviceTypeId).code;
    }

    /**
     * An incident as the server holds it, for checks: id, citizen (uniqueId), typeKey, status,
     * wasCancelled, latitude and longitude (current), rating, responderRating, ratingComment,
     * cardId, contactId (0 for the citizen's own); null when there is none.
     */
    public synchronized JsonObject incident(int incidentId) {
        Model.Incident i = m.incidents.get(incidentId);
        if (i == null) return null;
        return Json.obj("id", i.id, "citizen", m.citizens.get(i.citizenId).uniqueId,
                "typeKey", world.incidentType(i.typeId).get("key"), "status", i.status, "wasCancelled", i.wasCancelled,
                "latitude", i.current.lat, "longitude", i.current.lng, "rating", i.rating,
                "responderRating", i.responderRating, "ratingComment", i.ratingComment, "cardId", i.cardId, "contactId", i.contactId);
    }

    /** The ids of all incidents, oldest first. */
    public synchronized List<Integer> incidentIds() {
        return new ArrayList<>(m.incidents.keySet());
    }

    /** Gives the citizen's free plan a monthly SOS limit (a panic counter); 0 takes it away. */
    public synchronized void setPanicLimit(String uniqueId, int limit) {
        Model.Citizen c = citizen(uniqueId);
        c.panicLimit = limit;
        c.hasPanicCounter = limit > 0;
    }

    /** Links a new device of one of World's device types to the citizen, used by them; returns its id. */
    public synchronized int addDevice(String uniqueId, int deviceTypeId, String deviceName) {
        Model.Citizen c = citizen(uniqueId);
        Model.Device d = devices.stock(deviceTypeId);
        d.ownerId = c.id;
        d.deviceName = deviceName;
        d.status = 1;
        d.wasActivated = true;
        d.usedByMe = true;
        d.usedByFirstName = c.firstName;
        d.usedByLastName = c.lastName;
        d.usedByMsisdn = c.msisdn;
        return d.id;
    }

    /** A position report from a linked tracking device (the device's own report, not the app's). */
    public synchronized void reportDeviceLocation(int deviceId, double latitude, double longitude) {
        Model.Loc l = new Model.Loc();
        l.lat = latitude;
        l.lng = longitude;
        l.accuracy = 10;
        l.time = Model.now();
        m.devices.get(deviceId).location = l;
    }

    /** The devices linked to the citizen, each as GET v5/citizen/devices lists it ({device}). */
    public synchronized JsonArray devicesOf(String uniqueId) {
        return devices.section(citizen(uniqueId));
    }

    /** The citizen's profile as the server holds it (the sync reply's d.user). */
    public synchronized JsonObject profileOf(String uniqueId) {
        return accounts.user(citizen(uniqueId));
    }

    /** Saves one extended-profile section for the citizen, as the app's PUT does (fields as JSON). */
    public synchronized void setProfileSection(String uniqueId, String section, String fieldsJson) {
        citizen(uniqueId).extendedProfile.put(section, JsonParser.parseString(fieldsJson).getAsJsonObject());
    }

    /** One extended-profile section as last saved, or null before the first save. */
    public synchronized JsonObject profileSectionOf(String uniqueId, String section) {
        JsonObject stored = citizen(uniqueId).extendedProfile.get(section);
        return stored == null ? null : stored.deepCopy();
    }

    /** The control room closes an incident. */
    public synchronized void resolveIncident(int incidentId, boolean responderRatingRequired) {
        incidents.resolve(m.incidents.get(incidentId), responderRatingRequired);
    }

    /** The control room sets an incident's category and sub-category. */
    public synchronized void setIncidentCategory(int incidentId, int categoryId, int subCategoryId) {
        incidents.setCategory(m.incidents.get(incidentId), categoryId, subCategoryId);
    }

    /** An organisation accepts the citizen's membership request. */
    public synchronized void approveMembership(String uniqueId, int organisationId) {
        world.approveMembership(this, citizen(uniqueId), organisationId);
    }

    // ------------------------------------------------------------------ what the server holds (tests)

    /** The requests served, in order, as "METHOD path", with " gzip" where the body came gzipped. */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    /** The push token the citizen's phone last registered (PUT citizen/push), or null. */
    public synchronized String pushToken(String uniqueId) {
        return citizen(uniqueId).pushToken;
    }

    /** The citizen's last position as the server holds it, {latitude, longitude}, or null. */
    public synchronized double[] location(String uniqueId) {
        Model.Loc l = citizen(uniqueId).location;
        return l == null ? null : new double[]{l.lat, l.lng};
    }

    private Model.Citizen citizen(String uniqueId) {
        Model.Citizen c = m.byUniqueId(uniqueId);
        if (c == null) throw new IllegalArgumentException("no citizen " + uniqueId);
        return c;
    }

    // ------------------------------------------------------------------ routing

    interface Handler {
        Object handle(Req r) throws Fail;
    }

    private static final class Route {
        String method;
        Pattern pattern;
        int flags;
        Handler handler;
    }

    /** Registers METHOD path, where {x} stands for one path segment. */
    void route(String method, String path, int flags, Handler h) {
        Route r = new Route();
        r.method = method;
        r.pattern = Pattern.compile(path.replaceAll("\\{[a-zA-Z]+\\}", "([^/]+)"));
        r.flags = flags;
        r.handler = h;
        routes.add(r);
    }

    /** One request as the handlers see it. */
    static final class Req {
        String method, path;
        String[] params;
        Map<String, String> query = new LinkedHashMap<>();
        byte[] body;
        JsonElement json;
        byte[] upload;
        Model.Citizen me;
        RecordedRequest raw;

        JsonObject obj() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        String param(int i) {
            return params[i];
        }

        int intParam(int i) throws Fail {
            try {
                return Integer.parseInt(params[i]);
            } catch (NumberFormatException e) {
                throw new Fail(400, "GENERIC_ERROR", "Invalid id " + params[i], "somethingWentWrong");
            }
        }

        String q(String key, String def) {
            String v = query.get(key);
            return v == null ? def : v;
        }

        int qi(String key, int def) {
            try {
                return query.containsKey(key) ? Integer.parseInt(query.get(key)) : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String header(String name) {
            return raw.getHeader(name);
        }
    }

    /** A refusal: HTTP code, status string, reason for the user, and the error type the queue side reads. */
    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;
        final String status, type;

        Fail(int code, String status, String reason, String type) {
            super(reason);
            this.code = code;
            this.status = status;
            this.type = type;
        }
    }

    /** A reply other than {status OK, data}: extra top-level fields, or a raw JSON body. */
    static final class Reply {
        int code = 200;
        JsonElement rawBody;
        JsonObject envelope;
        byte[] bytes;
        String contentType;

        static Reply ok(Object data) {
            Reply r = new Reply();
            r.envelope = Json.obj("status", "OK", "reason", "", "data", data);
            return r;
        }

        static Reply raw(JsonElement body) {
            Reply r = new Reply();
            r.rawBody = body;
            return r;
        }

        static Reply bytes(byte[] b, String contentType) {
            Reply r = new Reply();
            r.bytes = b;
            r.contentType = contentType;
            return r;
        }

        Reply with(String key, Object value) {
            envelope.add(key, Json.el(value));
            return this;
        }
    }

    private synchronized MockResponse handle(RecordedRequest rec) {
        String full = rec.getPath() == null ? "/" : rec.getPath();
        String path = full, query = "";
        int qm = full.indexOf('?');
        if (qm >= 0) {
            path = full.substring(0, qm);
            query = full.substring(qm + 1);
        }
        path = path.replaceAll("/+", "/").replaceAll("^/", "").replaceAll("/$", "");
        Map<String, String> q = parseQuery(query);

        if (path.startsWith("ws/") || path.equals("ws")) {
            return openStream(path.length() > 3 ? path.substring(3) : "", q);
        }

        for (Route route : routes) {
            if (!route.method.equals(rec.getMethod())) continue;
            Matcher mt = route.pattern.matcher(path);
            if (!mt.matches()) continue;
            received.add(rec.getMethod() + " " + path + ("gzip".equalsIgnoreCase(rec.getHeader("Content-Encoding")) ? " gzip" : ""));
            // The queue client sends request-guid on every call; Retrofit calls never do.
            boolean retrofit = rec.getHeader("request-guid") == null;
            Req r = new Req();
            r.method = rec.getMethod();
            r.path = path;
            r.params = new String[mt.groupCount()];
            for (int i = 0; i < r.params.length; i++) r.params[i] = decode(mt.group(i + 1));
            r.query = q;
            r.raw = rec;
            try {
                readBody(rec, r);
                r.me = authenticate(rec);
                if ((route.flags & OPEN) == 0 && r.me == null) {
                    throw new Fail(401, "UNAUTHORIZED", "Your session has expired. Please log in again.", "invalidToken");
                }
                Object out = route.handler.handle(r);
                Reply reply = out instanceof Reply ? (Reply) out : Reply.ok(out);
                return respond(reply);
            } catch (Fail f) {
                log(r.method + " " + path + " -> " + f.code + " " + f.status + ": " + f.getMessage());
                JsonObject body = Json.obj("status", f.status, "reason", f.getMessage(),
                        "data", retrofit ? null : Json.arr(Json.obj("type", f.type)));
                return json(f.code, body);
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
                JsonObject body = Json.obj("status", "GENERIC_ERROR", "reason", "Something went wrong on our side.",
                        "data", retrofit ? null : Json.arr(Json.obj("type", "somethingWentWrong")));
                return json(500, body);
            }
        }
        log(rec.getMethod() + " " + path + " -> 404 (no such endpoint)");
        return json(404, Json.obj("status", "NOT_FOUND", "reason", "No such endpoint", "data", null));
    }

    private MockResponse respond(Reply reply) {
        if (reply.bytes != null) {
            return new MockResponse().setResponseCode(reply.code)
                    .setHeader("Content-Type", reply.contentType)
                    .setBody(new Buffer().write(reply.bytes));
        }
        return json(reply.code, reply.rawBody != null ? reply.rawBody : reply.envelope);
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    private Model.Citizen authenticate(RecordedRequest rec) {
        List<String> ids = rec.getHeaders().values("Token-Id");
        List<String> keys = rec.getHeaders().values("Token-Key");
        for (String id : ids) {
            Model.Citizen c = m.byUniqueId(id);
            if (c != null && c.token != null && keys.contains(c.token)) return c;
        }
        return null;
    }

    private static void readBody(RecordedRequest rec, Req r) throws IOException, Fail {
        byte[] bytes = rec.getBody().readByteArray();
        if ("gzip".equalsIgnoreCase(rec.getHeader("Content-Encoding"))) {
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                bytes = out.toByteArray();
            }
        }
        r.body = bytes;
        String type = rec.getHeader("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            MediaType mt = MediaType.parse(type);
            String boundary = mt == null ? null : mt.parameter("boundary");
            if (boundary == null) throw new Fail(400, "GENERIC_ERROR", "Malformed upload", "somethingWentWrong");
            try (MultipartReader reader = new MultipartReader(new Buffer().write(bytes), boundary)) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    byte[] data = part.body().readByteArray();
                    if (disposition != null && disposition.contains("name=\"file\"")) r.upload = data;
                }
            }
            return;
        }
        if (bytes.length > 0) {
            try {
                r.json = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new Fail(400, "GENERIC_ERROR", "The request body is not JSON", "somethingWentWrong");
            }
        }
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> q = new LinkedHashMap<>();
        if (query.isEmpty()) return q;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) q.put(decode(pair), "");
            else q.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ------------------------------------------------------------------ push stream

    private final class StreamSocket extends WebSocketListener {
        final List<Integer> citizenIds = new ArrayList<>();
        WebSocket socket;
        int frames;
        long afterEventId;
        long sinceTime;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (BackendServer.this) {
                socket = webSocket;
                sockets.add(this);
                List<JsonObject> backlog = new ArrayList<>();
                for (int id : citizenIds) backlog.addAll(streamEvents.getOrDefault(id, List.of()));
                backlog.sort((a, b) -> Integer.compare(a.get("eventid").getAsInt(), b.get("eventid").getAsInt()));
                for (JsonObject e : backlog) {
                    long eventId = e.get("eventid").getAsLong();
                    long time = e.getAsJsonObject("text").get("serverTimestamp").getAsLong();
                    if (afterEventId > 0 ? eventId > afterEventId : time >= sinceTime) send(e);
                }
            }
        }

        void send(JsonObject event) {
            JsonObject frame = Json.obj("id", frames++, "eventid", event.get("eventid"), "text", event.get("text"));
            socket.send(frame.toString());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            drop();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            drop();
        }

        private void drop() {
            synchronized (BackendServer.this) {
                sockets.remove(this);
            }
        }
    }

    private MockResponse openStream(String streams, Map<String, String> q) {
        StreamSocket s = new StreamSocket();
        for (String name : streams.split("[,/;]")) {
            Model.Citizen c = m.byUniqueId(name.trim());
            if (c != null) s.citizenIds.add(c.id);
        }
        if (s.citizenIds.isEmpty()) {
            log("stream " + streams + " -> 404 (no such stream)");
            return json(404, Json.obj("status", "NOT_FOUND", "reason", "No such stream", "data", null));
        }
        try {
            s.afterEventId = Long.parseLong(q.getOrDefault("eventid", "0"));
        } catch (NumberFormatException e) {
            s.afterEventId = 0;
        }
        if (q.containsKey("time")) {
            try {
                SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
                s.sinceTime = f.parse(q.get("time")).getTime() / 1000;
            } catch (Exception e) {
                s.sinceTime = 0;
            }
        }
        return new MockResponse().withWebSocketUpgrade(s);
    }

    /** Records a stream action for the citizen and sends it to the citizen's open streams. */
    void push(int citizenId, String action, JsonObject fields) {
        JsonObject text = Json.obj("action", action, "serverTimestamp", Model.now());
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) text.add(e.getKey(), e.getValue());
        JsonObject event = Json.obj("eventid", ++lastEventId, "text", text);
        streamEvents.computeIfAbsent(citizenId, k -> new ArrayList<>()).add(event);
        for (StreamSocket s : sockets) {
            if (s.citizenIds.contains(citizenId) && s.socket != null) s.send(event);
        }
    }

    /** The URL under which a stored file is served. */
    String fileUrl(int fileId) {
        return base + "files/" + fileId + ".jpg";
    }

    static JsonArray arrayOf(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }
}
