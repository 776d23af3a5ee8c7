/*
 * Part of the stand-in server: the paths of the older screens that the running app does not start
 * (J39-J41): the H5 advertisement bundle (a zip built in memory at each reset from the seeded
 * pages, served under /files/<advertisement_id>.zip), the older class reads (teacher/classes, a
 * class with its children), a class's invite code, a child's finished tasks (paged), weekly
 * homework and monthly reports, removing a child and the class message templates (the
 * kindergarten's name and region, teacher/school/modify, are MeRoutes').
 * Own tables (seed/OldRoutes.json): advertisements (with the pages of their zip), class_invites,
 * class_contents, message_templates, student_tasks and student_homework (their times are seeded as
 * days_ago, so "this week" follows the clock).
 */
package stubserver;

import static stubserver.Db.s;
import static stubserver.TeacherServer.fail;
import static stubserver.TeacherServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class OldRoutes implements TeacherServer.Routes {
    /** Finished tasks per page of a child's history. */
    static final int PAGE = 5;
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private final Random random = new Random();
    private TeacherServer server;

    @Override
    public void register(TeacherServer server) {
        this.server = server;
        // asked at launch, before any login
        server.open("advertisement", this::advertisement);
        server.get("teacher/classes", this::classes);
        server.get("teacher/classes/{classID}/students", this::classStudents);
        server.get("teacher/classes/{classID}/invite", this::invite);
        server.get("teacher/classes/{classID}/messages/templates", this::templates);
        server.get("teacher/classes/{classID}/students/{studentID}/cancel", this::cancelStudent);
        server.get("teacher/classes/{classId}/students/{studentId}/tasks", req -> tasks(req, 0));
        server.get("teacher/classes/{classId}/students/{studentId}/tasks/more", req -> tasks(req, req.i("time", 0)));
        server.get("teacher/classes/{classId}/students/{studentId}/homework", this::homework);
        server.get("teacher/student/report", this::report);
    }

    @Override
    public void reset(TeacherServer server) {
        server.db.load(TeacherServer.seed("OldRoutes.json"));
        long now = System.currentTimeMillis();
        for (String table : new String[]{"student_tasks", "student_homework"}) {
            for (JsonObject row : server.db.table(table)) {
                double days = row.get("days_ago").getAsDouble();
                row.addProperty("created_at", format(new Date(now - (long) (days * 86400000L))));
            }
        }
        for (JsonObject ad : server.db.table("advertisements")) {
            server.uploads.put(s(ad, "advertisement_id") + ".zip", zip(ad));
        }
    }

    // ---------------------------------------------------------------- advertisement

    /** The ad bundle of the highest version; expire 1 once its end date has passed. */
    private Object advertisement(TeacherServer.Req req) {
        JsonObject ad = null;
        for (JsonObject row : server.db.table("advertisements")) {
            if (ad == null || row.get("version").getAsInt() > ad.get("version").getAsInt()) {
                ad = row;
            }
        }
        if (ad == null) {
            return fail(30, "暂无广告");
        }
        String id = s(ad, "advertisement_id");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("advertisement_id", id);
        data.put("resource", server.baseUrl().replace(TeacherServer.ROOT, "/files/") + id + ".zip");
        data.put("title", s(ad, "title"));
        data.put("thumb", url(s(ad, "thumb")));
        data.put("url", url(s(ad, "url")));
        data.put("version", ad.get("version").getAsInt());
        data.put("start_date", s(ad, "start_date"));
        data.put("end_date", s(ad, "end_date"));
        data.put("expire", s(ad, "end_date").compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0 ? 1 : 0);
        data.put("times", ad.get("times").getAsInt());
        return ok(data);
    }

    /** The bundle: &lt;id&gt;/&lt;page&gt; for each seeded page, as the app unpacks it next to the zip. */
    private static byte[] zip(JsonObject ad) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            String dir = s(ad, "advertisement_id") + "/";
            zip.putNextEntry(new ZipEntry(dir));
            zip.closeEntry();
            for (Map.Entry<String, JsonElement> page : ad.getAsJsonObject("pages").entrySet()) {
                zip.putNextEntry(new ZipEntry(dir + page.getKey()));
                zip.write(page.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    // ---------------------------------------------------------------- classes

    /** The teacher's classes; is_default "1" on the teacher's default class, else on the first. */
    private Object classes(TeacherServer.Req req) {
        List<JsonObject> mine = ClassRoutes.classesOf(server.db, req.userId);
        String def = ClassRoutes.currentClassId(server.db, req.userId);
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonObject c : mine) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("class_id", s(c, "class_id"));
            row.put("class_name", s(c, "class_name"));
            row.put("class_grade", s(c, "class_type"));
            row.put("is_default", s(c, "class_id").equals(def) ? "1" : "0");
            data.add(row);
        }
        return ok(data);
    }

    /** A class with its children and its banner contents (outside the data envelope). */
    private Object classStudents(TeacherServer.Req req) {
        JsonObject c = myClass(req, "classID");
        if (c == null) {
            return fail(14, "班级不存在");
        }
        Map<String, Object> classes = new LinkedHashMap<>();
        classes.put("class_id", s(c, "class_id"));
        classes.put("class_name", s(c, "class_name"));
        classes.put("class_code", number(s(c, "class_code")));
        classes.put("class_grade", number(s(c, "class_type")));
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonObject st : server.db.where("students", "class_id", s(c, "class_id"))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("student_id", s(st, "student_id"));
            row.put("student_name", s(st, "student_name"));
            // 0 the parent has not joined yet, 2 joined
            row.put("student_status", joined(st) ? 2 : 0);
            row.put("share_url", server.baseUrl() + "teacher/share/student?student_id=" + s(st, "student_id"));
            List<Map<String, Object>> parents = new ArrayList<>();
            if (!s(st, "parent_mobile").isEmpty()) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("user_id", s(st, "parent_mobile"));
                parents.add(p);
            }
            row.put("parents", parents);
            data.add(row);
        }
        Map<String, Object> body = ok(null);
        body.remove("data");
        body.put("classes", classes);
        body.put("data", data);
        body.put("contents", contents(c));
        return body;
    }

    /** The class's invite code, made on the first ask and kept; with the share message. */
    private Object invite(TeacherServer.Req req) {
        JsonObject c = myClass(req, "classID");
        if (c == null) {
            return fail(14, "班级不存在");
        }
        JsonObject inv = server.db.find("class_invites", "class_id", s(c, "class_id"));
        if (inv == null) {
            String code;
            do {
                code = String.valueOf(100000 + random.nextInt(900000));
            } while (server.db.find("class_invites", "invite_id", code) != null);
            inv = new JsonObject();
            inv.addProperty("class_id", s(c, "class_id"));
            inv.addProperty("invite_id", code);
            inv.addProperty("teacher", req.userId);
            inv.addProperty("created_at", format(new Date()));
            server.db.insert("class_invites", inv);
        }
        JsonObject t = server.db.find("teachers", "user_id", req.userId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("invite_id", s(inv, "invite_id"));
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("title", s(t, "real_name") + "邀请您加入" + s(c, "class_name"));
        message.put("desc", "班级邀请码 " + s(inv, "invite_id") + "，加入后可查看孩子在园的学习情况。");
        message.put("mediaPage", server.baseUrl() + "teacher/classes/invite/page?invite_id=" + s(inv, "invite_id"));
        message.put("thumbImage", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("info", info);
        data.put("message", message);
        return ok(data);
    }

    /** The message templates: the class's own, then the common ones (class_id ""). */
    private Object templates(TeacherServer.Req req) {
        JsonObject c = myClass(req, "classID");
        if (c == null) {
            return fail(14, "班级不存在");
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (String classId : new String[]{s(c, "class_id"), ""}) {
            for (JsonObject row : server.db.where("message_templates", "class_id", classId)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", row.get("type").getAsInt());
                m.put("content", s(row, "content"));
                data.add(m);
            }
        }
        return ok(data);
    }

    /** Removes a child from the class (with its tasks and homework). */
    private Object cancelStudent(TeacherServer.Req req) {
        JsonObject c = myClass(req, "classID");
        if (c == null) {
            return fail(14, "班级不存在");
        }
        String classId = s(c, "class_id");
        String studentId = req.p("studentID");
        if (!server.db.delete("students", st -> s(st, "class_id").equals(classId) && s(st, "student_id").equals(studentId))) {
            return fail(21, "该幼儿不在班级中");
        }
        server.db.delete("student_tasks", r -> s(r, "student_id").equals(studentId));
        server.db.delete("student_homework", r -> s(r, "student_id").equals(studentId));
        Map<String, Object> body = ok(null);
        body.put("message", "删除成功");
        return body;
    }

    // ---------------------------------------------------------------- a child's tasks

    /**
     * A page of the child's finished tasks, newest first, grouped by day; before > 0 (seconds)
     * gives those finished before that time. Counts: this week's and all.
     */
    private Object tasks(TeacherServer.Req req, long before) {
        JsonObject c = myClass(req, "classId");
        JsonObject st = c == null ? null : student(c, req.p("studentId"));
        if (st == null) {
            return fail(20, "幼儿不存在");
        }
        List<JsonObject> all = server.db.where("student_tasks", "student_id", s(st, "student_id"));
        all.sort((a, b) -> Long.compare(seconds(b), seconds(a)));
        long weekStart = weekStart(0);
        int week = 0;
        LinkedHashMap<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        int n = 0;
        for (JsonObject t : all) {
            if (seconds(t) >= weekStart) {
                week++;
            }
            if (n < PAGE && (before <= 0 || seconds(t) < before)) {
                groups.computeIfAbsent(s(t, "created_at").substring(0, 10), k -> new ArrayList<>()).add(task(t));
                n++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("finish_count", week);
        data.put("all_finish_count", all.size());
        data.put("finish_tasks", groups);
        Map<String, Object> body = ok(data);
        body.put("contents", contents(c));
        return body;
    }

    /** Last week's and this week's homework and practice of the child. */
    private Object homework(TeacherServer.Req req) {
        JsonObject c = myClass(req, "classId");
        JsonObject st = c == null ? null : student(c, req.p("studentId"));
        if (st == null) {
            return fail(20, "幼儿不存在");
        }
        List<JsonObject> rows = server.db.where("student_homework", "student_id", s(st, "student_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("last_week", week(rows, weekStart(-1), weekStart(0)));
        data.put("this_week", week(rows, weekStart(0), Long.MAX_VALUE));
        return ok(data);
    }

    private static Map<String, Object> week(List<JsonObject> rows, long from, long to) {
        List<Map<String, Object>> homework = new ArrayList<>();
        List<Map<String, Object>> contact = new ArrayList<>();
        int finished = 0;
        for (JsonObject r : rows) {
            if (seconds(r) < from || seconds(r) >= to) {
                continue;
            }
            if ("contact".equals(s(r, "kind"))) {
                contact.add(task(r));
            } else {
                homework.add(task(r));
                finished += r.get("finished").getAsBoolean() ? 1 : 0;
            }
        }
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("homework_count", homework.size());
        w.put("contact_count", contact.size());
        w.put("homework_finish_count", finished);
        w.put("homework_list", homework);
        w.put("contact_list", contact);
        return w;
    }

    /**
     * The child's learning reports: one per month that has finished tasks, newest first, with its
     * weeks (Monday to Sunday); a report (or week) can be read once its period has ended.
     */
    private Object report(TeacherServer.Req req) {
        JsonObject st = null;
        for (JsonObject c : ClassRoutes.classesOf(server.db, req.userId)) {
            st = st != null ? st : student(c, req.p("student_id", ""));
        }
        if (st == null) {
            return fail(20, "幼儿不存在");
        }
        List<JsonObject> tasks = server.db.where("student_tasks", "student_id", s(st, "student_id"));
        tasks.sort((a, b) -> Long.compare(seconds(b), seconds(a)));
        long now = System.currentTimeMillis() / 1000;
        LinkedHashMap<String, Map<String, Object>> months = new LinkedHashMap<>();
        for (JsonObject t : tasks) {
            Calendar first = Calendar.getInstance();
            first.setTimeInMillis(seconds(t) * 1000);
            first.set(Calendar.DAY_OF_MONTH, 1);
            String key = new SimpleDateFormat("yyyy-MM").format(first.getTime());
            if (months.containsKey(key)) {
                continue;
            }
            Calendar last = (Calendar) first.clone();
            last.set(Calendar.DAY_OF_MONTH, first.getActualMaximum(Calendar.DAY_OF_MONTH));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("month_name", new SimpleDateFormat("yyyy年M月d日").format(first.getTime())
                    + "-" + new SimpleDateFormat("M月d日").format(last.getTime()));
            m.put("month_status", endOfDay(last) < now ? 1 : 0);
            m.put("month_url", server.baseUrl() + "teacher/student/report/month?student_id=" + s(st, "student_id") + "&month=" + key);
            List<Map<String, Object>> weeks = new ArrayList<>();
            Calendar monday = (Calendar) first.clone();
            while (monday.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                monday.add(Calendar.DAY_OF_MONTH, -1);
            }
            for (; !monday.after(last); monday.add(Calendar.DAY_OF_MONTH, 7)) {
                Calendar sunday = (Calendar) monday.clone();
                sunday.add(Calendar.DAY_OF_MONTH, 6);
                Map<String, Object> w = new LinkedHashMap<>();
                String from = new SimpleDateFormat("yyyy-MM-dd").format(monday.getTime());
                w.put("week_section", new SimpleDateFormat("M月d日").format(monday.getTime())
                        + "-" + new SimpleDateFormat("M月d日").format(sunday.getTime()));
                w.put("week_status", endOfDay(sunday) < now ? 1 : 0);
                w.put("week_url", server.baseUrl() + "teacher/student/report/week?student_id=" + s(st, "student_id") + "&week=" + from);
                weeks.add(w);
            }
            m.put("month_weeks", weeks);
            months.put(key, m);
        }
        return ok(new ArrayList<>(months.values()));
    }

    // ---------------------------------------------------------------- helpers

    /** The class of the path variable, if the teacher teaches it. */
    private JsonObject myClass(TeacherServer.Req req, String var) {
        for (JsonObject c : ClassRoutes.classesOf(server.db, req.userId)) {
            if (s(c, "class_id").equals(req.p(var))) {
                return c;
            }
        }
        return null;
    }

    private JsonObject student(JsonObject c, String studentId) {
        for (JsonObject st : server.db.where("students", "class_id", s(c, "class_id"))) {
            if (s(st, "student_id").equals(studentId)) {
                return st;
            }
        }
        return null;
    }

    private List<Map<String, Object>> contents(JsonObject c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject row : server.db.where("class_contents", "class_id", s(c, "class_id"))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("content_id", s(row, "content_id"));
            m.put("thumb", url(s(row, "thumb")));
            m.put("type", s(row, "type"));
            out.add(m);
        }
        return out;
    }

    private static Map<String, Object> task(JsonObject t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("task_name", s(t, "task_name"));
        m.put("task_desc", s(t, "task_desc"));
        m.put("task_thumb", s(t, "task_thumb"));
        m.put("category_tag", s(t, "category_tag"));
        m.put("created_at", s(t, "created_at"));
        return m;
    }

    private static boolean joined(JsonObject st) {
        return st.has("joined") && !st.get("joined").isJsonNull() && st.get("joined").getAsBoolean();
    }

    /** The digits of a code ("C1101" gives 1101), as the older screens read it. */
    private static int number(String code) {
        String digits = code.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** Monday 00:00 of this week (weeks = 0), of the week before (-1), in seconds. */
    private static long weekStart(int weeks) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        while (cal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }
        cal.add(Calendar.DAY_OF_MONTH, 7 * weeks);
        return cal.getTimeInMillis() / 1000;
    }

    private static long endOfDay(Calendar day) {
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        return c.getTimeInMillis() / 1000;
    }

    private static long seconds(JsonObject row) {
        try {
            return new SimpleDateFormat(TIME).parse(s(row, "created_at")).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String format(Date date) {
        return new SimpleDateFormat(TIME).format(date);
    }

    /** A seed path ("/files/x.png") under the server; full URLs and "" stay. */
    private String url(String path) {
        if (path.isEmpty() || path.startsWith("http")) {
            return path;
        }
        return path.startsWith("/") ? server.baseUrl().replace(TeacherServer.ROOT, "") + path : server.baseUrl() + path;
    }
}
