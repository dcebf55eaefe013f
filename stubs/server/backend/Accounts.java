/*
 * Part of the in-memory backend replacement (stubs/server, package backend): accounts - login and
 * registration with one-time codes (printed to the log in place of the SMS gateway; a wrong code is
 * refused, five wrong codes end the attempt), tokens, accounts sharing one number (duplicates) and
 * the choice among them, profile, number verification, push token, uploaded images, the extended
 * profile sections, and the full sync (v10/citizen/sync).
 *
 * Sync reply data: user, config, upSell, communitySettings, hashes{defaults, devices, contactConfigs,
 * places, communities, profileCompletion, config, upSell, incidents}, and each section whose hash
 * differs from the one the app sent: defaults{types, categories}, contactConfigs[], contactLocations[],
 * devices[], places[], communities[{community, communityMember}], profileCompletion[], incident{...as
 * GET citizen/incident}; plus newsfeed[] (cards newer than newsfeed.lastId or changed after
 * newsfeed.maxTimestamp).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Model.Citizen;
import backend.Model.Pending;

final class Accounts {
    private final BackendServer s;
    private final Model m;

    /** The extended-profile sections and the fields each one counts for completion. */
    static final Map<String, String[]> SECTIONS = new LinkedHashMap<>();

    static {
        SECTIONS.put("personal", new String[]{"gender", "idNumber", "dateOfBirth", "preferredLanguage", "race",
                "nextOfKinName", "nextOfKinContactNumber"});
        SECTIONS.put("medical", new String[]{"hasMedicalAid", "bloodType", "medicalConditions"});
        SECTIONS.put("primaryVehicle", new String[]{"hasVehicle", "make", "model", "colour", "licenseNumber"});
        SECTIONS.put("addresses", new String[]{"homeAddress", "workAddress"});
        SECTIONS.put("homeSecurity", new String[]{"hasAlarmCompany", "hasInsurance"});
    }

    static final int MAX_ATTEMPTS = 5;

    Accounts(BackendServer s) {
        this.s = s;
        this.m = s.m;
        int OPEN = BackendServer.OPEN;
        s.route("POST", "v10/citizen/login", OPEN, this::login);
        s.route("POST", "v10/citizen/register", OPEN, this::register);
        s.route("POST", "v10/citizen/login/otp/verify", OPEN, r -> verify(r, false));
        s.route("POST", "v10/citizen/register/otp/verify", OPEN, r -> verify(r, true));
        s.route("POST", "v4/citizen/register/otp/verify", OPEN, r -> verify(r, true));
        s.route("POST", "v4/citizen/otp/callback", OPEN, this::callBack);
        s.route("POST", "v10/citizen/accounts", 0, this::accounts);
        s.route("POST", "v10/citizen/account/enabled", 0, this::chooseAccount);
        s.route("PUT", "citizen/push", 0, r -> {
            r.me.pushToken = Json.str(r.obj(), "pushToken", null);
            r.me.pushType = Json.integer(r.obj(), "type", 0);
            return null;
        });
        s.route("POST", "citizen/profile/verification/send", 0, this::sendVerification);
        s.route("POST", "citizen/otp/callback", 0, this::callBackForNumber);
        s.route("PUT", "citizen/profile", 0, this::updateProfile);
        s.route("POST", "citizen/profile/image", 0, r -> {
            Model.StoredFile f = store(r);
            r.me.profileImageUrl = s.fileUrl(f.id);
            return Json.obj("profileImageUrl", r.me.profileImageUrl);
        });
        s.route("POST", "v8/citizen/file/image", 0, r -> {
            Model.StoredFile f = store(r);
            return Json.obj("id", f.id, "fullUrl", s.fileUrl(f.id), "url", s.fileUrl(f.id),
                    "width", f.width, "height", f.height);
        });
        s.route("GET", "files/{name}", OPEN, r -> {
            Model.StoredFile f = m.files.get(parseLeadingInt(r.param(0)));
            if (f == null) throw new Fail(404, "NOT_FOUND", "No such file", "somethingWentWrong");
            return BackendServer.Reply.bytes(f.bytes, f.contentType);
        });
        s.route("GET", "v4/citizen/profile/extended/{section}", 0, r -> {
            String section = section(r);
            JsonObject stored = r.me.extendedProfile.get(section);
            return stored == null ? new JsonObject() : stored.deepCopy();
        });
        s.route("PUT", "v4/citizen/profile/extended/{section}", 0, r -> {
            String section = section(r);
            r.me.extendedProfile.put(section, r.obj().deepCopy());
            JsonObject out = Json.obj("section", completion(r.me, section));
            JsonObject all = profileCompletion(r.me);
            for (Map.Entry<String, JsonElement> e : all.entrySet()) out.add(e.getKey(), e.getValue());
            return out;
        });
        s.route("POST", "v10/citizen/sync", 0, this::sync);
        s.route("POST", "v4/citizen/token/validate", 0, r -> {
            deviceInfo(r.me, r.obj());
            return Json.obj("user", user(r.me));
        });
        s.route("GET", "v6/citizen/ping", 0, r -> Json.obj("serverTimestamp", Model.now()));
        s.route("POST", "v8/citizen/close", 0, r -> {
            close(r.me);
            return null;
        });
    }

    // ------------------------------------------------------------------ login and registration

    private Object login(Req r) throws Fail {
        JsonObject b = r.obj();
        String number = Json.str(b, "contactNumber", "");
        String email = Json.str(b, "emailAddress", "");
        String idNumber = Json.str(b, "idNumber", "");
        Citizen c = null;
        if (!number.isBlank()) {
            c = m.primaryByNumber(number);
        } else if (!email.isBlank()) {
            c = m.byEmail(email);
        } else if (!idNumber.isBlank() && Json.bool(b, "isDstvMember", false)) {
            for (Model.Dstv d : m.dstv) {
                if (d.idNumber.equals(idNumber.trim())) c = m.primaryByNumber(d.msisdn);
            }
        } else {
            throw new Fail(400, "GENERIC_ERROR", "Enter your mobile number.", "citizenAccountDoesNotExist");
        }
        if (c == null) {
            throw new Fail(404, "NOT_FOUND", "There is no account for these details. Please sign up.",
                    "citizenAccountDoesNotExist");
        }
        deviceInfo(c, b);
        Pending p = newPending(false, c.msisdn, c.email);
        p.citizenId = c.id;
        return Json.obj("loginId", p.id);
    }

    private Object register(Req r) throws Fail {
        JsonObject b = r.obj();
        String number = Json.str(b, "contactNumber", "");
        String first = Json.str(b, "firstName", "").trim();
        String email = Json.str(b, "emailAddress", "").trim();
        if (Model.msisdn(number).length() < 9) {
            throw new Fail(400, "GENERIC_ERROR", "Enter a valid mobile number.", "citizenRegisterInvalidId");
        }
        if (first.isEmpty()) {
            throw new Fail(400, "GENERIC_ERROR", "Enter your first name.", "citizenRegisterInvalidId");
        }
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(400, "GENERIC_ERROR", "Enter a valid e-mail address.", "citizenRegisterInvalidId");
        }
        Citizen existing = m.primaryByNumber(number);
        if (existing != null) {
            // The number has an account: the code logs in to it (the app offers to continue).
            Pending p = newPending(false, existing.msisdn, existing.email);
            p.citizenId = existing.id;
            BackendServer.Reply reply = BackendServer.Reply.ok(Json.obj("loginId", p.id, "registrationId", null));
            reply.envelope.addProperty("status", "DUPLICATE");
            reply.envelope.addProperty("reason", "An account with this number already exists. Continue to log in to it.");
            return reply;
        }
        Pending p = newPending(true, Model.msisdn(number), email);
        p.payload = b.deepCopy();
        return Json.obj("loginId", null, "registrationId", p.id);
    }

    private Pending newPending(boolean registration, String msisdn, String email) {
        Pending p = new Pending();
        p.id = m.randomHex(10);
        p.registration = registration;
        p.msisdn = msisdn;
        p.email = email;
        m.pending.put(p.id, p);
        sendCode(p);
        return p;
    }

    private void sendCode(Pending p) {
        p.code = m.newCode();
        p.attempts = 0;
        m.lastCodes.put(p.msisdn, p.code);
        if (p.email != null && !p.email.isBlank()) m.lastCodes.put(p.email.trim().toLowerCase(Locale.ROOT), p.code);
        BackendServer.log("SMS to " + p.msisdn + ": your one-time code is " + p.code);
    }

    private Object verify(Req r, boolean registration) throws Fail {
        JsonObject b = r.obj();
        String id = Json.str(b, registration ? "registrationId" : "loginId", "");
        String code = Json.str(b, "code", "").trim();
        Pending p = m.pending.get(id);
        if (p == null || p.registration != registration) {
            throw new Fail(404, "NOT_FOUND", "This code has expired. Please request a new one.",
                    "citizenRegisterInvalidVerificationCode");
        }
        if (!p.code.equals(code)) {
            if (++p.attempts >= MAX_ATTEMPTS) {
                m.pending.remove(id);
                throw new Fail(400, "INVALID_CODE", "Too many wrong codes. Please start again.",
                        "citizenRegistrationLocked");
            }
            throw new Fail(400, "INVALID_CODE", "The code you entered is incorrect.",
                    "citizenRegisterInvalidVerificationCode");
        }
        m.pending.remove(id);
        Citizen c;
        if (registration) {
            JsonObject pl = p.payload;
            c = m.newCitizen(Json.str(pl, "firstName", ""), Json.str(pl, "lastName", ""),
                    Json.str(pl, "contactNumber", ""), Json.str(pl, "emailAddress", ""));
            c.idNumber = Json.str(pl, "idNumber", "");
            c.subscribedMailingList = Json.bool(pl, "subscribedMailingList", false);
            c.subscribedSponsor = Json.bool(pl, "subscribedSponsor", false);
            deviceInfo(c, pl);
            s.communities.applyInvites(c);
            s.contacts.linkInvites(c);
        } else {
            c = m.citizens.get(p.citizenId);
            if (c == null || c.closed) throw new Fail(404, "NOT_FOUND", "This account was closed.", "citizenAccountDoesNotExist");
        }
        return verifyOtp(c);
    }

    /** [VerifyOtp]: citizen, new token, device-shop config, hasDuplicates. */
    private JsonObject verifyOtp(Citizen c) {
        c.token = m.randomHex(16);
        return Json.obj("citizen", citizenDto(c), "token", c.token, "config", config(), "hasDuplicates", m.hasDuplicates(c));
    }

    JsonObject config() {
        String shop = s.baseUrl() + "shop/";
        return Json.obj("devices", Json.obj("enabled", true, "purchaseUrl", shop + "devices",
                "directCheckoutUrl", shop + "checkout", "paymentMethodUrl", shop + "payment-method"));
    }

    static String localNumber(String msisdn) {
        return msisdn.startsWith("27") && msisdn.length() == 11 ? "0" + msisdn.substring(2) : msisdn;
    }

    JsonObject citizenDto(Citizen c) {
        boolean plus = s.subscriptions.hasPlus(c);
        return Json.obj("firstName", c.firstName, "lastName", c.lastName, "emailAddress", c.email,
                "uniqueId", c.uniqueId, "contactNumber", localNumber(c.msisdn),
                "profileImageUrl", c.profileImageUrl.isEmpty() ? null : c.profileImageUrl,
                "maskedContactNumber", Model.masked(localNumber(c.msisdn), 3),
                "maskedEmailAddress", Model.maskedEmail(c.email),
                "paymentMethod", s.subscriptions.paymentMethod(c), "noOfPanics", c.noOfPanics,
                "isDstvSubscriber", s.subscriptions.dstvFor(c) != null, "hasPanicCounter", c.hasPanicCounter,
                "hasPlusSubscription", plus, "accountSuspended", c.accountSuspended,
                "subscriptionStatus", plus ? 1 : 0);
    }

    private Object callBack(Req r) throws Fail {
        JsonObject b = r.obj();
        Pending p = m.pending.get(Json.str(b, "loginId", ""));
        if (p == null) p = m.pending.get(Json.str(b, "registrationId", ""));
        if (p == null) throw new Fail(404, "NOT_FOUND", "This code has expired. Please start again.", "somethingWentWrong");
        BackendServer.log("voice call to " + p.msisdn + ": your one-time code is " + p.code);
        return Json.obj("text", "We are calling " + Model.displayNumber(p.msisdn) + " now to read you your code.");
    }

    // ------------------------------------------------------------------ several accounts on one number

    private Object accounts(Req r) throws Fail {
        String number = Model.msisdn(Json.str(r.obj(), "contactNumber", ""));
        if (!number.equals(r.me.msisdn)) {
            throw new Fail(403, "FORBIDDEN", "You can only list the accounts of your own number.", "somethingWentWrong");
        }
        List<JsonObject> out = new ArrayList<>();
        for (Citizen c : m.byNumber(number)) {
            out.add(Json.obj("citizen", citizenDto(c), "emergencyContacts", s.contacts.ownedBy(c).size(),
                    "communities", s.communities.memberships(c).size()));
        }
        return out;
    }

    private Object chooseAccount(Req r) throws Fail {
        Citizen target = m.byUniqueId(Json.str(r.obj(), "uniqueId", ""));
        if (target == null || !target.msisdn.equals(r.me.msisdn)) {
            throw new Fail(404, "NOT_FOUND", "That account is not one of yours.", "citizenAccountDoesNotExist");
        }
        m.chosenAccount.put(target.msisdn, target.id);
        if (target != r.me) r.me.token = null;
        return verifyOtp(target);
    }

    // ------------------------------------------------------------------ profile

    private Object sendVerification(Req r) throws Fail {
        String number = Model.msisdn(Json.str(r.obj(), "contactNumber", ""));
        if (number.length() < 9) {
            throw new Fail(400, "GENERIC_ERROR", "Enter a valid mobile number.", "userSmsVerificationSendFailed");
        }
        Pending p = new Pending();
        p.id = "profile-" + r.me.id;
        p.msisdn = number;
        p.citizenId = r.me.id;
        m.pending.put(p.id, p);
        sendCode(p);
        return BackendServer.Reply.ok(Json.obj("type", "sms")).with("type", "sms");
    }

    private Object callBackForNumber(Req r) throws Fail {
        String number = Model.msisdn(Json.str(r.obj(), "contactNumber", ""));
        Pending p = m.pending.get("profile-" + r.me.id);
        if (p == null || !p.msisdn.equals(number)) {
            throw new Fail(400, "GENERIC_ERROR", "Request a code for this number first.", "userSmsVerificationSendFailed");
        }
        BackendServer.log("voice call to " + p.msisdn + ": your one-time code is " + p.code);
        return Json.obj("text", "We are calling " + Model.displayNumber(p.msisdn) + " now to read you your code.");
    }

    private Object updateProfile(Req r) throws Fail {
        JsonObject b = r.obj();
        Citizen me = r.me;
        String number = Model.msisdn(Json.str(b, "contactNumber", me.msisdn));
        if (!number.equals(me.msisdn)) {
            Pending p = m.pending.get("profile-" + me.id);
            String code = Json.str(b, "verificationCode", "");
            if (p == null || !p.msisdn.equals(number)) {
                throw new Fail(400, "GENERIC_ERROR", "Verify the new number first.", "userSmsVerificationInvalidCode");
            }
            if (!p.code.equals(code.trim())) {
                if (++p.attempts >= MAX_ATTEMPTS) m.pending.remove(p.id);
                throw new Fail(400, "GENERIC_ERROR", "The verification code is incorrect.", "userSmsVerificationInvalidCode");
            }
            m.pending.remove(p.id);
            me.msisdn = number;
        }
        String email = Json.str(b, "emailAddress", me.email).trim();
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(400, "GENERIC_ERROR", "Enter a valid e-mail address.", "somethingWentWrong");
        }
        me.email = email;
        me.firstName = Json.str(b, "firstName", me.firstName).trim();
        me.lastName = Json.str(b, "lastName", me.lastName).trim();
        me.subscribedMailingList = Json.bool(b, "subscribedMailingList", me.subscribedMailingList);
        me.subscribedNewsAlerts = Json.bool(b, "subscribedNewsAlerts", me.subscribedNewsAlerts);
        me.subscribedSponsor = Json.bool(b, "subscribedSponsor", me.subscribedSponsor);
        return BackendServer.Reply.ok(user(me)).with("type", "profileUpdated");
    }

    /** d.user as Main.initUser(JSONObject) reads it. */
    JsonObject user(Citizen c) {
        boolean plus = s.subscriptions.hasPlus(c);
        return Json.obj("id", c.id, "uniqueId", c.uniqueId, "fullName", c.fullName(), "firstName", c.firstName,
                "lastName", c.lastName, "contactNumber", localNumber(c.msisdn),
                "contactNumberDisplay", Model.displayNumber(c.msisdn), "emailAddress", c.email,
                "profileImageUrl", c.profileImageUrl, "hasPlusSubscription", plus,
                "accountSuspended", c.accountSuspended, "subscriptionStatus", plus ? 1 : 0,
                "paymentMethod", s.subscriptions.paymentMethod(c), "noOfPanics", c.noOfPanics,
                "hasPanicCounter", c.hasPanicCounter, "subscribedMailingList", c.subscribedMailingList,
                "subscribedNewsAlerts", c.subscribedNewsAlerts, "subscribedSponsor", c.subscribedSponsor);
    }

    private void close(Citizen c) {
        c.closed = true;
        c.token = null;
        for (Model.Contact k : new ArrayList<>(m.contacts.values())) {
            if (k.ownerId == c.id) s.contacts.remove(k);
            else if (k.contactCitizenId == c.id) s.contacts.remove(k);
        }
        for (Model.Community cm : m.communities.values()) cm.members.remove(c.id);
    }

    private void deviceInfo(Citizen c, JsonObject b) {
        c.deviceMake = Json.str(b, "deviceMake", c.deviceMake);
        c.deviceModel = Json.str(b, "deviceModel", c.deviceModel);
        c.deviceOsVersion = Json.str(b, "deviceOsVersion", c.deviceOsVersion);
        c.deviceName = Json.str(b, "deviceName", c.deviceName);
        if (Json.has(b, "batteryLevel")) c.batteryLevel = Json.integer(b, "batteryLevel", c.batteryLevel);
        if (Json.has(b, "batteryState")) c.batteryState = Json.integer(b, "batteryState", c.batteryState);
    }

    // ------------------------------------------------------------------ files

    private Model.StoredFile store(Req r) throws Fail {
        if (r.upload == null || r.upload.length == 0) {
            throw new Fail(400, "GENERIC_ERROR", "No image was sent.", "somethingWentWrong");
        }
        int[] size = imageSize(r.upload);
        if (size == null) throw new Fail(400, "GENERIC_ERROR", "The file is not a JPEG or PNG image.", "somethingWentWrong");
        Model.StoredFile f = new Model.StoredFile();
        f.id = m.nextId("file");
        f.ownerId = r.me.id;
        f.bytes = r.upload;
        f.contentType = r.upload[0] == (byte) 0x89 ? "image/png" : "image/jpeg";
        f.width = size[0];
        f.height = size[1];
        m.files.put(f.id, f);
        return f;
    }

    /** Width and height from a JPEG's SOF segment or a PNG's IHDR; null if neither. */
    static int[] imageSize(byte[] b) {
        if (b.length > 24 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return new int[]{readInt(b, 16), readInt(b, 20)};
        }
        if (b.length < 4 || (b[0] & 0xff) != 0xFF || (b[1] & 0xff) != 0xD8) return null;
        int i = 2;
        while (i + 9 < b.length) {
            if ((b[i] & 0xff) != 0xFF) return null;
            int marker = b[i + 1] & 0xff;
            int len = ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
            if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
                int h = ((b[i + 5] & 0xff) << 8) | (b[i + 6] & 0xff);
                int w = ((b[i + 7] & 0xff) << 8) | (b[i + 8] & 0xff);
                return new int[]{w, h};
            }
            i += 2 + len;
        }
        return null;
    }

    private static int readInt(byte[] b, int at) {
        return ((b[at] & 0xff) << 24) | ((b[at + 1] & 0xff) << 16) | ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff);
    }

    private static int parseLeadingInt(String name) {
        String digits = name.replaceAll("^(\\d+).*$", "$1");
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ------------------------------------------------------------------ extended profile

    private static String section(Req r) throws Fail {
        String section = r.param(0);
        if (!SECTIONS.containsKey(section)) throw new Fail(404, "NOT_FOUND", "No such profile section", "somethingWentWrong");
        return section;
    }

    static JsonObject completion(Citizen c, String section) {
        String[] fields = SECTIONS.get(section);
        JsonObject stored = c.extendedProfile.get(section);
        int done = 0;
        for (String f : fields) {
            if (stored != null && Json.has(stored, f) && !Json.str(stored, f, "").isBlank()) done++;
        }
        return Json.obj("key", section, "completed", done, "total", fields.length, "isSectionComplete", done == fields.length);
    }

    /** All sections, and the totals over them. */
    static JsonObject profileCompletion(Citizen c) {
        JsonArray sections = new JsonArray();
        int done = 0, total = 0;
        for (String key : SECTIONS.keySet()) {
            JsonObject one = completion(c, key);
            sections.add(one);
            done += one.get("completed").getAsInt();
            total += one.get("total").getAsInt();
        }
        return Json.obj("sections", sections, "completed", done, "total", total,
                "percentageCompleted", total == 0 ? 0 : done * 100 / total);
    }

    // ------------------------------------------------------------------ sync

    private Object sync(Req r) {
        Citizen me = r.me;
        JsonObject b = r.obj();
        deviceInfo(me, b);
        JsonObject data = Json.obj("user", user(me), "config", config(), "upSell", s.subscriptions.upSell(me),
                "communitySettings", Json.obj("shareIncidentsToCommunities", me.shareIncidentsToCommunities));
        JsonObject hashes = new JsonObject();

        JsonObject defaults = Json.obj("types", BackendServer.arrayOf(s.world.incidentTypes),
                "categories", BackendServer.arrayOf(s.world.incidentCategories));
        JsonObject contactSection = s.contacts.section(me);
        JsonArray devices = s.devices.section(me);
        JsonArray places = s.contacts.placesSection(me);
        JsonArray communities = s.communities.section(me);
        JsonArray completion = profileCompletion(me).getAsJsonArray("sections");
        JsonObject incident = s.incidents.current(me);

        section(data, hashes, b, "defaults", "defaults", "defaults", defaults);
        section(data, hashes, b, "contacts", "contactConfigs", null, contactSection);
        section(data, hashes, b, "devices", "devices", "devices", devices);
        section(data, hashes, b, "userPlaces", "places", "places", places);
        section(data, hashes, b, "communities", "communities", "communities", communities);
        section(data, hashes, b, "incidents", "incidents", "incident", incident);
        hashes.addProperty("profileCompletion", Model.hash(completion.toString()));
        data.add("profileCompletion", completion);
        hashes.addProperty("config", Model.hash(data.get("config").toString()));
        hashes.addProperty("upSell", Model.hash(String.valueOf(data.get("upSell"))));
        data.add("hashes", hashes);

        JsonObject feed = Json.child(b, "newsfeed");
        data.add("newsfeed", s.communities.feedSince(me, Json.integer(feed, "lastId", 0), Json.lng(feed, "maxTimestamp", 0)));
        return data;
    }

    /** Adds the section when its hash differs from the app's; contacts spread into two arrays. */
    private static void section(JsonObject data, JsonObject hashes, JsonObject request, String requestKey,
                                String hashKey, String dataKey, JsonElement content) {
        String hash = Model.hash(content.toString());
        hashes.addProperty(hashKey, hash);
        if (hash.equals(Json.str(request, requestKey, ""))) return;
        if (dataKey != null) {
            data.add(dataKey, content);
        } else {
            for (Map.Entry<String, JsonElement> e : content.getAsJsonObject().entrySet()) data.add(e.getKey(), e.getValue());
        }
    }
}
