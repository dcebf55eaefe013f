/*
 * Part of the in-memory backend replacement (stubs/server, package backend): communities (create,
 * find by link code, suggestions, join with or without approval, leave, members, admins, requests,
 * blocks, invites by number, rules, permissions, name, image, location, link reset, mute,
 * auto-follow, sharing of incidents) and their posts: the news feed (cards built from the post's
 * parts, paged by lastId), create, edit, delete or hide, report, reshare, follow, status, location,
 * comments. Who may do what follows the community's permission flags and the member's status
 * (0 pending, 1 member, 4 admin).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Model.Citizen;
import backend.Model.Comment;
import backend.Model.Community;
import backend.Model.Member;
import backend.Model.Post;

final class Communities {
    static final int PENDING = 0, MEMBER = 1, ADMIN = 4;
    static final int FEED_PAGE = 50, COMMENT_PAGE = 50;
    static final String P = "v8/citizen/community";

    private final BackendServer s;
    private final Model m;

    Communities(BackendServer s) {
        this.s = s;
        this.m = s.m;
        // Fixed words first: {id} would match them too.
        s.route("GET", P + "/suggestions", 0, this::suggestions);
        s.route("POST", P + "/shareincidents", 0, r -> {
            boolean on = Json.bool(r.obj(), "isSharingIncidents", true);
            r.me.shareIncidentsToCommunities = on;
            for (Community c : m.communities.values()) {
                Member mb = c.members.get(r.me.id);
                if (mb != null) mb.shareIncidents = on;
            }
            return Json.obj("isSharingIncidents", on);
        });
        s.route("GET", P + "/hash/{code}", 0, r -> {
            for (Community c : m.communities.values()) {
                if (c.joinCode.equals(r.param(0))) return pc(c, r.me);
            }
            throw new Fail(404, "NOT_FOUND", "This link is no longer valid.", "somethingWentWrong");
        });
        s.route("POST", P + "/bulk/leave", 0, r -> {
            for (JsonElement e : Json.list(r.obj(), "communityIds")) {
                Community c = m.communities.get(e.getAsInt());
                if (c != null) leave(c, r.me);
            }
            return null;
        });
        s.route("POST", P + "/bulk/mute", 0, r -> {
            for (JsonElement e : Json.list(r.obj(), "communityIds")) {
                Community c = m.communities.get(e.getAsInt());
                Member mb = c == null ? null : c.members.get(r.me.id);
                if (mb != null) mb.isMuted = true;
            }
            return null;
        });
        s.route("POST", P + "/post", 0, this::post);
        s.route("DELETE", P + "/post", 0, r -> {
            Post p = visible(Json.integer(r.obj(), "cardId", 0), r.me);
            if (canManage(p, r.me)) p.deleted = true;
            else p.hiddenFor.add(r.me.id);
            p.modified = Model.now();
            return null;
        });
        s.route("POST", P + "/post/reshare", 0, r -> {
            Post p = visible(Json.integer(r.obj(), "cardId", 0), r.me);
            for (JsonElement e : Json.list(r.obj(), "communityIds")) {
                Community c = m.communities.get(e.getAsInt());
                if (c == null || !canPost(c, r.me)) {
                    throw new Fail(403, "FORBIDDEN", "You can't post in that community.", "somethingWentWrong");
                }
                if (!p.communityIds.contains(c.id)) p.communityIds.add(c.id);
            }
            p.modified = Model.now();
            return card(p, r.me);
        });
        s.route("POST", P + "/post/report", 0, r -> {
            Post p = visible(Json.integer(r.obj(), "cardId", 0), r.me);
            String reason = Json.str(r.obj(), "reason", "").trim();
            if (reason.isEmpty()) throw new Fail(400, "GENERIC_ERROR", "Say what is wrong with this post.", "somethingWentWrong");
            p.reports.add(Json.obj("userId", r.me.id, "reason", reason, "type", Json.str(r.obj(), "type", ""),
                    "timestamp", Model.now()));
            p.hiddenFor.add(r.me.id);
            p.modified = Model.now();
            BackendServer.log("post " + p.id + " reported by " + r.me.fullName() + ": " + reason);
            return null;
        });
        s.route("GET", P + "/post/{id}/comment", 0, this::comments);
        s.route("POST", P + "/post/{id}/comment", 0, this::addComments);
        s.route("POST", P + "/post/{id}/status", 0, r -> {
            Post p = visible(r.intParam(0), r.me);
            if (!canManage(p, r.me)) throw new Fail(403, "FORBIDDEN", "Only the author or an admin can do that.", "somethingWentWrong");
            p.status = Json.integer(r.obj(), "status", p.status);
            p.modified = Model.now();
            return card(p, r.me);
        });
        s.route("POST", P + "/post/{id}/follow", 0, r -> {
            Post p = visible(r.intParam(0), r.me);
            if (Json.bool(r.obj(), "follow", true)) p.followers.add(r.me.id);
            else p.followers.remove(r.me.id);
            return card(p, r.me);
        });
        s.route("POST", P + "/post/{id}/location", 0, r -> {
            Post p = visible(r.intParam(0), r.me);
            if (p.authorId != r.me.id) throw new Fail(403, "FORBIDDEN", "Only the author can move a post.", "somethingWentWrong");
            p.location = loc(Json.child(r.obj(), "location"));
            p.modified = Model.now();
            return card(p, r.me);
        });
        s.route("GET", P + "/post/{id}/{hash}", 0, r -> {
            Post p = visible(r.intParam(0), r.me);
            JsonObject card = card(p, r.me);
            return card.get("contentHash").getAsString().equals(r.param(1)) ? null : card;
        });
        s.route("GET", P + "/post/{id}", 0, r -> card(visible(r.intParam(0), r.me), r.me));
        // A post's share link (the action bar's shareUrl), opened by anyone: a plain page with its text.
        s.route("GET", "post/{id}", BackendServer.OPEN, r -> {
            Post p = m.posts.get(r.intParam(0));
            if (p == null || p.deleted) throw new Fail(404, "NOT_FOUND", "This post is no longer available.", "somethingWentWrong");
            Citizen author = m.citizens.get(p.authorId);
            return World.page(author == null ? "A post" : author.fullName() + " posted", p.text);
        });
        s.route("GET", "v6/citizen/newsfeed", 0, r -> {
            int lastId = r.qi("lastId", 0);
            JsonArray out = new JsonArray();
            for (Post p : m.posts.values()) {
                if (p.id > lastId && sees(p, r.me) && out.size() < FEED_PAGE) out.add(card(p, r.me));
            }
            return out;
        });

        s.route("POST", P, 0, r -> {
            JsonObject b = r.obj();
            String name = Json.str(b, "name", "").trim();
            if (name.isEmpty()) throw new Fail(400, "GENERIC_ERROR", "Give the community a name.", "somethingWentWrong");
            int type = Json.integer(b, "type", 1);
            if (type < 1 || type > 3) throw new Fail(400, "GENERIC_ERROR", "Unknown community type.", "somethingWentWrong");
            if (!Json.has(b, "latitude") || !Json.has(b, "longitude")) {
                throw new Fail(400, "GENERIC_ERROR", "Choose the community's area.", "somethingWentWrong");
            }
            int image = Json.integer(b, "imageFileId", 0);
            if (image > 0) file(image, r.me);
            Community c = create(r.me, name, type, Json.dbl(b, "latitude", 0), Json.dbl(b, "longitude", 0),
                    Json.integer(b, "radius", 1000), image);
            return pc(c, r.me);
        });
        s.route("PUT", P + "/{id}/permissions", 0, r -> {
            Community c = admin(r);
            JsonObject b = r.obj();
            c.type = Json.integer(b, "type", c.type);
            c.isPublic = Json.bool(b, "isPublic", c.isPublic);
            c.requiresMemberApproval = Json.bool(b, "requiresMemberApproval", c.requiresMemberApproval);
            c.canMembersPost = Json.bool(b, "canMembersPost", c.canMembersPost);
            c.canMembersComment = Json.bool(b, "canMembersComment", c.canMembersComment);
            c.canPostSos = Json.bool(b, "canPostSos", c.canPostSos);
            c.postsGoToAdminsOnly = Json.bool(b, "postsGoToAdminsOnly", c.postsGoToAdminsOnly);
            return pc(c, r.me);
        });
        s.route("PUT", P + "/{id}/name", 0, r -> {
            Community c = admin(r);
            String name = Json.str(r.obj(), "name", "").trim();
            if (name.isEmpty()) throw new Fail(400, "GENERIC_ERROR", "Give the community a name.", "somethingWentWrong");
            c.name = name;
            return pc(c, r.me);
        });
        s.route("PUT", P + "/{id}/image", 0, r -> {
            Community c = admin(r);
            c.imageFileId = file(Json.integer(r.obj(), "imageFileId", 0), r.me).id;
            return pc(c, r.me);
        });
        s.route("PUT", P + "/{id}/location", 0, r -> {
            Community c = admin(r);
            c.lat = Json.dbl(r.obj(), "latitude", c.lat);
            c.lng = Json.dbl(r.obj(), "longitude", c.lng);
            c.radius = Math.max(100, Json.integer(r.obj(), "radius", c.radius));
            return pc(c, r.me);
        });
        s.route("PUT", P + "/{id}/rules", 0, r -> {
            Community c = admin(r);
            c.rules = Json.str(r.obj(), "rules", "");
            return pc(c, r.me);
        });
        s.route("GET", P + "/{id}/member/blocked", 0, r -> {
            Community c = admin(r);
            List<JsonObject> all = new ArrayList<>();
            for (int uid : c.blocked) {
                Citizen u = m.citizens.get(uid);
                if (u != null && matches(u, r.q("search", ""))) all.add(person(u, false));
            }
            return page(all, r, "blockedMembers");
        });
        s.route("GET", P + "/{id}/member/request", 0, r -> {
            Community c = admin(r);
            int lastId = r.qi("lastId", 0), count = Math.max(1, r.qi("count", 20));
            List<Member> pending = new ArrayList<>();
            for (Member mb : c.members.values()) if (mb.status == PENDING) pending.add(mb);
            pending.sort(Comparator.comparingInt(mb -> mb.requestId));
            JsonArray out = new JsonArray();
            int after = 0;
            for (Member mb : pending) {
                if (mb.requestId <= lastId) continue;
                if (out.size() >= count) {
                    after++;
                    continue;
                }
                Citizen u = m.citizens.get(mb.userId);
                JsonObject j = person(u, false);
                j.remove("isAdmin");
                j.addProperty("id", mb.requestId);
                j.addProperty("requestMessage", mb.requestMessage);
                out.add(j);
            }
            return Json.obj("requests", out, "remaining", after, "total", pending.size());
        });
        s.route("GET", P + "/{id}/member", 0, r -> {
            Community c = community(r);
            if (!isMember(c, r.me)) throw new Fail(403, "FORBIDDEN", "Join the community to see its members.", "somethingWentWrong");
            List<JsonObject> all = new ArrayList<>();
            for (Member mb : c.members.values()) {
                Citizen u = m.citizens.get(mb.userId);
                if (mb.status >= MEMBER && u != null && matches(u, r.q("search", ""))) all.add(person(u, mb.status == ADMIN));
            }
            return page(all, r, "members");
        });
        s.route("POST", P + "/{id}/member/{uid}/admin", 0, r -> {
            Community c = admin(r);
            Member mb = member(c, r.intParam(1));
            boolean makeAdmin = Json.bool(r.obj(), "admin", true);
            if (!makeAdmin && mb.status == ADMIN && admins(c) == 1) {
                throw new Fail(400, "GENERIC_ERROR", "A community needs at least one admin.", "somethingWentWrong");
            }
            mb.status = makeAdmin ? ADMIN : MEMBER;
            return null;
        });
        s.route("DELETE", P + "/{id}/member/{uid}", 0, r -> {
            Community c = admin(r);
            // Removing someone on the blocked list (the app's blocked-members screen) lifts the block.
            if (!c.members.containsKey(r.intParam(1)) && c.blocked.remove(r.intParam(1))) return null;
            Member mb = member(c, r.intParam(1));
            if (mb.userId == r.me.id) throw new Fail(400, "GENERIC_ERROR", "Leave the community instead.", "somethingWentWrong");
            c.members.remove(mb.userId);
            if ("1".equals(r.q("block", "0"))) c.blocked.add(mb.userId);
            return null;
        });
        s.route("POST", P + "/{id}/member/{uid}/request/approve", 0, r -> {
            Community c = admin(r);
            Member mb = member(c, r.intParam(1));
            if (mb.status != PENDING) throw new Fail(400, "GENERIC_ERROR", "There is no request to approve.", "somethingWentWrong");
            mb.status = MEMBER;
            return null;
        });
        s.route("POST", P + "/{id}/member/{uid}/request/reject", 0, r -> {
            Community c = admin(r);
            Member mb = member(c, r.intParam(1));
            if (mb.status != PENDING) throw new Fail(400, "GENERIC_ERROR", "There is no request to reject.", "somethingWentWrong");
            c.members.remove(mb.userId);
            if ("1".equals(r.q("block", "0"))) c.blocked.add(mb.userId);
            Citizen u = m.citizens.get(mb.userId);
            String reason = Json.str(r.obj(), "reason", "");
            if (u != null) BackendServer.log("SMS to " + u.msisdn + ": your request to join " + c.name + " was declined. " + reason);
            return null;
        });
        s.route("POST", P + "/{id}/members", 0, r -> {
            Community c = admin(r);
            int added = 0, invited = 0;
            for (JsonElement e : Json.list(r.obj(), "users")) {
                JsonObject u = e.getAsJsonObject();
                String number = Model.msisdn(Json.str(u, "msisdn", ""));
                if (number.length() < 9) continue;
                Citizen other = m.primaryByNumber(number);
                if (other != null) {
                    if (!c.blocked.contains(other.id) && !isMember(c, other)) {
                        addMember(c, other.id, MEMBER);
                        added++;
                    }
                } else {
                    Member mb = new Member();
                    mb.status = MEMBER;
                    c.invitedNumbers.put(number, mb);
                    BackendServer.log("SMS to " + number + ": " + r.me.fullName() + " invites you to " + c.name
                            + ". Join: " + joinUrl(c));
                    invited++;
                }
            }
            return Json.obj("added", added, "invited", invited);
        });
        s.route("POST", P + "/{id}/leave", 0, r -> {
            Community c = community(r);
            if (!c.members.containsKey(r.me.id)) throw new Fail(400, "GENERIC_ERROR", "You are not in this community.", "somethingWentWrong");
            leave(c, r.me);
            return null;
        });
        s.route("POST", P + "/{id}/join", 0, r -> {
            Community c = community(r);
            if (c.blocked.contains(r.me.id)) throw new Fail(403, "FORBIDDEN", "You can't join this community.", "somethingWentWrong");
            Member mb = c.members.get(r.me.id);
            if (mb == null) {
                mb = addMember(c, r.me.id, c.requiresMemberApproval || !c.isPublic ? PENDING : MEMBER);
                mb.requestMessage = Json.str(r.obj(), "requestMessage", "");
                if (mb.status == PENDING) {
                    for (Member a : c.members.values()) {
                        Citizen admin = m.citizens.get(a.userId);
                        if (a.status == ADMIN && admin != null) {
                            BackendServer.log("notify " + admin.msisdn + ": " + r.me.fullName() + " asks to join " + c.name);
                        }
                    }
                }
            }
            return pc(c, r.me);
        });
        s.route("POST", P + "/{id}/linkreset", 0, r -> {
            Community c = admin(r);
            c.joinCode = m.randomHex(5);
            return pc(c, r.me);
        });
        s.route("POST", P + "/{id}/toggleautofollow", 0, r -> {
            Member mb = myMembership(r);
            mb.autoFollow = Json.bool(r.obj(), "autoFollow", !mb.autoFollow);
            return null;
        });
        s.route("POST", P + "/{id}/togglemute", 0, r -> {
            Member mb = myMembership(r);
            mb.isMuted = Json.bool(r.obj(), "isMuted", !mb.isMuted);
            // Muting also clears auto-follow, as the app does on the reply.
            if (mb.isMuted) mb.autoFollow = false;
            return null;
        });
    }

    // ------------------------------------------------------------------ communities

    Community create(Citizen owner, String name, int type, double lat, double lng, int radius, int imageFileId) {
        Community c = new Community();
        c.id = m.nextId("community");
        c.type = type;
        c.name = name;
        c.lat = lat;
        c.lng = lng;
        c.radius = Math.max(100, radius);
        c.imageFileId = imageFileId;
        c.joinCode = m.randomHex(5);
        m.communities.put(c.id, c);
        addMember(c, owner.id, ADMIN);
        return c;
    }

    Member addMember(Community c, int userId, int status) {
        Member mb = new Member();
        mb.userId = userId;
        mb.status = status;
        mb.since = Model.now();
        Citizen u = m.citizens.get(userId);
        if (u != null) mb.shareIncidents = u.shareIncidentsToCommunities;
        if (status == PENDING) mb.requestId = m.nextId("request");
        c.members.put(userId, mb);
        return mb;
    }

    /** Invites by number turn into memberships when that number registers. */
    void applyInvites(Citizen c) {
        for (Community cm : m.communities.values()) {
            if (cm.invitedNumbers.remove(c.msisdn) != null && !cm.blocked.contains(c.id)) addMember(cm, c.id, MEMBER);
        }
    }

    private void leave(Community c, Citizen me) {
        Member mb = c.members.remove(me.id);
        if (mb != null) c.leftAt.put(me.id, Model.now());
        if (mb != null && mb.status == ADMIN && admins(c) == 0) {
            Member next = null;
            for (Member o : c.members.values()) if (o.status == MEMBER && (next == null || o.since < next.since)) next = o;
            if (next != null) next.status = ADMIN;
        }
    }

    private int admins(Community c) {
        int n = 0;
        for (Member mb : c.members.values()) if (mb.status == ADMIN) n++;
        return n;
    }

    private Community community(Req r) throws Fail {
        Community c = m.communities.get(r.intParam(0));
        if (c == null) throw new Fail(404, "NOT_FOUND", "No such community.", "somethingWentWrong");
        return c;
    }

    private Community admin(Req r) throws Fail {
        Community c = community(r);
        Member mb = c.members.get(r.me.id);
        if (mb == null || mb.status != ADMIN) throw new Fail(403, "FORBIDDEN", "Only an admin of the community can do that.", "somethingWentWrong");
        return c;
    }

    private Member myMembership(Req r) throws Fail {
        Community c = community(r);
        Member mb = c.members.get(r.me.id);
        if (mb == null) throw new Fail(400, "GENERIC_ERROR", "You are not in this community.", "somethingWentWrong");
        return mb;
    }

    private Member member(Community c, int userId) throws Fail {
        Member mb = c.members.get(userId);
        if (mb == null) throw new Fail(404, "NOT_FOUND", "That person is not in the community.", "somethingWentWrong");
        return mb;
    }

    private Model.StoredFile file(int id, Citizen me) throws Fail {
        Model.StoredFile f = m.files.get(id);
        if (f == null || f.ownerId != me.id) throw new Fail(400, "GENERIC_ERROR", "Upload the image first.", "somethingWentWrong");
        return f;
    }

    static boolean isMember(Community c, Citizen u) {
        Member mb = c.members.get(u.id);
        return mb != null && mb.status >= MEMBER;
    }

    static boolean isAdmin(Community c, Citizen u) {
        Member mb = c.members.get(u.id);
        return mb != null && mb.status == ADMIN;
    }

    static boolean canPost(Community c, Citizen u) {
        return isAdmin(c, u) || (isMember(c, u) && c.canMembersPost && c.members.get(u.id).canPost);
    }

    List<Community> memberships(Citizen u) {
        List<Community> out = new ArrayList<>();
        for (Community c : m.communities.values()) if (isMember(c, u)) out.add(c);
        return out;
    }

    String joinUrl(Community c) {
        return s.baseUrl() + "c/" + c.joinCode;
    }

    JsonObject json(Community c) {
        int members = 0, requests = 0;
        for (Member mb : c.members.values()) {
            if (mb.status >= MEMBER) members++;
            else if (mb.status == PENDING) requests++;
        }
        return Json.obj("id", c.id, "type", c.type, "name", c.name, "isVerified", c.isVerified, "isPublic", c.isPublic,
                "requiresMemberApproval", c.requiresMemberApproval, "canPostSos", c.canPostSos,
                "canMembersPost", c.canMembersPost, "canMembersComment", c.canMembersComment,
                "postsGoToAdminsOnly", c.postsGoToAdminsOnly, "radius", c.radius, "joinUrl", joinUrl(c),
                "numMembers", members, "numRequests", requests, "rules", c.rules,
                "profileImageUrl", c.imageFileId > 0 ? s.fileUrl(c.imageFileId) : null,
                "location", Json.obj("latitude", c.lat, "longitude", c.lng, "geohash", Model.geohash(c.lat, c.lng, 8)));
    }

    static JsonObject memberJson(Community c, Member mb) {
        return Json.obj("communityId", c.id, "userId", mb.userId, "status", mb.status, "canPost", mb.canPost,
                "isMuted", mb.isMuted, "autoFollow", mb.autoFollow, "shareIncidents", mb.shareIncidents);
    }

    /** {community, communityMember} for the viewer (communityMember null when not in it). */
    JsonObject pc(Community c, Citizen viewer) {
        Member mb = c.members.get(viewer.id);
        return Json.obj("community", json(c), "communityMember", mb == null ? null : memberJson(c, mb));
    }

    JsonArray section(Citizen me) {
        JsonArray out = new JsonArray();
        for (Community c : m.communities.values()) if (c.members.containsKey(me.id)) out.add(pc(c, me));
        return out;
    }

    private JsonObject person(Citizen u, boolean isAdmin) {
        return Json.obj("userId", u.id, "isAdmin", isAdmin, "fullName", u.fullName(),
                "contactNumber", Accounts.localNumber(u.msisdn), "contactNumberDisplay", Model.displayNumber(u.msisdn));
    }

    private static boolean matches(Citizen u, String search) {
        if (search == null || search.isBlank()) return true;
        String q = search.toLowerCase(Locale.ROOT).trim();
        return u.fullName().toLowerCase(Locale.ROOT).contains(q) || u.msisdn.contains(Model.msisdn(q).isEmpty() ? q : Model.msisdn(q));
    }

    private static JsonObject page(List<JsonObject> all, Req r, String key) {
        int offset = Math.max(0, r.qi("offset", 0)), count = Math.max(1, r.qi("count", 20));
        List<JsonObject> pageItems = all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + count));
        return Json.obj(key, pageItems, "remaining", Math.max(0, all.size() - offset - pageItems.size()));
    }

    private Object suggestions(Req r) {
        Citizen me = r.me;
        List<Community> open = new ArrayList<>();
        for (Community c : m.communities.values()) {
            if (c.isPublic && !c.members.containsKey(me.id) && !c.blocked.contains(me.id)) open.add(c);
        }
        List<JsonObject> near = new ArrayList<>(), popular = new ArrayList<>();
        if (me.location != null) {
            for (Community c : open) {
                if (Model.distance(me.location.lat, me.location.lng, c.lat, c.lng) <= c.radius + 10000) near.add(json(c));
            }
        }
        open.sort(Comparator.comparingInt((Community c) -> -json(c).get("numMembers").getAsInt()));
        for (Community c : open.subList(0, Math.min(10, open.size()))) popular.add(json(c));
        List<JsonObject> out = new ArrayList<>();
        if (!near.isEmpty()) out.add(Json.obj("title", "Near you", "communities", near));
        if (!popular.isEmpty()) out.add(Json.obj("title", "Popular", "communities", popular));
        return out;
    }

    // ------------------------------------------------------------------ posts

    private Object post(Req r) throws Fail {
        JsonObject b = r.obj();
        List<Integer> images = new ArrayList<>();
        for (JsonElement e : Json.list(b, "imageFileIds")) images.add(file(e.getAsInt(), r.me).id);
        String text = Json.str(b, "text", "").trim();
        if (text.isEmpty() && images.isEmpty()) throw new Fail(400, "GENERIC_ERROR", "Write something or add a photo.", "somethingWentWrong");
        Model.Loc loc = Json.has(b, "location") ? loc(Json.child(b, "location")) : null;
        if (Json.has(b, "cardId")) {
            Post p = visible(Json.integer(b, "cardId", 0), r.me);
            if (p.authorId != r.me.id) throw new Fail(403, "FORBIDDEN", "Only the author can edit a post.", "somethingWentWrong");
            p.text = text;
            p.imageFileIds = images;
            if (loc != null) p.location = loc;
            p.modified = Model.now();
            return card(p, r.me);
        }
        List<Integer> ids = new ArrayList<>();
        if (Json.has(b, "communityIds")) {
            for (JsonElement e : Json.list(b, "communityIds")) {
                Community c = m.communities.get(e.getAsInt());
                if (c == null || !canPost(c, r.me)) {
                    throw new Fail(403, "FORBIDDEN", "You can't post in " + (c == null ? "that community" : c.name) + ".", "somethingWentWrong");
                }
                ids.add(c.id);
            }
        } else {
            for (Community c : memberships(r.me)) if (canPost(c, r.me)) ids.add(c.id);
        }
        if (ids.isEmpty()) throw new Fail(400, "GENERIC_ERROR", "Join a community to post.", "somethingWentWrong");
        return card(newPost(r.me, ids, text, images, loc), r.me);
    }

    Post newPost(Citizen author, List<Integer> communityIds, String text, List<Integer> images, Model.Loc loc) {
        Post p = new Post();
        p.id = m.nextId("post");
        p.authorId = author.id;
        p.communityIds = new ArrayList<>(communityIds);
        p.text = text;
        p.imageFileIds = new ArrayList<>(images);
        p.location = loc;
        p.created = p.modified = Model.now();
        p.followers.add(author.id);
        for (int id : communityIds) {
            Community c = m.communities.get(id);
            for (Member mb : c.members.values()) if (mb.status >= MEMBER && mb.autoFollow) p.followers.add(mb.userId);
        }
        m.posts.put(p.id, p);
        return p;
    }

    /** An incident's card (its message thread), in the communities where the citizen shares incidents when share. */
    Post incidentCard(Citizen me, Model.Incident i, boolean share) {
        List<Integer> ids = new ArrayList<>();
        for (Community c : memberships(me)) {
            if (share && c.canPostSos && c.members.get(me.id).shareIncidents) ids.add(c.id);
        }
        Post p = newPost(me, ids, "", List.of(), i.current.copy());
        p.incidentId = i.id;
        p.status = 1;
        return p;
    }

    /** Takes an incident's card out of its communities: their members' feeds drop it, the author keeps it. */
    void withhold(Post p) {
        for (int id : p.communityIds) {
            for (Member mb : m.communities.get(id).members.values()) if (mb.userId != p.authorId) p.hiddenFor.add(mb.userId);
        }
        p.communityIds.clear();
        p.modified = Model.now();
    }

    private static Model.Loc loc(JsonObject o) throws Fail {
        if (o == null || !Json.has(o, "latitude") || !Json.has(o, "longitude")) {
            throw new Fail(400, "GENERIC_ERROR", "The location needs latitude and longitude.", "somethingWentWrong");
        }
        Model.Loc l = new Model.Loc();
        l.lat = Json.dbl(o, "latitude", 0);
        l.lng = Json.dbl(o, "longitude", 0);
        l.time = Model.now();
        return l;
    }

    boolean sees(Post p, Citizen u) {
        if (p.deleted || p.hiddenFor.contains(u.id)) return false;
        if (p.authorId == u.id) return true;
        for (int id : p.communityIds) {
            Community c = m.communities.get(id);
            if (c != null && isMember(c, u) && (!c.postsGoToAdminsOnly || isAdmin(c, u))) return true;
        }
        return false;
    }

    private Post visible(int id, Citizen u) throws Fail {
        Post p = m.posts.get(id);
        if (p == null || !sees(p, u)) throw new Fail(404, "NOT_FOUND", "This post is no longer available.", "somethingWentWrong");
        return p;
    }

    private boolean canManage(Post p, Citizen u) {
        if (p.authorId == u.id) return true;
        for (int id : p.communityIds) {
            Community c = m.communities.get(id);
            if (c != null && isAdmin(c, u)) return true;
        }
        return false;
    }

    private boolean canComment(Post p, Citizen u) {
        if (p.status == 0) return false;
        if (p.authorId == u.id) return true;
        for (int id : p.communityIds) {
            Community c = m.communities.get(id);
            if (c != null && (isAdmin(c, u) || (isMember(c, u) && c.canMembersComment))) return true;
        }
        return false;
    }

    /** A feed card (NewsFeedSyncManager.parseNewsFeedItem's shape) as the viewer sees it. */
    JsonObject card(Post p, Citizen viewer) {
        if (p.rating) return ratingCard(p);
        Citizen author = m.citizens.get(p.authorId);
        JsonArray components = new JsonArray();
        JsonObject user = Json.obj("type", "USER", "userName", author == null ? null : author.fullName(),
                "imageUrl", author == null || author.profileImageUrl.isEmpty() ? null : author.profileImageUrl,
                "communityIds", p.communityIds, "timestamp", p.created);
        if (p.status >= 0) user.addProperty("status", p.status);
        components.add(user);
        if (p.incidentId > 0) {
            Model.Incident i = m.incidents.get(p.incidentId);
            JsonObject type = i == null ? null : s.world.incidentType(i.typeId);
            if (type != null) {
                components.add(Json.obj("type", "INCIDENT", "key", type.get("key"), "description",
                        type.get("name").getAsString() + (i.categoryDescription.isEmpty() ? "" : ": " + i.categoryDescription),
                        "immediateDanger", i.status == Incidents.OPEN));
            }
        }
        if (!p.text.isEmpty()) components.add(Json.obj("type", "TEXT", "text", p.text));
        if (!p.imageFileIds.isEmpty()) {
            List<String> urls = new ArrayList<>();
            for (int id : p.imageFileIds) urls.add(s.fileUrl(id));
            components.add(Json.obj("type", "IMAGE", "imageUrls", urls));
        }
        if (p.linkUrl != null) {
            // The link as one item of a list, which the feed opens in the app's web view.
            components.add(Json.obj("type", "HORIZONTAL_LIST", "title", "", "style", 0, "visibleItemCount", 1,
                    "items", Json.arr(Json.obj("title", p.linkTitle, "url", p.linkUrl))));
        }
        if (p.location != null) {
            JsonObject a = s.world.address(p.location.lat, p.location.lng);
            String address = String.join(", ", nonEmpty(a.get("road").getAsString(), a.get("suburb").getAsString(),
                    a.get("town").getAsString()));
            components.add(Json.obj("type", "LOCATION", "address", address.isEmpty() ? "Pinned location" : address,
                    "latitude", p.location.lat, "longitude", p.location.lng, "canEdit", p.authorId == viewer.id));
        }
        JsonObject moreParams = Json.obj("canEdit", p.authorId == viewer.id, "canFlag", p.authorId != viewer.id);
        if (p.status >= 0) moreParams.addProperty("status", p.status);
        components.add(Json.obj("type", "ACTION_BAR", "actions", Json.arr(
                Json.obj("action", 1, "params", Json.obj("isFollowing", p.followers.contains(viewer.id))),
                Json.obj("action", 2, "params", Json.obj("commentThreadId", p.id, "commentCount", p.comments.size(),
                        "canComment", canComment(p, viewer))),
                Json.obj("action", 3, "params", Json.obj("shareUrl", s.baseUrl() + "post/" + p.id,
                        "shareText", author == null ? "A post" : author.fullName() + " posted")),
                Json.obj("action", 4, "params", moreParams))));
        return Json.obj("id", p.id, "timestamp", p.modified, "created", p.created, "modified", p.modified,
                "contentHash", Model.hash(components.toString()), "noBadge", p.authorId == viewer.id,
                "components", components);
    }

    /** The card that asks the citizen to rate a resolved incident, with the rating given so far. */
    private JsonObject ratingCard(Post p) {
        Model.Incident i = m.incidents.get(p.incidentId);
        JsonObject type = s.world.incidentType(i.typeId);
        JsonObject rate = Json.obj("type", "INCIDENT_RATING", "incidentId", i.id,
                "title", "How did we do with your " + type.get("name").getAsString().toLowerCase() + " alert?",
                "incidentRating", i.rating, "requiresResponderRating", i.responderRatingRequired,
                "responderRating", i.responderRating, "comment", i.ratingComment);
        JsonArray components = Json.arr(rate);
        return Json.obj("id", p.id, "timestamp", p.modified, "created", p.created, "modified", p.modified,
                "contentHash", Model.hash(components.toString()), "noBadge", false, "components", components);
    }

    private static List<String> nonEmpty(String... parts) {
        List<String> out = new ArrayList<>();
        for (String x : parts) if (x != null && !x.isEmpty()) out.add(x);
        return out;
    }

    /**
     * For sync: changed cards up to lastId, and at most one page of newer cards (the feed asks for
     * the rest by lastId as it is scrolled); removed ones as disabled, also while that page has room
     * (a feed synced from lastId 0 may hold them), and the posts of a community the citizen left.
     */
    JsonArray feedSince(Citizen me, int lastId, long maxTimestamp) {
        JsonArray out = new JsonArray();
        int newer = 0;
        for (Post p : m.posts.values()) {
            // Joining or leaving one of the post's communities changes the post for the citizen.
            long joined = 0, left = 0;
            for (int id : p.communityIds) {
                Community c = m.communities.get(id);
                if (c == null) continue;
                Member mb = c.members.get(me.id);
                if (mb != null) joined = Math.max(joined, mb.since);
                else left = Math.max(left, c.leftAt.getOrDefault(me.id, 0L));
            }
            long changedAt = Math.max(p.modified, Math.max(joined, left));
            // maxTimestamp is the newest card's second: a change made later in that second counts too.
            boolean changed = p.id > lastId || changedAt >= maxTimestamp;
            if (!changed) continue;
            if (sees(p, me)) {
                if (p.id > lastId && newer++ >= FEED_PAGE) continue;
                out.add(card(p, me));
            } else if ((p.id <= lastId || newer < FEED_PAGE) && (p.authorId == me.id || wasInFeed(p, me) || left > 0 || p.hiddenFor.contains(me.id))) {
                out.add(Json.obj("id", p.id, "timestamp", changedAt, "disabled", true, "contentHash", "",
                        "components", new JsonArray()));
            }
        }
        return out;
    }

    private boolean wasInFeed(Post p, Citizen me) {
        for (int id : p.communityIds) {
            Community c = m.communities.get(id);
            if (c != null && c.members.containsKey(me.id)) return true;
        }
        return false;
    }

    // ------------------------------------------------------------------ comments

    private JsonObject comment(Post p, Comment c, Citizen viewer) {
        Citizen author = m.citizens.get(c.authorId);
        // Keys number a thread's comments from 1, as the app pages them.
        JsonObject j = Json.obj("threadId", p.id, "key", p.comments.indexOf(c) + 1, "id", c.id, "guid", c.guid,
                "type", c.imageFileId > 0 ? "IMAGE" : "TEXT", "text", c.text, "timestamp", c.timestamp,
                "isOutgoing", c.authorId == viewer.id, "mentions", c.mentions,
                "user", Json.obj("id", c.authorId, "name", author == null ? "" : author.fullName(),
                        "url", author == null ? "" : author.profileImageUrl));
        if (c.imageFileId > 0) {
            Model.StoredFile f = m.files.get(c.imageFileId);
            j.add("image", Json.obj("id", f.id, "url", s.fileUrl(f.id), "width", f.width, "height", f.height));
        }
        return j;
    }

    /**
     * start is a comment key: a positive count reads that many from it on, a negative count that
     * many up to it (older ones, as pull-to-refresh asks), and 0 the newest page.
     */
    private Object comments(Req r) throws Fail {
        Post p = visible(r.intParam(0), r.me);
        int start = r.qi("start", 0), count = r.qi("count", 0), size = p.comments.size();
        int from, to;
        if (count > 0) {
            from = Math.max(1, start);
            to = Math.min(size, from + count - 1);
        } else if (count < 0) {
            to = Math.min(size, start);
            from = Math.max(1, to + count + 1);
        } else {
            to = size;
            from = Math.max(1, size - COMMENT_PAGE + 1);
        }
        JsonArray out = new JsonArray();
        for (int k = from; k <= to; k++) out.add(comment(p, p.comments.get(k - 1), r.me));
        return out;
    }

    private Object addComments(Req r) throws Fail {
        Post p = visible(r.intParam(0), r.me);
        if (!canComment(p, r.me)) throw new Fail(403, "FORBIDDEN", "Comments are closed for you on this post.", "somethingWentWrong");
        if (r.json == null || !r.json.isJsonArray()) throw new Fail(400, "GENERIC_ERROR", "Send a list of comments.", "somethingWentWrong");
        JsonArray out = new JsonArray();
        for (JsonElement e : r.json.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            String guid = Json.str(in, "guid", m.randomHex(8));
            Comment existing = null;
            for (Comment c : p.comments) if (c.guid.equals(guid)) existing = c;
            if (existing == null) {
                existing = new Comment();
                existing.id = m.nextId("comment");
                existing.authorId = r.me.id;
                existing.guid = guid;
                existing.text = Json.str(in, "text", "");
                existing.imageFileId = Json.integer(in, "imageId", 0);
                if (existing.imageFileId > 0) file(existing.imageFileId, r.me);
                if (existing.text.isBlank() && existing.imageFileId == 0) continue;
                existing.mentions = Json.list(in, "mentions");
                existing.timestamp = Model.now();
                p.comments.add(existing);
                p.followers.add(r.me.id);
                p.modified = Model.now();
            }
            out.add(comment(p, existing, r.me));
        }
        return out;
    }
}
