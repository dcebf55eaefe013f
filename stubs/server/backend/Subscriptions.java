/*
 * Part of the in-memory backend replacement (stubs/server, package backend): subscription plans,
 * Plus subscriptions and their seats (assign to self or someone else, free a seat, cancel), device
 * subscriptions, in-app purchase completion and DStv. A store purchase counts only when the store
 * has confirmed its token to the server (BackendServer.confirmStorePurchase, a test's own call);
 * DStv answers come from the server's own DStv records (BackendServer.addDstvAccount).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Model.Citizen;
import backend.Model.Subscription;

final class Subscriptions {
    static final int ACTIVE = 1, CANCELLED = 3;
    // The app's payment methods (Main.PAYMENT_METHOD_*): none, card (web shop), Apple, Google, Huawei; a DStv
    // account pays outside them.
    static final int PAY_NONE = -1, PAY_CARD = 0, PAY_GOOGLE = 2, PAY_HUAWEI = 3, PAY_DSTV = PAY_NONE;
    static final long MONTH = 30L * 24 * 3600, YEAR = 365L * 24 * 3600;

    // id, key, name, price in cents (as FormatterUtil reads it), billingFrequency (3 monthly, 12 annually, as
    // the app reads them), minMembers, maxMembers, type
    final List<JsonObject> plans = List.of(
            plan(1, "plus_individual_monthly", "Individual Monthly", 4999, 3, 1, 1, 1),
            plan(2, "plus_family_monthly", "Family Monthly", 9999, 3, 2, 5, 2),
            plan(3, "plus_individual_annual", "Individual Annual", 49999, 12, 1, 1, 1),
            plan(4, "plus_family_annual", "Family Annual", 99999, 12, 2, 5, 2));

    private final BackendServer s;
    private final Model m;

    Subscriptions(BackendServer s) {
        this.s = s;
        this.m = s.m;
        int OPEN = BackendServer.OPEN;
        s.route("GET", "v8/citizen/iap/subscription/plans", OPEN, r -> {
            List<JsonObject> monthly = new ArrayList<>(), annually = new ArrayList<>();
            for (JsonObject p : plans) (p.get("billingFrequency").getAsInt() == 3 ? monthly : annually).add(p);
            return Json.obj("monthly", monthly, "annually", annually);
        });
        s.route("POST", "v8/citizen/iap/google/complete", 0, r -> {
            JsonObject b = r.obj();
            JsonObject plan = purchase(Json.str(b, "token", ""), Json.str(b, "productId", ""), "googleIAPIdentifier");
            grant(r.me, plan, PAY_GOOGLE);
            return state(r.me);
        });
        s.route("POST", "v8/citizen/iap/huawei/complete", 0, r -> {
            JsonObject b = r.obj();
            JsonObject plan = purchase(Json.str(b, "purchaseToken", ""), Json.str(b, "subscriptionId", ""), "huaweiIAPIdentifier");
            grant(r.me, plan, PAY_HUAWEI);
            return state(r.me);
        });
        s.route("GET", "v5/citizen/subscriptions", 0, r -> state(r.me));
        s.route("PUT", "v8/citizen/iap/subscription/assign/self", 0, r -> assign(r.me, freeSeat(r.me), r.me, null, null));
        s.route("PUT", "v8/citizen/iap/subscription/assign", 0, r ->
                assign(r.me, freeSeat(r.me), null, Json.str(r.obj(), "fullName", ""), Json.str(r.obj(), "contactNumber", "")));
        s.route("PUT", "v5/citizen/subscription/{id}/assign/self", 0, r -> assign(r.me, seat(r), r.me, null, null));
        s.route("PUT", "v5/citizen/subscription/{id}/assign", 0, r ->
                assign(r.me, seat(r), null, Json.str(r.obj(), "fullName", ""), Json.str(r.obj(), "contactNumber", "")));
        s.route("DELETE", "v8/citizen/iap/subscription/{id}", 0, r -> {
            Subscription seat = seat(r);
            seat.userId = 0;
            seat.assignedName = seat.assignedMsisdn = null;
            return state(r.me);
        });
        s.route("DELETE", "v5/citizen/subscription/{id}", 0, r -> {
            cancel(seat(r));
            return state(r.me);
        });
        s.route("DELETE", "v5/citizen/subscriptions", 0, r -> {
            for (Subscription x : m.subscriptions.values()) if (x.ownerId == r.me.id) cancel(x);
            return state(r.me);
        });
        s.route("GET", "v9/multichoice/user/check_dstv", OPEN, this::checkDstv);
        s.route("POST", "v10/multichoice/user/update_dstv_plan", OPEN, this::updateDstv);
    }

    private static JsonObject plan(int id, String key, String name, int price, int frequency, int min, int max, int type) {
        return Json.obj("id", id, "key", key, "name", name, "price", price, "billingFrequency", frequency,
                "minMembers", min, "maxMembers", max, "type", type, "googleIAPIdentifier", key,
                "huaweiIAPIdentifier", key.replace('_', '.'),
                // What DStv members pay (a fifth off), the store products they buy, and the package
                // name the DStv plan update is sent.
                "dstvPrice", Math.round(price * 0.8), "googleIAPDstvIdentifier", key + "_dstv",
                "huaweiIAPDstvIdentifier", (key + "_dstv").replace('_', '.'), "subscribeName", name);
    }

    private JsonObject planBy(String field, String value) {
        for (JsonObject p : plans) if (p.get(field).getAsString().equals(value)) return p;
        return null;
    }

    /** The plan of a store purchase the store has confirmed and that was not used before. */
    private JsonObject purchase(String token, String productId, String field) throws Fail {
        JsonObject plan = planBy(field, productId);
        if (plan == null) plan = planBy(field.replace("IAPIdentifier", "IAPDstvIdentifier"), productId);
        if (plan == null) throw new Fail(400, "GENERIC_ERROR", "Unknown product.", "somethingWentWrong");
        Model.Purchase p = m.purchases.get(token);
        if (p == null || !p.productId.equals(productId)) {
            throw new Fail(402, "PURCHASE_FAILED", "The store has not confirmed this purchase.", "somethingWentWrong");
        }
        if (p.used) throw new Fail(409, "DUPLICATE", "This purchase was already used.", "somethingWentWrong");
        p.used = true;
        return plan;
    }

    void grantBought(Citizen owner, String planKey, int payment) {
        grant(owner, planBy("key", planKey), payment);
    }

    /** Opens the plan's seats for the buyer; the buyer takes the first. */
    private void grant(Citizen owner, JsonObject plan, int payment) {
        long period = plan.get("billingFrequency").getAsInt() == 3 ? MONTH : YEAR;
        for (Subscription x : m.subscriptions.values()) {
            if (x.ownerId == owner.id && x.kind == 0 && x.status == ACTIVE) cancel(x);
        }
        int seats = plan.get("maxMembers").getAsInt();
        for (int i = 0; i < seats; i++) {
            Subscription x = new Subscription();
            x.id = m.nextId("subscription");
            x.kind = 0;
            x.name = plan.get("name").getAsString();
            x.ownerId = owner.id;
            x.planId = plan.get("id").getAsInt();
            x.nextBillingDate = x.expires = Model.now() + period;
            if (i == 0) x.userId = owner.id;
            m.subscriptions.put(x.id, x);
        }
        m.paymentMethod.put(owner.id, payment);
    }

    private static void cancel(Subscription x) {
        x.status = CANCELLED;
    }

    private static boolean live(Subscription x) {
        return x.status == ACTIVE || (x.status == CANCELLED && x.expires > Model.now());
    }

    boolean hasPlus(Citizen c) {
        for (Subscription x : m.subscriptions.values()) {
            if (x.kind == 0 && x.userId == c.id && live(x)) return true;
        }
        return false;
    }

    int paymentMethod(Citizen c) {
        return m.paymentMethod.getOrDefault(c.id, PAY_NONE);
    }

    private Subscription seat(Req r) throws Fail {
        Subscription x = m.subscriptions.get(r.intParam(0));
        if (x == null || x.ownerId != r.me.id) throw new Fail(404, "NOT_FOUND", "No such subscription.", "somethingWentWrong");
        return x;
    }

    private Subscription freeSeat(Citizen owner) throws Fail {
        for (Subscription x : m.subscriptions.values()) {
            if (x.ownerId == owner.id && x.kind == 0 && x.status == ACTIVE && x.userId == 0 && x.assignedMsisdn == null) return x;
        }
        throw new Fail(400, "GENERIC_ERROR", "All the places on your plan are taken.", "somethingWentWrong");
    }

    private Object assign(Citizen owner, Subscription seat, Citizen self, String name, String number) throws Fail {
        if (seat.status != ACTIVE) throw new Fail(400, "GENERIC_ERROR", "This subscription is not active.", "somethingWentWrong");
        Citizen user = self;
        if (user == null) {
            String msisdn = Model.msisdn(number);
            if (msisdn.length() < 9) throw new Fail(400, "GENERIC_ERROR", "Enter a valid mobile number.", "somethingWentWrong");
            user = m.primaryByNumber(msisdn);
            seat.assignedName = name;
            seat.assignedMsisdn = msisdn;
            if (user == null) BackendServer.log("SMS to " + msisdn + ": " + owner.fullName() + " gave you Plus. Sign up to use it.");
        }
        for (Subscription x : m.subscriptions.values()) {
            if (user != null && x.ownerId == owner.id && x.kind == 0 && x.userId == user.id && x != seat) {
                // The owner may take this place too: the reply, this place, is all the app stores of it.
                if (self == null) throw new Fail(409, "DUPLICATE", user.firstName + " already has a place on your plan.", "somethingWentWrong");
            }
        }
        seat.userId = user == null ? 0 : user.id;
        if (self != null) seat.assignedName = seat.assignedMsisdn = null;
        // The place given, and under "data" the whole subscription state, as a sync reply has it.
        JsonObject out = json(seat);
        out.add("data", state(owner));
        return out;
    }

    JsonObject json(Subscription x) {
        Citizen u = m.citizens.get(x.userId);
        JsonObject user = null;
        if (u != null) {
            user = Json.obj("uniqueId", u.uniqueId, "fullName", u.fullName(), "contactNumber", Accounts.localNumber(u.msisdn),
                    "contactNumberDisplay", Model.displayNumber(u.msisdn));
        } else if (x.assignedMsisdn != null) {
            user = Json.obj("uniqueId", "", "fullName", x.assignedName == null ? "" : x.assignedName,
                    "contactNumber", Accounts.localNumber(x.assignedMsisdn), "contactNumberDisplay", Model.displayNumber(x.assignedMsisdn));
        }
        // A renewing subscription does not expire (0); a cancelled one shows when it ends.
        return Json.obj("id", x.id, "name", x.name, "status", x.status, "expires", x.status == ACTIVE ? 0 : (int) x.expires,
                "nextBillingDate", x.status == ACTIVE ? (int) x.nextBillingDate : null,
                "nextBillingTimestamp", x.nextBillingDate, "count", 1, "imageUrl", null, "user", user);
    }

    /** {subscriptions:{plus, devices, gifts}, billing} as processSubscriptionSyncResponse reads it. */
    JsonObject state(Citizen me) {
        JsonArray plus = new JsonArray(), devices = new JsonArray(), gifts = new JsonArray();
        JsonObject plan = null;
        long next = 0;
        for (Subscription x : m.subscriptions.values()) {
            if (x.ownerId == me.id && x.kind == 0) {
                plus.add(json(x));
                if (x.status == ACTIVE) {
                    plan = planBy("id", String.valueOf(x.planId));
                    next = x.nextBillingDate;
                }
            } else if (x.kind == 0 && x.userId == me.id && live(x)) {
                gifts.add(json(x));
            }
        }
        for (Model.Device d : m.devices.values()) {
            if (d.ownerId != me.id || !s.world.deviceType(d.typeId).get("hasPhone").getAsBoolean()) continue;
            devices.add(Json.obj("id", 500000 + d.id, "name", d.deviceName, "status", ACTIVE, "count", 1,
                    "expires", null, "nextBillingDate", null, "imageUrl", null, "user", null));
        }
        Model.Dstv dstv = dstvFor(me);
        JsonObject billing = Json.obj("amount", plan == null ? 0 : plan.get("price").getAsInt(),
                "nextBillingTimestamp", (int) next, "paymentMethod", paymentMethod(me),
                "maxMembers", plan == null ? 0 : plan.get("maxMembers").getAsInt(),
                "minMembers", plan == null ? 0 : plan.get("minMembers").getAsInt(),
                "iapPlan", plan == null ? (dstv != null ? dstv.dstvPackage : "") : plan.get("key").getAsString());
        return Json.obj("subscriptions", Json.obj("plus", plus, "devices", devices, "gifts", gifts), "billing", billing);
    }

    /** The family-plan offer shown to citizens without Plus (Main.parseUpSell); null for Plus users. */
    JsonObject upSell(Citizen me) {
        if (hasPlus(me)) return null;
        JsonObject family = plans.get(1);
        return Json.obj("bannerUrl", "", "subscriptionPlanId", family.get("id"),
                "mainText", "Keep your whole family safe\\nwith one plan.",
                "priceText", "R" + family.get("price").getAsInt() / 100.0 + " a month",
                "countHeadingText", "How many people?", "min", family.get("minMembers"), "max", family.get("maxMembers"),
                "price", (int) Math.round(family.get("price").getAsInt() / 100.0), "nextBillingTimestamp", Model.now() + MONTH,
                "discounts", Json.obj("3", 10, "4", 15, "5", 20));
    }

    // ------------------------------------------------------------------ DStv

    Model.Dstv dstvFor(Citizen c) {
        for (Model.Dstv d : m.dstv) if (d.linkedCitizenId == c.id) return d;
        return null;
    }

    private Object checkDstv(Req r) throws Fail {
        String idNumber = r.q("identityNumber", "").trim(), account = r.q("dstvAccountNumber", "").trim();
        if (idNumber.isEmpty() && account.isEmpty()) {
            throw new Fail(400, "GENERIC_ERROR", "Enter your ID number or DStv account number.", "somethingWentWrong");
        }
        Citizen user = r.me != null ? r.me : m.byUniqueId(r.q("userId", ""));
        String mobile = Model.msisdn(r.q("mobileNumber", user == null ? "" : user.msisdn));
        Model.Dstv found = null;
        for (Model.Dstv d : m.dstv) {
            if ((!idNumber.isEmpty() && d.idNumber.equals(idNumber)) || (!account.isEmpty() && d.customerNumber.equals(account))) found = d;
        }
        if (found == null || !found.msisdn.equals(mobile)) {
            // No package: the app reads a package as Plus; another number's account is answered as no account.
            return Json.obj("dstvMember", false, "customerNumber", "", "awaitingPayment", false, "disconnected", false,
                    "dstvMobileNumber", "", "mobileNumberMatch", false, "syncTo", "");
        }
        Citizen linked = m.citizens.get(found.linkedCitizenId);
        return Json.obj("dstvMember", true, "customerNumber", found.customerNumber, "awaitingPayment", found.awaitingPayment,
                "disconnected", found.disconnected, "dstvMobileNumber", Model.masked(Accounts.localNumber(found.msisdn), 3),
                "dstvPackage", found.dstvPackage, "mobileNumberMatch", found.msisdn.equals(mobile),
                "syncTo", linked == null ? "" : linked.uniqueId);
    }

    private Object updateDstv(Req r) throws Fail {
        JsonObject b = r.obj();
        Citizen me = r.me != null ? r.me : m.byUniqueId(Json.str(b, "userId", ""));
        if (me == null) throw new Fail(401, "UNAUTHORIZED", "Log in first.", "invalidToken");
        String account = Json.str(b, "dstvAccountNumber", "").trim(), idNumber = Json.str(b, "identityNumber", "").trim();
        Model.Dstv found = null;
        for (Model.Dstv d : m.dstv) {
            if (d.idNumber.equals(idNumber) && (account.isEmpty() || d.customerNumber.equals(account))) found = d;
        }
        if (found == null) throw new Fail(404, "NOT_FOUND", "We could not find a DStv account with these details.", "somethingWentWrong");
        if (found.linkedCitizenId != 0 && found.linkedCitizenId != me.id) {
            throw new Fail(409, "DUPLICATE", "This DStv account is linked to someone else.", "somethingWentWrong");
        }
        String action = Json.str(b, "action", "").toLowerCase();
        if (action.equals("change")) {
            if (found.linkedCitizenId != me.id) throw new Fail(400, "GENERIC_ERROR", "Link your DStv account first.", "somethingWentWrong");
            String to = Json.str(b, "toPackage", "");
            if (to.isBlank()) throw new Fail(400, "GENERIC_ERROR", "Choose the new package.", "somethingWentWrong");
            found.dstvPackage = to;
        } else if (action.equals("link")) {
            if (found.disconnected) throw new Fail(400, "GENERIC_ERROR", "This DStv account is disconnected.", "somethingWentWrong");
            // Only the holder of the account's mobile number links it (check_dstv's mobileNumberMatch).
            if (!found.msisdn.equals(me.msisdn)) {
                throw new Fail(403, "FORBIDDEN", "This DStv account belongs to another mobile number.", "somethingWentWrong");
            }
            found.linkedCitizenId = me.id;
            String pkg = Json.str(b, "package", "");
            if (!pkg.isBlank()) found.dstvPackage = pkg;
            for (Subscription x : m.subscriptions.values()) if (x.ownerId == me.id && x.kind == 0 && x.status == ACTIVE) cancel(x);
            Subscription x = new Subscription();
            x.id = m.nextId("subscription");
            x.name = "Plus (DStv " + found.dstvPackage + ")";
            x.ownerId = me.id;
            x.userId = me.id;
            x.nextBillingDate = x.expires = Model.now() + MONTH;
            m.subscriptions.put(x.id, x);
            m.paymentMethod.put(me.id, PAY_DSTV);
        } else if (action.equals("disconnect") || action.equals("reconnect") || action.equals("cancel")) {
            if (found.linkedCitizenId != me.id) throw new Fail(400, "GENERIC_ERROR", "Link your DStv account first.", "somethingWentWrong");
            // Disconnecting stops the DStv account paying for Namola, reconnecting resumes it;
            // cancelling ends the Namola plan it pays for.
            found.disconnected = action.equals("disconnect");
            for (Subscription x : m.subscriptions.values()) {
                if (x.ownerId != me.id || x.kind != 0) continue;
                if (action.equals("reconnect")) {
                    if (x.status == CANCELLED && x.expires > Model.now()) x.status = ACTIVE;
                } else if (x.status == ACTIVE) {
                    cancel(x);
                }
            }
        } else {
            throw new Fail(400, "GENERIC_ERROR", "Unknown action.", "somethingWentWrong");
        }
        return Json.obj("userId", me.uniqueId, "package", found.dstvPackage);
    }
}
