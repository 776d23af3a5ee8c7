/*
 * Part of the stand-in server: each class's week plans for the term (teacher/global/content/*,
 * except .../button, which ResourceRoutes answers from the weekplan_state table kept here), adding
 * an activity to chosen weeks (teacher/box/joinCourse, both forms) and the class notice
 * (teacher/notice/create).
 *
 * Tables (seed/WeekPlanRoutes.json): term_weeks (the term's weeks, one week subject each; their
 * dates are set on each reset so that week 1 is the current week), week_lessons (the lessons of a
 * week subject), lesson_assignments (the family tasks of a lesson). Written here and read by other
 * parts:
 *   weekplan_state {class_id, is_first (1 until the class has a plan), create_type (1 while a week
 *                  is left to arrange, 0 once all are)}; a class without a row counts as 1/1.
 *   week_plans     {class_id, week_subject_id, weeks, week_name, title, activity[], assignment[],
 *                  mode manual|auto, created_at, sent, assignment_list_url}: one per arranged
 *                  week; its family homework also goes into HomeRoutes' home_homework {homework_id,
 *                  class_id, title, weeks "第N周", week_subject_id, created_at} (the homework list).
 *   class_courses  {class_id, weeks, week_subject_id, activity_id, title, thumb, picture, source
 *                  plan|join}: the class's lessons of each week; those of the current week also
 *                  go into ResourceRoutes' week_courses (its shape), which the Find tab lists.
 *   notices        {notice_id, class_id, user_id (the sender), content, pictures, created_at
 *                  "yyyy-MM-dd HH:mm:ss"}: HomeRoutes lists them.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Db.s;
import static stubserver.TeacherServer.fail;
import static stubserver.TeacherServer.ok;

public class WeekPlanRoutes implements TeacherServer.Routes {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter SHORT = DateTimeFormatter.ofPattern("MM.dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private TeacherServer server;

    @Override
    public void register(TeacherServer server) {
        this.server = server;
        server.get("teacher/global/content/relation", this::weeks);
        server.get("teacher/global/content/activity", this::lessons);
        server.post("teacher/global/content/assignment", this::assignments);
        server.post("teacher/global/content/create/assignment", this::createPlan);
        server.get("teacher/global/content/create/type", this::autoCreate);
        server.get("teacher/global/content/send/notice", this::sendHomework);
        // the assignment page H5Activity opens after a plan is made (a WebView, no token)
        server.open("teacher/global/content/assignment/list", this::assignmentPage);
        server.get("teacher/box/joinCourse", this::joinCourse);
        server.post("teacher/notice/create", this::createNotice);
    }

    @Override
    public void reset(TeacherServer server) {
        server.db.load(TeacherServer.seed("WeekPlanRoutes.json"));
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        for (JsonObject w : server.db.table("term_weeks")) {
            LocalDate start = monday.plusWeeks(Integer.parseInt(s(w, "weeks")) - 1);
            LocalDate end = start.plusDays(6);
            w.addProperty("start_day", start.format(DAY));
            w.addProperty("end_day", end.format(DAY));
            w.addProperty("start_date", start.format(SHORT));
            w.addProperty("end_date", end.format(SHORT));
            w.addProperty("year", start.getYear());
            w.addProperty("month", start.getMonthValue());
            w.addProperty("week_name", "第" + s(w, "weeks") + "周 " + s(w, "title"));
        }
    }

    // ---- week plan wizard ----

    /** The term's weeks by month, each marked finished once the class has a plan for it. */
    private Object weeks(TeacherServer.Req req) {
        JsonObject cls = classOf(req.p("class_id"));
        if (cls == null) {
            return fail(1, "班级不存在");
        }
        Map<String, JsonObject> months = new LinkedHashMap<>();
        for (JsonObject w : server.db.table("term_weeks")) {
            String key = s(w, "year") + "-" + s(w, "month");
            JsonObject month = months.get(key);
            if (month == null) {
                month = new JsonObject();
                month.addProperty("year", w.get("year").getAsInt());
                month.addProperty("month", w.get("month").getAsInt());
                month.add("week", new JsonArray());
                months.put(key, month);
            }
            JsonObject week = new JsonObject();
            week.addProperty("week_subject_id", w.get("week_subject_id").getAsInt());
            week.addProperty("week_name", s(w, "week_name"));
            week.addProperty("start_date", s(w, "start_date"));
            week.addProperty("end_date", s(w, "end_date"));
            week.addProperty("weeks", s(w, "weeks"));
            week.addProperty("is_finish", planOf(s(cls, "class_id"), s(w, "week_subject_id")) != null ? 1 : 0);
            month.getAsJsonArray("week").add(week);
        }
        return ok(new ArrayList<>(months.values()));
    }

    /** The lessons of a week subject (the same for every grade here). */
    private Object lessons(TeacherServer.Req req) {
        if (server.db.find("term_weeks", "week_subject_id", req.p("week_subject_id", "")) == null) {
            return fail(1, "周主题不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject l : server.db.where("week_lessons", "week_subject_id", req.p("week_subject_id"))) {
            JsonObject a = new JsonObject();
            for (String f : new String[]{"activity_id", "title", "thumb", "picture"}) {
                a.addProperty(f, s(l, f));
            }
            a.addProperty("recommend", l.get("recommend").getAsInt());
            list.add(a);
        }
        JsonObject data = new JsonObject();
        data.add("activity", list);
        return ok(data);
    }

    /** The family tasks of each lesson given ("3,8"); code 77 when one has none. */
    private Object assignments(TeacherServer.Req req) {
        List<String> ids = split(req.p("activity", ""));
        if (ids.isEmpty()) {
            return fail(1, "请先选择课程");
        }
        JsonArray data = new JsonArray();
        for (String id : ids) {
            JsonObject lesson = server.db.find("week_lessons", "activity_id", id);
            if (lesson == null) {
                return fail(1, "课程不存在:" + id);
            }
            List<JsonObject> tasks = server.db.where("lesson_assignments", "activity_id", id);
            if (tasks.isEmpty()) {
                return fail(77, "该课程还没有对应的家庭任务:" + s(lesson, "title"));
            }
            JsonObject a = new JsonObject();
            a.addProperty("activity_id", id);
            a.addProperty("activity_name", s(lesson, "title"));
            JsonArray list = new JsonArray();
            for (JsonObject t : tasks) {
                JsonObject task = new JsonObject();
                task.addProperty("id", s(t, "id"));
                task.addProperty("name", s(t, "name"));
                task.addProperty("thumb", s(t, "thumb"));
                list.add(task);
            }
            a.add("assignment", list);
            data.add(a);
        }
        return ok(data);
    }

    /**
     * Makes a week's plan from the wizard: form field data = {class_id, week_subject_id, activity[],
     * assignment[]}; at least two lessons of that week, each with a task of its own.
     */
    private Object createPlan(TeacherServer.Req req) {
        JsonObject data;
        try {
            data = new JsonParser().parse(req.p("data", "")).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail(1, "参数错误");
        }
        JsonObject cls = classOf(data.has("class_id") ? s(data, "class_id") : "");
        if (cls == null) {
            return fail(1, "班级不存在");
        }
        String classId = s(cls, "class_id");
        JsonObject week = server.db.find("term_weeks", "week_subject_id", s(data, "week_subject_id"));
        if (week == null) {
            return fail(1, "请先选择周");
        }
        if (planOf(classId, s(week, "week_subject_id")) != null) {
            return fail(1, "该周已制定计划");
        }
        List<String> activity = strings(data.get("activity"));
        List<String> assignment = strings(data.get("assignment"));
        if (new LinkedHashSet<>(activity).size() < 2) {
            return fail(1, "至少要选择2节课程");
        }
        Set<String> covered = new LinkedHashSet<>();
        for (String id : assignment) {
            JsonObject task = server.db.find("lesson_assignments", "id", id);
            if (task == null || !activity.contains(s(task, "activity_id"))) {
                return fail(1, "家庭任务不属于所选课程:" + id);
            }
            covered.add(s(task, "activity_id"));
        }
        for (String id : activity) {
            JsonObject lesson = server.db.find("week_lessons", "activity_id", id);
            if (lesson == null || !s(lesson, "week_subject_id").equals(s(week, "week_subject_id"))) {
                return fail(1, "课程不属于该周:" + id);
            }
            if (!covered.contains(id)) {
                return fail(1, "每一个课程至少要选择一个家庭任务");
            }
        }
        JsonObject plan = addPlan(classId, week, activity, assignment, "manual");
        JsonObject body = new JsonObject();
        body.addProperty("status", 1);
        body.addProperty("code", 0);
        body.addProperty("message", "success");
        body.addProperty("assignment_list_url", s(plan, "assignment_list_url"));
        return body;
    }

    /** Arranges every week the class has left: the recommended lessons (at least two), first task each. */
    private Object autoCreate(TeacherServer.Req req) {
        JsonObject cls = classOf(req.p("class_id"));
        if (cls == null) {
            return fail(1, "班级不存在");
        }
        String classId = s(cls, "class_id");
        int made = 0;
        for (JsonObject week : server.db.table("term_weeks")) {
            if (planOf(classId, s(week, "week_subject_id")) != null) {
                continue;
            }
            List<String> activity = new ArrayList<>();
            List<String> assignment = new ArrayList<>();
            List<JsonObject> lessons = server.db.where("week_lessons", "week_subject_id", s(week, "week_subject_id"));
            for (int pass = 1; pass >= 0; pass--) {
                for (JsonObject l : lessons) {
                    List<JsonObject> tasks = server.db.where("lesson_assignments", "activity_id", s(l, "activity_id"));
                    boolean wanted = pass == 1 ? l.get("recommend").getAsInt() == 1 : activity.size() < 2;
                    if (wanted && !tasks.isEmpty() && !activity.contains(s(l, "activity_id"))) {
                        activity.add(s(l, "activity_id"));
                        assignment.add(s(tasks.get(0), "id"));
                    }
                }
            }
            if (activity.size() >= 2) {
                addPlan(classId, week, activity, assignment, "auto");
                made++;
            }
        }
        if (made == 0) {
            return fail(1, "本学期全部课程已全部排完");
        }
        JsonObject state = state(classId);
        JsonObject body = new JsonObject();
        body.addProperty("status", 1);
        body.addProperty("code", 0);
        body.addProperty("message", "success");
        body.addProperty("is_first", state.get("is_first").getAsInt());
        body.addProperty("create_type", state.get("create_type").getAsInt());
        return body;
    }

    /** Sends a week's homework to the parents (from the assignment page). */
    private Object sendHomework(TeacherServer.Req req) {
        JsonObject plan = planOf(req.p("class_id", ""), req.p("week_subject_id", ""));
        if (plan == null) {
            return fail(1, "该周还没有家庭任务");
        }
        plan.addProperty("sent", 1);
        plan.addProperty("sent_at", LocalDateTime.now().format(TIME));
        JsonObject body = new JsonObject();
        body.addProperty("status", 1);
        body.addProperty("code", 0);
        body.addProperty("message", "success");
        body.addProperty("assignment_list_url", s(plan, "assignment_list_url"));
        return body;
    }

    /** What the assignment page shows: the week's lessons and the tasks chosen. */
    private Object assignmentPage(TeacherServer.Req req) {
        JsonObject plan = planOf(req.p("class_id", ""), req.p("week_subject_id", ""));
        if (plan == null) {
            return fail(1, "该周还没有家庭任务");
        }
        JsonObject page = plan.deepCopy();
        JsonArray tasks = new JsonArray();
        for (JsonElement id : plan.getAsJsonArray("assignment")) {
            JsonObject t = server.db.find("lesson_assignments", "id", id.getAsString());
            if (t != null) {
                tasks.add(t);
            }
        }
        page.add("assignments", tasks);
        return ok(page);
    }

    // ---- teacher/box/joinCourse ----

    /**
     * Both callers: joinActivityCourse (weeks, class_id: add the activity to those weeks) and
     * joinCourse (grade and activity only: add it to the current week of the teacher's class).
     * An empty weeks value is refused; code 84 when the activity is already in every week named.
     * The answer carries CheckCourseBean's data.
     */
    private Object joinCourse(TeacherServer.Req req) {
        String activityId = req.p("activity_id", "");
        if (activityId.isEmpty()) {
            return fail(1, "课程不存在");
        }
        JsonObject cls = req.p("class_id", "").isEmpty() ? classOfTeacher(req.userId) : classOf(req.p("class_id"));
        if (cls == null) {
            return fail(1, "班级不存在");
        }
        String classId = s(cls, "class_id");
        List<JsonObject> weeks = new ArrayList<>();
        List<String> numbers = split(req.p("weeks", ""));
        if (numbers.isEmpty() && req.params.containsKey("weeks")) {
            return fail(1, "请先选择周再添加");
        }
        if (numbers.isEmpty()) {
            JsonObject current = currentWeek();
            if (current != null) {
                weeks.add(current);
            }
        }
        for (String n : numbers) {
            JsonObject w = server.db.find("term_weeks", "weeks", n);
            if (w == null) {
                return fail(1, "周不存在:" + n);
            }
            weeks.add(w);
        }
        if (weeks.isEmpty()) {
            return fail(1, "本学期没有当前周");
        }
        JsonObject lesson = server.db.find("week_lessons", "activity_id", activityId);
        int added = 0;
        for (JsonObject w : weeks) {
            if (course(classId, s(w, "weeks"), activityId) == null) {
                addCourse(classId, w, activityId, lesson, "join");
                added++;
            }
        }
        if (added == 0) {
            return fail(84, "课程已添加");
        }
        JsonObject data = new JsonObject();
        JsonObject current = currentWeek();
        data.addProperty("count", current == null ? 0 : server.db.where("class_courses",
                r -> s(r, "class_id").equals(classId) && s(r, "weeks").equals(s(current, "weeks"))).size());
        data.addProperty("is_exist", 1);
        return ok(data);
    }

    // ---- teacher/notice/create ----

    /** Stores a class notice for the class's parents; the Home tab's notice list reads it. */
    private Object createNotice(TeacherServer.Req req) {
        JsonObject cls = classOf(req.p("class_id"));
        if (cls == null) {
            return fail(1, "班级不存在");
        }
        String content = req.p("content", "").trim();
        if (content.isEmpty()) {
            return fail(1, "通知内容不能为空");
        }
        JsonObject n = new JsonObject();
        n.addProperty("notice_id", String.valueOf(server.nextId()));
        n.addProperty("class_id", s(cls, "class_id"));
        n.addProperty("user_id", req.userId);
        n.addProperty("content", content);
        n.addProperty("pictures", req.p("pictures", ""));
        n.addProperty("created_at", LocalDateTime.now().format(TIME));
        server.db.insert("notices", n);
        JsonObject data = new JsonObject();
        data.addProperty("notice_id", s(n, "notice_id"));
        data.addProperty("url", "");
        return ok(data);
    }

    // ---- helpers ----

    private JsonObject addPlan(String classId, JsonObject week, List<String> activity, List<String> assignment, String mode) {
        String wsId = s(week, "week_subject_id");
        JsonObject plan = new JsonObject();
        plan.addProperty("class_id", classId);
        plan.addProperty("week_subject_id", week.get("week_subject_id").getAsInt());
        plan.addProperty("weeks", s(week, "weeks"));
        plan.addProperty("week_name", "第" + s(week, "weeks") + "周(" + s(week, "start_date") + "-" + s(week, "end_date") + ")");
        plan.addProperty("title", s(week, "title") + " 家庭任务");
        plan.add("activity", TeacherServer.json(activity));
        plan.add("assignment", TeacherServer.json(assignment));
        plan.addProperty("mode", mode);
        plan.addProperty("created_at", LocalDateTime.now().format(TIME));
        plan.addProperty("sent", 0);
        plan.addProperty("assignment_list_url", server.baseUrl() + "teacher/global/content/assignment/list?class_id="
                + classId + "&week_subject_id=" + wsId);
        server.db.insert("week_plans", plan);
        JsonObject homework = new JsonObject();
        homework.addProperty("homework_id", String.valueOf(server.nextId()));
        homework.addProperty("class_id", classId);
        homework.addProperty("title", s(plan, "title"));
        homework.addProperty("weeks", "第" + s(week, "weeks") + "周");
        homework.addProperty("week_subject_id", week.get("week_subject_id").getAsInt());
        homework.addProperty("created_at", s(plan, "created_at"));
        server.db.insert("home_homework", homework);
        for (String id : activity) {
            if (course(classId, s(week, "weeks"), id) == null) {
                addCourse(classId, week, id, server.db.find("week_lessons", "activity_id", id), "plan");
            }
        }
        state(classId);
        return plan;
    }

    private void addCourse(String classId, JsonObject week, String activityId, JsonObject lesson, String source) {
        JsonObject c = new JsonObject();
        c.addProperty("class_id", classId);
        c.addProperty("weeks", s(week, "weeks"));
        c.addProperty("week_subject_id", week.get("week_subject_id").getAsInt());
        c.addProperty("activity_id", activityId);
        c.addProperty("title", lesson == null ? "" : s(lesson, "title"));
        c.addProperty("thumb", lesson == null ? "" : s(lesson, "thumb"));
        c.addProperty("picture", lesson == null ? "" : s(lesson, "picture"));
        c.addProperty("source", source);
        server.db.insert("class_courses", c);
        JsonObject current = currentWeek();
        if (current != null && s(current, "weeks").equals(s(week, "weeks"))) {
            thisWeekCourse(classId, activityId, lesson);
        }
    }

    /** A lesson of the current week also goes into ResourceRoutes' week_courses (the Find tab's list). */
    private void thisWeekCourse(String classId, String activityId, JsonObject lesson) {
        JsonObject cls = classOf(classId);
        String grade = s(cls, "class_type");
        if (!server.db.where("week_courses", r -> s(r, "class_id").equals(classId) && s(r, "grade").equals(grade)
                && s(r, "activity_id").equals(activityId)).isEmpty()) {
            return;
        }
        JsonObject catalogue = server.db.find("res_activities", "activity_id", activityId);
        List<JsonObject> tasks = server.db.where("lesson_assignments", "activity_id", activityId);
        JsonObject row = new JsonObject();
        row.addProperty("class_id", classId);
        row.addProperty("grade", grade);
        row.addProperty("activity_id", activityId);
        row.addProperty("title", lesson != null ? s(lesson, "title") : catalogue != null ? s(catalogue, "title") : "");
        row.addProperty("thumb", lesson == null ? "" : s(lesson, "thumb"));
        row.addProperty("picture", lesson == null ? "" : s(lesson, "picture"));
        row.addProperty("url", "page/activity?activity_id=" + activityId);
        row.addProperty("homework_url", "page/activity/homework?activity_id=" + activityId);
        row.addProperty("task_title", catalogue != null ? s(catalogue, "task_title") : tasks.isEmpty() ? "" : s(tasks.get(0), "name"));
        row.addProperty("category_id", catalogue != null && catalogue.has("category_id") ? catalogue.get("category_id").getAsInt() : 0);
        row.addProperty("is_up", 0);
        row.addProperty("notified", 0);
        server.db.insert("week_courses", row);
    }

    /** Brings the class's weekplan_state row up to date with its plans (and returns it). */
    private JsonObject state(String classId) {
        JsonObject row = server.db.find("weekplan_state", "class_id", classId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("class_id", classId);
            server.db.insert("weekplan_state", row);
        }
        int planned = server.db.where("week_plans", "class_id", classId).size();
        row.addProperty("is_first", planned == 0 ? 1 : 0);
        row.addProperty("create_type", planned < server.db.table("term_weeks").size() ? 1 : 0);
        return row;
    }

    private JsonObject planOf(String classId, String weekSubjectId) {
        List<JsonObject> rows = server.db.where("week_plans",
                r -> s(r, "class_id").equals(classId) && s(r, "week_subject_id").equals(weekSubjectId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private JsonObject course(String classId, String weeks, String activityId) {
        List<JsonObject> rows = server.db.where("class_courses", r -> s(r, "class_id").equals(classId)
                && s(r, "weeks").equals(weeks) && s(r, "activity_id").equals(activityId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private JsonObject currentWeek() {
        String today = LocalDate.now().format(DAY);
        List<JsonObject> rows = server.db.where("term_weeks",
                w -> s(w, "start_day").compareTo(today) <= 0 && s(w, "end_day").compareTo(today) >= 0);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private JsonObject classOf(String classId) {
        return classId == null || classId.isEmpty() ? null : server.db.find("classes", "class_id", classId);
    }

    /** The first class the teacher is in (admin or one of its teachers). */
    private JsonObject classOfTeacher(String userId) {
        for (JsonObject c : server.db.table("classes")) {
            if (s(c, "admin").equals(userId)
                    || (c.has("teachers") && c.get("teachers").isJsonArray() && c.getAsJsonArray("teachers").toString().contains("\"" + userId + "\""))) {
                return c;
            }
        }
        return null;
    }

    private static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String p : csv.split(",")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsString());
            }
        }
        return out;
    }
}
