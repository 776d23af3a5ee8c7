/*
 * Part of the stand-in server: the paths the web page screens (H5Activity, IntroduceH5Activity)
 * call themselves: the share state a page reports after a share, and the voice encouragement a
 * teacher records for children (multipart upload, stored and served under /files/).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WebRoutes implements TeacherServer.Routes {

    @Override
    public void register(final TeacherServer server) {
        // 分享后更新作业状态: type, status, relation_id of the shared item
        server.get("teacher/share/homework/back", req -> {
            String relationId = req.p("relation_id", "");
            String type = req.p("type", "");
            if (relationId.isEmpty() || type.isEmpty()) {
                return TeacherServer.fail(1, "参数错误");
            }
            JsonObject row = null;
            for (JsonObject r : server.db.where("homework_shares", "relation_id", relationId)) {
                if (Db.s(r, "type").equals(type) && Db.s(r, "user_id").equals(req.userId)) {
                    row = r;
                }
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("relation_id", relationId);
                row.addProperty("type", type);
                row.addProperty("user_id", req.userId);
                row.addProperty("times", 0);
                server.db.insert("homework_shares", row);
            }
            row.addProperty("status", req.i("status", 0));
            row.addProperty("times", row.get("times").getAsInt() + 1);
            row.addProperty("updated_at", now());
            return TeacherServer.ok(null);
        });

        // 班级消息(录音): message_content (file), message_title, message_type, message_to
        // (student ids, comma separated), message_description, message_duration (seconds)
        server.post("teacher/classes/{class_id}/messages/create", req -> {
            String classId = req.p("class_id");
            JsonObject cls = server.db.find("classes", "class_id", classId);
            if (cls == null || !teaches(cls, req.userId)) {
                return TeacherServer.fail(1, "班级不存在");
            }
            byte[] audio = req.files.get("message_content");
            if (audio == null || audio.length == 0) {
                return TeacherServer.fail(1, "请上传录音");
            }
            int id = server.nextId();
            String fileName = "message_" + id + "_" + req.p("message_content", "audio.mp3");
            server.uploads.put(fileName, audio);

            StringBuilder names = new StringBuilder();
            for (String studentId : req.p("message_to", "").split(",")) {
                JsonObject student = server.db.find("students", "student_id", studentId.trim());
                if (student != null && Db.s(student, "class_id").equals(classId)) {
                    names.append(names.length() == 0 ? "" : ",").append(Db.s(student, "student_name"));
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("message_id", String.valueOf(id));
            row.addProperty("class_id", classId);
            row.addProperty("user_id", req.userId);
            row.addProperty("message_title", req.p("message_title", ""));
            row.addProperty("message_type", req.i("message_type", 0));
            row.addProperty("message_to", req.p("message_to", ""));
            row.addProperty("message_to_type", names.length() == 0 ? 0 : 1);
            row.addProperty("message_to_name", names.toString());
            row.addProperty("message_description", req.p("message_description", ""));
            row.addProperty("message_duration", req.i("message_duration", 0));
            row.addProperty("message_content", server.baseUrl().replace(TeacherServer.ROOT, "/files/") + fileName);
            row.addProperty("created_at", now());
            server.db.insert("messages", row);
            return TeacherServer.ok(null);
        });
    }

    @Override
    public void reset(TeacherServer server) {
        // no seed: shares and messages start empty
    }

    private static boolean teaches(JsonObject cls, String userId) {
        if (Db.s(cls, "admin").equals(userId)) {
            return true;
        }
        JsonElement teachers = cls.get("teachers");
        if (teachers != null && teachers.isJsonArray()) {
            for (JsonElement t : (JsonArray) teachers) {
                if (t.getAsString().equals(userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
