/*
 * Part of the stand-in server: the account (SMS code, login, logout, IM token), joining a
 * kindergarten by invitation code, the first-login introduction, the launch guide, the main
 * screen's pop-up, and the Class tab's reads (class list, class home, schedule badge, to-do card).
 * SMS can't be sent: user/code prints the code on stdout and keeps it in the table sms_codes.
 */
package stubserver;

import static stubserver.Db.s;
import static stubserver.TeacherServer.fail;
import static stubserver.TeacherServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Route handlers for a TeacherServer: register binds each path to a method here, and reset reloads
 * this part's seed tables, so every handler reads and changes rows through server.db between
 * resets.
 */
public class AccountRoutes implements TeacherServer.Routes {
    /** Students per page of the class home. */
    static final int PAGE = 10;
    /**
     * One pattern for all times here: now() writes it, created() parses it back to epoch seconds,
     * and students() fills missing created_at with it, so stored times sort and compare
     * consistently.
     */
    static final String TIME = "yyyy-MM-dd HH:mm:ss";
    /** An 8x8 pink PNG, served as the pictures of banners and pop-ups. */
    static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAYAAADED76LAAAAE0lEQVR42mP4PW33f3yYYWQoAACsPNLBiUyyzgAAAABJRU5ErkJggg==");

    /**
     * Unseeded, so codes differ from run to run; the code is read from stdout or sms_codes, never
     * predicted.
     */
    private final Random random = new Random();
    /**
     * Null until register runs; every handler and helper reads it, so no route works before
     * registration.
     */
    private TeacherServer server;

    @Override
    public void register(TeacherServer server) {
        // Stored before any route is bound, because the handlers reach server.db, server.tokens
        // and baseUrl through this field.
        this.server = server;
        server.open("user/code", this::code);
        server.open("user/login", this::login);
        server.open("teacher/guide", this::guide);
        server.get("user/logout", this::logout);
        server.get("user/get_rongcloudtoken", this::rongToken);
        server.get("teacher/invitation", this::invitation);
        server.get("teacher/invitation/school/info", this::schoolInfo);
        server.get("teacher/invitation/school/check", this::schoolCheck);
        server.get("teacher/begin", this::begin);
        server.get("teacher/popup/index", this::popup);
        server.get("teacher/popup/modify", this::popupSeen);
        server.get("teacher/classes/list", this::classList);
        server.get("teacher/classes/index", this::classIndex);
        server.get("teacher/Schedule/get/data", this::scheduleNum);
        server.get("teacher/Asssignment/suspension", this::todo);
    }

    @Override
    public void reset(TeacherServer server) {
        // The seed is reloaded first and the picture upload put back afterwards.
        server.db.load(TeacherServer.seed("AccountRoutes.json"));
        server.uploads.put("picture.png", PICTURE);
    }

    // ---------------------------------------------------------------- account

    /** Makes a 4-digit code for the phone; the SMS it would send is printed instead. */
    private Object code(TeacherServer.Req req) {
        String phone = req.p("user_id", "");
        if (!phone.matches("1\\d{10}")) {
            return fail(11, "手机号格式不正确");
        }
        // nextInt(10000) gives 0..9999 and %04d pads it, so 42 becomes "0042"; the code is always
        // four digits.
        String code = String.format("%04d", random.nextInt(10000));
        // Any earlier code for this phone is deleted before the new row goes in, so a phone has at
        // most one pending code and login's find sees the newest.
        server.db.delete("sms_codes", r -> s(r, "user_id").equals(phone));
        JsonObject row = new JsonObject();
        row.addProperty("user_id", phone);
        row.addProperty("code", code);
        server.db.insert("sms_codes", row);
        System.out.println("SMS to " + phone + ": 验证码 " + code);
        Map<String, Object> body = ok(null);
        body.put("message", "验证码已发送");
        return body;
    }

    /** Accepts only the phone's last code (once); an unknown phone becomes a teacher without a school. */
    private Object login(TeacherServer.Req req) {
        String phone = req.p("user_id", "");
        JsonObject sms = server.db.find("sms_codes", "user_id", phone);
        // A missing code row and a wrong code give the same failure 12; an empty verify_code never
        // matches a stored four-digit code.
        if (sms == null || !s(sms, "code").equals(req.p("verify_code", ""))) {
            return fail(12, "验证码错误");
        }
        // Compared by identity, so only the row find returned is dropped; the code works for one
        // login, and a second login needs a new user/code.
        server.db.delete("sms_codes", r -> r == sms);
        JsonObject t = server.db.find("teachers", "user_id", phone);
        String now = now();
        // First login of a phone creates the teacher with an empty school_id, so school_status
        // below is 0 until teacher/invitation sets a school.
        if (t == null) {
            t = new JsonObject();
            t.addProperty("user_id", phone);
            t.addProperty("uid", "t" + server.nextId());
            // For an 11-digit phone such as 13800001234, substring(7) keeps the last four digits,
            // giving 老师1234.
            t.addProperty("real_name", "老师" + phone.substring(7));
            t.addProperty("avatar", "");
            t.addProperty("school_id", "");
            t.addProperty("identity", "teacher");
            t.addProperty("created_at", now);
            server.db.insert("teachers", t);
        }
        // Set on the existing row too, so updated_at records the latest login.
        t.addProperty("updated_at", now);
        String token = UUID.randomUUID().toString().replace("-", "");
        // Each login adds a new token for the phone without removing earlier ones, so several
        // tokens can be valid at once; logout removes only the one it is given.
        server.tokens.put(token, phone);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", phone);
        data.put("real_name", s(t, "real_name"));
        data.put("verify_token", token);
        data.put("identity", s(t, "identity"));
        // Seeded teachers may lack created_at; the login time stands in so the field is never
        // empty.
        data.put("created_at", s(t, "created_at").isEmpty() ? now : s(t, "created_at"));
        data.put("updated_at", now);
        // 0 means the teacher has no school yet (empty school_id), 1 means one is set.
        data.put("school_status", s(t, "school_id").isEmpty() ? 0 : 1);
        data.put("rongcloud_token", rongToken(t));
        data.put("uid", s(t, "uid"));
        data.put("avatar", s(t, "avatar"));
        return ok(data);
    }

    private Object logout(TeacherServer.Req req) {
        // Removes the token passed as the token parameter; an unknown token leaves the map
        // unchanged and still answers ok.
        server.tokens.remove(req.p("token"));
        return ok(null);
    }

    /** A fresh IM token: "<uid>@<random>", as the IM stand-in reads it. */
    private Object rongToken(TeacherServer.Req req) {
        JsonObject t = teacher(req);
        Map<String, Object> body = ok(null);
        // ok(null) builds a body with a data entry; it is dropped so rongcloud_token and uid sit
        // at the top level of the reply.
        body.remove("data");
        body.put("rongcloud_token", rongToken(t));
        body.put("uid", s(t, "uid"));
        return body;
    }

    private static String rongToken(JsonObject t) {
        // The uid, "@", and the first 8 characters of a random UUID, e.g. uid t17 gives something
        // like "t17@3f2a9c1b"; a new token on every call.
        return s(t, "uid") + "@" + UUID.randomUUID().toString().substring(0, 8);
    }

    // ---------------------------------------------------------------- kindergarten

    /** Joins the school whose invitation code this is. */
    private Object invitation(TeacherServer.Req req) {
        // The code is trimmed first, so " 1234 " finds the same school as "1234".
        JsonObject school = server.db.find("schools", "school_code", req.p("school_code", "").trim());
        if (school == null) {
            return fail(13, "邀请码无效，请向园长确认");
        }
        // Overwrites any school the teacher already had; no check that the teacher was schoolless.
        teacher(req).addProperty("school_id", s(school, "school_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("real_school_id", s(school, "school_id"));
        data.put("school_name", s(school, "school_name"));
        return ok(data);
    }

    /** The school an invitation code belongs to, without joining it. */
    private Object schoolInfo(TeacherServer.Req req) {
        JsonObject school = server.db.find("schools", "school_code", req.p("school_code", "").trim());
        if (school == null) {
            return fail(13, "邀请码无效，请向园长确认");
        }
        return ok(schoolName(school));
    }

    /** Code 15 while the teacher has no school. */
    private Object schoolCheck(TeacherServer.Req req) {
        // Looks the school up by the teacher's own school_id; when no school row has that id the
        // reply is code 15.
        JsonObject school = server.db.find("schools", "school_id", s(teacher(req), "school_id"));
        if (school == null) {
            return fail(15, "您还没有加入幼儿园");
        }
        return ok(schoolName(school));
    }

    private static Map<String, Object> schoolName(JsonObject school) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("school_name", s(school, "school_name"));
        return data;
    }

    // ---------------------------------------------------------------- start, guide, pop-up

    /** The page that introduces the start of classes (WebViews load nothing in the tests). */
    private Object begin(TeacherServer.Req req) {
        Map<String, Object> body = ok(null);
        body.remove("data");
        // school_id comes from the teacher row and is appended as given, so a teacher without a
        // school gets an empty school_id parameter.
        body.put("begin_url", server.baseUrl() + "teacher/begin/page?school_id=" + s(teacher(req), "school_id"));
        return body;
    }

    /** The launch screen's background and audio, from the table guide. */
    private Object guide(TeacherServer.Req req) {
        List<Map<String, Object>> remind = new ArrayList<>();
        // One remind entry per row of guide, in table order; an empty table gives an empty list,
        // not null.
        for (JsonObject g : server.db.table("guide")) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("background", url(s(g, "background")));
            r.put("audio", url(s(g, "audio")));
            remind.add(r);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("remind", remind);
        return ok(data);
    }

    /** The first pop-up of the table popups this teacher has not closed or opened yet; data null if none. */
    private Object popup(TeacherServer.Req req) {
        // Pop-ups are tried in table order and the first unseen one wins, so the next call after
        // marking it seen returns the following one.
        for (JsonObject p : server.db.table("popups")) {
            String mark = s(p, "mark");
            // A pop-up counts as seen when any popup_seen row has this user and mark, whatever its
            // type.
            if (server.db.where("popup_seen", r -> s(r, "user_id").equals(req.userId) && s(r, "mark").equals(mark)).isEmpty()) {
                Map<String, Object> data = new LinkedHashMap<>();
                // getAsInt needs every popups row to carry a numeric type.
                data.put("type", p.get("type").getAsInt());
                data.put("url", url(s(p, "url")));
                data.put("picture_url", url(s(p, "picture_url")));
                data.put("mark", mark);
                return ok(data);
            }
        }
        return ok(null);
    }

    /** type 1 closed, 2 opened: either way the pop-up is not shown to this teacher again. */
    private Object popupSeen(TeacherServer.Req req) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", req.userId);
        row.addProperty("mark", req.p("mark", ""));
        // Any type is stored, including the default 0; popup only checks that a row exists, so
        // every call hides the mark and repeated calls just add rows.
        row.addProperty("type", req.i("type", 0));
        server.db.insert("popup_seen", row);
        return ok(null);
    }

    // ---------------------------------------------------------------- Class tab

    /** The teacher's classes; is_default "1" on the teacher's default_class, else on the first. */
    private Object classList(TeacherServer.Req req) {
        List<JsonObject> classes = ClassRoutes.classesOf(server.db, req.userId);
        String def = s(teacher(req), "default_class");
        // First pass: whether default_class names one of the teacher's classes; if not, the first
        // class is marked default instead.
        boolean known = false;
        for (JsonObject c : classes) {
            known |= s(c, "class_id").equals(def);
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = 0; i < classes.size(); i++) {
            JsonObject c = classes.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("class_id", s(c, "class_id"));
            row.put("class_name", s(c, "class_name"));
            row.put("class_grade", s(c, "class_type"));
            // E.g. classes [A, B] with default_class B marks B "1"; with default_class Z or none,
            // known stays false and A, at index 0, gets "1".
            row.put("is_default", (known ? s(c, "class_id").equals(def) : i == 0) ? "1" : "0");
            data.add(row);
        }
        return ok(data);
    }

    /** One page of the class home: newest students first, those created before the cursor time. */
    private Object classIndex(TeacherServer.Req req) {
        JsonObject c = myClass(req);
        if (c == null) {
            return fail(14, "班级不存在");
        }
        // A time that is not all digits, such as "abc", falls back to 0, which means no cursor:
        // the newest PAGE students.
        long cursor = Long.parseLong(req.p("time", "0").matches("\\d+") ? req.p("time", "0") : "0");
        List<JsonObject> students = students(c);
        // Newest first by created_at seconds; rows whose time fails to parse count as 0 and sort
        // last.
        students.sort((a, b) -> Long.compare(created(b), created(a)));
        List<Map<String, Object>> page = new ArrayList<>();
        for (JsonObject st : students) {
            // Only students strictly older than the cursor are taken, so passing the last row's
            // created_at as the next time gives the next page; at most PAGE rows per page.
            if (page.size() < PAGE && (cursor == 0 || created(st) < cursor)) {
                String thumb = url(s(st, "student_thumb"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("student_id", s(st, "student_id"));
                row.put("student_name", s(st, "student_name"));
                row.put("student_thumb", thumb);
                row.put("student_status", joined(st) ? 1 : 0);
                row.put("goods_pay", 0);
                row.put("task_pay", 0);
                row.put("if_default_icon", thumb.isEmpty() ? 1 : 0);
                row.put("created_at", s(st, "created_at"));
                page.add(row);
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("class_id", s(c, "class_id"));
        info.put("class_code", s(c, "class_code"));
        // The count of all the class's students, not just those on this page.
        info.put("student_num", students.size());
        List<Map<String, Object>> contents = new ArrayList<>();
        for (JsonObject b : server.db.table("banners")) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("thumb", url(s(b, "thumb")));
            row.put("url", url(s(b, "url")));
            contents.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("class_info", info);
        data.put("contents", contents);
        data.put("student_list", page);
        Map<String, Object> body = ok(data);
        // Put beside data, not inside it, as 1, 2 or 0 from isAdmin.
        body.put("is_admin", isAdmin(c, req.userId));
        return body;
    }

    /** The setup checklist's badge: children not yet joined by their parents. */
    private Object scheduleNum(TeacherServer.Req req) {
        JsonObject c = myClass(req);
        if (c == null) {
            return fail(14, "班级不存在");
        }
        int n = 0;
        for (JsonObject st : students(c)) {
            // Each child whose parent has not joined adds one; a class where all have joined gives
            // 0.
            n += joined(st) ? 0 : 1;
        }
        Map<String, Object> body = ok(null);
        body.remove("data");
        body.put("schedule_num", n);
        return body;
    }

    /** The to-do card: the class's latest family task (table assignments) and who has done it. */
    private Object todo(TeacherServer.Req req) {
        JsonObject c = myClass(req);
        if (c == null) {
            return fail(14, "班级不存在");
        }
        JsonObject task = null;
        // where returns rows in table order, and the loop keeps the last, so the latest assignment
        // is the last row of this class.
        for (JsonObject a : server.db.where("assignments", "class_id", s(c, "class_id"))) {
            task = a;
        }
        Map<String, Object> body = ok(null);
        body.remove("data");
        // No assignment yet: reported as finished (type 2, assignment_finish 1) with a hint that
        // there is none this week.
        if (task == null) {
            body.put("type", 2);
            body.put("assignment_finish", 1);
            body.put("title", "家庭任务");
            body.put("tips", "本周还没有家庭任务");
            body.put("url", server.baseUrl() + "teacher/Asssignment/page?class_id=" + s(c, "class_id"));
            return body;
        }
        JsonArray done = task.has("done") ? task.getAsJsonArray("done") : new JsonArray();
        int open = 0;
        for (JsonObject st : students(c)) {
            // Only joined children count; done is matched as JSON values, so a string id "5" and a
            // number 5 differ. E.g. 3 joined children with one in done gives open 2 and tips
            // 2名幼儿还未完成.
            if (joined(st) && !done.contains(st.get("student_id"))) {
                open++;
            }
        }
        body.put("type", open > 0 ? 1 : 2);
        body.put("assignment_finish", open > 0 ? 0 : 1);
        body.put("title", s(task, "title"));
        body.put("tips", open > 0 ? open + "名幼儿还未完成" : "全部幼儿已完成");
        body.put("url", server.baseUrl() + "teacher/Asssignment/page?class_id=" + s(c, "class_id"));
        return body;
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject teacher(TeacherServer.Req req) {
        return server.db.find("teachers", "user_id", req.userId);
    }

    /** The requested class if the teacher teaches it. */
    private JsonObject myClass(TeacherServer.Req req) {
        // Only classes the teacher belongs to are searched, so a class_id of another teacher's
        // class gives null and the callers' failure 14.
        for (JsonObject c : ClassRoutes.classesOf(server.db, req.userId)) {
            if (s(c, "class_id").equals(req.p("class_id", ""))) {
                return c;
            }
        }
        return null;
    }

    /** 1 the class's admin, 2 asked to become admin (admin_apply), 0 a member. */
    private static int isAdmin(JsonObject c, String userId) {
        if (s(c, "admin").equals(userId)) {
            return 1;
        }
        JsonElement apply = c.get("admin_apply");
        // admin_apply may be an array of user ids or a single string; both forms give 2.
        if (apply != null && apply.isJsonArray() && apply.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(userId))) {
            return 2;
        }
        return apply != null && apply.isJsonPrimitive() && apply.getAsString().equals(userId) ? 2 : 0;
    }

    /** The class's students; a row without created_at gets one (from its id, so seeds keep an order). */
    private List<JsonObject> students(JsonObject c) {
        List<JsonObject> rows = server.db.where("students", "class_id", s(c, "class_id"));
        for (JsonObject st : rows) {
            // Only rows without created_at are filled, and the value is set on the row objects
            // where returned, so later calls see the same time.
            if (s(st, "created_at").isEmpty()) {
                long id;
                try {
                    // Each id step adds one minute to a fixed base, so student 3 sorts after
                    // student 2; a non-numeric id counts as 0 and gets the base time.
                    id = Long.parseLong(s(st, "student_id"));
                } catch (NumberFormatException e) {
                    id = 0;
                }
                st.addProperty("created_at", new SimpleDateFormat(TIME).format(new Date(1725148800000L + id * 60000L)));
            }
        }
        return rows;
    }

    private static boolean joined(JsonObject st) {
        // A missing or null joined counts as not joined.
        return st.has("joined") && !st.get("joined").isJsonNull() && st.get("joined").getAsBoolean();
    }

    private static long created(JsonObject st) {
        try {
            // Epoch seconds, the unit of classIndex's time cursor.
            return new SimpleDateFormat(TIME).parse(s(st, "created_at")).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    /** A seed path ("files/x.png", "teacher/...") under the server; full URLs and "" stay. */
    private String url(String path) {
        // Empty paths and full http URLs pass through unchanged.
        if (path.isEmpty() || path.startsWith("http")) {
            return path;
        }
        // A leading "/" is appended to baseUrl with every TeacherServer.ROOT removed from it;
        // other paths are appended to baseUrl unchanged.
        return path.startsWith("/") ? server.baseUrl().replace(TeacherServer.ROOT, "") + path : server.baseUrl() + path;
    }
}
