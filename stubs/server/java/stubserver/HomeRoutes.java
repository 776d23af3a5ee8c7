/*
 * Part of the stand-in server: the Home tab (家园). The class's parents with their RongIM ids
 * (table "parents"; a parent shows while the child is in the class and has joined), the class
 * notices (table "notices", shared with teacher/notice/create) with each parent's state
 * (table "notice_states": read, questioned, liked, new since the teacher last looked, replied),
 * and the family-practice homework with who finished it (tables "home_homework",
 * "home_homework_done"). Seeded from resources/seed/HomeRoutes.json.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Db.s;
import static stubserver.TeacherServer.fail;
import static stubserver.TeacherServer.ok;

/**
 * Answers the teacher app's Home-tab requests from the in-memory tables. Most handlers first use
 * classOf to check that the caller is listed among the class's teachers, then count over
 * classParents: the parents whose child is still in that class and has joined. The notice list and
 * the header both tally each parent's notice_states flags. Listing the questioned or liked parents
 * clears their new flags, so a repeated call no longer counts those as new. Notices and homework
 * are paged newest first, ten at a time, before an epoch-seconds cursor. A homework call without a
 * cursor stamps home_seen, and the header compares homework creation times against that stamp for
 * its red-point count.
 */
public class HomeRoutes implements TeacherServer.Routes {
    static final String TIME = "yyyy-MM-dd HH:mm:ss";
    static final int PAGE = 10;

    private TeacherServer server;

    @Override
    public void register(TeacherServer server) {
        this.server = server;
        server.get("teacher/class/parent", this::parents);
        server.get("teacher/homegarden", this::homeGarden);
        server.get("teacher/noticelist", this::noticeList);
        server.get("teacher/noticestatus", this::noticeStatus);
        server.get("teacher/notice/reply", this::reply);
        server.get("teacher/notice/homeworkList", this::homeworkList);
        // the page a notice's notice_url names
        server.open("notice/{notice_id}", this::noticePage);
    }

    @Override
    public void reset(TeacherServer server) {
        server.db.load(TeacherServer.seed("HomeRoutes.json"));
    }

    /** The class the caller teaches, or null. */
    private JsonObject classOf(TeacherServer.Req req) {
        JsonObject c = server.db.find("classes", "class_id", req.p("class_id", ""));
        if (c == null || !c.has("teachers")) {
            return null;
        }
        for (JsonElement t : c.getAsJsonArray("teachers")) {
            if (t.getAsString().equals(req.userId)) {
                return c;
            }
        }
        return null;
    }

    /** Parents of the class whose child is in it and has joined, in seed order. */
    private List<JsonObject> classParents(String classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : server.db.where("parents", "class_id", classId)) {
            JsonObject child = server.db.find("students", "student_id", s(p, "student_id"));
            if (child != null && s(child, "class_id").equals(classId)
                    && child.has("joined") && child.get("joined").getAsBoolean()) {
                out.add(p);
            }
        }
        return out;
    }

    private Object parents(TeacherServer.Req req) {
        JsonObject c = classOf(req);
        if (c == null) {
            return fail(40, "班级不存在");
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonObject p : classParents(s(c, "class_id"))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", s(p, "uid"));
            row.put("parent_name", s(p, "parent_name"));
            row.put("parent_avatar", s(p, "parent_avatar"));
            data.add(row);
        }
        return ok(data);
    }

    // ---- notices

    private List<JsonObject> classNotices(String classId) {
        List<JsonObject> list = server.db.where("notices", "class_id", classId);
        list.sort(Comparator.comparingLong((JsonObject n) -> millis(s(n, "created_at"))).reversed());
        return list;
    }

    /** A parent's state of a notice, or null (not read). */
    private JsonObject state(String noticeId, String uid) {
        for (JsonObject st : server.db.where("notice_states", "notice_id", noticeId)) {
            if (s(st, "uid").equals(uid)) {
                return st;
            }
        }
        return null;
    }

    private static boolean flag(JsonObject row, String field) {
        return row != null && row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsBoolean();
    }

    /** The notice's title: its first line, at most 20 characters. */
    private static String title(JsonObject notice) {
        String t = s(notice, "title");
        if (t.isEmpty()) {
            t = s(notice, "content").trim().split("\n")[0];
        }
        return t.length() > 20 ? t.substring(0, 20) : t;
    }

    private Object noticeList(TeacherServer.Req req) {
        JsonObject c = classOf(req);
        if (c == null) {
            return fail(40, "班级不存在");
        }
        long before = seconds(req.p("time", "0")) * 1000;
        List<JsonObject> parents = classParents(s(c, "class_id"));
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonObject n : classNotices(s(c, "class_id"))) {
            if (before > 0 && millis(s(n, "created_at")) >= before) {
                continue;
            }
            if (data.size() == PAGE) {
                break;
            }
            String id = s(n, "notice_id");
            int read = 0, question = 0, zan = 0, questionAdd = 0, zanAdd = 0;
            for (JsonObject p : parents) {
                JsonObject st = state(id, s(p, "uid"));
                read += flag(st, "read") ? 1 : 0;
                question += flag(st, "question") ? 1 : 0;
                zan += flag(st, "zan") ? 1 : 0;
                questionAdd += flag(st, "question") && flag(st, "question_new") ? 1 : 0;
                zanAdd += flag(st, "zan") && flag(st, "zan_new") ? 1 : 0;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", id);
            row.put("title", title(n));
            row.put("content", s(n, "content"));
            row.put("class_name", s(c, "class_name"));
            row.put("notice_url", server.baseUrl() + "notice/" + id);
            row.put("created_at", format(millis(s(n, "created_at"))));
            row.put("already_readnum", read);
            row.put("not_readnum", parents.size() - read);
            row.put("question_num", question);
            row.put("zan_num", zan);
            row.put("question_num_add", questionAdd);
            row.put("zan_num_add", zanAdd);
            data.add(row);
        }
        return ok(data);
    }

    /**
     * Parents of one notice by type: 1 read, 2 not read, 3 questioned, 4 liked. Listing the
     * questioned (liked) ones marks their questions (likes) as seen; the answer still tells which
     * were new.
     */
    private Object noticeStatus(TeacherServer.Req req) {
        JsonObject notice = server.db.find("notices", "notice_id", req.p("notice_id", ""));
        if (notice == null) {
            return fail(41, "通知不存在");
        }
        req.params.put("class_id", s(notice, "class_id"));
        if (classOf(req) == null) {
            return fail(40, "班级不存在");
        }
        String type = req.p("type", "1");
        String id = s(notice, "notice_id");
        int questionAdd = 0, zanAdd = 0;
        List<Map<String, Object>> data = new ArrayList<>();
        List<JsonObject> seen = new ArrayList<>();
        for (JsonObject p : classParents(s(notice, "class_id"))) {
            JsonObject st = state(id, s(p, "uid"));
            boolean newQuestion = flag(st, "question") && flag(st, "question_new");
            questionAdd += newQuestion ? 1 : 0;
            zanAdd += flag(st, "zan") && flag(st, "zan_new") ? 1 : 0;
            boolean in;
            switch (type) {
                case "1": in = flag(st, "read"); break;
                case "2": in = !flag(st, "read"); break;
                case "3": in = flag(st, "question"); break;
                case "4": in = flag(st, "zan"); break;
                default: return fail(42, "type 错误");
            }
            if (!in) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", st != null ? s(st, "id") : "");
            row.put("parent_id", s(p, "uid"));
            row.put("parent_name", s(p, "parent_name"));
            row.put("is_question_add", newQuestion ? 1 : 0);
            row.put("is_reply", st != null && s(st, "is_reply").equals("1") ? 1 : 0);
            data.add(row);
            if (st != null) {
                seen.add(st);
            }
        }
        for (JsonObject st : seen) {
            if (type.equals("3")) {
                st.addProperty("question_new", false);
            } else if (type.equals("4")) {
                st.addProperty("zan_new", false);
            }
        }
        Map<String, Object> body = ok(data);
        body.put("is_question_add", questionAdd);
        body.put("is_zan_add", zanAdd);
        return body;
    }

    /** The teacher answers a parent's question (the chat opens on the app's side). */
    private Object reply(TeacherServer.Req req) {
        JsonObject st = server.db.find("notice_states", "id", req.p("id", ""));
        if (st == null || !flag(st, "question")) {
            return fail(41, "提问不存在");
        }
        JsonObject notice = server.db.find("notices", "notice_id", s(st, "notice_id"));
        req.params.put("class_id", notice == null ? "" : s(notice, "class_id"));
        if (classOf(req) == null) {
            return fail(40, "班级不存在");
        }
        st.addProperty("is_reply", 1);
        st.addProperty("question_new", false);
        return ok(null);
    }

    private Object noticePage(TeacherServer.Req req) {
        JsonObject notice = server.db.find("notices", "notice_id", req.p("notice_id"));
        return notice == null ? fail(41, "通知不存在") : ok(notice);
    }

    // ---- homework

    private List<JsonObject> classHomework(String classId) {
        List<JsonObject> list = server.db.where("home_homework", "class_id", classId);
        list.sort(Comparator.comparingLong((JsonObject h) -> millis(s(h, "created_at"))).reversed());
        return list;
    }

    /** Children of the class who finished the homework. */
    private int finished(JsonObject homework) {
        int n = 0;
        for (JsonObject d : server.db.where("home_homework_done", "homework_id", s(homework, "homework_id"))) {
            JsonObject child = server.db.find("students", "student_id", s(d, "student_id"));
            n += child != null && s(child, "class_id").equals(s(homework, "class_id")) ? 1 : 0;
        }
        return n;
    }

    /** When this teacher last opened the class's homework list (0: never). */
    private JsonObject seen(String userId, String classId) {
        for (JsonObject row : server.db.where("home_seen", "user_id", userId)) {
            if (s(row, "class_id").equals(classId)) {
                return row;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("class_id", classId);
        row.addProperty("homework_seen", 0L);
        return server.db.insert("home_seen", row);
    }

    private Object homeworkList(TeacherServer.Req req) {
        JsonObject c = classOf(req);
        if (c == null) {
            return fail(40, "班级不存在");
        }
        String classId = s(c, "class_id");
        long before = seconds(req.p("time", "0")) * 1000;
        int children = server.db.where("students", "class_id", classId).size();
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonObject h : classHomework(classId)) {
            if (before > 0 && millis(s(h, "created_at")) >= before) {
                continue;
            }
            if (data.size() == PAGE) {
                break;
            }
            int done = finished(h);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", s(h, "title"));
            row.put("weeks", s(h, "weeks"));
            row.put("finish_num", done);
            row.put("scale", children == 0 ? 0.0 : Math.round(done * 100.0 / children) / 100.0);
            row.put("created_at", format(millis(s(h, "created_at"))));
            data.add(row);
        }
        if (before <= 0) {
            seen(req.userId, classId).addProperty("homework_seen", System.currentTimeMillis());
        }
        return ok(data);
    }

    // ---- the Home tab's header

    private Object homeGarden(TeacherServer.Req req) {
        JsonObject c = classOf(req);
        if (c == null) {
            return fail(40, "班级不存在");
        }
        String classId = s(c, "class_id");
        List<JsonObject> parents = classParents(classId);

        Map<String, Object> user = new LinkedHashMap<>();
        List<JsonObject> notices = classNotices(classId);
        int newEvents = 0;
        for (JsonObject n : notices) {
            for (JsonObject p : parents) {
                JsonObject st = state(s(n, "notice_id"), s(p, "uid"));
                newEvents += flag(st, "question") && flag(st, "question_new") ? 1 : 0;
                newEvents += flag(st, "zan") && flag(st, "zan_new") ? 1 : 0;
            }
        }
        user.put("title", "班级通知");
        user.put("content", notices.isEmpty() ? "" : s(notices.get(0), "content"));
        user.put("created_at", notices.isEmpty() ? "" : format(millis(s(notices.get(0), "created_at"))));
        user.put("is_redpoint", newEvents);

        Map<String, Object> system = new LinkedHashMap<>();
        List<JsonObject> homework = classHomework(classId);
        long seenAt = seen(req.userId, classId).get("homework_seen").getAsLong();
        int newHomework = 0;
        for (JsonObject h : homework) {
            newHomework += millis(s(h, "created_at")) > seenAt ? 1 : 0;
        }
        system.put("title", "周总结");
        system.put("content", homework.isEmpty() ? ""
                : s(homework.get(0), "title") + " " + finished(homework.get(0)) + "人已完成");
        system.put("created_at", homework.isEmpty() ? "" : format(millis(s(homework.get(0), "created_at"))));
        system.put("is_redpoint", newHomework);

        Map<String, Object> body = ok(null);
        body.remove("data");
        body.put("user_notice", user);
        body.put("system_notice", system);
        return body;
    }

    // ---- time: rows keep "yyyy-MM-dd HH:mm:ss" (or epoch seconds / milliseconds)

    static long millis(String time) {
        if (time.matches("\\d+")) {
            long v = Long.parseLong(time);
            return time.length() > 10 ? v : v * 1000;
        }
        try {
            return new SimpleDateFormat(TIME).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static long seconds(String time) {
        return time.matches("\\d+") ? Long.parseLong(time) : 0;
    }

    static String format(long millis) {
        return new SimpleDateFormat(TIME).format(new Date(millis));
    }
}
