// Stand-in for the event server's API logic: the table of POST app/<path> handlers. Each answer is
// computed from what Store holds and what was posted (users, tokens, OTPs, bookmarks, likes,
// comments, votes, registrations, meetings, notes, chats, uploads ...).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import static standin.server.Json.num;
import static standin.server.Json.obj;
import static standin.server.Json.s;
import static standin.server.Json.str;
import static standin.server.Json.yes;

final class Api {
    interface H {
        JsonObject run(Ctx c) throws Exception;
    }

    /** One request as a handler sees it: body fields, the logged-in user (or null) and the language. */
    static final class Ctx {
        EventServer.Req req;
        JsonObject b;
        JsonObject user;
        String lang;

        String f(String key) {
            return s(b, key).trim();
        }

        String uid() {
            return user == null ? "" : s(user, "_id");
        }
    }

    private static final Map<String, String> OTPS = new ConcurrentHashMap<>();
    private static volatile String lastOtp;
    private static final long MIN = 60_000L, DAY = 86_400_000L;

    private final Store st;
    private final Map<String, H> table = new HashMap<>();
    private final Set<String> needUser = new HashSet<>();
    private final Set<String> anyToken = new HashSet<>();
    /** Session times are counted from half an hour before the server started, so the first session is live. */
    private final long anchor;

    Api(Store st) {
        this.st = st;
        this.anchor = (st.startedAt / MIN) * MIN - 30 * MIN;
        prepareTimes();
        auth();
        state();
        agenda();
        people();
        chat();
        meetings();
        feed();
        contests();
        misc();
    }

    static String lastOtp(String who) {
        return who == null ? lastOtp : OTPS.get(who.trim().toLowerCase(Locale.ROOT));
    }

    private void issueOtp(String... keys) {
        String code = st.otp();
        for (String k : keys) if (k != null && !k.trim().isEmpty()) OTPS.put(k.trim().toLowerCase(Locale.ROOT), code);
        lastOtp = code;
        System.out.println("[standin] OTP " + code + " issued for " + String.join(", ", keys));
    }

    private boolean otpMatches(String key, String code) {
        String want = key == null ? null : OTPS.get(key.trim().toLowerCase(Locale.ROOT));
        return want != null && want.equals(code == null ? "" : code.trim());
    }

    private void dropOtp(String key) {
        if (key != null) OTPS.remove(key.trim().toLowerCase(Locale.ROOT));
    }

    // ---------------------------------------------------------------- dispatch

    private void on(String path, H h) {
        table.put(path, h);
    }

    private void user(String path, H h) {
        table.put(path, h);
        needUser.add(path);
    }

    JsonObject handle(EventServer.Req req) {
        H h = table.get(req.path);
        if (h == null) return null;
        synchronized (st) {
            Ctx c = new Ctx();
            c.req = req;
            c.b = req.body;
            String ev = s(c.b, "event_id").trim();
            if (!ev.isEmpty() && !ev.equals(s(st.event, "event_id")) && !req.path.equals("preview_app")) return err(400, "Invalid event");
            String key = s(c.b, "api_key").trim();
            if (!key.isEmpty() && !key.equals(s(st.event, "api_key")) && !req.path.equals("preview_app")) return err(400, "Invalid api key");
            String token = s(c.b, "access_token").trim();
            c.user = st.userByToken(token);
            if (c.user == null && !token.isEmpty() && !anyToken.contains(req.path)) return err(401, "Your session has expired. Please log in again.");
            if (c.user == null && needUser.contains(req.path)) return err(401, "Please log in to continue.");
            String lang = s(c.b, "language").trim();
            // The app sends the chosen event language's id (its "selected_language"); the overlays are keyed by short code.
            for (JsonElement l : st.config.getAsJsonArray("event_language"))
                if (s(l.getAsJsonObject(), "id").equals(lang)) lang = s(l.getAsJsonObject(), "short_code");
            c.lang = lang.isEmpty() ? null : lang;
            try {
                return h.run(c);
            } catch (Exception e) {
                e.printStackTrace();
                return err(500, "Server error: " + e);
            }
        }
    }

    static JsonObject ok(JsonObject data, String message) {
        JsonObject o = obj("status", 200, "message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject ok(JsonObject data) {
        return ok(data, "Success");
    }

    static JsonObject err(int status, String message) {
        return obj("status", status, "message", message);
    }

    private static JsonObject missing(String what) {
        return err(400, "Please enter " + what);
    }

    // ---------------------------------------------------------------- views

    private static String fmt(long ms, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    private void prepareTimes() {
        for (JsonObject a : st.all("agendas")) {
            long start = anchor + num(a, "day", 0) * DAY + num(a, "start_minute", 0) * MIN;
            long end = start + num(a, "duration_minutes", 60) * MIN;
            a.addProperty("start_time_milli", String.valueOf(start));
            a.addProperty("end_time_milli", String.valueOf(end));
            if (yes(a, "is_attendee_registration")) {
                // registration opens registration_open_days before the session and closes at its start
                a.addProperty("registration_start_time_milli", String.valueOf(start - num(a, "registration_open_days", 7) * DAY));
                a.addProperty("registration_end_time_milli", String.valueOf(start));
            }
        }
        for (JsonObject m : st.all("meetings")) {
            long start = anchor + num(m, "day", 0) * DAY + num(m, "start_minute", 0) * MIN;
            m.addProperty("meetingStartTimeMilli", String.valueOf(start));
            m.addProperty("meetingEndTimeMilli", String.valueOf(start + num(m, "duration_minutes", 30) * MIN));
            m.addProperty("slotDuration", s(m, "duration_minutes"));
        }
        for (JsonObject k : st.all("contests")) {
            k.addProperty("startMili", String.valueOf(st.startedAt + num(k, "start_offset_min", 0) * MIN));
            k.addProperty("endMili", String.valueOf(st.startedAt + num(k, "end_offset_min", 0) * MIN));
        }
        for (JsonObject f : st.all("feeds")) {
            if (f.has("poll_minutes")) {
                long created = num(f, "localCreatedAt", st.startedAt);
                f.addProperty("pollStartMilli", String.valueOf(created));
                f.addProperty("pollEndMilli", String.valueOf(created + num(f, "poll_minutes", 60) * MIN));
            }
        }
        JsonObject es = st.config.getAsJsonObject("event_setting");
        long evStart = anchor - 60 * MIN, evEnd = anchor + 2 * DAY;
        for (JsonObject o : new JsonObject[]{st.config, es}) {
            o.addProperty("start_time_milli", String.valueOf(evStart));
            o.addProperty("end_time_milli", String.valueOf(evEnd));
            o.addProperty("start_time", fmt(evStart, "yyyy-MM-dd HH:mm:ss"));
            o.addProperty("end_time", fmt(evEnd, "yyyy-MM-dd HH:mm:ss"));
        }
        st.config.addProperty("event_start_time_milli", String.valueOf(evStart));
        st.config.addProperty("event_end_time_milli", String.valueOf(evEnd));
    }

    private static JsonObject pics(JsonObject u) {
        JsonElement p = u == null ? null : u.get("profilePictures");
        return p != null && p.isJsonObject() ? p.getAsJsonObject().deepCopy() : obj("thumb", "", "orignal", "");
    }

    /** The short person shape (offline User / Target / UserId / LikedBy / Sender / CurrentUser). */
    static JsonObject brief(JsonObject u) {
        if (u == null) return obj("_id", "", "firstName", "Deleted", "lastName", "User", "profilePictures", obj("thumb", "", "orignal", ""));
        return obj("_id", s(u, "_id"), "user_id", s(u, "_id"), "firstName", s(u, "firstName"), "lastName", s(u, "lastName"),
                "designation", s(u, "designation"), "organisation_name", s(u, "organisation_name"), "email", s(u, "email"),
                "phone", s(u, "phone"), "phone_code", s(u, "phone_code"), "about", s(u, "about"),
                "user_name", (s(u, "firstName") + " " + s(u, "lastName")).trim(), "profilePictures", pics(u));
    }

    private boolean fav(Ctx c, String type, String id) {
        if (c.user == null) return false;
        return st.first("bookmarks", o -> s(o, "user").equals(c.uid()) && s(o, "type").equalsIgnoreCase(type) && s(o, "target").equals(id)) != null;
    }

    private String note(Ctx c, String type, String id) {
        if (c.user == null) return "";
        JsonObject n = st.first("notes", o -> s(o, "user").equals(c.uid()) && s(o, "note_type").equalsIgnoreCase(type) && s(o, "noted_id").equals(id));
        return n == null ? "" : s(n, "notes");
    }

    private static String yn(boolean b) {
        return b ? "YES" : "NO";
    }

    private int feedCount(String userId) {
        return st.where("feeds", f -> s(f, "user").equals(userId) && !yes(f, "deleted")).size();
    }

    /** An attendee row (attendees[], leaderBoard[]): the person plus the viewer's bookmark and note. */
    private JsonObject attendee(JsonObject u, Ctx c) {
        JsonObject a = brief(u);
        String id = s(u, "_id");
        a.addProperty("userId", id);
        a.addProperty("event_id", s(st.event, "event_id"));
        a.addProperty("organiser_id", s(st.event, "organiser_id"));
        a.addProperty("is_deactive", yes(u, "deactivated") ? 1 : 0);
        a.addProperty("lookingFor", s(u, "lookingfor"));
        a.addProperty("activity_level", s(u, "activity_level"));
        a.addProperty("industry", s(u, "industry"));
        a.add("intrests", Json.arr(Json.strings(u, "intrests")));
        a.addProperty("lookingfor", s(u, "lookingfor"));
        a.addProperty("offering", s(u, "offering"));
        a.addProperty("city", s(u, "city"));
        a.addProperty("state", s(u, "state"));
        a.addProperty("country", s(u, "country"));
        a.add("groups", Json.arr(Json.strings(u, "groups")));
        a.addProperty("feedCount", String.valueOf(feedCount(id)));
        a.addProperty("score", String.valueOf(num(u, "score", 0)));
        a.addProperty("isFav", yn(fav(c, "ATTENDEE", id)));
        a.addProperty("note", note(c, "ATTENDEE", id));
        Store.Push p = st.push;
        a.addProperty("isOnline", yn(p != null && p.isOnline(id)));
        a.add("user", brief(u));
        return a;
    }

    /** A person as a generic list[] row (likers, recommendations, pickers). */
    private JsonObject personRow(JsonObject u, Ctx c) {
        JsonObject a = brief(u);
        a.remove("user_id");
        a.addProperty("isFav", yn(fav(c, "ATTENDEE", s(u, "_id"))));
        a.addProperty("feedCount", String.valueOf(feedCount(s(u, "_id"))));
        return a;
    }

    private JsonObject speaker(JsonObject sp, Ctx c) {
        JsonObject o = sp.deepCopy();
        String id = s(sp, "id");
        o.addProperty("isFav", yn(fav(c, "SPEAKER", id)));
        o.addProperty("num_bookmark", st.where("bookmarks", b -> s(b, "type").equals("SPEAKER") && s(b, "target").equals(id)).size());
        return o;
    }

    private JsonObject exhibitor(JsonObject e, Ctx c) {
        JsonObject o = e.deepCopy();
        o.addProperty("isFav", yn(fav(c, "EXHIBITOR", s(e, "id"))));
        return o;
    }

    private JsonObject sponsor(JsonObject e, Ctx c) {
        JsonObject o = e.deepCopy();
        o.addProperty("isFav", yn(fav(c, "SPONSER", s(e, "id"))));
        return o;
    }

    private JsonObject byNumId(String type, String id) {
        return st.find(type, "id", id);
    }

    private int likeCount(String kind, String target) {
        return st.where("likes", l -> s(l, "kind").equals(kind) && s(l, "target").equals(target)).size();
    }

    private boolean liked(Ctx c, String kind, String target) {
        return c.user != null && st.first("likes", l -> s(l, "kind").equals(kind) && s(l, "target").equals(target) && s(l, "user").equals(c.uid())) != null;
    }

    private JsonObject registration(Ctx c, String agendaId) {
        if (c.user == null) return null;
        return st.first("registrations", r -> s(r, "user").equals(c.uid()) && s(r, "agenda_id").equals(agendaId));
    }

    private long accepted(String agendaId) {
        return st.where("registrations", r -> s(r, "agenda_id").equals(agendaId) && s(r, "status").equals("ACCEPTED")).size();
    }

    private int myRating(Ctx c, String type, String id) {
        if (c.user == null) return 0;
        JsonObject r = st.first("ratings", o -> s(o, "user").equals(c.uid()) && s(o, "user_type").equalsIgnoreCase(type) && s(o, "user_type_id").equals(id));
        return r == null ? 0 : (int) num(r, "rating", 0);
    }

    private static final Set<String> AGENDA_INTERNAL = new HashSet<>(Arrays.asList("day", "start_minute", "duration_minutes", "speaker_ids", "exhibitor_ids", "sponsor_ids", "stream_tabs", "registration_open_days"));

    private JsonObject agenda(JsonObject a, Ctx c) {
        JsonObject o = a.deepCopy();
        for (String k : AGENDA_INTERNAL) o.remove(k);
        String id = s(a, "_id");
        long start = num(a, "start_time_milli", 0), end = num(a, "end_time_milli", 0);
        o.addProperty("event_id", s(st.event, "event_id"));
        o.addProperty("organiser_id", s(st.event, "organiser_id"));
        o.addProperty("agenda_date", fmt(start, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        o.addProperty("agenda_track_date", fmt(start, "yyyy-MM-dd"));
        o.addProperty("start_time", fmt(start, "hh:mm a"));
        o.addProperty("end_time", fmt(end, "hh:mm a"));
        o.addProperty("duration", String.valueOf((end - start) / MIN));
        JsonArray sp = new JsonArray();
        for (String sid : Json.strings(a, "speaker_ids")) {
            JsonObject s1 = byNumId("speakers", sid);
            if (s1 != null) sp.add(speaker(s1, c));
        }
        o.add("speakers", sp);
        JsonArray ex = new JsonArray();
        for (String eid : Json.strings(a, "exhibitor_ids")) {
            JsonObject e1 = byNumId("exhibitors", eid);
            if (e1 != null) {
                JsonObject row = exhibitor(e1, c);
                row.addProperty("agenda_id", s(a, "id")); // the app finds a session's exhibitors and sponsors by its id
                ex.add(row);
            }
        }
        o.add("exhibitors", ex);
        JsonArray so = new JsonArray();
        for (String pid : Json.strings(a, "sponsor_ids")) {
            JsonObject p1 = byNumId("sponsors", pid);
            if (p1 != null) {
                JsonObject row = sponsor(p1, c);
                row.addProperty("agenda_id", s(a, "id"));
                so.add(row);
            }
        }
        o.add("sponsors", so);
        o.addProperty("isFav", yn(fav(c, "AGENDA", id)));
        o.addProperty("isLiked", yn(liked(c, "FEED", id)));
        int likes = likeCount("FEED", id);
        o.addProperty("like_count", String.valueOf(likes));
        o.addProperty("likes", String.valueOf(likes));
        JsonObject rem = c.user == null ? null : st.first("reminders", r -> s(r, "user").equals(c.uid()) && s(r, "agenda_id").equals(id));
        o.addProperty("reminder", yn(rem != null));
        o.addProperty("duration", rem == null ? "" : s(rem, "duration"));
        JsonObject reg = registration(c, id);
        o.addProperty("is_registred", yn(reg != null));
        o.addProperty("registration_status", reg == null ? "" : s(reg, "status"));
        // the app reads registration_limit as the seats still free ("" = no limit, "0" = full)
        long cap = num(a, "registration_limit", 0);
        o.addProperty("registration_limit", cap > 0 ? String.valueOf(Math.max(0, cap - accepted(id))) : "");
        o.addProperty("rating", myRating(c, "AGENDA", id));
        o.addProperty("sessionPollCount", String.valueOf(st.where("feeds", f -> s(f, "sessionId").equals(id)).size()));
        o.addProperty("commentCount", String.valueOf(st.where("comments", x -> s(x, "feedId").equals(id)).size()));
        return o;
    }

    private JsonObject feed(JsonObject f, Ctx c) {
        JsonObject o = f.deepCopy();
        String id = s(f, "_id");
        JsonObject author = st.user(s(f, "user"));
        JsonObject uid = brief(author);
        o.remove("user");
        o.remove("poll_minutes");
        o.add("userId", uid);
        o.addProperty("user_id", s(f, "user"));
        o.addProperty("event_id", s(st.event, "event_id"));
        o.addProperty("organiser_id", s(st.event, "organiser_id"));
        List<JsonObject> likes = st.where("likes", l -> s(l, "kind").equals("FEED") && s(l, "target").equals(id));
        o.addProperty("likes", String.valueOf(likes.size()));
        o.addProperty("isLiked", yn(liked(c, "FEED", id)));
        JsonArray by = new JsonArray();
        for (JsonObject l : likes) if (by.size() < 3) by.add(brief(st.user(s(l, "user"))));
        o.add("likedBy", by);
        o.addProperty("commentCount", String.valueOf(st.where("comments", x -> s(x, "feedId").equals(id)).size()));
        o.addProperty("isPinned", yn(yes(f, "isPinned")));
        o.addProperty("isActive", "YES");
        o.addProperty("isApproved", "YES");
        if (!o.has("image")) o.add("image", obj("orignal", "", "thumb", "", "width", "0", "height", "0"));
        if (f.has("option")) {
            List<JsonObject> votes = st.where("votes", v -> s(v, "feedId").equals(id));
            JsonArray opts = new JsonArray(), result = new JsonArray(), selected = new JsonArray();
            for (JsonElement e : f.getAsJsonArray("option")) {
                JsonObject op = e.getAsJsonObject().deepCopy();
                String oid = s(op, "_id");
                long hits = votes.stream().filter(v -> s(v, "optionId").equals(oid)).count();
                op.addProperty("hits", String.valueOf(hits));
                op.addProperty("feedId", id);
                boolean mine = c.user != null && votes.stream().anyMatch(v -> s(v, "optionId").equals(oid) && s(v, "user").equals(c.uid()));
                op.addProperty("isChecked", yn(mine));
                opts.add(op);
                result.add(obj("_id", oid, "value", String.valueOf(votes.isEmpty() ? 0 : hits * 100 / votes.size())));
                // one entry per option, in the options' order, YES where this user chose it
                selected.add(obj("_id", oid, "value", yn(mine)));
            }
            o.add("option", opts);
            o.add("poll_result", result);
            o.add("selected_options", selected);
            o.addProperty("totalHits", String.valueOf(votes.size()));
            if (!s(f, "sessionId").isEmpty()) {
                // a session poll's state from its open window: CREATED before, LIVE during, ENDED after
                long now = System.currentTimeMillis();
                o.addProperty("sessionPollStatusType", now < num(f, "pollStartMilli", 0) ? "CREATED" : now < num(f, "pollEndMilli", Long.MAX_VALUE) ? "LIVE" : "ENDED");
                if (!f.has("isShowPollReuslt")) o.addProperty("isShowPollReuslt", "YES");
            }
        }
        return o;
    }

    private JsonObject comment(JsonObject x, Ctx c) {
        JsonObject o = x.deepCopy();
        String id = s(x, "_id");
        JsonObject author = st.user(s(x, "user"));
        o.add("user", yes(x, "is_anonymous") ? obj("_id", "", "firstName", "Anonymous", "lastName", "", "profilePictures", obj("thumb", "", "orignal", "")) : brief(author));
        o.addProperty("likes", likeCount("COMMENT", id));
        o.addProperty("isLiked", yn(liked(c, "COMMENT", id)));
        o.addProperty("event_id", s(st.event, "event_id"));
        o.addProperty("is_active", "YES");
        o.addProperty("is_anonymous", yn(yes(x, "is_anonymous")));
        return o;
    }

    /** A comment as MainResponse.data, where "user" is the author's id and user_details the person. */
    private JsonObject commentData(JsonObject x, Ctx c) {
        JsonObject o = comment(x, c);
        o.add("user_details", o.remove("user"));
        o.addProperty("user", s(x, "user"));
        return o;
    }

    /** A copy of an event table's row with the event, organiser and active flag it belongs to (the app's cache filters on them). */
    private JsonObject scoped(JsonObject o) {
        JsonObject r = o.deepCopy();
        if (!r.has("event_id")) r.addProperty("event_id", s(st.event, "event_id"));
        if (!r.has("organiser_id")) r.addProperty("organiser_id", s(st.event, "organiser_id"));
        if (!r.has("is_deactive")) r.addProperty("is_deactive", 0);
        return r;
    }

    private List<JsonObject> scoped(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) out.add(scoped(o));
        return out;
    }

    /** Pages items by current_page (0-based, as the app counts its pages) and limit into data[key], with total_pages. */
    private static void page(List<JsonObject> items, Ctx c, int defLimit, JsonObject data, String key) {
        long lim = num(c.b, "limit", defLimit);
        if (lim <= 0) lim = defLimit;
        long pageNo = Math.max(0, num(c.b, "current_page", 0));
        int from = (int) Math.min(items.size(), pageNo * lim);
        int to = (int) Math.min(items.size(), from + lim);
        data.add(key, Json.arr(items.subList(from, to)));
        data.addProperty("total_pages", (int) Math.max(1, (items.size() + lim - 1) / lim));
        data.addProperty("current_page", (int) pageNo);
    }

    private static boolean matches(JsonObject o, String input, String... keys) {
        if (input == null || input.trim().isEmpty()) return true;
        String q = input.trim().toLowerCase(Locale.ROOT);
        for (String k : keys) if (s(o, k).toLowerCase(Locale.ROOT).contains(q)) return true;
        return false;
    }

    private static boolean tagged(JsonObject o, String tags) {
        if (tags == null || tags.trim().isEmpty()) return true;
        Set<String> have = new HashSet<>();
        for (String t : s(o, "tags").split(",")) have.add(t.trim().toLowerCase(Locale.ROOT));
        for (String t : tags.split(",")) if (have.contains(t.trim().toLowerCase(Locale.ROOT))) return true;
        return false;
    }

    private static void sortByName(List<JsonObject> items, String sort, String key) {
        Comparator<JsonObject> cmp = Comparator.comparing(o -> s(o, key).toLowerCase(Locale.ROOT));
        if (sort != null && (sort.equalsIgnoreCase("DESC") || sort.equalsIgnoreCase("Z-A") || sort.equals("2"))) cmp = cmp.reversed();
        items.sort(cmp);
    }

    private List<JsonObject> attendees(Ctx c) {
        return st.where("users", u -> !yes(u, "deactivated") && !yes(u, "is_opt_out_attendee"));
    }

    /** Applies the i18n overlays of the chosen language and drops them from the answer. */
    private static void translate(JsonElement e, String lang) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) translate(x, lang);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            JsonElement i18n = o.remove("i18n");
            if (i18n != null && i18n.isJsonObject() && lang != null && i18n.getAsJsonObject().has(lang)) {
                for (Map.Entry<String, JsonElement> kv : i18n.getAsJsonObject().getAsJsonObject(lang).entrySet()) o.add(kv.getKey(), kv.getValue());
            }
            for (Map.Entry<String, JsonElement> kv : o.entrySet()) translate(kv.getValue(), lang);
        }
    }

    // ---------------------------------------------------------------- auth and account

    private JsonObject loginData(JsonObject u, String token) {
        JsonObject d = u.deepCopy();
        d.remove("password");
        d.remove("score");
        d.remove("custom_id");
        d.remove("localCreatedAt");
        d.addProperty("user_id", s(u, "_id"));
        d.addProperty("accessToken", token);
        d.addProperty("next", yes(u, "onboardingDone") ? "HOME" : "ONBOARDING");
        d.addProperty("is_register", "YES");
        d.addProperty("is_password", yn(!s(u, "password").isEmpty()));
        d.addProperty("profileScore", String.valueOf(profileScore(u)));
        d.add("settings", obj("is_buyer_transact_once", "NO", "community_login", "YES", "is_onboarding", s(st.config.getAsJsonObject("event_setting"), "is_onboarding"), "is_ticketing", "NO", "is_community", "YES"));
        return d;
    }

    private static int profileScore(JsonObject u) {
        int n = 0;
        for (String k : new String[]{"firstName", "lastName", "designation", "organisation_name", "about", "city", "country", "phone", "industry"})
            if (!s(u, k).isEmpty()) n++;
        return n * 100 / 9;
    }

    private JsonObject login(JsonObject u, Ctx c, String message) {
        if (yes(u, "deactivated")) return err(400, "This account has been deactivated.");
        if (u.has("isBlocked") && u.get("isBlocked").isJsonPrimitive() && u.get("isBlocked").getAsBoolean()) return err(400, "This account is blocked.");
        String token = st.token();
        st.tokens.put(token, s(u, "_id"));
        if (c.b.has("user_consent_data")) u.add("user_consent_data", c.b.get("user_consent_data"));
        return ok(loginData(u, token), message);
    }

    private JsonObject byEmail(String email) {
        if (email == null || email.trim().isEmpty()) return null;
        return st.first("users", u -> s(u, "email").equalsIgnoreCase(email.trim()));
    }

    /** Finds a user by an OTP id: e-mail, phone (with phone_code when given) or the custom id. */
    private JsonObject byOtpId(Ctx c) {
        String id = c.f("otp_id"), type = c.f("otp_id_type").toLowerCase(Locale.ROOT);
        if (id.isEmpty()) id = c.f("email");
        String key = id;
        if (type.equals("phone")) {
            String code = c.f("phone_code").replace("+", "");
            return st.first("users", u -> s(u, "phone").equals(key) && (code.isEmpty() || s(u, "phone_code").replace("+", "").equals(code)));
        }
        if (type.equals("custom")) return st.first("users", u -> s(u, "custom_id").equalsIgnoreCase(key));
        return byEmail(key);
    }

    private void auth() {
        for (String p : new String[]{"check_email_for_login", "check_otp_id", "otp_login_v2", "login_with_otp", "login_with_password", "sign_up",
                "social_login_v2", "forgot_password", "set_password_if_social", "preview_app", "statecall"}) anyToken.add(p);

        on("check_email_for_login", c -> {
            String email = c.f("email");
            if (email.isEmpty()) return missing("your email");
            JsonObject u = byEmail(email);
            if (u == null) return ok(obj("is_register", "NO", "is_password", "NO", "is_OTP", "NO"), "This email is not registered yet. Please sign up.");
            boolean hasPassword = !s(u, "password").isEmpty();
            if (yes(c.b, "is_otp_login") || !hasPassword) {
                issueOtp(email);
                return ok(obj("is_register", "YES", "is_password", "NO", "is_OTP", "YES"), "We have sent an OTP to " + email);
            }
            return ok(obj("is_register", "YES", "is_password", "YES", "is_OTP", "NO"), "");
        });
        on("check_otp_id", c -> {
            JsonObject u = byOtpId(c);
            String type = c.f("otp_id_type").isEmpty() ? "email" : c.f("otp_id_type");
            if (u == null) return err(400, "This " + (type.equalsIgnoreCase("custom") ? s(st.config, "otp_id_name") : type) + " is not registered for the event.");
            String id = c.f("otp_id").isEmpty() ? c.f("email") : c.f("otp_id");
            issueOtp(id, s(u, "email"));
            return ok(obj("is_register", "YES", "is_OTP", "YES"), "We have sent an OTP to " + id);
        });
        on("otp_login_v2", c -> {
            JsonObject u = byOtpId(c);
            if (u == null) return err(400, "This id is not registered for the event.");
            String id = c.f("otp_id").isEmpty() ? c.f("email") : c.f("otp_id");
            if (c.f("otp_password").isEmpty()) return missing("the OTP");
            if (!otpMatches(id, c.f("otp_password"))) return err(400, "Invalid OTP");
            dropOtp(id);
            return login(u, c, "Logged in successfully");
        });
        on("login_with_otp", c -> {
            String email = c.f("email");
            if (email.isEmpty()) return missing("your email");
            JsonObject u = byEmail(email);
            if (u == null) return err(400, "This email is not registered.");
            if (c.f("otp_password").isEmpty()) return missing("the OTP");
            if (!otpMatches(email, c.f("otp_password"))) return err(400, "Invalid OTP");
            dropOtp(email);
            return login(u, c, "Logged in successfully");
        });
        on("login_with_password", c -> {
            String email = c.f("email"), pw = s(c.b, "password");
            if (email.isEmpty()) return missing("your email");
            if (pw.isEmpty()) return missing("your password");
            JsonObject u = byEmail(email);
            if (u == null) return err(400, "This email is not registered.");
            if (!pw.equals(s(u, "password"))) return err(400, "Invalid password");
            return login(u, c, "Logged in successfully");
        });
        on("sign_up", c -> {
            String email = c.f("email");
            if (email.isEmpty()) return missing("your email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return err(400, "Please enter a valid email");
            if (c.f("firstName").isEmpty()) return missing("your first name");
            if (s(c.b, "password").isEmpty()) return missing("a password");
            if (byEmail(email) != null) return err(400, "This email is already registered. Please log in.");
            JsonObject u = newUser(c, email);
            u.addProperty("password", s(c.b, "password"));
            st.add("users", u);
            return login(u, c, "Your account has been created");
        });
        on("social_login_v2", c -> {
            String mode = c.f("socialMode"), token = c.f("token"), sid = c.f("id"), email = c.f("email");
            if (mode.isEmpty()) return missing("the sign-in provider");
            if (token.isEmpty()) return err(400, "The " + mode + " sign-in was not completed.");
            JsonObject u = st.first("users", x -> !sid.isEmpty() && sid.equals(s(x, "social_" + mode.toLowerCase(Locale.ROOT))));
            if (u == null) u = byEmail(email);
            if (u == null) {
                if (email.isEmpty()) return missing("your email");
                u = newUser(c, email);
                u.addProperty("password", "");
                if (!c.f("imageUrl").isEmpty()) u.add("profilePictures", obj("thumb", c.f("imageUrl"), "orignal", c.f("imageUrl")));
                st.add("users", u);
            }
            if (!sid.isEmpty()) u.addProperty("social_" + mode.toLowerCase(Locale.ROOT), sid);
            return login(u, c, "Logged in successfully");
        });
        on("forgot_password", c -> {
            String email = c.f("email");
            if (email.isEmpty()) return missing("your email");
            if (byEmail(email) == null) return err(400, "This email is not registered.");
            issueOtp(email);
            return ok(null, "We have sent an OTP to " + email);
        });
        // The app's sendForgotPasswordOtp call (DeactivateAccountActivity) names no path in ApiService; this one serves it.
        on("send_forgot_password_otp", table.get("forgot_password"));
        on("set_password_if_social", c -> {
            String email = c.f("email");
            JsonObject u = byEmail(email);
            if (u == null) return err(400, "This email is not registered.");
            if (c.f("otp").isEmpty()) return missing("the OTP");
            if (!otpMatches(email, c.f("otp"))) return err(400, "Invalid OTP");
            if (yes(c.b, "is_confirm")) return ok(null, "OTP verified");
            if (s(c.b, "password").isEmpty()) return missing("a new password");
            u.addProperty("password", s(c.b, "password"));
            dropOtp(email);
            return ok(null, "Your password has been set");
        });
        on("set_password_login", c -> {
            JsonObject u = c.user != null ? c.user : byEmail(c.f("email"));
            if (u == null) return err(400, "This email is not registered.");
            String pw = s(c.b, "password");
            if (pw.isEmpty()) return missing("a password");
            if (c.b.has("confirmPassword") && !pw.equals(s(c.b, "confirmPassword"))) return err(400, "Passwords do not match");
            u.addProperty("password", pw);
            return ok(null, "Your password has been set");
        });
        user("reset_password", c -> {
            String cur = s(c.b, "current"), np = s(c.b, "newPassword"), cp = s(c.b, "confirmPassword");
            if (!s(c.user, "password").isEmpty() && !cur.equals(s(c.user, "password"))) return err(400, "Your current password is incorrect");
            if (np.isEmpty()) return missing("a new password");
            if (!np.equals(cp)) return err(400, "Passwords do not match");
            c.user.addProperty("password", np);
            return ok(obj("_id", c.uid()), "Your password has been changed");
        });
        user("logout_user", c -> {
            st.tokens.remove(c.f("access_token"));
            return ok(null, "Logged out");
        });
        user("deactivate_profile", c -> {
            if (!s(c.user, "password").isEmpty() && !s(c.b, "password").equals(s(c.user, "password"))) return err(400, "Invalid password");
            c.user.addProperty("deactivated", "YES");
            st.tokens.values().removeIf(v -> v.equals(c.uid()));
            return ok(null, "Your account has been deactivated");
        });
        user("delete_my_data", c -> {
            st.add("dataRequests", obj("user", c.uid(), "is_attendee_can_request_delete_data", c.f("is_attendee_can_request_delete_data")));
            return ok(null, "Your request to delete your data has been sent to the organiser");
        });
        user("my_privacy", c -> ok(obj("is_opt_out_attendee", yn(yes(c.user, "is_opt_out_attendee")), "is_opt_out_chat", yn(yes(c.user, "is_opt_out_chat")),
                "is_opt_out_meeting", yn(yes(c.user, "is_opt_out_meeting")))));
        user("update_privacy", c -> {
            for (String k : new String[]{"is_opt_out_attendee", "is_opt_out_chat", "is_opt_out_meeting"})
                if (c.b.has(k)) c.user.addProperty(k, yn(yes(c.b, k)));
            return ok(null, "Privacy settings updated");
        });
        on("preview_app", c -> {
            if (c.f("event_id").isEmpty()) return missing("the event id");
            if (c.f("code").isEmpty()) return missing("the event code");
            if (!c.f("event_id").equals(s(st.event, "event_id")) || !c.f("code").equalsIgnoreCase(s(st.event, "code"))) return err(400, "Invalid event id or code");
            JsonObject d = obj("event_id", s(st.event, "event_id"), "api_key", s(st.event, "api_key"), "organiser_id", s(st.event, "organiser_id"));
            d.add("event_language", st.config.get("event_language").deepCopy());
            return ok(d, "Event found");
        });
    }

    private JsonObject newUser(Ctx c, String email) {
        JsonObject u = obj("_id", st.newId(), "email", email.trim(), "firstName", c.f("firstName"), "lastName", c.f("lastName"),
                "phone", c.f("phone"), "phone_code", c.f("phone_code").replace("+", ""), "designation", c.f("designation"),
                "organisation_name", c.f("organisation_name"), "about", c.f("about"), "country", "", "state", "", "city", "", "gender", "",
                "industry", "", "lookingfor", "", "offering", "", "activity_level", "0", "userRole", "ATTENDEE", "onboardingDone", "NO",
                "isBlocked", false, "isEmailVerified", true, "isPhoneVerified", false, "linkdin_url", "", "facebook_url", "", "twitter_url", "",
                "instagram_url", "", "whatsapp_no", "", "custom_id", "", "score", 0);
        u.add("intrests", new JsonArray());
        u.add("groups", Json.arr(Arrays.asList("1")));
        u.add("profilePictures", obj("thumb", "", "orignal", ""));
        return u;
    }

    // ---------------------------------------------------------------- state / configuration

    private JsonObject stateData(Ctx c) {
        JsonObject d = st.config.deepCopy();
        d.addProperty("state_time_stamp", String.valueOf(st.startedAt));
        d.addProperty("city_json", c.req.base + "city_json");
        d.addProperty("api_key", s(st.event, "api_key"));
        translate(d, c.lang);
        return d;
    }

    private void state() {
        on("statecall", c -> ok(stateData(c), "Success"));
        on("change_language", c -> {
            if (c.user != null) c.user.addProperty("language", c.lang == null ? s(st.config, "base_language") : c.lang);
            return ok(stateData(c), "Language changed");
        });
        on("get_community_functionality", c -> ok(obj("community_functionality", st.config.get("community_functionality").deepCopy())));
        on("custom_section", c -> {
            String id = c.f("custom_section_id");
            List<JsonObject> items = st.where("customSections", o -> s(o, "custom_section_id").equals(id) && matches(o, c.f("input"), "name", "title", "description") && tagged(o, c.f("custom_tag")));
            JsonObject d = new JsonObject();
            page(scoped(items), c, 20, d, "list_custom_section");
            return ok(d);
        });
        on("static_section", c -> {
            String id = c.f("default_section_id");
            JsonObject d = new JsonObject();
            List<JsonObject> rows = scoped(st.where("staticSections", o -> s(o, "default_section_id").equals(id)));
            // the app files a static section's rows under their section id, as it does a custom section's
            for (JsonObject r : rows) r.addProperty("custom_section_id", id);
            page(rows, c, 20, d, "list_custom_section");
            return ok(d);
        });
        on("custom_tag_list", c -> {
            String type = c.f("type");
            List<JsonObject> items = st.where("tags", t -> (type.isEmpty() || s(t, "type").equalsIgnoreCase(type)) && matches(t, c.f("input"), "name"));
            JsonObject d = new JsonObject();
            // with the event and organiser: the app keeps the tags and lists the event's own
            page(scoped(items), c, 50, d, "list");
            return ok(d);
        });
        user("get_settings", c -> {
            String type = c.f("notificationType").isEmpty() ? "DESKTOP" : c.f("notificationType");
            return ok(obj("settings", Json.arr(Arrays.asList(settingsOf(c, type)))));
        });
        user("update_settings", c -> {
            JsonObject set = settingsOf(c, c.f("notificationType").isEmpty() ? "DESKTOP" : c.f("notificationType"));
            for (String k : new String[]{"newProfileView", "eventReminder", "scheduleReminder", "meetingReminder", "newChat", "newMeeting", "pushFromOrganiser", "newPostActivity", "newPoll", "newPost", "businessCard"})
                if (c.b.has(k)) set.addProperty(k, yes(c.b, k));
            return ok(null, "Settings updated");
        });
    }

    private JsonObject settingsOf(Ctx c, String type) {
        JsonObject set = st.first("settings", o -> s(o, "userId").equals(c.uid()) && s(o, "notificationType").equalsIgnoreCase(type));
        if (set == null) {
            set = obj("userId", c.uid(), "event_id", s(st.event, "event_id"), "notificationType", type.toUpperCase(Locale.ROOT), "isDisabled", false, "__v", "0");
            for (String k : new String[]{"newProfileView", "eventReminder", "scheduleReminder", "meetingReminder", "newChat", "newMeeting", "pushFromOrganiser", "newPostActivity", "newPoll"})
                set.addProperty(k, true);
            st.add("settings", set);
        }
        return set;
    }

    // ---------------------------------------------------------------- agenda and sessions

    private List<JsonObject> agendaRows(Ctx c, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> src = new ArrayList<>(st.all("agendas"));
        src.sort(Comparator.comparingLong(a -> num(a, "start_time_milli", 0)));
        for (JsonObject a : src) if (!yes(a, "is_deactive") && p.test(a)) out.add(agenda(a, c));
        return out;
    }

    private JsonObject agendaById(String id) {
        return st.find("agendas", "_id", id);
    }

    private void agenda() {
        on("agenda_list_v2", c -> {
            Set<String> dates = new LinkedHashSet<>();
            // the dates that have sessions (of the chosen tags)
            for (JsonObject a : agendaRows(c, a -> tagged(a, c.f("custom_tag")))) dates.add(s(a, "agenda_track_date"));
            String date = c.f("track_date");
            if (date.isEmpty() || !dates.contains(date)) date = dates.isEmpty() ? fmt(anchor, "yyyy-MM-dd") : dates.iterator().next();
            String day = date;
            // every date's sessions: the app keeps them and shows a tapped date from what it holds
            Map<String, JsonArray> tracks = new LinkedHashMap<>();
            for (JsonObject a : agendaRows(c, a -> tagged(a, c.f("custom_tag")) && matches(a, c.f("input"), "name", "description"))) {
                tracks.computeIfAbsent(s(a, "track_name"), k -> new JsonArray()).add(a);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> t : tracks.entrySet()) list.add(obj("track_name", t.getKey(), "agenda", t.getValue()));
            return ok(obj("agenda_list", list, "selectableDates", Json.arr(new ArrayList<>(dates)), "selectedDate", day));
        });
        on("agenda_by_id", c -> {
            JsonObject a = agendaById(c.f("agenda_id"));
            if (a == null) return err(400, "Session not found");
            return ok(obj("agenda", Json.arr(Arrays.asList(agenda(a, c)))));
        });
        on("live_agenda_by_id", c -> {
            JsonObject a = agendaById(c.f("agenda_id"));
            if (a == null) return err(400, "Session not found");
            JsonObject row = agenda(a, c);
            JsonObject info = row.deepCopy();
            info.remove("speakers");
            info.remove("exhibitors");
            info.remove("sponsors");
            info.addProperty("userRating", String.valueOf(myRating(c, "AGENDA", s(a, "_id"))));
            info.addProperty("rating", String.valueOf(myRating(c, "AGENDA", s(a, "_id"))));
            info.addProperty("view", String.valueOf(st.where("liveViewers", v -> s(v, "agenda_id").equals(s(a, "_id"))).size()));
            // the stream screen's tabs (Q&A, live chat, polls, attendees, sessions) as the JSON text the app parses
            info.addProperty("hosting_properties", a.has("stream_tabs") ? a.get("stream_tabs").toString() : "");
            info.addProperty("num_of_question", String.valueOf(st.where("comments", x -> s(x, "feedId").equals(s(a, "_id"))).size()));
            return ok(obj("agendaInfo", info, "speakers", row.get("speakers"), "exhibitors", row.get("exhibitors"), "sponsors", row.get("sponsors"),
                    "isLiked", row.get("isLiked"), "like_count", row.get("like_count")));
        });
        H bookmark = c -> {
            String type = c.f("user_type").isEmpty() ? "AGENDA" : c.f("user_type").toUpperCase(Locale.ROOT);
            if (type.startsWith("AGENDA")) type = "AGENDA";
            String target = type.equals("AGENDA") ? (c.f("agenda_id").isEmpty() ? c.f("user_id") : c.f("agenda_id")) : (c.f("user_id").isEmpty() ? c.f("target") : c.f("user_id"));
            if (target.isEmpty()) return missing("what to bookmark");
            boolean on = c.f("bookmark").equalsIgnoreCase("YES");
            String t = type;
            st.remove("bookmarks", o -> s(o, "user").equals(c.uid()) && s(o, "type").equals(t) && s(o, "target").equals(target));
            if (on) st.add("bookmarks", obj("user", c.uid(), "type", type, "target", target));
            return ok(obj("isFav", yn(on)), on ? "Added to favourites" : "Removed from favourites");
        };
        user("agenda_bookmark", bookmark);
        user("user_bookmark", bookmark);
        user("agenda_reminder", c -> {
            String id = c.f("agenda_id");
            if (agendaById(id) == null) return err(400, "Session not found");
            st.remove("reminders", r -> s(r, "user").equals(c.uid()) && s(r, "agenda_id").equals(id));
            String dur = c.f("duration");
            boolean on = !dur.isEmpty() && !dur.equals("0") && !dur.equalsIgnoreCase("NO");
            if (on) st.add("reminders", obj("user", c.uid(), "agenda_id", id, "duration", dur));
            return ok(obj("reminder", yn(on), "duration", on ? dur : ""), on ? "Reminder set" : "Reminder removed");
        });
        user("agenda_register", c -> {
            JsonObject a = agendaById(c.f("agenda_id"));
            if (a == null) return err(400, "Session not found");
            String id = s(a, "_id");
            JsonObject reg = registration(c, id);
            if (reg != null) return ok(obj("status", s(reg, "status")), "You are already registered");
            long now = System.currentTimeMillis();
            if (!yes(a, "is_attendee_registration") || now < num(a, "registration_start_time_milli", 0) || now >= num(a, "registration_end_time_milli", 0))
                return err(400, "Registration for this session is closed");
            long limit = num(a, "registration_limit", 0);
            // a waitlist session (is_waitlist_registration) puts everyone on the waitlist; is_waitlist_after_limit once it is full
            String status = yes(a, "is_waitlist_registration") ? "PENDING" : "ACCEPTED";
            if (status.equals("ACCEPTED") && limit > 0 && accepted(id) >= limit) {
                if (!yes(a, "is_waitlist_after_limit")) return err(400, "Registration for this session is full");
                status = "PENDING";
            }
            st.add("registrations", obj("user", c.uid(), "agenda_id", id, "status", status));
            return ok(obj("status", status), status.equals("ACCEPTED") ? "You are registered for the session" : "You are on the waitlist");
        });
        user("agenda_unregister", c -> {
            String id = c.f("agenda_id");
            if (!st.remove("registrations", r -> s(r, "user").equals(c.uid()) && s(r, "agenda_id").equals(id))) return err(400, "You are not registered for this session");
            return ok(null, "Your registration has been cancelled");
        });
        user("my_session", c -> {
            String status = c.f("status").isEmpty() ? "ACCEPTED" : c.f("status").toUpperCase(Locale.ROOT);
            Set<String> ids = new HashSet<>();
            for (JsonObject r : st.where("registrations", r -> s(r, "user").equals(c.uid()) && s(r, "status").equals(status))) ids.add(s(r, "agenda_id"));
            JsonObject d = new JsonObject();
            page(agendaRows(c, a -> ids.contains(s(a, "_id"))), c, 20, d, "agenda");
            return ok(d);
        });
        on("get_session_join_url", c -> {
            String id = c.f("webinar_id");
            JsonObject a = st.find("agendas", "webinar_id", id);
            if (id.isEmpty() || a == null) return err(400, "This session has no meeting to join");
            // tk: the attendee's own join token for the webinar (the app joins with it)
            String tk = Integer.toHexString((c.uid() + "/" + id).hashCode());
            return ok(obj("join_url", c.req.base + "join/" + id + "?tk=" + tk));
        });
        on("q_a_session", c -> {
            JsonObject d = new JsonObject();
            page(agendaRows(c, a -> yes(a, "is_show_question")), c, 20, d, "agendas");
            return ok(d);
        });
        on("stream_live_qna", c -> {
            String id = c.f("agenda_id").isEmpty() ? c.f("feedId") : c.f("agenda_id");
            JsonObject d = new JsonObject();
            page(commentsOf(id, c, "DESC"), c, 20, d, "comments");
            return ok(d);
        });
        user("user_rating", c -> {
            String type = c.f("user_type").toUpperCase(Locale.ROOT), id = c.f("user_type_id");
            long r = num(c.b, "rating", -1);
            if (id.isEmpty() || r < 0 || r > 5) return err(400, "Please choose a rating from 1 to 5");
            st.remove("ratings", o -> s(o, "user").equals(c.uid()) && s(o, "user_type").equals(type) && s(o, "user_type_id").equals(id));
            st.add("ratings", obj("user", c.uid(), "user_type", type, "user_type_id", id, "rating", r));
            return ok(obj("rating", (int) r), "Thank you for rating");
        });
        user("agenda_live_save_analytics", c -> {
            String id = c.f("agenda_id");
            st.remove("liveViewers", v -> s(v, "user").equals(c.uid()) && s(v, "agenda_id").equals(id));
            st.add("liveViewers", obj("user", c.uid(), "agenda_id", id));
            JsonObject viewer = brief(c.user);
            viewer.addProperty("userId", c.uid());
            viewer.addProperty("agenda_id", id);
            viewer.addProperty("event_id", s(st.event, "event_id"));
            viewer.addProperty("organiser_id", s(st.event, "organiser_id"));
            viewer.addProperty("organisation", s(c.user, "organisation_name"));
            viewer.addProperty("userType", s(c.user, "userRole"));
            viewer.addProperty("createdAtMilli", String.valueOf(System.currentTimeMillis()));
            live("ATTENDEE_ADD", obj("response", viewer));
            // a silent record: the app shows any message it gets back as a toast
            return ok(null, "");
        });
        user("agenda_live_leave", c -> {
            String id = c.f("agenda_id");
            st.remove("liveViewers", v -> s(v, "user").equals(c.uid()) && s(v, "agenda_id").equals(id));
            return ok(null, "Left the session");
        });
        on("agenda_live_attendees", c -> {
            String id = c.f("agenda_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : st.where("liveViewers", v -> s(v, "agenda_id").equals(id))) {
                JsonObject u = st.user(s(v, "user"));
                if (u != null) rows.add(attendee(u, c));
            }
            JsonObject d = new JsonObject();
            page(rows, c, 20, d, "attendees");
            return ok(d);
        });
        on("agenda_live_nearby", c -> {
            String id = c.f("agenda_id");
            long now = System.currentTimeMillis();
            JsonObject d = new JsonObject();
            page(agendaRows(c, a -> !s(a, "_id").equals(id) && num(a, "end_time_milli", 0) > now), c, 20, d, "agenda");
            return ok(d);
        });
        user("agenda_live_chat", c -> {
            String id = c.f("agenda_id"), msg = c.f("message");
            if (agendaById(id) == null) return err(400, "Session not found");
            if (msg.isEmpty()) return missing("a message");
            JsonObject m = st.add("liveChat", obj("agenda_id", id, "user", c.uid(), "message", msg));
            JsonObject row = brief(c.user);
            row.addProperty("_id", s(m, "_id"));
            row.addProperty("userId", c.uid());
            row.addProperty("agenda_id", id);
            row.addProperty("message", msg);
            row.addProperty("isActive", "YES");
            row.addProperty("isLiked", "NO");
            row.addProperty("likes", 0);
            row.addProperty("event_id", s(st.event, "event_id"));
            row.addProperty("organiser_id", s(st.event, "organiser_id"));
            row.addProperty("userType", s(c.user, "userRole"));
            live("CHAT_ADD", obj("response", row));
            return ok(obj("_id", s(m, "_id")), "Message sent");
        });
        on("agenda_live_chat_list", c -> {
            String id = c.f("agenda_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : st.where("liveChat", m -> s(m, "agenda_id").equals(id))) {
                JsonObject u = st.user(s(m, "user"));
                JsonObject r = brief(u);
                r.addProperty("_id", s(m, "_id"));
                r.addProperty("id", s(m, "_id"));
                r.addProperty("agenda_id", id);
                r.addProperty("event_id", s(st.event, "event_id"));
                r.addProperty("organiser_id", s(st.event, "organiser_id"));
                // the keys of the app's PaginatedList model
                r.addProperty("user_id", s(m, "user"));
                r.addProperty("message", s(m, "message"));
                r.addProperty("likeCount", String.valueOf(likeCount("LIVECHAT", s(m, "_id"))));
                r.addProperty("isLiked", yn(liked(c, "LIVECHAT", s(m, "_id"))));
                r.addProperty("user_type", s(u, "userRole"));
                r.addProperty("localCreatedAt", s(m, "localCreatedAt"));
                rows.add(0, r);
            }
            JsonObject d = new JsonObject();
            page(rows, c, 20, d, "paginatedList");
            return ok(d);
        });
        user("agenda_live_chat_like_unlike", c -> toggleLike(c, "LIVECHAT", c.f("chatId"), null));
        user("agenda_live_chat_delete", c -> {
            String id = c.f("chatId");
            JsonObject m = st.find("liveChat", "_id", id);
            if (m == null) return err(400, "Message not found");
            if (!s(m, "user").equals(c.uid()) && !isAdmin(c)) return err(400, "You can delete only your own messages");
            st.remove("liveChat", o -> s(o, "_id").equals(id));
            live("CHAT_DELETE", obj("response", obj("_id", id, "agenda_id", s(m, "agenda_id"))));
            return ok(null, "Message deleted");
        });
        on("agenda_live_poll_list", c -> {
            String sid = c.f("sessionId");
            JsonObject d = new JsonObject();
            List<JsonObject> polls = feeds(c, f -> s(f, "sessionId").equals(sid) && f.has("option"));
            // the live poll tab turns each option's hits into a share of totalHits itself
            for (JsonObject p : polls)
                for (JsonElement r : p.getAsJsonArray("poll_result"))
                    for (JsonElement op : p.getAsJsonArray("option"))
                        if (s(op.getAsJsonObject(), "_id").equals(s(r.getAsJsonObject(), "_id"))) r.getAsJsonObject().addProperty("value", s(op.getAsJsonObject(), "hits"));
            page(polls, c, 20, d, "pollList");
            return ok(d);
        });
        on("paginate_session_poll", c -> {
            String sid = c.f("sessionId");
            JsonObject d = feedPageData(c);
            page(feeds(c, f -> s(f, "sessionId").equals(sid) && f.has("option")), c, 10, d, "feeds");
            return ok(d);
        });
        on("event_featured", c -> {
            long now = System.currentTimeMillis();
            JsonArray spk = new JsonArray(), exh = new JsonArray(), spo = new JsonArray();
            for (JsonObject s1 : st.all("speakers")) spk.add(speaker(s1, c));
            for (JsonObject e : st.all("exhibitors")) exh.add(exhibitor(e, c));
            for (JsonObject p : st.all("sponsors")) spo.add(sponsor(p, c));
            return ok(obj("featuredSessions", Json.arr(agendaRows(c, a -> yes(a, "is_featured"))),
                    "liveAgenda", Json.arr(agendaRows(c, a -> num(a, "start_time_milli", 0) <= now && now < num(a, "end_time_milli", 0))),
                    "featuredSpeakers", spk, "featuredExhibitors", exh, "featuredSponsors", spo));
        });
        on("speaker_list", c -> {
            String cat = c.f("category_id");
            Set<String> cats = new HashSet<>(Arrays.asList(cat.split(",")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s1 : st.all("speakers"))
                if ((cat.isEmpty() || cats.contains(s(s1, "category_id"))) && tagged(s1, c.f("custom_tag")) && matches(s1, c.f("input"), "name", "short_description", "email"))
                    rows.add(speaker(s1, c));
            sortByName(rows, c.f("sort"), "name");
            JsonObject d = new JsonObject();
            page(rows, c, 20, d, "speakers");
            return ok(d);
        });
        on("speaker_category_list", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject k : st.all("speakerCategories")) {
                if (!matches(k, c.f("input"), "category_name")) continue;
                JsonObject r = k.deepCopy();
                r.addProperty("event_id", s(st.event, "event_id"));
                r.addProperty("organiser_id", s(st.event, "organiser_id"));
                rows.add(r);
            }
            JsonObject d = new JsonObject();
            page(rows, c, 50, d, "speaker_categories");
            return ok(d);
        });
        on("exhibitor_list", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : st.all("exhibitors"))
                if (tagged(e, c.f("custom_tag")) && matches(e, c.f("input"), "name", "description", "stall_no")) rows.add(exhibitor(e, c));
            sortByName(rows, c.f("sort"), "name");
            JsonObject d = new JsonObject();
            page(rows, c, 20, d, "exhibitors");
            return ok(d);
        });
        on("sponser_list", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : st.all("sponsors"))
                if (tagged(e, c.f("custom_tag")) && matches(e, c.f("input"), "name", "sponsor_title")) rows.add(sponsor(e, c));
            JsonObject d = new JsonObject();
            page(rows, c, 20, d, "sponsors");
            return ok(d);
        });
        user("bookmark_list", c -> ok(favourites(c, null)));
        for (String[] fav : new String[][]{{"fav_agendas", "AGENDA"}, {"fav_attendees", "ATTENDEE"}, {"fav_exhibitors", "EXHIBITOR"}, {"fav_speakers", "SPEAKER"}, {"fav_sponsers", "SPONSER"}})
            user(fav[0], c -> ok(favourites(c, fav[1])));
    }

    /** The viewer's bookmarks of one type (or all types), each under its list key. */
    private JsonObject favourites(Ctx c, String only) {
        JsonObject d = new JsonObject();
        List<JsonObject> ags = new ArrayList<>(), att = new ArrayList<>(), spk = new ArrayList<>(), exh = new ArrayList<>(), spo = new ArrayList<>();
        for (JsonObject b : st.where("bookmarks", b -> s(b, "user").equals(c.uid()))) {
            String type = s(b, "type"), t = s(b, "target");
            if (only != null && !only.equals(type)) continue;
            if (type.equals("AGENDA") && agendaById(t) != null) ags.add(agenda(agendaById(t), c));
            if (type.equals("ATTENDEE") && st.user(t) != null) att.add(attendee(st.user(t), c));
            if (type.equals("SPEAKER") && byNumId("speakers", t) != null) spk.add(speaker(byNumId("speakers", t), c));
            if (type.equals("EXHIBITOR") && byNumId("exhibitors", t) != null) exh.add(exhibitor(byNumId("exhibitors", t), c));
            if (type.equals("SPONSER") && byNumId("sponsors", t) != null) spo.add(sponsor(byNumId("sponsors", t), c));
        }
        if (only == null) {
            d.add("agenda", Json.arr(ags));
            d.add("attendees", Json.arr(att));
            d.add("speakers", Json.arr(spk));
            d.add("exhibitors", Json.arr(exh));
            d.add("sponsors", Json.arr(spo));
            return d;
        }
        List<JsonObject> rows = only.equals("AGENDA") ? ags : only.equals("ATTENDEE") ? att : only.equals("SPEAKER") ? spk : only.equals("EXHIBITOR") ? exh : spo;
        String key = only.equals("AGENDA") ? "agenda" : only.equals("ATTENDEE") ? "attendees" : only.equals("SPEAKER") ? "speakers" : only.equals("EXHIBITOR") ? "exhibitors" : "sponsors";
        page(rows, c, 20, d, key);
        return d;
    }

    // ---------------------------------------------------------------- people and profiles

    private JsonObject target(Ctx c) {
        String t = c.f("target");
        if (t.isEmpty()) t = c.f("user_id");
        return t.isEmpty() ? c.user : st.user(t);
    }

    private JsonObject profile(JsonObject u, Ctx c) {
        JsonObject p = attendee(u, c);
        p.addProperty("user", s(u, "_id"));
        for (String k : new String[]{"linkdin_url", "facebook_url", "twitter_url", "instagram_url", "whatsapp_no", "gender", "website"}) p.addProperty(k, s(u, k));
        p.addProperty("linkedin_url", s(u, "linkdin_url"));
        p.addProperty("is_customfield_available", "YES");
        JsonArray fields = new JsonArray();
        JsonObject values = u.has("userProfileFields") && u.get("userProfileFields").isJsonObject() ? u.getAsJsonObject("userProfileFields") : new JsonObject();
        // defaultFieldId as the app reads it (GeneralHelper.buildBodyParameters): 1 first name, 2 last name, 3 e-mail,
        // 4 phone, 5 gender, 6 about, 7 designation, 8 organisation, 9 country, 10 state, 11 city, 12 website;
        // a custom field (no default id) comes back keyed by its _id.
        String[][] defs = {{"1", "First name", "firstName"}, {"2", "Last name", "lastName"}, {"7", "Designation", "designation"}, {"8", "Organisation", "organisation_name"},
                {"6", "About", "about"}, {"11", "City", "city"}, {"13", "Dietary needs", ""}};
        int pos = 1;
        for (String[] f : defs) {
            String value = f[2].isEmpty() ? s(values, "pf" + f[0]) : s(u, f[2]);
            fields.add(obj("_id", "pf" + f[0], "defaultFieldId", f[2].isEmpty() ? "" : f[0], "fieldName", f[1], "fieldTypeId", "1", "fieldValue", value,
                    "isDefault", yn(!f[2].isEmpty()), "isRequired", yn(pos <= 1), "isShow", "YES", "isShowToOthers", "YES", "isUseInOnoarding", "YES",
                    "hasOptions", "NO", "isGroupRequired", "NO", "isEditedByUser", "YES", "position", pos++, "phone_code", "",
                    "options", new JsonArray(), "selectedOptions", new JsonArray(), "fieldValueArray", new JsonArray(), "groupOptions", new JsonArray(), "groupValueArray", new JsonArray(),
                    // ProfileFieldAdapter reads properties.is_number of every text field (number keyboard or not)
                    "properties", obj("is_number", 0)));
        }
        p.add("userProfileFields", fields);
        JsonObject ex = st.first("exhibitors", e -> s(e, "email").equalsIgnoreCase(s(u, "email")));
        if (ex != null) p.add("exhibitorDetails", exhibitor(ex, c));
        return p;
    }

    private static final String[] PROFILE_KEYS = {"firstName", "lastName", "designation", "organisation_name", "country", "state", "city", "about",
            "linkdin_url", "facebook_url", "twitter_url", "instagram_url", "whatsapp_no", "gender", "phone", "phone_code", "website", "industry", "lookingfor", "offering"};

    private JsonObject editProfile(Ctx c) {
        for (String k : PROFILE_KEYS) if (c.b.has(k)) c.user.addProperty(k, c.f(k));
        if (c.b.has("intrests")) c.user.add("intrests", Json.arr(Json.strings(c.b, "intrests")));
        if (c.b.has("userProfileFields") && c.b.get("userProfileFields").isJsonObject()) c.user.add("userProfileFields", c.b.get("userProfileFields"));
        if (c.b.has("groupValueArray") && c.b.get("groupValueArray").isJsonObject()) c.user.add("groupValueArray", c.b.get("groupValueArray"));
        if (yes(c.b, "isBoardingComplete")) c.user.addProperty("onboardingDone", "YES");
        if (c.user.has("firstName") && s(c.user, "firstName").isEmpty()) return err(400, "Please enter your first name");
        JsonObject d = profile(c.user, c);
        d.addProperty("onboardingDone", s(c.user, "onboardingDone"));
        d.addProperty("step_number", c.f("step_number"));
        return ok(d, "Profile updated");
    }

    private JsonObject filterValues(Ctx c, List<String> values) {
        List<String> out = new ArrayList<>();
        for (String v : values) if (c.f("input").isEmpty() || v.toLowerCase(Locale.ROOT).contains(c.f("input").toLowerCase(Locale.ROOT))) out.add(v);
        long lim = Math.max(1, num(c.b, "limit", 50)), pageNo = Math.max(0, num(c.b, "current_page", 0));
        int from = (int) Math.min(out.size(), pageNo * lim), to = (int) Math.min(out.size(), from + lim);
        return ok(obj("list_filter", Json.arr(out.subList(from, to)), "total_pages", (int) Math.max(1, (out.size() + lim - 1) / lim), "current_page", (int) pageNo));
    }

    private List<String> distinct(String key) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject u : attendees(null)) if (!s(u, key).isEmpty()) out.add(s(u, key));
        return new ArrayList<>(out);
    }

    /** A filter value list as the app sends it: a JSON array text (the filter screens' ["a","b"]) or "a,b". */
    private static List<String> values(Ctx c, String key) {
        String v = c.f(key);
        if (v.startsWith("[")) {
            List<String> out = new ArrayList<>();
            for (JsonElement e : com.google.gson.JsonParser.parseString(v).getAsJsonArray()) out.add(e.getAsString().trim());
            return out;
        }
        List<String> out = new ArrayList<>();
        for (String x : v.split(",")) out.add(x.trim());
        return out;
    }

    private List<String> filterList(String name) {
        return Json.strings(st.filters, name);
    }

    private void people() {
        H list = c -> {
            String me = c.uid();
            Set<String> groups = new HashSet<>();
            if (c.req.path.equals("paginate_attendee_group_list_v2")) {
                for (JsonElement g : st.config.getAsJsonArray("member_groups"))
                    if (s(g.getAsJsonObject(), "sidebar_id").equals(c.f("sidebar_id"))) groups.addAll(Json.strings(g.getAsJsonObject(), "group_id"));
            }
            Set<String> ids = new HashSet<>(Json.strings(c.b, "attendeeIds"));
            Store.Push push = st.push;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : attendees(c)) {
                String id = s(u, "_id");
                if (c.f("isShowLoggedinUser").equalsIgnoreCase("NO") && id.equals(me)) continue;
                if (!ids.isEmpty() && !ids.contains(id)) continue;
                if (!groups.isEmpty() && Json.strings(u, "groups").stream().noneMatch(groups::contains)) continue;
                if (!matches(u, c.f("input"), "firstName", "lastName", "designation", "organisation_name", "email")) continue;
                if (!c.f("designation").isEmpty() && !values(c, "designation").contains(s(u, "designation"))) continue;
                if (!c.f("organisation_name").isEmpty() && !values(c, "organisation_name").contains(s(u, "organisation_name"))) continue;
                if (!c.f("industryIds").isEmpty() && !values(c, "industryIds").contains(s(u, "industry"))) continue;
                if (!c.f("intrestIds").isEmpty() && Json.strings(u, "intrests").stream().noneMatch(values(c, "intrestIds")::contains)) continue;
                if (!c.f("city").isEmpty() && !c.f("city").equalsIgnoreCase(s(u, "city"))) continue;
                if (!c.f("state").isEmpty() && !c.f("state").equalsIgnoreCase(s(u, "state"))) continue;
                if (!c.f("country").isEmpty() && !c.f("country").equalsIgnoreCase(s(u, "country"))) continue;
                // The app sends the ids its Firebase presence shows online; without them the chat sockets tell.
                if (c.f("wantOnlineAttendee").equalsIgnoreCase("YES") && ids.isEmpty() && (push == null || !push.isOnline(id))) continue;
                rows.add(attendee(u, c));
            }
            sortByName(rows, c.f("sort"), "firstName");
            JsonObject d = new JsonObject();
            page(rows, c, 20, d, "attendees");
            d.add("filter_fields", Json.arr(Arrays.asList(obj("_id", "industry", "fieldName", "Industry", "defaultFieldName", "industry"),
                    obj("_id", "intrests", "fieldName", "Interests", "defaultFieldName", "intrests"), obj("_id", "designation", "fieldName", "Designation", "defaultFieldName", "designation"),
                    obj("_id", "organisation_name", "fieldName", "Organisation", "defaultFieldName", "organisation_name"))));
            return ok(d);
        };
        on("paginate_attendee_list_v2", list);
        on("paginate_attendee_group_list_v2", list);
        H people = c -> {
            List<JsonObject> users = new ArrayList<>();
            List<JsonObject> likes = null;
            String fid = c.f("feedId"), cid = c.f("commentId");
            String path = c.req.path;
            boolean feedLikes = path.equals("paginate_like") || path.equals("feed_likes_list");
            if (feedLikes) {
                likes = st.where("likes", l -> s(l, "target").equals(fid) && s(l, "kind").matches("FEED|CONTEST_FEED"));
            } else if (path.equals("comment_likes_list") || path.equals("paginate_comment_likes")) {
                likes = st.where("likes", l -> s(l, "target").equals(cid) && s(l, "kind").matches("COMMENT|CONTEST_COMMENT"));
            } else {
                users.addAll(attendees(c));
                if (!c.f("isShowLoggedinUser").equalsIgnoreCase("YES")) users.removeIf(u -> s(u, "_id").equals(c.uid()));
            }
            if (likes != null) for (JsonObject l : likes) users.add(st.user(s(l, "user")));
            List<JsonObject> rows = new ArrayList<>();
            for (int i = 0; i < users.size(); i++) {
                JsonObject u = users.get(i);
                if (u == null || !matches(u, c.f("input"), "firstName", "lastName", "organisation_name")) continue;
                // a row is read both ways: the person's own keys (comment likers, whose _id opens the profile) and the person
                // under "userId" (feed likers, pickers); a feed-like row is the like itself (its _id), so the list shows the
                // one asking too (pickers hide the row whose _id is the asker's own)
                JsonObject r = personRow(u, c);
                r.add("userId", brief(u));
                if (feedLikes) r.addProperty("_id", s(likes.get(i), "_id"));
                rows.add(r);
            }
            JsonObject d = new JsonObject();
            page(rows, c, 20, d, "list");
            return ok(d);
        };
        for (String p : new String[]{"paginate_attendee_generic", "paginate_like", "feed_likes_list", "comment_likes_list", "paginate_comment_likes"}) on(p, people);
        on("industry_list", c -> filterValues(c, filterList("industry")));
        on("event_industry", c -> filterValues(c, filterList("industry")));
        on("intrest_list", c -> filterValues(c, filterList("interest")));
        // The app asks this one list for both its looking-for and its offering pickers (AttendeeFilterDetail).
        on("lookingfor", c -> {
            List<String> both = new ArrayList<>(new LinkedHashSet<>(filterList("looking_for")));
            for (String v : filterList("offering")) if (!both.contains(v)) both.add(v);
            return filterValues(c, both);
        });
        on("designation_list", c -> filterValues(c, distinct("designation")));
        on("organisation_list", c -> filterValues(c, distinct("organisation_name")));
        on("attendee_filter_data_list", c -> {
            String id = c.f("filter_id");
            List<String> v = st.filters.has(id) ? filterList(id) : distinct(id.isEmpty() ? "designation" : id);
            return filterValues(c, v);
        });
        H view = c -> {
            JsonObject u = target(c);
            if (u == null) return err(400, "This profile is not available");
            if (c.user != null && !s(u, "_id").equals(c.uid())) st.add("profileViews", obj("viewer", c.uid(), "target", s(u, "_id")));
            return ok(profile(u, c));
        };
        on("view_profile", view);
        on("view_profile_v2", view);
        user("my_profile_v2", view);
        user("edit_profile_v2", this::editProfile);
        user("on_board_v2", this::editProfile);
        on("user_interaction", c -> {
            JsonObject u = target(c);
            if (u == null) return err(400, "This profile is not available");
            Set<String> theirs = new HashSet<>(), mine = new HashSet<>();
            for (JsonObject b : st.where("bookmarks", b -> s(b, "type").equals("ATTENDEE"))) {
                if (s(b, "user").equals(s(u, "_id"))) theirs.add(s(b, "target"));
                if (s(b, "user").equals(c.uid())) mine.add(s(b, "target"));
            }
            JsonArray mutual = new JsonArray();
            for (String id : theirs) if (mine.contains(id) && st.user(id) != null) mutual.add(brief(st.user(id)));
            JsonArray rec = new JsonArray();
            for (JsonObject o : recommended(u)) rec.add(brief(o));
            return ok(obj("feedCount", String.valueOf(feedCount(s(u, "_id"))), "mutual", mutual, "recomendedList", rec));
        });
        on("user_recomendation", c -> {
            JsonObject u = target(c);
            List<JsonObject> rows = new ArrayList<>();
            if (u != null) for (JsonObject o : recommended(u)) if (matches(o, c.f("input"), "firstName", "lastName")) rows.add(personRow(o, c));
            JsonObject d = new JsonObject();
            page(rows, c, 20, d, "list");
            return ok(d);
        });
        user("block_user", c -> {
            String t = c.f("target");
            if (st.user(t) == null) return err(400, "User not found");
            st.remove("blocks", o -> s(o, "user").equals(c.uid()) && s(o, "target").equals(t));
            boolean block = c.f("is_block").equalsIgnoreCase("YES");
            if (block) st.add("blocks", obj("user", c.uid(), "target", t));
            return ok(null, block ? "User blocked" : "User unblocked");
        });
        user("request_business_card", c -> {
            String t = c.f("target");
            if (st.user(t) == null) return err(400, "User not found");
            if (t.equals(c.uid())) return err(400, "You cannot request your own card");
            if (st.first("businessCards", o -> s(o, "user").equals(c.uid()) && s(o, "target").equals(t)) != null) return err(400, "You have already requested this business card");
            st.add("businessCards", obj("user", c.uid(), "target", t, "status", "PENDING"));
            notify(t, "BUISNESS_CARD", c.uid(), "4", s(c.user, "firstName") + " requested your business card");
            return ok(null, "Business card requested");
        });
        // AppConstants.REQUEST_BOOTH_BUSINESS_CARD (constant not in the app): a booth visitor asks for a card.
        user("request_booth_business_card", c -> {
            String temp = c.f("businessCardTempId");
            if (temp.isEmpty()) return missing("the business card");
            // The people screens send an attendee's card request here (receiverType "attendee", the person's id).
            if (c.f("receiverType").equalsIgnoreCase("attendee")) {
                c.b.addProperty("target", temp);
                return table.get("request_business_card").run(c);
            }
            st.add("boothCardRequests", obj("user", c.uid(), "businessCardTempId", temp, "receiverType", c.f("receiverType")));
            return ok(null, "Business card requested");
        });
        user("accept_business_card", c -> {
            JsonObject r = st.find("businessCards", "_id", c.f("request_id"));
            if (r == null || !s(r, "target").equals(c.uid())) return err(400, "Request not found");
            String status = c.f("status").isEmpty() ? "ACCEPTED" : c.f("status").toUpperCase(Locale.ROOT);
            if (status.equals("YES") || status.equals("1")) status = "ACCEPTED";
            if (status.equals("NO") || status.equals("2")) status = "REJECTED";
            r.addProperty("status", status);
            return ok(obj("user_details", brief(st.user(s(r, "user")))), status.equals("ACCEPTED") ? "Business card shared" : "Request declined");
        });
        user("business_card_list_android", c -> {
            // The app's tabs: 1 = the cards I asked for (target is the other person), 2 = the requests for my card
            // (target is me); userList is always the other person (the card the app saves to contacts); every status.
            boolean requests = !c.f("request_type").equals("2");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : st.all("businessCards")) {
                if (!(requests ? s(r, "user") : s(r, "target")).equals(c.uid())) continue;
                rows.add(0, obj("_id", s(r, "_id"), "status", s(r, "status"), "isActive", "YES", "event_id", s(st.event, "event_id"), "organiser_id", s(st.event, "organiser_id"),
                        "target", brief(st.user(s(r, "target"))), "userList", brief(st.user(s(r, requests ? "target" : "user"))), "localCreatedAt", s(r, "localCreatedAt"), "createdAt", s(r, "createdAt")));
            }
            JsonObject d = new JsonObject();
            page(rows, c, 20, d, "business_card_list");
            return ok(d);
        });
        user("profile_pic", c -> {
            if (yes(c.b, "is_delete")) {
                c.user.add("profilePictures", obj("thumb", "", "orignal", ""));
                return ok(obj("thumb", "", "orignal", ""), "Profile picture removed");
            }
            EventServer.Upload up = c.req.files.get("profile_pic");
            if (up == null || up.bytes.length == 0) return missing("a picture");
            String name = saveFile(up, "profile/");
            st.files.put("profile/thumb/" + name, up.bytes);
            st.files.put("profile/orignal/" + name, up.bytes);
            c.user.add("profilePictures", obj("thumb", name, "orignal", name));
            return ok(obj("thumb", name, "orignal", name), "Profile picture updated");
        });
        H upload = c -> {
            EventServer.Upload up = c.req.files.isEmpty() ? null : c.req.files.values().iterator().next();
            if (up == null || up.bytes.length == 0) return missing("a file");
            boolean feed = c.req.path.equals("feed_image_upload");
            String name = saveFile(up, feed ? "feed/" + s(st.event, "event_id") + "/" : "user_profile/");
            JsonObject d = obj("name", name, "fileName", name);
            int[] wh = size(up.bytes);
            d.addProperty("image_width", String.valueOf(wh[0]));
            d.addProperty("image_height", String.valueOf(wh[1]));
            return ok(d, "File uploaded");
        };
        user("feed_image_upload", upload);
        user("user_profile_file_upload", upload);
    }

    private List<JsonObject> recommended(JsonObject u) {
        Set<String> mine = new HashSet<>(Json.strings(u, "intrests"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : attendees(null)) {
            if (s(o, "_id").equals(s(u, "_id"))) continue;
            if (s(o, "industry").equals(s(u, "industry")) || Json.strings(o, "intrests").stream().anyMatch(mine::contains)) out.add(o);
        }
        return out;
    }

    /** Stores an uploaded file under the image base (folder + a new name) and returns the name. */
    private String saveFile(EventServer.Upload up, String folder) {
        String ext = "";
        int dot = up.fileName == null ? -1 : up.fileName.lastIndexOf('.');
        if (dot >= 0) ext = up.fileName.substring(dot).toLowerCase(Locale.ROOT);
        String name = st.newId() + ext;
        st.files.put(folder + name, up.bytes);
        return name;
    }

    private static int[] size(byte[] bytes) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            if (img != null) return new int[]{img.getWidth(), img.getHeight()};
        } catch (Exception ignored) {
        }
        return new int[]{0, 0};
    }

    private void notify(String userId, String type, String typeId, String action, String text) {
        st.add("notifications", obj("user", userId, "type", type, "typeid", typeId, "action", action, "mobileText", text, "titleToDisplay", text));
    }

    private boolean isAdmin(Ctx c) {
        return c.user != null && s(c.user, "userRole").equalsIgnoreCase("ADMIN");
    }

    // ---------------------------------------------------------------- chat

    private JsonObject chatWith(String a, String b, boolean create) {
        JsonObject ch = st.first("chats", o -> {
            List<String> p = Json.strings(o, "participants");
            return p.contains(a) && p.contains(b) && p.size() == 2;
        });
        if (ch == null && create) ch = st.add("chats", obj("participants", Arrays.asList(a, b), "isGroup", "NO"));
        return ch;
    }

    private boolean blocked(String a, String b) {
        return st.first("blocks", o -> (s(o, "user").equals(a) && s(o, "target").equals(b)) || (s(o, "user").equals(b) && s(o, "target").equals(a))) != null;
    }

    private JsonObject chatShape(JsonObject ch) {
        JsonArray parts = new JsonArray();
        for (String p : Json.strings(ch, "participants")) parts.add(brief(st.user(p)));
        List<JsonObject> msgs = st.where("messages", m -> s(m, "chat_id").equals(s(ch, "_id")));
        JsonObject last = msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
        return obj("_id", s(ch, "_id"), "event_id", s(st.event, "event_id"), "isGroup", "NO", "isActive", "YES", "groupName", "", "groupAvatar", "",
                "participants", parts, "lastMessage", last == null ? "" : s(last, "info"), "lastMessageAt", last == null ? "" : s(last, "localCreatedAt"),
                "lastSender", last == null ? obj("_id", "") : brief(st.user(s(last, "sender"))), "localCreatedAt", s(ch, "localCreatedAt"));
    }

    private JsonObject messageRow(JsonObject m, JsonObject ch) {
        JsonObject sender = brief(st.user(s(m, "sender")));
        return obj("_id", s(m, "_id"), "message", s(m, "info"), "info", s(m, "info"), "message_unique_id", s(m, "message_unique_id"), "messageType", "TEXT",
                "sender", sender, "userId", sender, "chat", obj("_id", s(ch, "_id")), "localCreatedAt", s(m, "localCreatedAt"),
                "isRead", yn(yes(m, "isRead")), "readAt", s(m, "readAt"), "isDeleted", "NO");
    }

    private void chat() {
        user("chat_list", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject ch : st.where("chats", o -> Json.strings(o, "participants").contains(c.uid()))) {
                List<JsonObject> msgs = st.where("messages", m -> s(m, "chat_id").equals(s(ch, "_id")) && !Json.strings(m, "clearedFor").contains(c.uid()));
                if (msgs.isEmpty()) continue;
                String other = "";
                for (String p : Json.strings(ch, "participants")) if (!p.equals(c.uid())) other = p;
                JsonObject o = st.user(other);
                JsonObject row = brief(o);
                JsonObject shape = chatShape(ch);
                shape.addProperty("message", s(msgs.get(msgs.size() - 1), "info")); // the list's live update replaces it with a new message's text
                // The chat list shows participants[0]: the viewer's list names the other person(s).
                JsonArray others = new JsonArray();
                for (String p : Json.strings(ch, "participants")) if (!p.equals(c.uid())) others.add(brief(st.user(p)));
                shape.add("participants", others);
                row.addProperty("_id", s(ch, "_id"));
                row.add("chat", shape);
                row.add("target", brief(o));
                row.addProperty("lastSender", s(msgs.get(msgs.size() - 1), "sender"));
                row.addProperty("message", s(msgs.get(msgs.size() - 1), "info"));
                row.addProperty("lastMessageAt", s(msgs.get(msgs.size() - 1), "localCreatedAt"));
                row.addProperty("unRead", String.valueOf(msgs.stream().filter(m -> !s(m, "sender").equals(c.uid()) && !yes(m, "isRead")).count()));
                row.addProperty("is_blocked", yn(blocked(c.uid(), other)));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject r) -> s(r, "lastMessageAt")).reversed());
            JsonObject d = new JsonObject();
            page(rows, c, 20, d, "list");
            return ok(d);
        });
        user("message_list", c -> {
            JsonObject ch = c.f("chat_id").isEmpty() ? null : st.find("chats", "_id", c.f("chat_id"));
            String t = c.f("target");
            if (ch == null && !t.isEmpty()) {
                if (st.user(t) == null) return err(400, "User not found");
                ch = chatWith(c.uid(), t, false);
            }
            if (ch != null && !Json.strings(ch, "participants").contains(c.uid())) return err(400, "Chat not found");
            String other = t;
            if (ch != null) for (String p : Json.strings(ch, "participants")) if (!p.equals(c.uid())) other = p;
            List<JsonObject> rows = new ArrayList<>();
            if (ch != null) {
                String chatId = s(ch, "_id");
                List<JsonObject> msgs = st.where("messages", m -> s(m, "chat_id").equals(chatId) && !Json.strings(m, "clearedFor").contains(c.uid()));
                for (int i = msgs.size() - 1; i >= 0; i--) {
                    JsonObject m = msgs.get(i);
                    if (!s(m, "sender").equals(c.uid()) && !yes(m, "isRead")) {
                        m.addProperty("isRead", "YES");
                        m.addProperty("readAt", String.valueOf(System.currentTimeMillis()));
                    }
                    rows.add(messageRow(m, ch));
                }
            }
            JsonObject ou = st.user(other);
            boolean canMessage = ou != null && !yes(ou, "is_opt_out_chat") && !blocked(c.uid(), other);
            JsonObject d = new JsonObject();
            page(rows, c, 30, d, "list");
            d.addProperty("chat_id", ch == null ? "" : s(ch, "_id"));
            d.addProperty("can_message", yn(canMessage));
            d.addProperty("is_blocked", yn(blocked(c.uid(), other)));
            return ok(d);
        });
        user("send_message", c -> {
            String info = c.f("info");
            if (info.isEmpty()) return missing("a message");
            JsonObject ch = c.f("chat_id").isEmpty() ? null : st.find("chats", "_id", c.f("chat_id"));
            String t = c.f("target");
            if (ch == null) {
                if (st.user(t) == null) return err(400, "User not found");
                ch = chatWith(c.uid(), t, true);
            }
            if (!Json.strings(ch, "participants").contains(c.uid())) return err(400, "Chat not found");
            for (String p : Json.strings(ch, "participants")) if (!p.equals(c.uid())) t = p;
            JsonObject other = st.user(t);
            if (blocked(c.uid(), t)) return err(400, "You cannot message this user");
            if (other != null && yes(other, "is_opt_out_chat")) return err(400, "This user does not accept messages");
            JsonObject m = st.add("messages", obj("chat_id", s(ch, "_id"), "sender", c.uid(), "target", t, "info", info,
                    "message_unique_id", c.f("message_unique_id"), "chat_unique_id", c.f("chat_unique_id"), "isRead", "NO"));
            Store.Push push = st.push;
            if (push != null) {
                JsonObject ev = obj("chat", s(ch, "_id"), "response", obj("chat", obj("_id", s(ch, "_id")), "_id", s(m, "_id")), "sender", brief(c.user),
                        "info", info, "message_unique_id", s(m, "message_unique_id"), "localCreatedAt", s(m, "localCreatedAt"), "_id", s(m, "_id"), "target", t);
                push.toUser(t, "sendNewMessageSocketResponse", ev);
            }
            JsonObject d = messageRow(m, ch);
            d.addProperty("chat_id", s(ch, "_id"));
            return ok(d, "Message sent");
        });
        user("clear_chat", c -> {
            JsonObject ch = st.find("chats", "_id", c.f("chat_id"));
            if (ch == null || !Json.strings(ch, "participants").contains(c.uid())) return err(400, "Chat not found");
            for (JsonObject m : st.where("messages", m -> s(m, "chat_id").equals(s(ch, "_id")))) {
                List<String> cl = Json.strings(m, "clearedFor");
                cl.add(c.uid());
                m.add("clearedFor", Json.arr(cl));
            }
            return ok(obj("chat_id", s(ch, "_id")), "Chat cleared");
        });
        user("notification_list", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : st.where("notifications", n -> s(n, "user").equals(c.uid()))) {
                // As the app reads a row: type = kind (COMMENTS, PROFILE_VIEW, MEETING, BUISNESS_CARD, ORGANISER ...),
                // action = the push type it opens, id = what it points at (typeid), with the feed / meeting it names.
                JsonObject r = n.deepCopy();
                r.remove("user");
                r.remove("from");
                String target = s(n, "typeid");
                r.addProperty("id", target.isEmpty() ? s(n, "_id") : target);
                String kind = s(n, "type").toUpperCase(Locale.ROOT);
                JsonObject f = st.find("feeds", "_id", target), m = st.find("meetings", "_id", target), k = st.find("contests", "_id", target);
                if (f != null && Arrays.asList("COMMENTS", "LIKES", "POLLS", "ADMIN_POST").contains(kind)) r.add("feed", feed(f, c));
                if (m != null && kind.startsWith("MEETING")) r.add("meeting", meetingRow(m, c));
                if (s(n, "action").equals("7")) r.addProperty("agenda_id", target);
                if (k != null) r.add("contest_id", k.get("_id"));
                JsonObject from = st.user(s(n, "from"));
                r.addProperty("displayPic", from == null ? "" : s(pics(from), "thumb"));
                rows.add(0, r);
            }
            JsonObject d = new JsonObject();
            page(rows, c, 20, d, "notifications");
            return ok(d);
        });
        user("clear_notification", c -> {
            st.remove("notifications", n -> s(n, "user").equals(c.uid()));
            return ok(null, "Notifications cleared");
        });
    }

    // ---------------------------------------------------------------- meetings, slots and lounges

    private JsonObject meetingRow(JsonObject m, Ctx c) {
        JsonObject r = m.deepCopy();
        for (String k : new String[]{"day", "start_minute", "duration_minutes"}) r.remove(k);
        long start = num(m, "meetingStartTimeMilli", 0), end = num(m, "meetingEndTimeMilli", 0);
        r.add("requestedBy", brief(st.user(s(m, "requestedBy"))));
        r.add("target", brief(st.user(s(m, "target"))));
        r.addProperty("meetingDate", fmt(start, "yyyy-MM-dd"));
        r.addProperty("meetingDay", fmt(start, "EEEE"));
        r.addProperty("meetingStartTime", fmt(start, "hh:mm a"));
        r.addProperty("meetingEndTime", fmt(end, "hh:mm a"));
        r.addProperty("meetingEndTimeMilli", end);
        r.addProperty("numberOfSlots", "1");
        r.addProperty("event_id", s(st.event, "event_id"));
        r.addProperty("organiser_id", s(st.event, "organiser_id"));
        return r;
    }

    private List<JsonObject> meetingsOf(Ctx c, String type, boolean hidePast) {
        long now = System.currentTimeMillis();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : st.all("meetings")) {
            boolean in = s(m, "target").equals(c.uid()), out = s(m, "requestedBy").equals(c.uid());
            String status = s(m, "meetingStatus");
            // The app's tabs: 2 = requests to me, 1 = my sent requests (both not approved), 3 = the approved timeline.
            boolean keep = type.equals("2") ? in && !status.equals("APPROVED") : type.equals("1") ? out && !status.equals("APPROVED")
                    : (in || out) && status.equals("APPROVED");
            if (keep && hidePast && num(m, "meetingEndTimeMilli", 0) < now) keep = false;
            if (keep) rows.add(meetingRow(m, c));
        }
        rows.sort(Comparator.comparingLong(r -> num(r, "meetingStartTimeMilli", 0)));
        return rows;
    }

    private JsonObject meetingSettings(JsonObject u) {
        JsonObject ms = u.has("meetingSettings") ? u.getAsJsonObject("meetingSettings") : obj("busy", "NO", "slotDuration", "30");
        if (!u.has("meetingSettings")) u.add("meetingSettings", ms);
        return ms;
    }

    private void meetings() {
        user("my_meetings", c -> {
            JsonObject d = new JsonObject();
            page(meetingsOf(c, c.f("meeting_type").isEmpty() ? "3" : c.f("meeting_type"), c.f("hidePastMeetings").equalsIgnoreCase("YES")), c, 20, d, "meeting_list");
            d.addProperty("event_end_time_milli", s(st.config, "event_end_time_milli"));
            d.addProperty("venueMap", "");
            return ok(d);
        });
        on("home_community_data", c -> {
            List<JsonObject> board = new ArrayList<>(attendees(c));
            board.sort(Comparator.comparingLong((JsonObject u) -> num(u, "score", 0)).reversed());
            JsonArray top = new JsonArray();
            int rank = 0;
            for (int i = 0; i < board.size(); i++) {
                if (i < 5) {
                    JsonObject a = attendee(board.get(i), c);
                    a.addProperty("activity_level", String.valueOf(num(board.get(i), "score", 0)));
                    top.add(a);
                }
                if (c.user != null && s(board.get(i), "_id").equals(c.uid())) rank = i + 1;
            }
            JsonObject d = obj("leaderBoard", top, "currentUserRank", String.valueOf(rank), "currentUserScore", String.valueOf(c.user == null ? 0 : num(c.user, "score", 0)),
                    "loungeSettings", obj("isLoungeOn", "YES", "isAttendeeLoungeOn", "YES", "isExhibitorLoungeOn", "YES", "isSponsorLoungeOn", "YES",
                            "isAdminExhibitorLoungeOn", "YES", "isAdminSponsorLoungeOn", "YES", "slotDuration", "30", "closedSlots", new JsonArray()));
            d.add("userMeetings", Json.arr(c.user == null ? new ArrayList<>() : c.f("isOnlyMeeting").equalsIgnoreCase("YES") ? meetingsOf(c, "2", true) : meetingsOf(c, "3", true)));
            return ok(d);
        });
        user("accept_meeting", c -> {
            JsonObject m = st.find("meetings", "_id", c.f("meetingId"));
            if (m == null || !s(m, "target").equals(c.uid())) return err(400, "Meeting not found");
            boolean accept = c.f("status").equalsIgnoreCase("YES") || c.f("status").equalsIgnoreCase("ACCEPTED") || c.f("status").equals("1");
            if (accept && !c.f("accept_anyway").equalsIgnoreCase("YES")) {
                long s1 = num(m, "meetingStartTimeMilli", 0), e1 = num(m, "meetingEndTimeMilli", 0);
                JsonObject clash = st.first("meetings", o -> o != m && s(o, "meetingStatus").equals("APPROVED") && (s(o, "target").equals(c.uid()) || s(o, "requestedBy").equals(c.uid()))
                        && num(o, "meetingStartTimeMilli", 0) < e1 && s1 < num(o, "meetingEndTimeMilli", 0));
                if (clash != null) return err(400, "You already have a meeting at this time");
            }
            m.addProperty("meetingStatus", accept ? "APPROVED" : "DECLINED");
            if (!accept) m.addProperty("reasonForCancelation", c.f("reason"));
            m.addProperty("AcceptedAtMilli", String.valueOf(System.currentTimeMillis()));
            notify(s(m, "requestedBy"), "MEETING", s(m, "_id"), "3", s(c.user, "firstName") + (accept ? " accepted" : " declined") + " your meeting request");
            return ok(obj("allowOverBooking", "NO", "autoRoomAllocation", "NO"), accept ? "Meeting accepted" : "Meeting declined");
        });
        // SetMeetingActivity: a meeting request (or, with meetingId, a new time for one) at a slot of the target's window.
        user("set_meeting", c -> {
            JsonObject t = st.user(c.f("target"));
            if (t == null) return err(400, "User not found");
            if (s(t, "_id").equals(c.uid())) return err(400, "You cannot request a meeting with yourself");
            long start = num(c.b, "time_milli", 0), end = start + num(c.b, "slotDuration", 30) * MIN;
            if (start <= 0) return missing("the date and time");
            JsonObject old = c.f("meetingId").isEmpty() ? null : st.find("meetings", "_id", c.f("meetingId"));
            if (!c.f("meetingId").isEmpty() && (old == null || !(s(old, "requestedBy").equals(c.uid()) || s(old, "target").equals(c.uid()))))
                return err(400, "Meeting not found");
            String them = s(t, "_id");
            JsonObject clash = st.first("meetings", o -> o != old && s(o, "meetingStatus").equals("APPROVED")
                    && Arrays.asList(s(o, "target"), s(o, "requestedBy")).stream().anyMatch(p -> p.equals(c.uid()) || p.equals(them))
                    && num(o, "meetingStartTimeMilli", 0) < end && start < num(o, "meetingEndTimeMilli", 0));
            if (clash != null) return err(400, "This slot is no longer available");
            if (st.first("closedSlots", o -> s(o, "user").equals(them) && num(o, "meetingStartTimeMilli", 0) < end && start < num(o, "meetingEndTimeMilli", 0)) != null)
                return err(400, "This slot is closed");
            if (old != null) old.addProperty("meetingStatus", "RESCHEDULED");
            JsonObject m = st.add("meetings", obj("requestedBy", c.uid(), "target", them));
            m.addProperty("meetingStartTimeMilli", String.valueOf(start));
            m.addProperty("meetingEndTimeMilli", String.valueOf(end));
            m.addProperty("slotDuration", c.f("slotDuration"));
            m.addProperty("message", c.f("message"));
            m.addProperty("meetingStatus", "PENDING");
            notify(them, "3", s(m, "_id"), "MEETING", s(c.user, "firstName") + (old != null ? " asked to move your meeting" : " requested a meeting with you"));
            return ok(meetingRow(m, c), old != null ? "Meeting rescheduled" : "Meeting request sent");
        });
        user("meeting_settings", c -> {
            JsonObject ms = meetingSettings(c.user);
            if (c.b.has("busy")) ms.addProperty("busy", yn(yes(c.b, "busy")));
            if (!c.f("slotDuration").isEmpty()) ms.addProperty("slotDuration", c.f("slotDuration"));
            return ok(null, "Meeting settings saved");
        });
        user("user_meeting", c -> {
            JsonObject u = target(c);
            if (u == null) return err(400, "User not found");
            JsonObject ms = meetingSettings(u);
            JsonArray busy = new JsonArray();
            for (JsonObject m : st.all("meetings"))
                if (s(m, "meetingStatus").equals("APPROVED") && (s(m, "target").equals(s(u, "_id")) || s(m, "requestedBy").equals(s(u, "_id"))))
                    busy.add(obj("_id", s(m, "_id"), "isBusy", true, "meetingStartTimeMilli", s(m, "meetingStartTimeMilli"), "meetingEndTimeMilli", s(m, "meetingEndTimeMilli")));
            return ok(obj("busy", s(ms, "busy"), "start_time_milli", s(st.config, "start_time_milli"), "end_time_milli", s(st.config, "end_time_milli"), "busySlots", busy,
                    "meetingSettings", obj("slotDuration", Arrays.asList("15", "30", "45", "60"), "allowOverBooking", "NO", "autoRoomAllocation", "NO", "attendeeCanAddLocation", "YES",
                            "meetingStartTimeMilli", s(st.config, "start_time_milli"), "meetingEndTimeMilli", s(st.config, "end_time_milli"), "venueMap", "")));
        });
        user("close_slot", c -> {
            if (c.f("meetingDate").isEmpty() || c.f("meetingStartTime").isEmpty()) return missing("the date and time");
            // SlotSettingsActivity sends the range as epoch millis (meetingStartTime / meetingEndTime).
            long from = num(c.b, "meetingStartTime", 0), to = num(c.b, "meetingEndTime", 0);
            if (from <= 0 || to < from) return err(400, "Please choose a proper time range");
            JsonObject sl = st.add("closedSlots", obj("user", c.uid(), "event_id", s(st.event, "event_id"), "meetingDate", fmt(from, "dd/MM/yyyy"), "meetingDay", fmt(from, "EEEE"),
                    "meetingStartTime", fmt(from, "HH:mm"), "meetingEndTime", fmt(to, "HH:mm"), "meetingStartTimeMilli", String.valueOf(from), "meetingEndTimeMilli", String.valueOf(to),
                    "slotDuration", c.f("slotDuration"), "numberOfSlots", (int) num(c.b, "numberOfSlots", 1), "message", "Slot closed"));
            JsonObject d = sl.deepCopy();
            d.addProperty("created_at", s(sl, "createdAt"));
            return ok(d, "Slot closed");
        });
        user("close_slot_list", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject sl : st.where("closedSlots", o -> s(o, "user").equals(c.uid()))) rows.add(sl.deepCopy());
            JsonObject d = new JsonObject();
            page(rows, c, 20, d, "list");
            return ok(d);
        });
        user("delete_closed_slot", c -> {
            String id = c.f("slot_id");
            if (!st.remove("closedSlots", o -> s(o, "_id").equals(id) && s(o, "user").equals(c.uid()))) return err(400, "Slot not found");
            return ok(null, "Slot opened again");
        });
        user("meeting_analytics", c -> {
            st.add("analytics", obj("user", c.uid(), "meetingId", c.f("meetingId"), "kind", "MEETING"));
            return ok(null, "Saved");
        });
        for (String[] kind : new String[][]{{"", "ATTENDEE"}, {"exhibitor_", "EXHIBITOR"}, {"sponsor_", "SPONSOR"}}) {
            on("get_" + kind[0] + "lounge_tables", c -> {
                JsonArray rows = new JsonArray();
                for (JsonObject t : st.where("loungeTables", t -> s(t, "tableType").equals(kind[1]))) rows.add(loungeTable(t));
                return ok(obj("loungeTables", rows, "apiCurrentMilli", String.valueOf(System.currentTimeMillis()), "userType", c.user == null ? "GUEST" : s(c.user, "userRole")));
            });
            user(kind[0].isEmpty() ? "join_table" : "join_" + kind[0] + "lounge_table", c -> {
                JsonObject t = st.find("loungeTables", "_id", c.f("loungeTableId"));
                if (t == null || !s(t, "tableType").equals(kind[1])) return err(400, "Table not found");
                String seat = c.f("seatNumber");
                List<JsonObject> seated = st.where("loungeSeats", o -> s(o, "loungeTableId").equals(s(t, "_id")));
                if (seated.size() >= num(t, "capacity", 0)) return err(400, "This table is full");
                if (seated.stream().anyMatch(o -> s(o, "seatNumber").equals(seat))) return err(400, "This seat is taken");
                for (JsonObject old : st.where("loungeSeats", o -> s(o, "userId").equals(c.uid()))) unseat(old);
                long now = System.currentTimeMillis();
                JsonObject cu = st.add("loungeSeats", obj("loungeTableId", s(t, "_id"), "loungeChannelId", "ch-" + s(t, "_id"), "userId", c.uid(), "seatNumber", seat,
                        "channelUserToken", st.token(), "channelStartMilli", String.valueOf(now), "channelUserTokenExpiryMilli", String.valueOf(now + 3_600_000L),
                        "channelExipryMilli", String.valueOf(now + 3_600_000L)));
                cu.addProperty("loungeChannelUserId", s(cu, "_id"));
                // The seat goes out to the apps watching the lounge (Firebase LOUNGE/<type>/<event>/<seat id>).
                Map<String, Object> fb = new LinkedHashMap<>();
                for (String k : new String[]{"loungeTableId", "loungeChannelId", "userId", "channelUserToken", "loungeChannelUserId"}) fb.put(k, s(cu, k));
                for (String k : new String[]{"firstName", "lastName", "designation", "organisation_name"}) fb.put(k, s(c.user, k));
                fb.put("profilePictures", Json.GSON.fromJson(pics(c.user), Map.class));
                fb.put("isActive", "YES");
                fb.put("seatNumber", num(cu, "seatNumber", 1));
                for (String k : new String[]{"channelStartMilli", "channelUserTokenExpiryMilli", "channelExipryMilli"}) fb.put(k, num(cu, k, 0));
                fb.put("createdAtInFirebaseMilli", now);
                Firebase.set(loungePath(cu), fb);
                return ok(obj("_id", s(cu, "_id"), "loungeChannelId", s(cu, "loungeChannelId"), "channelUserToken", s(cu, "channelUserToken"), "loungeChannelUserId", s(cu, "_id")), "Joined the table");
            });
            user(kind[0].isEmpty() ? "leave_table" : "leave_" + kind[0] + "lounge_table", c -> {
                String cu = c.f("loungeChannelUserId");
                List<JsonObject> mine = st.where("loungeSeats", o -> s(o, "_id").equals(cu) || (cu.isEmpty() && s(o, "userId").equals(c.uid())));
                if (mine.isEmpty()) return err(400, "You are not at this table");
                for (JsonObject o : mine) unseat(o);
                return ok(null, "Left the table");
            });
        }
        user("update_channel_token", c -> {
            JsonObject cu = st.find("loungeSeats", "_id", c.f("loungeChannelUserId"));
            if (cu == null) return err(400, "You are not at this table");
            cu.addProperty("channelUserToken", st.token());
            return ok(obj("channelUserToken", s(cu, "channelUserToken"), "channelUserTokenExpiryMilli", String.valueOf(System.currentTimeMillis() + 3_600_000L)));
        });
        user("update_lounge_meeting_count", c -> {
            JsonObject t = st.find("loungeTables", "_id", c.f("loungeTableId"));
            if (t == null) return err(400, "Table not found");
            t.addProperty("meetingCount", num(t, "meetingCount", 0) + 1);
            return ok(null, "Saved");
        });
    }

    /** Where the server publishes a lounge seat in Firebase: LOUNGE/<table type>/<event id>/<seat id>. */
    private String loungePath(JsonObject seat) {
        JsonObject t = st.find("loungeTables", "_id", s(seat, "loungeTableId"));
        return "LOUNGE/" + (t == null ? "ATTENDEE" : s(t, "tableType")) + "/" + s(st.event, "event_id") + "/" + s(seat, "_id");
    }

    private void unseat(JsonObject seat) {
        st.remove("loungeSeats", o -> o == seat);
        Firebase.remove(loungePath(seat));
    }

    private JsonObject loungeTable(JsonObject t) {
        JsonObject r = t.deepCopy();
        JsonArray users = new JsonArray();
        for (JsonObject cu : st.where("loungeSeats", o -> s(o, "loungeTableId").equals(s(t, "_id")))) {
            // a seeded seat gets its channel times and token from the server's start
            long start = num(cu, "channelStartMilli", st.startedAt);
            for (String k : new String[]{"channelUserTokenExpiryMilli", "channelExipryMilli"}) if (!cu.has(k)) cu.addProperty(k, String.valueOf(start + 3_600_000L));
            if (!cu.has("channelStartMilli")) cu.addProperty("channelStartMilli", String.valueOf(start));
            if (!cu.has("channelUserToken")) cu.addProperty("channelUserToken", st.token());
            JsonObject u = brief(st.user(s(cu, "userId")));
            for (Map.Entry<String, JsonElement> e : cu.entrySet()) u.add(e.getKey(), e.getValue());
            u.addProperty("loungeChannelUserId", s(cu, "_id"));
            users.add(u);
        }
        r.add("channelUsers", users);
        r.addProperty("userCount", String.valueOf(users.size()));
        r.addProperty("loungeChannelId", "ch-" + s(t, "_id"));
        r.addProperty("status", "ACTIVE");
        return r;
    }

    // ---------------------------------------------------------------- feed, comments, polls

    private List<JsonObject> feeds(Ctx c, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> src = new ArrayList<>(st.where("feeds", f -> !yes(f, "deleted") && !f.has("contestId") && p.test(f)));
        src.sort(Comparator.comparing((JsonObject f) -> yes(f, "isPinned")).thenComparingLong(f -> num(f, "localCreatedAt", 0)).reversed());
        for (JsonObject f : src) rows.add(feed(f, c));
        return rows;
    }

    private JsonObject feedPageData(Ctx c) {
        return obj("community_functionality", st.config.get("community_functionality").deepCopy(), "userRole", c.user == null ? "GUEST" : s(c.user, "userRole"));
    }

    private static boolean feedTab(JsonObject f, String tab) {
        if (tab.contains(",")) { // the search screen sends the feed's tab types as one list: any of its post types
            for (String part : tab.split(",")) if (!part.trim().matches("(?i)|HASHTAG|ADMIN") && feedTab(f, part.trim())) return true;
            return false;
        }
        String t = s(f, "feedType").toUpperCase(Locale.ROOT);
        switch (tab.toUpperCase(Locale.ROOT)) {
            case "":
            case "ALL":
                return true;
            case "PHOTO":
                return t.equals("PHOTO") || t.equals("IMAGE");
            case "VIDEO":
                return t.equals("VIDEO");
            case "POLLS":
                return t.equals("POLLS") || t.equals("POLL");
            case "INTRO":
                return t.equals("INTRO");
            case "LINKS":
                return !s(f, "url").isEmpty();
            case "SELFIE":
                return t.equals("SELFIE");
            case "HASHTAG":
            case "ADMIN":
                return true; // narrowed by the tab's value (input) / the author's role in paginate_feed
            default:
                return t.equals(tab.toUpperCase(Locale.ROOT));
        }
    }

    private List<JsonObject> commentsOf(String feedId, Ctx c, String sort) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : st.where("comments", x -> s(x, "feedId").equals(feedId))) rows.add(comment(x, c));
        if (sort == null || !sort.equalsIgnoreCase("ASC")) java.util.Collections.reverse(rows);
        return rows;
    }

    /** Sends a live event to every user's sockets (each socket the app registers with "community"). */
    private void live(String event, JsonObject payload) {
        Store.Push push = st.push;
        if (push != null) for (JsonObject u : st.all("users")) push.toUser(s(u, "_id"), event, payload);
    }

    private JsonObject toggleLike(Ctx c, String kind, String target, String want) {
        if (target == null || target.isEmpty()) return missing("what to like");
        boolean now = liked(c, kind, target);
        boolean on = want == null || want.isEmpty() ? !now : want.equalsIgnoreCase("YES") || want.equals("1");
        st.remove("likes", l -> s(l, "kind").equals(kind) && s(l, "target").equals(target) && s(l, "user").equals(c.uid()));
        if (on) st.add("likes", obj("kind", kind, "target", target, "user", c.uid()));
        return ok(obj("isLike", yn(on), "count", String.valueOf(likeCount(kind, target))), on ? "Liked" : "Unliked");
    }

    /** Records a poll vote (one per user and poll) and answers the share of votes per option. */
    private JsonObject vote(Ctx c, String feedId, String optionId) {
        JsonObject f = st.find("feeds", "_id", feedId);
        if (f == null || !f.has("option")) return err(400, "Poll not found");
        boolean known = false;
        for (JsonElement e : f.getAsJsonArray("option")) known |= s(e.getAsJsonObject(), "_id").equals(optionId);
        if (!known) return err(400, "Option not found");
        long now = System.currentTimeMillis();
        if (f.has("pollEndMilli") && num(f, "pollEndMilli", Long.MAX_VALUE) < now) return err(400, "This poll has ended");
        // a multiple-choice poll (the app sends CHECKBOX, one tap = one option toggled) keeps each option's vote; one choice replaces the last
        boolean multi = c.f("pollType").toUpperCase(Locale.ROOT).startsWith("CHECK");
        boolean had = st.first("votes", v -> s(v, "feedId").equals(feedId) && s(v, "user").equals(c.uid()) && s(v, "optionId").equals(optionId)) != null;
        st.remove("votes", v -> s(v, "feedId").equals(feedId) && s(v, "user").equals(c.uid()) && (!multi || s(v, "optionId").equals(optionId)));
        if (!multi || !had) st.add("votes", obj("feedId", feedId, "optionId", optionId, "user", c.uid(), "pollType", c.f("pollType")));
        List<JsonObject> votes = st.where("votes", v -> s(v, "feedId").equals(feedId));
        JsonObject d = new JsonObject();
        for (JsonElement e : f.getAsJsonArray("option")) {
            String oid = s(e.getAsJsonObject(), "_id");
            long hits = votes.stream().filter(v -> s(v, "optionId").equals(oid)).count();
            d.addProperty(oid, String.valueOf(votes.isEmpty() ? 0 : hits * 100 / votes.size()));
        }
        // the feed's screens take each option's share; a session poll whose results are shown takes its hits
        live("poll_result", obj("_id", feedId, "ids", Json.arr(Arrays.asList(c.uid())), "result", d));
        if (!s(f, "sessionId").isEmpty() && !s(f, "isShowPollReuslt").equalsIgnoreCase("NO")) {
            JsonObject hits = new JsonObject();
            for (JsonElement e : f.getAsJsonArray("option")) {
                String oid = s(e.getAsJsonObject(), "_id");
                hits.addProperty(oid, String.valueOf(votes.stream().filter(v -> s(v, "optionId").equals(oid)).count()));
            }
            live("STATUS SHOW", obj("response", obj("_id", feedId, "session_id", s(f, "sessionId"), "event_id", s(st.event, "event_id"),
                    "option", f.get("option"), "poll_result", hits, "totalHits", String.valueOf(votes.size()))));
        }
        return ok(d, "Your vote has been recorded");
    }

    private JsonObject createFeed(Ctx c, String contestId) throws Exception {
        String type = c.f("feedType").isEmpty() ? "DISCUSSION" : c.f("feedType").toUpperCase(Locale.ROOT);
        JsonObject f = obj("user", c.uid(), "feedType", type, "info", c.f("info"), "title", c.f("title"), "url", c.f("url"), "description", c.f("description"),
                "intro_type", c.f("intro_type"), "custom_tag", c.f("custom_tag"), "device_feed_id", c.f("device_feed_id"), "video", c.f("video"), "video_sub_type", c.f("video_sub_type"),
                "image_sub_type", c.f("image_sub_type"), "sessionId", c.f("sessionId"), "isPinned", "NO");
        if (!c.f("imageUrl").isEmpty()) f.addProperty("imageUrl", c.f("imageUrl")); // a video's poster (videos/thumb/) or a link's picture
        if (contestId != null) f.addProperty("contestId", contestId);
        List<String> images = new ArrayList<>(Json.strings(c.b, "image_list"));
        if (images.isEmpty() && !c.f("image").isEmpty()) images.addAll(Json.strings(c.b, "image"));
        String folder = (contestId == null ? "feed/" : "contest/") + s(st.event, "event_id") + "/";
        for (EventServer.Upload up : c.req.files.values()) {
            boolean video = up.contentType.startsWith("video/") || up.fileName.toLowerCase(Locale.ROOT).endsWith(".mp4");
            String name = saveFile(up, folder + (video ? "videos/" : ""));
            if (video) f.addProperty("video", name);
            else images.add(name);
        }
        if (!images.isEmpty()) {
            f.add("image_list", Json.arr(images));
            String w = c.f("width").isEmpty() ? "0" : c.f("width"), h = c.f("height").isEmpty() ? "0" : c.f("height");
            f.add("image", obj("orignal", images.get(0), "thumb", images.get(0), "width", w, "height", h));
        }
        if (!c.f("pollQuestion").isEmpty() || c.b.has("options")) {
            JsonArray opts = new JsonArray();
            JsonElement raw = c.b.get("options");
            List<String> titles = new ArrayList<>();
            if (raw != null && raw.isJsonArray()) for (JsonElement e : raw.getAsJsonArray()) titles.add(e.isJsonObject() ? s(e.getAsJsonObject(), "title") : e.getAsString());
            else if (raw != null && raw.getAsString().trim().startsWith("[")) {
                for (JsonElement e : com.google.gson.JsonParser.parseString(raw.getAsString()).getAsJsonArray()) titles.add(e.isJsonObject() ? s(e.getAsJsonObject(), "title") : e.getAsString());
            } else titles.addAll(Json.strings(c.b, "options"));
            titles.removeIf(String::isEmpty);
            if (titles.size() < 2) return err(400, "A poll needs at least two options");
            for (String t : titles) opts.add(obj("_id", st.newId(), "title", t));
            f.add("option", opts);
            f.addProperty("feedType", "POLLS");
            f.addProperty("pollType", c.f("pollType").isEmpty() ? "RADIO" : c.f("pollType"));
            f.addProperty("pollQuestion", c.f("pollQuestion").isEmpty() ? c.f("info") : c.f("pollQuestion"));
            long now = System.currentTimeMillis();
            f.addProperty("pollStartMilli", c.f("pollStartMilli").isEmpty() ? String.valueOf(now) : c.f("pollStartMilli"));
            f.addProperty("pollEndMilli", c.f("pollEndMilli").isEmpty() ? String.valueOf(now + DAY) : c.f("pollEndMilli"));
        }
        if (s(f, "info").isEmpty() && !f.has("image") && s(f, "video").isEmpty() && !f.has("option")) return err(400, "Please write something or add a photo or video");
        st.add("feeds", f);
        if (contestId == null && f.has("option")) {
            JsonObject p = feed(f, c);
            p.addProperty("session_id", s(f, "sessionId").isEmpty() ? "0" : s(f, "sessionId"));
            live("feed_created", obj("response", p));
            if (s(p, "sessionPollStatusType").equals("LIVE")) live("STATUS LIVE", obj("response", p));
        }
        c.user.addProperty("score", num(c.user, "score", 0) + 5);
        JsonObject r = ok(feed(f, c), "Posted");
        r.addProperty("is_moderated", "NO");
        return r;
    }

    private boolean canEdit(Ctx c, JsonObject o, String ownerKey) {
        return s(o, ownerKey).equals(c.uid()) || isAdmin(c);
    }

    private void feed() {
        on("paginate_feed", c -> {
            String tab = c.f("selected_feed"), sid = c.f("sessionId"), target = c.f("target");
            // a session's polls belong to that session's screens, not to the social feed
            List<JsonObject> rows = feeds(c, f -> feedTab(f, tab) && s(f, "sessionId").equals(sid) && (target.isEmpty() || s(f, "user").equals(target))
                    && (!tab.equalsIgnoreCase("ADMIN") || s(st.user(s(f, "user")), "userRole").equalsIgnoreCase("ADMIN"))
                    && matches(f, c.f("input"), "info", "title", "pollQuestion") && (c.f("custom_tag").isEmpty() || s(f, "info").toLowerCase(Locale.ROOT).contains("#" + c.f("custom_tag").toLowerCase(Locale.ROOT)) || tagged(f, c.f("custom_tag"))));
            if (!c.f("designations").isEmpty() || !c.f("organisationIds").isEmpty()) {
                Set<String> des = new HashSet<>(Arrays.asList(c.f("designations").split(","))), org = new HashSet<>(Arrays.asList(c.f("organisationIds").split(",")));
                rows.removeIf(f -> {
                    JsonObject u = f.getAsJsonObject("userId");
                    return !(c.f("designations").isEmpty() || des.contains(s(u, "designation"))) || !(c.f("organisationIds").isEmpty() || org.contains(s(u, "organisation_name")));
                });
            }
            if (c.f("sort").matches("[12]")) { // the feed filter's sort: 1 most liked, 2 most commented first
                String key = c.f("sort").equals("1") ? "likes" : "commentCount";
                rows.sort(Comparator.comparingLong((JsonObject f) -> num(f, key, 0)).reversed());
            }
            JsonObject d = feedPageData(c);
            page(rows, c, 10, d, "feeds");
            return ok(d);
        });
        on("my_feeds", c -> {
            String target = c.f("target").isEmpty() ? c.uid() : c.f("target");
            JsonObject d = feedPageData(c);
            page(feeds(c, f -> s(f, "user").equals(target) && feedTab(f, c.f("selected_feed")) && matches(f, c.f("input"), "info", "title")), c, 10, d, "feeds");
            return ok(d);
        });
        on("get_feed", c -> {
            JsonObject f = st.find("feeds", "_id", c.f("feedId"));
            if (f == null || yes(f, "deleted")) return err(400, "This post is no longer available");
            return ok(obj("feed", feed(f, c), "userRole", c.user == null ? "GUEST" : s(c.user, "userRole")));
        });
        user("like_feed", c -> toggleLike(c, "FEED", c.f("feedId"), c.f("isLike")));
        user("like_comment", c -> toggleLike(c, "COMMENT", c.f("commentId"), c.f("isLike")));
        user("create_commnent", c -> {
            String fid = c.f("feedId"), text = c.f("comment");
            if (st.find("feeds", "_id", fid) == null && agendaById(fid) == null) return err(400, "This post is no longer available");
            if (text.isEmpty()) return missing("a comment");
            JsonObject x = st.add("comments", obj("feedId", fid, "user", c.uid(), "comment", text, "is_anonymous", yn(yes(c.b, "is_anonymous"))));
            c.user.addProperty("score", num(c.user, "score", 0) + 2);
            if (agendaById(fid) != null) {
                JsonObject q = comment(x, c);
                q.addProperty("event_name", "new_question");
                live("new_question", obj("response", q));
            }
            JsonObject f = st.find("feeds", "_id", fid);
            if (f != null && !s(f, "user").equals(c.uid())) notify(s(f, "user"), "COMMENTS", fid, "1", s(c.user, "firstName") + " commented on your post");
            return ok(commentData(x, c), "Comment posted");
        });
        on("paginate_comment", c -> {
            JsonObject d = obj("userRole", c.user == null ? "GUEST" : s(c.user, "userRole"));
            page(commentsOf(c.f("feedId"), c, c.f("sort")), c, 20, d, "comments");
            return ok(d);
        });
        H delComment = c -> {
            JsonObject x = st.find("comments", "_id", c.f("commentId").isEmpty() ? c.f("feedId") : c.f("commentId"));
            if (x == null) return err(400, "Comment not found");
            JsonObject f = st.find("feeds", "_id", s(x, "feedId"));
            boolean admin = c.req.path.equals("admin_comment_delete");
            if (admin ? !(isAdmin(c) || (f != null && s(f, "user").equals(c.uid()))) : !canEdit(c, x, "user")) return err(400, "You cannot delete this comment");
            st.remove("comments", o -> o == x);
            if (agendaById(s(x, "feedId")) != null)
                live("delete_agenda_comment", obj("response", obj("event_name", "delete_agenda_comment", "commentId", s(x, "_id"), "feedId", s(x, "feedId"))));
            return ok(null, "Comment deleted");
        };
        user("delete_comment", delComment);
        user("admin_comment_delete", delComment);
        user("comment/remove", delComment);
        user("report_comment", c -> {
            if (st.find("comments", "_id", c.f("commentId")) == null) return err(400, "Comment not found");
            st.add("reports", obj("user", c.uid(), "commentId", c.f("commentId"), "reportType", c.f("reportType")));
            return ok(null, "Thank you for reporting. The organisers will review it.");
        });
        user("report_feed", c -> {
            if (st.find("feeds", "_id", c.f("feedId")) == null) return err(400, "This post is no longer available");
            st.add("reports", obj("user", c.uid(), "feedId", c.f("feedId"), "reportType", c.f("reportType")));
            return ok(null, "Thank you for reporting. The organisers will review it.");
        });
        user("pin_post", c -> {
            JsonObject f = st.find("feeds", "_id", c.f("feedId"));
            if (f == null) return err(400, "This post is no longer available");
            if (!canEdit(c, f, "user")) return err(400, "Only the organisers can pin posts");
            boolean on = c.f("isPinned").equalsIgnoreCase("YES");
            f.addProperty("isPinned", yn(on));
            return ok(null, on ? "Post pinned" : "Post unpinned");
        });
        H delFeed = c -> {
            JsonObject f = st.find("feeds", "_id", c.f("feedId"));
            if (f == null || yes(f, "deleted")) return err(400, "This post is no longer available");
            if (!canEdit(c, f, "user")) return err(400, "You cannot delete this post");
            f.addProperty("deleted", "YES");
            if (f.has("option")) {
                live("poll_deleted", obj("response", obj("poll_id", s(f, "_id"))));
                if (!s(f, "sessionId").isEmpty())
                    live("STATUS DELETE", obj("response", obj("_id", s(f, "_id"), "session_id", s(f, "sessionId"), "event_id", s(st.event, "event_id"))));
            }
            return ok(null, "Post deleted");
        };
        user("delete_feed", delFeed);
        user("delete_contest_feed", delFeed);
        user("vote_poll", c -> vote(c, c.f("feedId"), c.f("optionId")));
        user("agenda_live_poll_vote", c -> vote(c, c.f("pollId").isEmpty() ? c.f("feedId") : c.f("pollId"), c.f("optionId")));
        user("create_feed", c -> createFeed(c, null));
        user("create_contest_feed", c -> {
            JsonObject k = st.find("contests", "_id", c.f("contestId"));
            if (k == null) return err(400, "Contest not found");
            long now = System.currentTimeMillis();
            if (now < num(k, "startMili", 0) || now > num(k, "endMili", Long.MAX_VALUE)) return err(400, "This contest is not open");
            if (!yes(k, "isMultipleEntries") && st.first("feeds", f -> s(f, "contestId").equals(s(k, "_id")) && s(f, "user").equals(c.uid()) && !yes(f, "deleted")) != null)
                return err(400, "You have already posted an entry");
            if (yes(k, "isAttachmentMandatory") && c.req.files.isEmpty() && c.f("image").isEmpty() && c.f("video").isEmpty()) return err(400, "Please add a photo or video");
            return createFeed(c, s(k, "_id"));
        });
        user("get_signed_url", c -> {
            String ext = c.f("extension").isEmpty() ? "mp4" : c.f("extension").replace(".", "");
            String name = st.newId() + "." + ext;
            String folder = (c.f("uploadType").equalsIgnoreCase("CONTEST") ? "contest/" : "feed/") + s(st.event, "event_id") + "/videos/";
            // a video's poster frame (an image) goes where the app reads posters: videos/thumb/<name>
            if (c.f("contentType").startsWith("image/") || ext.matches("(?i)jpe?g|png|webp")) folder += "thumb/";
            return ok(obj("uploadURL", c.req.base + "upload/" + folder + name, "fileName", name), "Upload URL ready");
        });
    }

    // ---------------------------------------------------------------- contests, leaderboard, surveys, scratch cards

    private JsonObject contestRow(JsonObject k, Ctx c) {
        JsonObject r = k.deepCopy();
        r.remove("questions");
        r.remove("start_offset_min");
        r.remove("end_offset_min");
        long now = System.currentTimeMillis();
        r.addProperty("startMili", s(k, "startMili"));
        r.addProperty("endMili", s(k, "endMili"));
        r.addProperty("start_time_milli", s(k, "startMili"));
        r.addProperty("end_time_milli", s(k, "endMili"));
        r.addProperty("status", now < num(k, "startMili", 0) ? "UPCOMING" : now > num(k, "endMili", 0) ? "ENDED" : "ONGOING");
        r.addProperty("name", s(k, "contestName"));
        r.addProperty("title", s(k, "contestName"));
        r.addProperty("isActive", "YES");
        // the row's count: entries (entry), questions (quiz) or responses (response)
        String type = s(k, "contestType"), kid = s(k, "_id");
        long count = type.equals("quiz") ? (k.has("questions") ? k.getAsJsonArray("questions").size() : 0)
                : type.equals("response") ? st.where("comments", x -> s(x, "feedId").equals(kid)).size()
                : st.where("feeds", f -> s(f, "contestId").equals(kid) && !yes(f, "deleted")).size();
        r.addProperty("feedCount", String.valueOf(count));
        return r;
    }

    private boolean answered(Ctx c, JsonObject q) {
        return c.user != null && st.first("quizAnswers", a -> s(a, "questionId").equals(s(q, "_id")) && s(a, "user").equals(c.uid())) != null;
    }

    /** A one-page PDF showing a title and a text (a contest's rules document). */
    static byte[] pdf(String title, String text) {
        String esc = (title + " - " + text).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 14 Tf 50 780 Td (" + esc + ") Tj ET";
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + content.length() + ">>\nstream\n" + content + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int at = out.length();
        out.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(at).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private void contests() {
        // each contest's rules document (documentationFile) on the image host, under contest/<event>/
        for (JsonObject k : st.all("contests")) {
            if (!s(k, "documentationFile").isEmpty()) {
                st.files.put("contest/" + s(st.event, "event_id") + "/" + s(k, "documentationFile"), pdf(s(k, "contestName"), s(k, "rules")));
            }
        }
        on("contest_list", c -> {
            String want = c.f("status").toUpperCase(Locale.ROOT);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject k : st.all("contests")) {
                JsonObject r = contestRow(k, c);
                if (want.isEmpty() || want.equals(s(r, "status"))) rows.add(r);
            }
            JsonObject d = new JsonObject();
            page(rows, c, 10, d, "list");
            return ok(d);
        });
        on("contest_by_id", c -> {
            JsonObject k = st.find("contests", "_id", c.f("contestId"));
            if (k == null) return err(400, "Contest not found");
            JsonObject info = contestRow(k, c);
            info.addProperty("contestId", s(k, "_id"));
            // content: the contest's banner picture (a file under contest/<event>/), caption: its text
            info.addProperty("content", s(k, "banner"));
            info.addProperty("caption", s(k, "description"));
            info.addProperty("feedType", s(k, "contestType").toUpperCase(Locale.ROOT));
            info.addProperty("isPosted", yn(c.user != null && st.first("feeds", f -> s(f, "contestId").equals(s(k, "_id")) && s(f, "user").equals(c.uid()) && !yes(f, "deleted")) != null));
            info.addProperty("isCommented", yn(c.user != null && st.first("comments", x -> s(x, "feedId").equals(s(k, "_id")) && s(x, "user").equals(c.uid())) != null));
            info.addProperty("commentCount", String.valueOf(st.where("comments", x -> s(x, "feedId").equals(s(k, "_id"))).size()));
            info.addProperty("likes", String.valueOf(likeCount("FEED", s(k, "_id"))));
            info.addProperty("isLiked", yn(liked(c, "FEED", s(k, "_id"))));
            info.addProperty("isWinnerDeclared", "NO");
            info.addProperty("isActive", 1);
            for (String key : new String[]{"isAttachmentMandatory", "isAttendeeCanComment", "isMultipleEntries"}) info.addProperty(key, (int) num(k, key, 0));
            // the contest is posted by the event's organiser (its first admin); info is the post's text
            info.add("userId", brief(st.first("users", u -> s(u, "userRole").equals("ADMIN"))));
            info.addProperty("info", s(k, "description"));
            info.add("image", obj("orignal", "", "thumb", "", "width", "0", "height", "0"));
            JsonObject d = obj("contest_info", info, "userRole", c.user == null ? "GUEST" : s(c.user, "userRole"));
            List<JsonObject> entries = new ArrayList<>();
            for (JsonObject f : st.where("feeds", f -> s(f, "contestId").equals(s(k, "_id")) && !yes(f, "deleted"))) entries.add(0, feed(f, c));
            if (s(k, "contestType").equals("quiz")) {
                boolean wantAnswered = c.f("hasAnswered").equalsIgnoreCase("YES");
                List<JsonObject> qs = new ArrayList<>();
                if (k.has("questions")) for (JsonElement e : k.getAsJsonArray("questions")) {
                    JsonObject q = e.getAsJsonObject();
                    if (answered(c, q) != wantAnswered) continue;
                    JsonObject row = obj("_id", s(q, "_id"), "title", s(q, "title"), "pollQuestion", s(q, "title"), "contestName", s(k, "contestName"), "contestType", "quiz");
                    // a single-choice question (RADIO) unless the seed says CHECKBOX; open while the contest is
                    row.addProperty("pollType", s(q, "pollType").isEmpty() ? "RADIO" : s(q, "pollType"));
                    row.addProperty("startMili", s(k, "startMili"));
                    row.addProperty("endMili", s(k, "endMili"));
                    JsonArray opts = new JsonArray();
                    JsonObject mine = c.user == null ? null : st.first("quizAnswers", a -> s(a, "questionId").equals(s(q, "_id")) && s(a, "user").equals(c.uid()));
                    for (JsonElement oe : q.getAsJsonArray("option")) {
                        JsonObject op = oe.getAsJsonObject().deepCopy();
                        String oid = s(op, "_id");
                        op.addProperty("hits", String.valueOf(st.where("quizAnswers", a -> s(a, "optionId").equals(oid)).size()));
                        op.addProperty("isChecked", yn(mine != null && s(mine, "optionId").equals(oid)));
                        if (mine == null) op.remove("isCorrectAnswer");
                        opts.add(op);
                    }
                    row.add("options", opts);
                    qs.add(row);
                }
                page(qs, c, 20, d, "list");
            } else if (s(k, "contestType").equals("response")) {
                page(commentsOf(s(k, "_id"), c, c.f("sort")), c, 20, d, "comments");
            } else {
                page(entries, c, 10, d, "feeds");
            }
            return ok(d);
        });
        on("contest_feed_by_id", c -> {
            JsonObject f = st.find("feeds", "_id", c.f("feedId"));
            if (f == null || yes(f, "deleted")) return err(400, "This entry is no longer available");
            return ok(obj("feed", feed(f, c), "userRole", c.user == null ? "GUEST" : s(c.user, "userRole")));
        });
        user("like_contest_feed", c -> toggleLike(c, "FEED", c.f("feedId"), c.f("isLike")));
        user("like_contest_feed_comment", c -> toggleLike(c, "COMMENT", c.f("commentId"), c.f("isLike")));
        user("create_contest_feed_comment", c -> {
            String fid = c.f("feedId"), text = c.f("comment");
            JsonObject k = st.find("contests", "_id", fid);
            if (st.find("feeds", "_id", fid) == null && k == null) return err(400, "This entry is no longer available");
            if (text.isEmpty()) return missing("a response");
            if (k != null && (text.length() < num(k, "minChar", 0) || text.length() > num(k, "maxChar", Long.MAX_VALUE)))
                return err(400, "Your response must be " + s(k, "minChar") + " to " + s(k, "maxChar") + " characters long");
            JsonObject x = st.add("comments", obj("feedId", fid, "user", c.uid(), "comment", text, "is_anonymous", "NO"));
            JsonObject r = ok(commentData(x, c), "Posted");
            r.addProperty("is_moderated", "NO");
            return r;
        });
        on("paginate_contest_feed_comment", c -> {
            JsonObject d = obj("userRole", c.user == null ? "GUEST" : s(c.user, "userRole"));
            page(commentsOf(c.f("feedId"), c, c.f("sort")), c, 20, d, "comments");
            return ok(d);
        });
        user("delete_contest_feed_comment", c -> {
            JsonObject x = st.find("comments", "_id", c.f("commentId"));
            if (x == null) return err(400, "Comment not found");
            if (!canEdit(c, x, "user")) return err(400, "You cannot delete this comment");
            st.remove("comments", o -> o == x);
            return ok(null, "Comment deleted");
        });
        user("contest_vote_poll", c -> {
            String qid = c.f("feedId"), oid = c.f("optionId");
            for (JsonObject k : st.all("contests")) {
                if (!k.has("questions")) continue;
                for (JsonElement e : k.getAsJsonArray("questions")) {
                    JsonObject q = e.getAsJsonObject();
                    if (!s(q, "_id").equals(qid)) continue;
                    if (answered(c, q)) return err(400, "You have already answered this question");
                    JsonObject op = null;
                    for (JsonElement oe : q.getAsJsonArray("option")) if (s(oe.getAsJsonObject(), "_id").equals(oid)) op = oe.getAsJsonObject();
                    if (op == null) return err(400, "Option not found");
                    boolean right = yes(op, "isCorrectAnswer");
                    st.add("quizAnswers", obj("user", c.uid(), "contestId", s(k, "_id"), "questionId", qid, "optionId", oid, "correct", yn(right)));
                    if (right) c.user.addProperty("score", num(c.user, "score", 0) + 10);
                    return ok(obj("isCorrectAnswer", yn(right)), right ? "Right answer!" : "Wrong answer");
                }
            }
            return err(400, "Question not found");
        });
        H board = c -> {
            String kid = c.f("contestId");
            Map<String, Long> score = new HashMap<>();
            for (JsonObject u : attendees(c)) {
                long sc;
                // the event board counts all activity; a contest board only contest points, of one contest or of all
                if (c.req.path.equals("leader_board")) sc = num(u, "score", 0);
                else sc = 10L * st.where("quizAnswers", a -> (kid.isEmpty() || s(a, "contestId").equals(kid)) && s(a, "user").equals(s(u, "_id")) && yes(a, "correct")).size()
                        + 5L * st.where("feeds", f -> f.has("contestId") && (kid.isEmpty() || s(f, "contestId").equals(kid)) && !yes(f, "deleted") && s(f, "user").equals(s(u, "_id"))).size();
                score.put(s(u, "_id"), sc);
            }
            List<JsonObject> users = new ArrayList<>(attendees(c));
            users.sort(Comparator.comparingLong((JsonObject u) -> score.get(s(u, "_id"))).reversed());
            List<JsonObject> rows = new ArrayList<>();
            int pos = 0;
            for (int i = 0; i < users.size(); i++) {
                JsonObject a = attendee(users.get(i), c);
                a.addProperty("activity_level", String.valueOf(score.get(s(users.get(i), "_id"))));
                rows.add(a);
                if (s(users.get(i), "_id").equals(c.uid())) pos = i + 1;
            }
            JsonObject d = new JsonObject();
            page(rows, c, 20, d, "attendees");
            JsonObject cu = brief(c.user);
            d.add("current_user", cu);
            d.addProperty("current_user_position", String.valueOf(pos));
            d.addProperty("current_user_activity", String.valueOf(c.user == null ? 0 : score.get(c.uid())));
            return ok(d);
        };
        user("leader_board", board);
        user("contest_leader_board", board);
        user("contest_quiz_leader_board", board);
        on("leader_board_rules", c -> ok(obj("list", Json.arr(st.all("leaderRules")))));
        user("get_scratch_card", c -> {
            JsonObject sc = st.first("scratchCards", o -> s(o, "user").equals(c.uid()));
            if (sc == null) {
                boolean win = (c.uid().hashCode() & 1) == 0;
                sc = st.add("scratchCards", obj("user", c.uid(), "willWinner", yn(win), "scratched", "NO"));
            }
            boolean done = yes(sc, "scratched");
            return ok(obj("numberOfCards", done ? 0 : 1, "isAlreadyScratch", yn(done), "isWon", yn(done && yes(sc, "willWinner")), "willWinner", s(sc, "willWinner"),
                    "message", yes(sc, "willWinner") ? "You won a free coffee at the lounge!" : "Better luck next time"));
        });
        user("save_scratch_card_response", c -> {
            JsonObject sc = st.first("scratchCards", o -> s(o, "user").equals(c.uid()));
            if (sc == null) return err(400, "You have no card to scratch");
            if (yes(sc, "scratched")) return err(400, "You have already scratched your card");
            sc.addProperty("scratched", "YES");
            return ok(null, yes(sc, "willWinner") ? "Congratulations, you won!" : "Thanks for playing");
        });
        user("survey_list", c -> {
            String want = c.f("status").toUpperCase(Locale.ROOT);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject sv : st.all("surveys")) {
                JsonObject resp = st.first("surveyResponses", r -> s(r, "surveyId").equals(s(sv, "_id")) && s(r, "user").equals(c.uid()));
                String status = resp == null ? "UNANSWERED" : "ANSWERED";
                if (!want.isEmpty() && !want.equals(status)) continue;
                JsonObject row = sv.deepCopy();
                row.remove("questions");
                row.addProperty("responseId", resp == null ? "" : s(resp, "_id"));
                row.addProperty("isActive", "YES");
                row.addProperty("event_id", s(st.event, "event_id"));
                row.addProperty("startMilli", s(st.config, "start_time_milli"));
                row.addProperty("endMilli", s(st.config, "end_time_milli"));
                rows.add(row);
            }
            JsonObject d = new JsonObject();
            page(rows, c, 20, d, "survey_list");
            return ok(d);
        });
        user("survey_by_id", c -> {
            JsonObject sv = st.find("surveys", "_id", c.f("surveyId"));
            if (sv == null) return err(400, "Survey not found");
            JsonObject resp = c.f("responseId").isEmpty() ? null : st.find("surveyResponses", "_id", c.f("responseId"));
            // a single-response survey the user has answered comes back answered
            if (resp == null && !yes(sv, "isMultiResponse")) resp = st.first("surveyResponses", r -> s(r, "surveyId").equals(s(sv, "_id")) && s(r, "user").equals(c.uid()));
            JsonArray qs = new JsonArray();
            for (JsonElement e : sv.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject().deepCopy();
                q.addProperty("surveyId", s(sv, "_id"));
                // field settings as the survey builder saves them: plain text, no blank / "other" choice
                if (!q.has("properties")) q.add("properties", obj("is_number", 0, "include_blank", "0", "include_other_option", "0"));
                String ans = "";
                if (resp != null) for (JsonElement a : resp.getAsJsonArray("answers")) if (s(a.getAsJsonObject(), "questionId").equals(s(q, "_id"))) ans = s(a.getAsJsonObject(), "answer");
                q.addProperty("answer", ans);
                q.add("answerArray", Json.arr(ans.isEmpty() ? new ArrayList<>() : Arrays.asList(ans.split(","))));
                q.add("selectedOptions", new JsonArray());
                qs.add(q);
            }
            return ok(obj("survey_question_list", qs, "surveyName", s(sv, "surveyName"), "isMultiResponse", s(sv, "isMultiResponse"), "messageOnSubmit", s(sv, "messageOnSubmit"),
                    "screenMessage", s(sv, "description"), "surveyStatus", resp == null ? "UNANSWERED" : "ANSWERED", "responseId", resp == null ? "" : s(resp, "_id")));
        });
        user("survey_submit", c -> {
            JsonObject sv = st.find("surveys", "_id", c.f("surveyId"));
            if (sv == null) return err(400, "Survey not found");
            JsonArray form = c.b.has("formResponse") && c.b.get("formResponse").isJsonArray() ? c.b.getAsJsonArray("formResponse") : new JsonArray();
            Map<String, String> answers = new HashMap<>();
            for (JsonElement e : form) if (e.isJsonObject()) answers.put(s(e.getAsJsonObject(), "questionId"), s(e.getAsJsonObject(), "answer"));
            for (JsonElement e : sv.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                if (yes(q, "isRequired") && answers.getOrDefault(s(q, "_id"), "").trim().isEmpty()) return err(400, "Please answer: " + s(q, "fieldName"));
            }
            JsonObject resp = c.f("responseId").isEmpty() ? null : st.find("surveyResponses", "_id", c.f("responseId"));
            JsonObject existing = st.first("surveyResponses", r -> s(r, "surveyId").equals(s(sv, "_id")) && s(r, "user").equals(c.uid()));
            if (resp == null && existing != null && !yes(sv, "isMultiResponse")) resp = existing;
            if (resp == null) resp = st.add("surveyResponses", obj("surveyId", s(sv, "_id"), "user", c.uid()));
            resp.add("answers", form.deepCopy());
            return ok(obj("responseId", s(resp, "_id"), "isQuotaLimitOver", "NO"), s(sv, "messageOnSubmit"));
        });
    }

    // ---------------------------------------------------------------- notes, galleries, maps, tickets, travel, misc

    private JsonObject noteRow(JsonObject n, Ctx c) {
        JsonObject r = n.deepCopy();
        String type = s(n, "note_type").toUpperCase(Locale.ROOT), id = s(n, "noted_id");
        r.addProperty("user", s(n, "user"));
        if (type.equals("AGENDA") && agendaById(id) != null) r.add("agenda", agenda(agendaById(id), c));
        if (type.equals("SPEAKER") && byNumId("speakers", id) != null) r.add("speaker", speaker(byNumId("speakers", id), c));
        if (type.equals("ATTENDEE") && st.user(id) != null) r.add("target", brief(st.user(id)));
        return r;
    }

    private void misc() {
        user("add_note", c -> {
            String type = c.f("note_type").isEmpty() ? "ATTENDEE" : c.f("note_type").toUpperCase(Locale.ROOT), id = c.f("noted_id").isEmpty() ? c.f("target") : c.f("noted_id");
            String text = s(c.b, "note");
            if (id.isEmpty()) return missing("what the note is about");
            JsonObject n = st.first("notes", o -> s(o, "user").equals(c.uid()) && s(o, "note_type").equals(type) && s(o, "noted_id").equals(id));
            if (text.trim().isEmpty()) {
                if (n != null) st.remove("notes", o -> o == n);
                return ok(obj("_id", n == null ? "" : s(n, "_id")), "Note deleted");
            }
            JsonObject note = n == null ? st.add("notes", obj("user", c.uid(), "note_type", type, "noted_id", id, "event_id", s(st.event, "event_id"), "organiser_id", s(st.event, "organiser_id"))) : n;
            note.addProperty("notes", text);
            note.addProperty("localCreatedAt", String.valueOf(System.currentTimeMillis()));
            return ok(obj("_id", s(note, "_id"), "localCreatedAt", s(note, "localCreatedAt"), "notes", text), "Note saved");
        });
        user("get_note", c -> {
            String type = c.f("note_type").isEmpty() ? "ATTENDEE" : c.f("note_type").toUpperCase(Locale.ROOT), id = c.f("noted_id").isEmpty() ? c.f("target") : c.f("noted_id");
            return ok(obj("notes", note(c, type, id), "note", note(c, type, id)), "");
        });
        user("note_list_v2", c -> {
            List<JsonObject> rows = new ArrayList<>();
            // target: the notes' owner (My Notes sends the user's own id), else the person or session they are about
            for (JsonObject n : st.where("notes", o -> s(o, "user").equals(c.uid()) && (c.f("target").isEmpty() || c.f("target").equals(c.uid()) || s(o, "noted_id").equals(c.f("target"))))) rows.add(0, noteRow(n, c));
            JsonObject d = new JsonObject();
            page(rows, c, 20, d, "notes_list");
            return ok(d);
        });
        on("faq_list", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : st.all("faqs")) if (matches(f, c.f("input"), "question", "answer")) rows.add(scoped(f));
            JsonObject d = new JsonObject();
            page(rows, c, 20, d, "faqs");
            return ok(d);
        });
        on("get_contact_us", c -> {
            JsonObject d = new JsonObject();
            page(scoped(st.all("contacts")), c, 20, d, "contacts");
            return ok(d);
        });
        on("gallery_group_list", c -> {
            String type = c.f("gallery_type");
            JsonObject d = new JsonObject();
            page(st.where("galleryGroups", g -> type.isEmpty() || s(g, "gallery_type_id").equals(type)), c, 20, d, "list");
            return ok(d);
        });
        on("gallery_list", c -> {
            String gid = c.f("gallery_group_id");
            List<JsonObject> items = st.where("gallery", g -> s(g, "gallery_group_id").equals(gid));
            JsonObject d = new JsonObject();
            page(items, c, 30, d, "list");
            d.add("list_custom_section", d.get("list"));
            return ok(d);
        });
        on("get_interactive_map", c -> {
            List<JsonObject> maps = st.all("maps");
            // No map named: the first map's locations (the app shows the first map then).
            String mid = c.f("map_id").isEmpty() && !maps.isEmpty() && !c.f("type").equalsIgnoreCase("LOCATION") ? s(maps.get(0), "id") : c.f("map_id");
            JsonArray locs = new JsonArray();
            for (JsonObject l : st.all("mapLocations"))
                if (mid.isEmpty() || s(l, "interactive_map_id").equals(mid) || (c.f("type").equalsIgnoreCase("LOCATION") && s(l, "id").equals(mid))) locs.add(l.deepCopy());
            return ok(obj("map", Json.arr(maps), "map_location", locs));
        });
        user("my_qr_code", c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject t : st.where("tickets", t -> s(t, "user").equals(c.uid()))) {
                JsonObject r = t.deepCopy();
                r.remove("user");
                rows.add(r);
            }
            return ok(obj("qr_code", rows));
        });
        user("my_stay_travel", c -> {
            String who = c.f("attendee_id").isEmpty() ? c.uid() : c.f("attendee_id");
            JsonObject t = st.first("stayTravel", o -> s(o, "user").equals(who));
            JsonObject u = st.user(who);
            JsonObject d = obj("email", s(u, "email"), "phone", s(u, "phone"), "phone_code", s(u, "phone_code"));
            for (String k : new String[]{"accomdationList", "vehcileList", "liaisonDetails"}) d.add(k, t != null && t.has(k) ? t.get(k).deepCopy() : new JsonArray());
            // Stay dates are event days (0 = the first): the app reads them as yyyy-MM-dd.
            for (JsonElement h : d.getAsJsonArray("accomdationList")) {
                JsonObject o = h.getAsJsonObject();
                for (String k : new String[]{"checkin", "checkout"}) if (o.has(k + "_day")) o.addProperty(k + "_date_string", fmt(st.dayZero + num(o, k + "_day", 0) * DAY, "yyyy-MM-dd"));
            }
            JsonArray arr = new JsonArray(), dep = new JsonArray();
            for (JsonObject leg : st.where("travelLegs", o -> s(o, "userId").equals(who))) (s(leg, "transport_status").equalsIgnoreCase("DEPARTURE") ? dep : arr).add(leg.deepCopy());
            d.add("arrivalDetails", arr);
            d.add("departureDetails", dep);
            d.add("userMapper", Json.arr(Arrays.asList(brief(u))));
            return ok(d);
        });
        user("save_stay_travel", c -> {
            String who = c.f("attendee_id").isEmpty() ? c.uid() : c.f("attendee_id");
            if (c.f("transport_mode").isEmpty()) return missing("the transport mode");
            if (c.f("time_milli").isEmpty()) return missing("the date and time");
            JsonObject leg = c.f("user_transport_id").isEmpty() ? null : st.find("travelLegs", "_id", c.f("user_transport_id"));
            if (leg == null) leg = st.add("travelLegs", obj("userId", who, "event_id", s(st.event, "event_id"), "isActive", "YES"));
            for (String k : new String[]{"city", "location", "note", "pnr_number", "time_milli", "transport_mode", "transport_status"}) leg.addProperty(k, c.f(k));
            leg.addProperty("updated_at_milli", String.valueOf(System.currentTimeMillis()));
            return ok(obj("user_transport_id", s(leg, "_id")), "Travel details saved");
        });
        on("view_download_count", c -> {
            st.add("analytics", obj("user", c.uid(), "kind", "VIEW", "type", c.f("type"), "type_id", c.f("type_id"), "action", c.f("action")));
            // a silent count (every opened session, profile, file): the app shows any message it gets back as a toast
            return ok(null, "");
        });
        user("get_user_docs", c -> {
            JsonObject doc = st.first("userDocs", o -> s(o, "user").equals(c.uid()) && (s(o, "app_setting_id").isEmpty() || s(o, "app_setting_id").equals(c.f("app_setting_id"))));
            if (doc == null) return err(400, "No document has been shared with you yet");
            return ok(obj("url", s(doc, "url"), "custom_weblink_type_id", s(doc, "custom_weblink_type_id")));
        });
    }
}
