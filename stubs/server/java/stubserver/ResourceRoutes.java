/*
 * Part of the stand-in server: the Find tab's course catalogue (teacher/fund/*, teacher/territory/*),
 * a course's preview steps, this week's plan of a class (teacher/box/week/course, editCourse,
 * checkCourse), the week-plan button state (teacher/global/content/button) and the classroom box
 * binding (teacher/box/code_binding, remove_binding).
 *
 * Catalogue (seed/ResourceRoutes.json; dates are set on each reset relative to today):
 *   res_months     {id, grade, month_offset (months from the current one), title}: month subjects.
 *   res_weeks      {id, month_id, grade, week_offset (0 this week, 1 next week), title, banner,
 *                  banner_url}: week subjects.
 *   res_fields     {type_id, name}: the fields (领域); res_activities {activity_id, grade,
 *                  week_subject_id, type_id, title, course 1 = has preview steps, created_at (the
 *                  paging cursor), task_title, category_id}; res_steps {id, activity_id, course_type
 *                  1 picture / 2 audio / 3 video, step_name, step_desc, course_url, audio, status};
 *   res_banners    {grade, banner, url}; res_boxes {box_code, name}: the boxes whose code is known;
 *   res_files      {name, base64}: pictures served at /files/NAME.
 * Other parts' tables used here:
 *   week_courses   {class_id, grade, activity_id, title, thumb, picture, url, homework_url,
 *                  task_title, category_id, is_up, notified} (StudentRoutes' getCourse lists them):
 *                  editCourse replaces a class's rows of the grade with the ticked activities.
 *   weekplan_state {class_id, is_first, create_type} (kept by the week-plan part): read by the
 *                  button; a class without a row counts as first time, manual (1/1).
 *   classes.box_code: the box bound to a class ("" or absent: none).
 * Paths (url, banner, ...) without "http" are relative to the base URL, or to the host with "/".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.Db.s;
import static stubserver.TeacherServer.fail;
import static stubserver.TeacherServer.ok;

public class ResourceRoutes implements TeacherServer.Routes {
    /** Rows a page of activities holds (the app stops paging at a shorter page). */
    static final int PAGE_SIZE = 10;
    private static final String THUMB = "/files/res_thumb.png";

    private TeacherServer server;

    @Override
    public void register(TeacherServer server) {
        this.server = server;
        server.get("teacher/fund/subjects", this::fundSubjects);
        server.get("teacher/fund/banner", this::fundBanner);
        server.get("teacher/fund/all/subjects", this::allSubjects);
        server.get("teacher/fund/month/activities", this::monthWeeks);
        server.get("teacher/fund/weekAvtivity", this::weekActivities);
        server.get("teacher/territory/index", this::fields);
        server.get("teacher/territory/monthWeekSubjects", this::monthWeekSubjects);
        server.get("teacher/territory/subjectActivities", this::fieldActivities);
        server.get("teacher/box/getSubstance", this::steps);
        server.get("teacher/box/week/course", this::weekCourse);
        server.get("teacher/box/editCourse", this::editCourse);
        server.get("teacher/box/checkCourse", this::checkCourse);
        server.get("teacher/box/code_binding", this::bind);
        server.get("teacher/box/remove_binding", this::unbind);
        server.get("teacher/global/content/button", this::weekPlanButton);
    }

    @Override
    public void reset(TeacherServer server) {
        server.db.load(TeacherServer.seed("ResourceRoutes.json"));
        for (JsonObject f : server.db.table("res_files")) {
            server.uploads.put(s(f, "name"), Base64.getDecoder().decode(s(f, "base64")));
        }
        LocalDate today = LocalDate.now();
        for (JsonObject m : server.db.table("res_months")) {
            LocalDate d = today.plusMonths(m.get("month_offset").getAsInt());
            m.addProperty("year", d.getYear());
            m.addProperty("month", d.getMonthValue());
        }
    }

    // ---- the Find tab: this and next week, banner ----

    private Object fundSubjects(TeacherServer.Req req) {
        String grade = req.p("grade", "");
        if (server.db.where("res_weeks", "grade", grade).isEmpty()) {
            return fail(1, "请先选择年级");
        }
        JsonObject data = new JsonObject();
        data.add("current_week", weekOf(grade, 0));
        data.add("next_week", weekOf(grade, 1));
        return ok(data);
    }

    private JsonObject weekOf(String grade, int offset) {
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject w : server.db.where("res_weeks", r -> s(r, "grade").equals(grade) && r.get("week_offset").getAsInt() == offset)) {
            out.addProperty("banner", url(s(w, "banner")));
            out.addProperty("banner_url", url(s(w, "banner_url")));
            for (JsonObject a : server.db.where("res_activities", "week_subject_id", s(w, "id"))) {
                JsonObject row = activity(a);
                row.addProperty("picture", url(THUMB));
                list.add(row);
            }
        }
        if (!out.has("banner")) {
            out.addProperty("banner", "");
            out.addProperty("banner_url", "");
        }
        out.add("activity", list);
        return out;
    }

    private Object fundBanner(TeacherServer.Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject b : server.db.where("res_banners", "grade", req.p("grade", ""))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("banner", url(s(b, "banner")));
            row.put("url", url(s(b, "url")));
            list.add(row);
        }
        return ok(list);
    }

    // ---- all courses by month, week, activity ----

    /** The grade's months grouped by year, oldest first: {"2024": [{id, grade, year, month}], ...}. */
    private Object allSubjects(TeacherServer.Req req) {
        List<JsonObject> months = server.db.where("res_months", "grade", req.p("grade", ""));
        months.sort(Comparator.comparingInt(m -> m.get("year").getAsInt() * 100 + m.get("month").getAsInt()));
        JsonObject data = new JsonObject();
        for (JsonObject m : months) {
            String year = s(m, "year");
            if (!data.has(year)) {
                data.add(year, new JsonArray());
            }
            JsonObject row = new JsonObject();
            for (String f : new String[]{"id", "grade", "year", "month"}) {
                row.add(f, m.get(f));
            }
            data.getAsJsonArray(year).add(row);
        }
        return ok(data);
    }

    /** The week subjects of a month: the tabs of DiscoverAllDetailActivity. */
    private Object monthWeeks(TeacherServer.Req req) {
        JsonObject month = server.db.find("res_months", "id", req.p("id", ""));
        if (month == null) {
            return fail(1, "该月份不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject w : weeksOfMonth(s(month, "id"))) {
            JsonObject row = new JsonObject();
            row.add("week_subject_id", w.get("id"));
            row.addProperty("week_name", s(w, "title"));
            list.add(row);
        }
        return ok(list);
    }

    private Object weekActivities(TeacherServer.Req req) {
        JsonObject week = server.db.find("res_weeks", "id", req.p("week_subject_id", ""));
        if (week == null) {
            return fail(1, "该周主题不存在");
        }
        List<JsonObject> rows = page(server.db.where("res_activities", "week_subject_id", s(week, "id")), req.p("time", "0"));
        JsonArray list = new JsonArray();
        for (JsonObject a : rows) {
            JsonObject row = activity(a);
            JsonObject field = server.db.find("res_fields", "type_id", s(a, "type_id"));
            row.addProperty("name", field == null ? "" : s(field, "name"));
            row.addProperty("created_at", s(a, "created_at"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("banner", url(s(week, "banner")));
        data.addProperty("banner_url", url(s(week, "banner_url")));
        data.add("activity", list);
        return ok(data);
    }

    // ---- by field, with the month / week subject filter ----

    private Object fields(TeacherServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject f : server.db.table("res_fields")) {
            JsonObject row = new JsonObject();
            row.add("type_id", f.get("type_id"));
            row.addProperty("name", s(f, "name"));
            row.addProperty("thumb", url(THUMB));
            list.add(row);
        }
        return ok(list);
    }

    /** "全部主题" (id 0) first, then each month with "本月全部" (week id 0) and its week subjects. */
    private Object monthWeekSubjects(TeacherServer.Req req) {
        JsonArray list = new JsonArray();
        list.add(monthSubject(0, "全部主题"));
        List<JsonObject> months = server.db.where("res_months", "grade", req.p("grade", ""));
        months.sort(Comparator.comparingInt(m -> m.get("month_offset").getAsInt()));
        for (JsonObject m : months) {
            JsonObject row = monthSubject(m.get("id").getAsInt(), m.get("month").getAsInt() + "月 " + s(m, "title"));
            JsonArray weeks = row.getAsJsonArray("week_subject_info");
            weeks.add(weekSubject(0, "本月全部"));
            for (JsonObject w : weeksOfMonth(s(m, "id"))) {
                weeks.add(weekSubject(w.get("id").getAsInt(), s(w, "title")));
            }
            list.add(row);
        }
        return ok(list);
    }

    private static JsonObject monthSubject(int id, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("month_subject_id", id);
        row.addProperty("month_subject_title", title);
        row.addProperty("month_subject_status", 0);
        row.add("week_subject_info", new JsonArray());
        return row;
    }

    private static JsonObject weekSubject(int id, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("title", title);
        row.addProperty("status", 0);
        return row;
    }

    /** A field's activities for the grade, newest first, by month and week subject (0 or none: all). */
    private Object fieldActivities(TeacherServer.Req req) {
        String grade = req.p("grade", "");
        String type = req.p("type_id", "");
        String month = req.p("month_subject_id", "0");
        String week = req.p("week_subject_id", "0");
        List<JsonObject> rows = server.db.where("res_activities", a -> {
            if (!s(a, "grade").equals(grade) || !s(a, "type_id").equals(type)) {
                return false;
            }
            JsonObject w = server.db.find("res_weeks", "id", s(a, "week_subject_id"));
            return (month.equals("0") || s(w, "month_id").equals(month)) && (week.equals("0") || s(w, "id").equals(week));
        });
        JsonArray list = new JsonArray();
        for (JsonObject a : page(rows, req.p("time", "0"))) {
            JsonObject row = activity(a);
            row.addProperty("created_at", s(a, "created_at"));
            list.add(row);
        }
        return ok(list);
    }

    // ---- preview ----

    private Object steps(TeacherServer.Req req) {
        if (server.db.find("res_activities", "activity_id", req.p("activity_id", "")) == null) {
            return fail(1, "课程不存在");
        }
        List<JsonObject> steps = server.db.where("res_steps", "activity_id", req.p("activity_id"));
        steps.sort(Comparator.comparingInt(r -> r.get("id").getAsInt()));
        JsonArray list = new JsonArray();
        for (JsonObject st : steps) {
            JsonObject row = st.deepCopy();
            row.remove("activity_id");
            row.addProperty("course_url", url(s(st, "course_url")));
            row.addProperty("audio", url(s(st, "audio")));
            list.add(row);
        }
        return ok(list);
    }

    // ---- this week's plan of a class ----

    /** This week's activities of the grade and the class's courses, ticked when in the plan. */
    private Object weekCourse(TeacherServer.Req req) {
        JsonObject cls = server.db.find("classes", "class_id", req.p("class_id", ""));
        if (cls == null) {
            return fail(1, "班级不存在");
        }
        String grade = req.p("grade", s(cls, "class_type"));
        List<JsonObject> plan = planOf(s(cls, "class_id"), grade);
        List<String> listed = new ArrayList<>();
        JsonArray list = new JsonArray();
        for (JsonObject w : server.db.where("res_weeks", r -> s(r, "grade").equals(grade) && r.get("week_offset").getAsInt() == 0)) {
            for (JsonObject a : server.db.where("res_activities", "week_subject_id", s(w, "id"))) {
                listed.add(s(a, "activity_id"));
                list.add(editRow(s(a, "activity_id"), s(a, "title"), url(THUMB), url(THUMB), plan));
            }
        }
        for (JsonObject c : plan) {
            if (!listed.contains(s(c, "activity_id"))) {
                list.add(editRow(s(c, "activity_id"), s(c, "title"), url(s(c, "picture")), url(s(c, "thumb")), plan));
            }
        }
        return ok(list);
    }

    private static JsonObject editRow(String id, String title, String picture, String thumb, List<JsonObject> plan) {
        JsonObject row = new JsonObject();
        row.addProperty("activity_id", id);
        row.addProperty("cate_name", title);
        row.addProperty("picture", picture);
        row.addProperty("thumb", thumb);
        row.addProperty("is_check", plan.stream().anyMatch(c -> s(c, "activity_id").equals(id)) ? 1 : 0);
        return row;
    }

    /** Makes the ticked activities ("5,9,") the class's courses of this week; kept ones keep their marks. */
    private Object editCourse(TeacherServer.Req req) {
        JsonObject cls = server.db.find("classes", "class_id", req.p("class_id", ""));
        if (cls == null) {
            return fail(1, "班级不存在");
        }
        if (!req.params.containsKey("activity_id")) {
            return fail(1, "请选择本周的课程");
        }
        String classId = s(cls, "class_id");
        String grade = req.p("grade", s(cls, "class_type"));
        List<String> ids = new ArrayList<>();
        for (String id : req.p("activity_id").split(",")) {
            if (!id.trim().isEmpty() && !ids.contains(id.trim())) {
                ids.add(id.trim());
            }
        }
        List<JsonObject> plan = planOf(classId, grade);
        for (String id : ids) {
            if (server.db.find("res_activities", "activity_id", id) == null
                    && plan.stream().noneMatch(c -> s(c, "activity_id").equals(id))) {
                return fail(1, "课程不存在:" + id);
            }
        }
        server.db.delete("week_courses", c -> plan.contains(c) && !ids.contains(s(c, "activity_id")));
        for (String id : ids) {
            if (plan.stream().noneMatch(c -> s(c, "activity_id").equals(id))) {
                JsonObject a = server.db.find("res_activities", "activity_id", id);
                JsonObject row = new JsonObject();
                row.addProperty("class_id", classId);
                row.addProperty("grade", grade);
                row.addProperty("activity_id", id);
                row.addProperty("title", s(a, "title"));
                row.addProperty("thumb", THUMB);
                row.addProperty("picture", THUMB);
                row.addProperty("url", "page/activity?activity_id=" + id);
                row.addProperty("homework_url", "page/activity/homework?activity_id=" + id);
                row.addProperty("task_title", s(a, "task_title"));
                row.add("category_id", a.get("category_id"));
                row.addProperty("is_up", 0);
                row.addProperty("notified", 0);
                server.db.insert("week_courses", row);
            }
        }
        return ok(null);
    }

    /** Whether the activity is among the courses of the teacher's class (of that grade), and how many there are. */
    private Object checkCourse(TeacherServer.Req req) {
        JsonObject cls = classOf(req.userId, req.p("grade", ""));
        if (cls == null) {
            return fail(1, "请先创建或加入班级");
        }
        List<JsonObject> plan = planOf(s(cls, "class_id"), req.p("grade", s(cls, "class_type")));
        JsonObject data = new JsonObject();
        data.addProperty("count", plan.size());
        data.addProperty("is_exist", plan.stream().anyMatch(c -> s(c, "activity_id").equals(req.p("activity_id", ""))) ? 1 : 0);
        return ok(data);
    }

    private List<JsonObject> planOf(String classId, String grade) {
        return server.db.where("week_courses", c -> s(c, "class_id").equals(classId) && s(c, "grade").equals(grade));
    }

    private Object weekPlanButton(TeacherServer.Req req) {
        JsonObject cls = server.db.find("classes", "class_id", req.p("class_id", ""));
        if (cls == null) {
            return fail(1, "班级不存在");
        }
        JsonObject state = server.db.find("weekplan_state", "class_id", s(cls, "class_id"));
        Map<String, Object> body = ok(null);
        body.remove("data");
        body.put("is_first", state == null || !state.has("is_first") ? 1 : state.get("is_first").getAsInt());
        body.put("create_type", state == null || !state.has("create_type") ? 1 : state.get("create_type").getAsInt());
        return body;
    }

    // ---- the classroom box ----

    /** Binds the box showing this code to the teacher's current class. */
    private Object bind(TeacherServer.Req req) {
        String code = req.p("code", "").trim();
        if (code.isEmpty()) {
            return fail(1, "请输入盒子上的验证码");
        }
        if (server.db.find("res_boxes", "box_code", code) == null) {
            return fail(1, "验证码错误，请核对电视屏幕上的验证码");
        }
        JsonObject cls = server.db.find("classes", "class_id", ClassRoutes.currentClassId(server.db, req.userId));
        if (cls == null) {
            return fail(1, "请先创建或加入班级");
        }
        JsonObject other = server.db.find("classes", "box_code", code);
        if (other != null && other != cls) {
            return fail(1, "该设备已被其他班级绑定");
        }
        cls.addProperty("box_code", code);
        Map<String, Object> body = ok(null);
        body.put("message", "绑定成功");
        return body;
    }

    /** Unbinds the box of the teacher's current class. */
    private Object unbind(TeacherServer.Req req) {
        JsonObject cls = server.db.find("classes", "class_id", ClassRoutes.currentClassId(server.db, req.userId));
        if (cls != null && !s(cls, "box_code").isEmpty()) {
            cls.addProperty("box_code", "");
            Map<String, Object> body = ok(null);
            body.put("message", "解绑成功");
            return body;
        }
        return fail(1, "当前没有绑定的设备");
    }

    // ---- helpers ----

    private List<JsonObject> classesOf(String userId) {
        return server.db.where("classes", c -> s(c, "admin").equals(userId)
                || (c.has("teachers") && c.get("teachers").isJsonArray()
                && c.getAsJsonArray("teachers").contains(new com.google.gson.JsonPrimitive(userId))));
    }

    /** The teacher's class of this grade, else the first one. */
    private JsonObject classOf(String userId, String grade) {
        List<JsonObject> classes = classesOf(userId);
        for (JsonObject c : classes) {
            if (s(c, "class_type").equals(grade)) {
                return c;
            }
        }
        return classes.isEmpty() ? null : classes.get(0);
    }

    private List<JsonObject> weeksOfMonth(String monthId) {
        List<JsonObject> weeks = server.db.where("res_weeks", "month_id", monthId);
        weeks.sort(Comparator.comparingInt(w -> w.get("week_offset").getAsInt()));
        return weeks;
    }

    /** The fields every list of activities shares. */
    private JsonObject activity(JsonObject a) {
        JsonObject row = new JsonObject();
        row.addProperty("activity_id", s(a, "activity_id"));
        row.addProperty("title", s(a, "title"));
        row.addProperty("thumb", url(THUMB));
        row.addProperty("activity_url", url("page/activity?activity_id=" + s(a, "activity_id")));
        row.add("course", a.get("course"));
        return row;
    }

    /** Newest first; after the cursor time (epoch seconds, "0": from the start), PAGE_SIZE rows. */
    private static List<JsonObject> page(List<JsonObject> rows, String time) {
        long before = Long.MAX_VALUE;
        try {
            long t = Long.parseLong(time);
            before = t > 0 ? t : before;
        } catch (NumberFormatException e) {
            // not a cursor: the first page
        }
        rows.sort(Comparator.comparing((JsonObject r) -> s(r, "created_at")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            if (seconds(s(r, "created_at")) < before && out.size() < PAGE_SIZE) {
                out.add(r);
            }
        }
        return out;
    }

    /** "yyyy-MM-dd HH:mm:ss" in the local zone, as the app's TimeUtil reads it. */
    private static long seconds(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    private String url(String path) {
        if (path.isEmpty() || path.startsWith("http")) {
            return path;
        }
        String base = server.baseUrl();
        return path.startsWith("/") ? base.substring(0, base.length() - TeacherServer.ROOT.length()) + path : base + path;
    }
}
