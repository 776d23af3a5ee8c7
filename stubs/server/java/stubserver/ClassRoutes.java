/*
 * Part of the stand-in server: creating, joining, switching, editing and leaving classes, and
 * adding / removing a class's children (the Class tab's management screens). Works on the shared
 * tables of seed/db.json:
 *   classes:  class_id, class_name, class_type (the grade 1..3), class_code, school_id,
 *             admin (the admin teacher's user_id), teachers [user_id...],
 *             admin_apply [user_id...] (teachers who applied to be admin, is_admin 2)
 *   students: student_id, class_id, student_name, parent_mobile, parent_name, joined, created_at
 *   teachers: default_class (the teacher's current class, is_default in AccountRoutes' teacher/classes/list)
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ClassRoutes implements TeacherServer.Routes {
    /** Children per page of teacher/classes/edit, as the screens page them. */
    static final int PAGE_SIZE = 10;
    static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** created_at of seeded children that have none: this moment plus the id in minutes (as AccountRoutes). */
    static final long SEED_TIME = 1725148800000L;

    private TeacherServer server;

    @Override
    public void register(TeacherServer s) {
        this.server = s;
        s.post("teacher/classes/create", this::create);
        s.post("teacher/classes/join", this::join);
        s.get("teacher/classes/edit", this::edit);
        s.get("teacher/classes/{class_id}/edit", this::select);
        s.post("teacher/classes/name/save", this::saveName);
        s.post("teacher/classes/type/save", this::saveGrade);
        s.get("teacher/classes/apply/admin/class", this::applyAdmin);
        s.get("teacher/classes/update/admin/class", this::handOver);
        s.get("teacher/classes/out/class", this::out);
        s.get("teacher/classes/students/apply/delete", this::deleteStudent);
        s.post("teacher/classes/{classID}/students/create", this::addStudent);
    }

    @Override
    public void reset(TeacherServer s) {
        // two more teachers of school 1 (one with no class, one with two classes) and their classes
        s.db.load(TeacherServer.seed("ClassRoutes.json"));
    }

    // ------------------------------------------------------------------ shared rules

    /** The classes the teacher belongs to, in table order. */
    public static List<JsonObject> classesOf(Db db, String userId) {
        return db.where("classes", c -> members(c).contains(userId));
    }

    /** The teacher's current class id: the one chosen last, else the first class; "" with none. */
    public static String currentClassId(Db db, String userId) {
        List<JsonObject> mine = classesOf(db, userId);
        JsonObject t = db.find("teachers", "user_id", userId);
        String chosen = t == null ? "" : Db.s(t, "default_class");
        for (JsonObject c : mine) {
            if (Db.s(c, "class_id").equals(chosen)) {
                return chosen;
            }
        }
        return mine.isEmpty() ? "" : Db.s(mine.get(0), "class_id");
    }

    /** 1 the class's admin, 2 applied to be admin, 0 another teacher of the class. */
    public static int isAdmin(JsonObject cls, String userId) {
        if (Db.s(cls, "admin").equals(userId)) {
            return 1;
        }
        return list(cls, "admin_apply").contains(userId) ? 2 : 0;
    }

    static List<String> members(JsonObject cls) {
        return list(cls, "teachers");
    }

    public static List<String> list(JsonObject row, String field) {
        List<String> out = new ArrayList<>();
        if (row.has(field) && row.get(field).isJsonArray()) {
            for (JsonElement e : row.getAsJsonArray(field)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    static void setList(JsonObject row, String field, List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        row.add(field, a);
    }

    static void setCurrent(Db db, String userId, String classId) {
        JsonObject t = db.find("teachers", "user_id", userId);
        if (t != null) {
            t.addProperty("default_class", classId);
        }
    }

    /** A student's created_at; seeded rows without one get a fixed time ordered by id. */
    public static String createdAt(JsonObject student) {
        String at = Db.s(student, "created_at");
        if (!at.isEmpty()) {
            return at;
        }
        long id;
        try {
            id = Long.parseLong(Db.s(student, "student_id"));
        } catch (NumberFormatException e) {
            id = 0;
        }
        return new SimpleDateFormat(TIME_FORMAT).format(new Date(SEED_TIME + id * 60000L));
    }

    static long seconds(String time) {
        try {
            return new SimpleDateFormat(TIME_FORMAT).parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The class, if the caller belongs to it; else null. */
    private JsonObject myClass(TeacherServer.Req req) {
        JsonObject cls = server.db.find("classes", "class_id", req.p("class_id", ""));
        return cls != null && members(cls).contains(req.userId) ? cls : null;
    }

    private static Map<String, Object> notMember() {
        return TeacherServer.fail(1, "班级不存在或您已不在该班级");
    }

    private static Map<String, Object> classInfo(JsonObject cls) {
        JsonObject info = new JsonObject();
        info.addProperty("class_id", Db.s(cls, "class_id"));
        info.addProperty("class_grade", Integer.parseInt(Db.s(cls, "class_type")));
        return TeacherServer.ok(info);
    }

    // ------------------------------------------------------------------ create, join, switch

    /** createClass: class_name, class_type 1..3 -> the new class, now the teacher's current one. */
    private Object create(TeacherServer.Req req) {
        String name = req.p("class_name", "").trim();
        String type = req.p("class_type", "");
        if (name.isEmpty()) {
            return TeacherServer.fail(1, "班级名称不能为空");
        }
        if (!type.matches("[123]")) {
            return TeacherServer.fail(1, "请选择班级类别");
        }
        JsonObject teacher = server.db.find("teachers", "user_id", req.userId);
        String id = String.valueOf(server.nextId());
        JsonObject cls = new JsonObject();
        cls.addProperty("class_id", id);
        cls.addProperty("class_name", name);
        cls.addProperty("class_type", type);
        cls.addProperty("class_code", "8" + id);
        cls.addProperty("school_id", teacher == null ? "" : Db.s(teacher, "school_id"));
        cls.addProperty("admin", req.userId);
        setList(cls, "teachers", Collections.singletonList(req.userId));
        server.db.insert("classes", cls);
        setCurrent(server.db, req.userId, id);
        return classInfo(cls);
    }

    /** joinClass: class_code -> the class joined, now the teacher's current one. */
    private Object join(TeacherServer.Req req) {
        String code = req.p("class_code", "").trim();
        JsonObject cls = code.isEmpty() ? null : server.db.find("classes", "class_code", code);
        if (cls == null) {
            return TeacherServer.fail(1, "班级码不存在，请核对后再输入");
        }
        List<String> teachers = members(cls);
        if (teachers.contains(req.userId)) {
            return TeacherServer.fail(1, "您已在该班级中");
        }
        teachers.add(req.userId);
        setList(cls, "teachers", teachers);
        setCurrent(server.db, req.userId, Db.s(cls, "class_id"));
        return classInfo(cls);
    }

    /** classesEdit (ChangeClassAdapter): makes the class the teacher's current one. */
    private Object select(TeacherServer.Req req) {
        JsonObject cls = myClass(req);
        if (cls == null) {
            return notMember();
        }
        setCurrent(server.db, req.userId, Db.s(cls, "class_id"));
        return TeacherServer.ok(new JsonArray());
    }

    // ------------------------------------------------------------------ manage

    /** classEdit: the class and a page of its children, newest first, created before the cursor time (epoch seconds). */
    private Object edit(TeacherServer.Req req) {
        JsonObject cls = myClass(req);
        if (cls == null) {
            return notMember();
        }
        final long after;
        try {
            after = Long.parseLong(req.p("time", "0"));
        } catch (NumberFormatException e) {
            return TeacherServer.fail(1, "参数错误");
        }
        List<JsonObject> kids = server.db.where("students", "class_id", Db.s(cls, "class_id"));
        kids.sort(Comparator.comparing(ClassRoutes::createdAt).reversed());
        JsonArray page = new JsonArray();
        for (JsonObject s : kids) {
            String at = createdAt(s);
            if ((after > 0 && seconds(at) >= after) || page.size() == PAGE_SIZE) {
                continue;
            }
            boolean joined = s.has("joined") && s.get("joined").getAsBoolean();
            String thumb = Db.s(s, "student_thumb");
            JsonObject row = new JsonObject();
            row.addProperty("student_id", Db.s(s, "student_id"));
            row.addProperty("student_name", Db.s(s, "student_name"));
            row.addProperty("student_thumb", thumb);
            row.addProperty("if_default_icon", thumb.isEmpty() ? 1 : 0);
            row.addProperty("tv_student_parent_status", joined ? 1 : 2);
            row.addProperty("class_student_status", 1);
            row.addProperty("created_at", at);
            page.add(row);
        }
        JsonObject info = new JsonObject();
        info.addProperty("class_id", Db.s(cls, "class_id"));
        info.addProperty("class_name", Db.s(cls, "class_name"));
        info.addProperty("class_grade", Integer.parseInt(Db.s(cls, "class_type")));
        info.addProperty("class_code", Db.s(cls, "class_code"));
        JsonObject data = new JsonObject();
        data.add("class_info", info);
        data.add("student_list", page);
        Map<String, Object> body = TeacherServer.ok(data);
        body.put("is_admin", isAdmin(cls, req.userId));
        return body;
    }

    /** saveName: admin only, a name not empty. */
    private Object saveName(TeacherServer.Req req) {
        JsonObject cls = myClass(req);
        if (cls == null) {
            return notMember();
        }
        if (isAdmin(cls, req.userId) != 1) {
            return TeacherServer.fail(1, "您没有权限管理班级");
        }
        String name = req.p("class_name", "").trim();
        if (name.isEmpty()) {
            return TeacherServer.fail(1, "班级名称不能为空");
        }
        cls.addProperty("class_name", name);
        return TeacherServer.ok(null);
    }

    /** saveGrade: admin only, class_grade 1..3. */
    private Object saveGrade(TeacherServer.Req req) {
        JsonObject cls = myClass(req);
        if (cls == null) {
            return notMember();
        }
        if (isAdmin(cls, req.userId) != 1) {
            return TeacherServer.fail(1, "您没有权限选择班级");
        }
        String grade = req.p("class_grade", "");
        if (!grade.matches("[123]")) {
            return TeacherServer.fail(1, "请选择班级类别");
        }
        cls.addProperty("class_type", grade);
        return TeacherServer.ok(null);
    }

    /** applyClass: a teacher who is not admin applies (is_admin becomes 2 until the admin hands over). */
    private Object applyAdmin(TeacherServer.Req req) {
        JsonObject cls = myClass(req);
        if (cls == null) {
            return notMember();
        }
        int role = isAdmin(cls, req.userId);
        if (role == 1) {
            return TeacherServer.fail(1, "您已是班级管理员");
        }
        if (role == 0) {
            List<String> applicants = list(cls, "admin_apply");
            applicants.add(req.userId);
            setList(cls, "admin_apply", applicants);
        }
        return TeacherServer.ok(null);
    }

    /** updateClass: the admin hands admin to another teacher of the class. */
    private Object handOver(TeacherServer.Req req) {
        JsonObject cls = myClass(req);
        if (cls == null) {
            return notMember();
        }
        if (isAdmin(cls, req.userId) != 1) {
            return TeacherServer.fail(1, "您没有权限管理班级");
        }
        String to = req.p("teacher_id", "");
        if (to.equals(req.userId) || !members(cls).contains(to)) {
            return TeacherServer.fail(1, "请选择本班的另一位老师");
        }
        cls.addProperty("admin", to);
        List<String> applicants = list(cls, "admin_apply");
        applicants.remove(to);
        setList(cls, "admin_apply", applicants);
        return TeacherServer.ok(null);
    }

    /**
     * One path, two uses (Api.outClass): is_admin 1 (TransferManageActivity) answers the class's
     * teachers to hand admin to and changes nothing; 0 or 2 (the Class tab's menu) leaves the
     * class. The admin must hand admin over first.
     */
    private Object out(TeacherServer.Req req) {
        JsonObject cls = myClass(req);
        if (cls == null) {
            return notMember();
        }
        if ("1".equals(req.p("is_admin", ""))) {
            JsonArray list = new JsonArray();
            for (String id : members(cls)) {
                JsonObject t = server.db.find("teachers", "user_id", id);
                JsonObject row = new JsonObject();
                row.addProperty("teacher_id", id);
                row.addProperty("teacher_name", t == null ? id : Db.s(t, "real_name"));
                row.addProperty("myself", id.equals(req.userId) ? 1 : 0);
                list.add(row);
            }
            Map<String, Object> body = TeacherServer.ok(null);
            body.put("teacher_list", list);
            return body;
        }
        if (isAdmin(cls, req.userId) == 1) {
            return TeacherServer.fail(1, "请先移交管理权");
        }
        List<String> teachers = members(cls);
        teachers.remove(req.userId);
        setList(cls, "teachers", teachers);
        List<String> applicants = list(cls, "admin_apply");
        applicants.remove(req.userId);
        setList(cls, "admin_apply", applicants);
        return TeacherServer.ok(null);
    }

    // ------------------------------------------------------------------ children

    /** studentDelete: the admin removes a child from the class. */
    private Object deleteStudent(TeacherServer.Req req) {
        JsonObject cls = myClass(req);
        if (cls == null) {
            return notMember();
        }
        if (isAdmin(cls, req.userId) != 1) {
            return TeacherServer.fail(1, "您没有权限管理班级");
        }
        final String classId = Db.s(cls, "class_id");
        final String studentId = req.p("student_id", "");
        boolean gone = server.db.delete("students", s -> Db.s(s, "class_id").equals(classId)
                && Db.s(s, "student_id").equals(studentId));
        return gone ? TeacherServer.ok(null) : TeacherServer.fail(1, "该幼儿不在本班");
    }

    /** addStudentIntoClassByNameMobile: a child by name and parent's phone; the parent joins later. */
    private Object addStudent(TeacherServer.Req req) {
        JsonObject cls = server.db.find("classes", "class_id", req.p("classID", ""));
        if (cls == null || !members(cls).contains(req.userId)) {
            return notMember();
        }
        String name = req.p("student_name", "").trim();
        String mobile = req.p("parent_mobile", "").trim();
        if (name.isEmpty()) {
            return TeacherServer.fail(1, "请输入幼儿姓名");
        }
        if (!mobile.matches("1\\d{10}")) {
            return TeacherServer.fail(1, "请输入正确的手机号码");
        }
        final String classId = Db.s(cls, "class_id");
        for (JsonObject s : server.db.where("students", "class_id", classId)) {
            if (Db.s(s, "student_name").equals(name) && Db.s(s, "parent_mobile").equals(mobile)) {
                return TeacherServer.fail(1, "该幼儿已在班级中");
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("student_id", String.valueOf(server.nextId()));
        s.addProperty("class_id", classId);
        s.addProperty("student_name", name);
        s.addProperty("parent_mobile", mobile);
        s.addProperty("parent_name", "");
        s.addProperty("joined", false);
        s.addProperty("created_at", new SimpleDateFormat(TIME_FORMAT).format(new Date()));
        server.db.insert("students", s);
        return TeacherServer.ok(s);
    }
}
