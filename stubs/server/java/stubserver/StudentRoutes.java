/*
 * Part of the stand-in server: the Class tab's student profile, setup checklist, the week's course
 * status and the family-task follow-up. Seed: resources/seed/StudentRoutes.json.
 *
 * Tables (any part's seed may add rows):
 *   week_courses  {class_id, grade, activity_id, title, thumb, picture, url, homework_url, task_title,
 *                  category_id, is_up 0/1, notified 0/1}: this week's courses of a class (getCourse);
 *                  url / homework_url without "http" are taken relative to the base URL.
 *   tasks         {task_id, class_id, activity_id, title, category_id, week 0 = this week, -1 = last}:
 *                  home tasks sent to the parents (sendnotify adds one).
 *   task_finish   {task_id, student_id}: a task done by a child (the parents' app reports these).
 *   task_categories {category_id, category_name, category_desc}; student_stats {student_id, star,
 *                  continuity_day, day, report_status}; task_actions {class_id, action, student_id}:
 *                  reminders (1), encouragements (2) and praises (3) sent; course_views {user_id,
 *                  class_id}: the class whose courses a teacher listed last (activityModify names no class).
 * A class's box is bound when its classes row has a non-empty "box_code".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StudentRoutes implements TeacherServer.Routes {

    private TeacherServer server;

    @Override
    public void register(TeacherServer server) {
        this.server = server;
        server.get("teacher/student/statis", this::studentStatis);
        server.get("teacher/Schedule/index", this::scheduleIndex);
        server.get("teacher/Schedule/no/joinclass", this::noJoinClass);
        server.get("teacher/box/getCourse", this::getCourse);
        server.get("teacher/resource/activity/modify", this::activityModify);
        server.get("teacher/activity/sendnotify", this::sendNotify);
        server.get("teacher/Asssignment/lastweek/statis", this::lastWeek);
        server.get("teacher/Asssignment/sign", this::taskSign);
        server.get("teacher/Asssignment/statis/index", req -> studentsByState(req, 0));
        server.get("teacher/Asssignment/finish/part", req -> studentsByState(req, 1));
        server.get("teacher/Asssignment/finish/all", req -> studentsByState(req, 2));
        server.post("teacher/Asssignment/action", this::taskAction);
    }

    @Override
    public void reset(TeacherServer server) {
        server.db.load(TeacherServer.seed("StudentRoutes.json"));
    }

    // ---- student profile

    private Object studentStatis(TeacherServer.Req req) {
        JsonObject student = server.db.find("students", "student_id", req.p("student_id", ""));
        if (student == null || myClass(req, Db.s(student, "class_id")) == null) {
            return TeacherServer.fail(1, "幼儿不存在");
        }
        String id = Db.s(student, "student_id");
        List<JsonObject> done = finishedTasks(id, null, 0);
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonObject c : server.db.table("task_categories")) {
            int n = 0;
            for (JsonObject t : done) {
                if (Db.s(t, "category_id").equals(Db.s(c, "category_id"))) {
                    n++;
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("category_id", c.get("category_id").getAsInt());
            row.put("category_name", Db.s(c, "category_name"));
            row.put("category_desc", Db.s(c, "category_desc"));
            row.put("student_finish_num", n);
            row.put("url", page("page/student/category?student_id=" + id + "&category_id=" + Db.s(c, "category_id")));
            data.add(row);
        }
        JsonObject stats = server.db.find("student_stats", "student_id", id);
        Map<String, Object> body = TeacherServer.ok(data);
        body.put("report_status", num(stats, "report_status"));
        body.put("assignment_num", done.size());
        body.put("star", num(stats, "star"));
        body.put("continuity_day", num(stats, "continuity_day"));
        body.put("day", num(stats, "day"));
        return body;
    }

    // ---- setup checklist

    private Object scheduleIndex(TeacherServer.Req req) {
        JsonObject cls = myClass(req, req.p("class_id", ""));
        if (cls == null) {
            return TeacherServer.fail(14, "班级不存在");
        }
        String classId = Db.s(cls, "class_id");
        int notJoined = server.db.where("students", s -> Db.s(s, "class_id").equals(classId) && !joined(s)).size();
        List<JsonObject> courses = server.db.where("week_courses", "class_id", classId);
        int held = 0;
        for (JsonObject c : courses) {
            held += num(c, "is_up");
        }
        int[] states = countStates(classId, 0);
        boolean tasksSent = !tasks(classId, 0).isEmpty();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("no_join_class", notJoined);
        d.put("join_class_finish", notJoined == 0 ? 1 : 0);
        d.put("week_course_num", courses.size());
        d.put("week_course", courses.isEmpty() ? 0 : 1);
        d.put("week_assignment_notice", tasksSent ? 1 : 0);
        d.put("current_week_course_num", courses.size());
        d.put("week_course_finish_num", held);
        d.put("week_course_finish", !courses.isEmpty() && held == courses.size() ? 1 : 0);
        // done when every joined child has done every home task of the week
        d.put("assignment_finish", tasksSent && states[0] == 0 && states[1] == 0 ? 1 : 0);
        d.put("week_assignment_url", page("page/week/assignment?class_id=" + classId));
        d.put("record_class_state_url", page("page/week/course?class_id=" + classId));
        d.put("week_assignment_finish_url", page("page/week/assignment/finish?class_id=" + classId));
        d.put("no_join_class_url", page("page/class/nojoin?class_id=" + classId));
        d.put("do_week_plan_url", page("page/week/plan?class_id=" + classId));
        return TeacherServer.ok(d);
    }

    private Object noJoinClass(TeacherServer.Req req) {
        JsonObject cls = myClass(req, req.p("class_id", ""));
        if (cls == null) {
            return TeacherServer.fail(14, "班级不存在");
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonObject s : server.db.where("students", "class_id", Db.s(cls, "class_id"))) {
            if (!joined(s)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("user_id", Db.s(s, "parent_mobile"));
                row.put("student_name", Db.s(s, "student_name"));
                row.put("student_thumb", Db.s(s, "student_thumb"));
                row.put("if_default_icon", Db.s(s, "student_thumb").isEmpty() ? 1 : 0);
                data.add(row);
            }
        }
        return TeacherServer.ok(data);
    }

    // ---- the week's courses, held or not

    private Object getCourse(TeacherServer.Req req) {
        JsonObject cls = myClass(req, req.p("class_id", ""));
        if (cls == null) {
            return TeacherServer.fail(14, "班级不存在");
        }
        String classId = Db.s(cls, "class_id");
        String grade = req.p("grade", Db.s(cls, "class_type"));
        server.db.delete("course_views", r -> Db.s(r, "user_id").equals(req.userId));
        JsonObject view = new JsonObject();
        view.addProperty("user_id", req.userId);
        view.addProperty("class_id", classId);
        server.db.insert("course_views", view);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject c : server.db.where("week_courses", r -> Db.s(r, "class_id").equals(classId) && Db.s(r, "grade").equals(grade))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("activity_id", Db.s(c, "activity_id"));
            row.put("title", Db.s(c, "title"));
            row.put("thumb", Db.s(c, "thumb"));
            row.put("picture", Db.s(c, "picture"));
            row.put("url", page(Db.s(c, "url")));
            row.put("homework_url", page(Db.s(c, "homework_url")));
            row.put("is_up", num(c, "is_up"));
            list.add(row);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("is_binding", Db.s(cls, "box_code").isEmpty() ? 0 : 1);
        d.put("date_section", weekSection(0));
        d.put("list", list);
        Map<String, Object> body = TeacherServer.ok(d);
        body.put("open_code", 0);
        return body;
    }

    /** Toggles held / not held of an activity of this week, in the class the teacher listed last. */
    private Object activityModify(TeacherServer.Req req) {
        JsonObject course = weekCourse(req, lastListedClass(req), req.p("activity_id", ""));
        if (course == null) {
            return TeacherServer.fail(1, "本周没有这节课");
        }
        course.addProperty("is_up", num(course, "is_up") == 0 ? 1 : 0);
        return TeacherServer.ok(null);
    }

    /** Sends the activity's home task to the class's parents: it becomes one of this week's tasks. */
    private Object sendNotify(TeacherServer.Req req) {
        JsonObject cls = myClass(req, req.p("class_id", ""));
        JsonObject course = cls == null ? null : weekCourse(req, Db.s(cls, "class_id"), req.p("activity_id", ""));
        if (course == null) {
            return TeacherServer.fail(1, "本周没有这节课");
        }
        String classId = Db.s(cls, "class_id");
        String activityId = Db.s(course, "activity_id");
        if (server.db.where("tasks", t -> Db.s(t, "class_id").equals(classId) && Db.s(t, "activity_id").equals(activityId)
                && num(t, "week") == 0).isEmpty()) {
            JsonObject task = new JsonObject();
            task.addProperty("task_id", "t" + server.nextId());
            task.addProperty("class_id", classId);
            task.addProperty("activity_id", activityId);
            task.addProperty("title", Db.s(course, "task_title"));
            task.addProperty("category_id", num(course, "category_id"));
            task.addProperty("week", 0);
            server.db.insert("tasks", task);
        }
        course.addProperty("notified", 1);
        return TeacherServer.ok(null);
    }

    // ---- family tasks

    private Object lastWeek(TeacherServer.Req req) {
        JsonObject cls = myClass(req, req.p("class_id", ""));
        if (cls == null) {
            return TeacherServer.fail(14, "班级不存在");
        }
        String classId = Db.s(cls, "class_id");
        Map<String, Object> body = TeacherServer.ok(null);
        body.put("is_show", tasks(classId, -1).isEmpty() ? 0 : 1);
        body.put("last_week_section", weekSection(-1));
        body.put("student_finish_num", countStates(classId, -1)[2]);
        body.put("url", page("page/week/assignment/summary?class_id=" + classId + "&week=-1"));
        return body;
    }

    private Object taskSign(TeacherServer.Req req) {
        JsonObject cls = myClass(req, req.p("class_id", ""));
        if (cls == null) {
            return TeacherServer.fail(14, "班级不存在");
        }
        int[] states = countStates(Db.s(cls, "class_id"), 0);
        Map<String, Object> body = TeacherServer.ok(null);
        body.put("part", states[1]);
        body.put("all", states[2]);
        return body;
    }

    /** The joined children of the class whose tasks of this week are all undone (0), partly done (1), all done (2). */
    private Object studentsByState(TeacherServer.Req req, int state) {
        JsonObject cls = myClass(req, req.p("class_id", ""));
        if (cls == null) {
            return TeacherServer.fail(14, "班级不存在");
        }
        String classId = Db.s(cls, "class_id");
        int total = tasks(classId, 0).size();
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonObject s : joinedStudents(classId)) {
            int done = finishedTasks(Db.s(s, "student_id"), classId, 0).size();
            if (total > 0 && state(done, total) == state) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("student_id", Db.s(s, "student_id"));
                row.put("student_name", Db.s(s, "student_name"));
                row.put("student_thumb", Db.s(s, "student_thumb"));
                row.put("finish_num", done);
                data.add(row);
            }
        }
        return TeacherServer.ok(data);
    }

    /** Remind (1), encourage (2) or praise (3) the parents of the listed children ("5,9,"). */
    private Object taskAction(TeacherServer.Req req) {
        JsonObject cls = myClass(req, req.p("class_id", ""));
        if (cls == null) {
            return TeacherServer.fail(14, "班级不存在");
        }
        int action = req.i("action", 0);
        if (action < 1 || action > 3) {
            return TeacherServer.fail(1, "操作类型错误");
        }
        List<JsonObject> students = new ArrayList<>();
        for (String id : req.p("student_ids", "").split(",")) {
            JsonObject s = id.trim().isEmpty() ? null : server.db.find("students", "student_id", id.trim());
            if (s != null && Db.s(s, "class_id").equals(Db.s(cls, "class_id"))) {
                students.add(s);
            }
        }
        if (students.isEmpty()) {
            return TeacherServer.fail(1, "没有可发送的幼儿");
        }
        for (JsonObject s : students) {
            JsonObject row = new JsonObject();
            row.addProperty("class_id", Db.s(cls, "class_id"));
            row.addProperty("action", action);
            row.addProperty("student_id", Db.s(s, "student_id"));
            row.addProperty("teacher", req.userId);
            server.db.insert("task_actions", row);
        }
        return TeacherServer.ok(null);
    }

    // ---- helpers

    /** The class if it exists and the caller teaches it, else null. */
    private JsonObject myClass(TeacherServer.Req req, String classId) {
        JsonObject cls = server.db.find("classes", "class_id", classId);
        if (cls == null) {
            return null;
        }
        boolean mine = Db.s(cls, "admin").equals(req.userId);
        if (cls.has("teachers") && cls.get("teachers").isJsonArray()) {
            JsonArray teachers = cls.getAsJsonArray("teachers");
            for (int i = 0; i < teachers.size(); i++) {
                mine |= teachers.get(i).getAsString().equals(req.userId);
            }
        }
        return mine ? cls : null;
    }

    private String lastListedClass(TeacherServer.Req req) {
        JsonObject view = server.db.find("course_views", "user_id", req.userId);
        return view == null ? "" : Db.s(view, "class_id");
    }

    private JsonObject weekCourse(TeacherServer.Req req, String classId, String activityId) {
        if (myClass(req, classId) == null) {
            return null;
        }
        for (JsonObject c : server.db.where("week_courses", "class_id", classId)) {
            if (Db.s(c, "activity_id").equals(activityId)) {
                return c;
            }
        }
        return null;
    }

    private static boolean joined(JsonObject student) {
        return student.has("joined") && student.get("joined").getAsBoolean();
    }

    private List<JsonObject> joinedStudents(String classId) {
        return server.db.where("students", s -> Db.s(s, "class_id").equals(classId) && joined(s));
    }

    private List<JsonObject> tasks(String classId, int week) {
        return server.db.where("tasks", t -> Db.s(t, "class_id").equals(classId) && num(t, "week") == week);
    }

    /** The tasks a child has done: all of them (classId null), or those of one class and week. */
    private List<JsonObject> finishedTasks(String studentId, String classId, int week) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : server.db.where("task_finish", "student_id", studentId)) {
            JsonObject t = server.db.find("tasks", "task_id", Db.s(f, "task_id"));
            if (t != null && (classId == null || (Db.s(t, "class_id").equals(classId) && num(t, "week") == week))) {
                out.add(t);
            }
        }
        return out;
    }

    private static int state(int done, int total) {
        return done == 0 ? 0 : done < total ? 1 : 2;
    }

    /** How many joined children have done none, part, all of the class's tasks of that week. */
    private int[] countStates(String classId, int week) {
        int[] counts = new int[3];
        int total = tasks(classId, week).size();
        if (total > 0) {
            for (JsonObject s : joinedStudents(classId)) {
                counts[state(finishedTasks(Db.s(s, "student_id"), classId, week).size(), total)]++;
            }
        }
        return counts;
    }

    private static int num(JsonObject row, String field) {
        String v = row == null ? "" : Db.s(row, field);
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    /** A page's address: as given when absolute, else under the server's base URL. */
    private String page(String url) {
        return url.isEmpty() || url.startsWith("http") ? url : server.baseUrl() + url;
    }

    /** Monday to Sunday of this week (0) or of another one (-1: last week), as "12.09-12.15". */
    static String weekSection(int week) {
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        c.add(Calendar.WEEK_OF_YEAR, week);
        SimpleDateFormat f = new SimpleDateFormat("MM.dd", Locale.CHINA);
        String from = f.format(c.getTime());
        c.add(Calendar.DAY_OF_MONTH, 6);
        return from + "-" + f.format(c.getTime());
    }
}
