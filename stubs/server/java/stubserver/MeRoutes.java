/*
 * Part of the stand-in server: the Me tab (MeFragment and the mine/ screens). The teacher's page
 * (teacher/my), name and avatar changes, the avatar upload (upload/aws, kept in server.uploads and
 * served under /files/NAME), leaving or editing the kindergarten, favourite folders and their
 * resources, and the voice-evaluation history (teacher/messages). Seed: seed/MeRoutes.json, plus
 * the shared teachers / schools / classes tables of seed/db.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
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

public class MeRoutes implements TeacherServer.Routes {
    /** Folder contents and evaluation history come in pages of this many, newest first. */
    static final int PAGE_SIZE = 10;
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private TeacherServer server;

    @Override
    public void register(TeacherServer server) {
        this.server = server;
        server.get("teacher/my", this::my);
        server.post("teacher/my/modify", this::modify);
        server.post("teacher/school/modify", this::schoolModify);
        server.post("teacher/school/leave", this::schoolLeave);
        server.get("teacher/invitation/school/info", this::schoolInfo);
        server.post("upload/aws", this::upload);

        server.get("teacher/favorite", this::folders);
        server.post("teacher/favorite/create", this::folderCreate);
        server.post("teacher/favorite/contents/create", this::contentCreate);
        server.get("teacher/favorite/contents", this::contents);
        server.get("teacher/favorite/contents/{content_id}/delete", this::contentDelete);
        server.get("teacher/favorite/contents/{content_id}/detail", this::contentDetail);
        server.post("teacher/favorite/{favorite_id}/modify", this::folderModify);
        server.get("teacher/favorite/{favorite_id}/delete", this::folderDelete);

        server.get("teacher/messages", this::messages);
    }

    @Override
    public void reset(TeacherServer server) {
        server.db.load(TeacherServer.seed("MeRoutes.json"));
        // the seeded evaluations' recordings, served like uploads
        for (JsonObject m : server.db.table("messages")) {
            if (!s(m, "audio").isEmpty()) {
                server.uploads.put(s(m, "audio"), tone(m.get("message_duration").getAsInt()));
            }
        }
    }

    // ------------------------------------------------------------------ the teacher

    private JsonObject teacher(TeacherServer.Req req) {
        return server.db.find("teachers", "user_id", req.userId);
    }

    /** GET teacher/my -> TeacherBean. */
    private Object my(TeacherServer.Req req) {
        JsonObject t = teacher(req);
        if (t == null) {
            return fail(2, "用户不存在");
        }
        JsonObject user = new JsonObject();
        user.addProperty("teacher_name", s(t, "real_name"));
        user.addProperty("teacher_avatar", s(t, "avatar"));
        user.addProperty("if_default_icon", s(t, "avatar").isEmpty() ? 1 : 0);

        JsonObject school = server.db.find("schools", "school_id", s(t, "school_id"));
        JsonObject principal = school == null ? null : server.db.find("school_principals", "school_id", s(school, "school_id"));
        JsonObject schoolInfo = new JsonObject();
        schoolInfo.addProperty("school_id", school == null ? "" : s(school, "school_id"));
        schoolInfo.addProperty("school_name", school == null ? "" : s(school, "school_name"));
        schoolInfo.addProperty("school_province", school == null ? "" : s(school, "province"));
        schoolInfo.addProperty("school_city", school == null ? "" : s(school, "city"));
        schoolInfo.addProperty("school_district", school == null ? "" : s(school, "district"));
        schoolInfo.addProperty("principal_mobile", principal == null ? "" : s(principal, "principal_mobile"));

        JsonObject points = server.db.find("teacher_points", "user_id", req.userId);
        int favorites = 0;
        for (JsonObject f : server.db.where("favorites", "user_id", req.userId)) {
            favorites += server.db.where("favorite_contents", "favorite_id", s(f, "favorite_id")).size();
        }
        JsonObject data = new JsonObject();
        data.addProperty("points", points == null ? 0 : points.get("points").getAsInt());
        data.addProperty("messages", server.db.where("messages", "user_id", req.userId).size());
        data.addProperty("favorites", favorites);
        data.add("user_info", user);
        data.add("school_info", schoolInfo);
        return ok(data);
    }

    /** POST teacher/my/modify: name (EditNameActivity) or avatar (EditInformationActivity). */
    private Object modify(TeacherServer.Req req) {
        JsonObject t = teacher(req);
        if (t == null) {
            return fail(2, "用户不存在");
        }
        String name = req.params.get("name");
        String avatar = req.params.get("avatar");
        if (name == null && avatar == null) {
            return fail(1, "没有要修改的内容");
        }
        if (name != null && name.trim().isEmpty()) {
            return fail(1, "姓名不能为空");
        }
        if (name != null) {
            t.addProperty("real_name", name.trim());
        }
        // The edit screen saves avatar "" when no photo was uploaded in that visit: the stored one stays.
        if (avatar != null && !avatar.isEmpty()) {
            t.addProperty("avatar", avatar);
        }
        return ok(null);
    }

    /** POST teacher/school/modify (EditRegionActivity): the kindergarten's name and region. */
    private Object schoolModify(TeacherServer.Req req) {
        JsonObject school = server.db.find("schools", "school_id", req.p("school_id", ""));
        if (school == null || !s(school, "school_id").equals(s(teacher(req), "school_id"))) {
            return fail(1, "您不在这所幼儿园");
        }
        if (req.p("name", "").trim().isEmpty()) {
            return fail(1, "请输入幼儿园名称");
        }
        school.addProperty("school_name", req.p("name").trim());
        for (String f : new String[]{"province", "city", "district", "address"}) {
            if (req.params.containsKey(f)) {
                school.addProperty(f, req.params.get(f));
            }
        }
        return ok(null);
    }

    /** POST teacher/school/leave: the teacher leaves the kindergarten and its classes. */
    private Object schoolLeave(TeacherServer.Req req) {
        JsonObject t = teacher(req);
        String schoolId = req.p("school_id", "");
        if (schoolId.isEmpty() || !schoolId.equals(s(t, "school_id"))) {
            return fail(1, "您不在这所幼儿园");
        }
        t.addProperty("school_id", "");
        for (JsonObject c : server.db.where("classes", "school_id", schoolId)) {
            JsonArray teachers = c.has("teachers") ? c.getAsJsonArray("teachers") : new JsonArray();
            for (int i = teachers.size() - 1; i >= 0; i--) {
                if (teachers.get(i).getAsString().equals(req.userId)) {
                    teachers.remove(i);
                }
            }
        }
        return ok(null);
    }

    /** GET teacher/invitation/school/info: which kindergarten an invitation code belongs to. */
    private Object schoolInfo(TeacherServer.Req req) {
        JsonObject school = server.db.find("schools", "school_code", req.p("school_code", "").trim());
        if (school == null && !req.p("school_id", "").isEmpty()) {
            school = server.db.find("schools", "school_id", req.p("school_id"));
        }
        if (school == null) {
            return fail(1, "邀请码无效");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("school_id", s(school, "school_id"));
        data.put("school_name", s(school, "school_name"));
        return ok(data);
    }

    /** POST upload/aws (multipart file_name, token): stores the file, answers its URL. */
    private Object upload(TeacherServer.Req req) {
        byte[] file = req.files.get("file_name");
        if (file == null || file.length == 0) {
            return fail(1, "没有上传的文件");
        }
        String original = req.p("file_name", "file").replaceAll("[^A-Za-z0-9._-]", "_");
        String name = server.nextId() + "-" + original;
        server.uploads.put(name, file);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", fileUrl(name));
        return ok(data);
    }

    // ------------------------------------------------------------------ favourite folders

    private JsonObject ownFolder(TeacherServer.Req req, String favoriteId) {
        JsonObject f = server.db.find("favorites", "favorite_id", favoriteId);
        return f != null && s(f, "user_id").equals(req.userId) ? f : null;
    }

    /** The teacher's folders, oldest first, with their resource counts (CollectionBean.DataBean). */
    private JsonArray folderList(TeacherServer.Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject f : server.db.where("favorites", "user_id", req.userId)) {
            JsonObject row = new JsonObject();
            row.addProperty("favorite_id", s(f, "favorite_id"));
            row.addProperty("name", s(f, "name"));
            row.addProperty("number", server.db.where("favorite_contents", "favorite_id", s(f, "favorite_id")).size());
            out.add(row);
        }
        return out;
    }

    private Object folders(TeacherServer.Req req) {
        return ok(folderList(req));
    }

    private Object folderCreate(TeacherServer.Req req) {
        String name = req.p("favorite_name", "").trim();
        if (name.isEmpty()) {
            return fail(1, "收藏夹名不能为空");
        }
        JsonObject f = new JsonObject();
        f.addProperty("favorite_id", String.valueOf(server.nextId()));
        f.addProperty("user_id", req.userId);
        f.addProperty("name", name);
        f.addProperty("created_at", now());
        server.db.insert("favorites", f);
        return ok(folderList(req));
    }

    private Object folderModify(TeacherServer.Req req) {
        JsonObject f = ownFolder(req, req.p("favorite_id"));
        if (f == null) {
            return fail(1, "收藏夹不存在");
        }
        String name = req.p("favorite_name", "").trim();
        if (name.isEmpty()) {
            return fail(1, "收藏夹名不能为空");
        }
        f.addProperty("name", name);
        return ok(new JsonArray());
    }

    private Object folderDelete(TeacherServer.Req req) {
        final JsonObject f = ownFolder(req, req.p("favorite_id"));
        if (f == null) {
            return fail(1, "收藏夹不存在");
        }
        server.db.delete("favorite_contents", c -> s(c, "favorite_id").equals(s(f, "favorite_id")));
        server.db.delete("favorites", r -> r == f);
        return ok(folderList(req));
    }

    /** POST teacher/favorite/contents/create: adds a resource (from a web page) to a folder. */
    private Object contentCreate(TeacherServer.Req req) {
        JsonObject f = ownFolder(req, req.p("favorite_id", ""));
        if (f == null) {
            return fail(1, "请选择收藏夹");
        }
        final String resourceId = req.p("resource_id", "");
        if (server.db.find("favorite_resources", "resource_id", resourceId) == null) {
            return fail(1, "资源不存在");
        }
        for (JsonObject c : server.db.where("favorite_contents", "favorite_id", s(f, "favorite_id"))) {
            if (s(c, "resource_id").equals(resourceId)) {
                return fail(1, "已经收藏过了");
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("content_id", String.valueOf(server.nextId()));
        c.addProperty("favorite_id", s(f, "favorite_id"));
        c.addProperty("resource_id", resourceId);
        c.addProperty("created_at", now());
        server.db.insert("favorite_contents", c);
        return ok(folderList(req));
    }

    /** GET teacher/favorite/contents?favorite_id&time: a page, older than time (epoch s; "0" = newest). */
    private Object contents(TeacherServer.Req req) {
        JsonObject f = ownFolder(req, req.p("favorite_id", ""));
        if (f == null) {
            return fail(1, "收藏夹不存在");
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : page(server.db.where("favorite_contents", "favorite_id", s(f, "favorite_id")), req.p("time", "0"))) {
            out.add(content(c));
        }
        return ok(out);
    }

    private JsonObject content(JsonObject c) {
        JsonObject r = server.db.find("favorite_resources", "resource_id", s(c, "resource_id"));
        JsonObject row = new JsonObject();
        row.addProperty("content_id", s(c, "content_id"));
        row.addProperty("resource_id", s(c, "resource_id"));
        row.addProperty("title", r == null ? "" : s(r, "title"));
        row.addProperty("summary", r == null ? "" : s(r, "summary"));
        row.addProperty("thumb", r == null ? "" : s(r, "thumb"));
        row.addProperty("created_at", s(c, "created_at"));
        return row;
    }

    private JsonObject ownContent(TeacherServer.Req req) {
        JsonObject c = server.db.find("favorite_contents", "content_id", req.p("content_id"));
        return c != null && ownFolder(req, s(c, "favorite_id")) != null ? c : null;
    }

    private Object contentDelete(TeacherServer.Req req) {
        final JsonObject c = ownContent(req);
        if (c == null) {
            return fail(1, "收藏不存在");
        }
        server.db.delete("favorite_contents", r -> r == c);
        return ok(new JsonArray());
    }

    /** The page H5Activity shows for a collected resource (as JSON: the core answers JSON only). */
    private Object contentDetail(TeacherServer.Req req) {
        JsonObject c = ownContent(req);
        return c == null ? fail(1, "收藏不存在") : ok(content(c));
    }

    // ------------------------------------------------------------------ evaluation history

    /** GET teacher/messages?page&type: the teacher's voice evaluations, a page older than page (epoch s). */
    private Object messages(TeacherServer.Req req) {
        final String type = req.p("type", "");
        List<JsonObject> mine = server.db.where("messages",
                m -> s(m, "user_id").equals(req.userId) && (type.isEmpty() || s(m, "type").isEmpty() || s(m, "type").equals(type)));
        JsonArray out = new JsonArray();
        for (JsonObject m : page(mine, req.p("page", "0"))) {
            JsonObject row = new JsonObject();
            String content = s(m, "message_content");
            row.addProperty("message_content", content.isEmpty() && !s(m, "audio").isEmpty() ? fileUrl(s(m, "audio")) : content);
            row.addProperty("message_duration", m.has("message_duration") ? m.get("message_duration").getAsInt() : 0);
            row.addProperty("message_to_type", m.has("message_to_type") ? m.get("message_to_type").getAsInt() : 1);
            row.addProperty("message_to_name", s(m, "message_to_name"));
            row.addProperty("created_at", s(m, "created_at"));
            out.add(row);
        }
        return ok(out);
    }

    // ------------------------------------------------------------------ helpers

    /** Newest first; with a cursor (epoch seconds, not "0") only the rows created before it; one page. */
    static List<JsonObject> page(List<JsonObject> rows, String cursor) {
        long before = Long.MAX_VALUE;
        try {
            long t = Long.parseLong(cursor.trim());
            if (t > 0) {
                before = t;
            }
        } catch (NumberFormatException e) {
            // not a time: the first page
        }
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong((JsonObject r) -> seconds(s(r, "created_at"))).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : sorted) {
            if (seconds(s(r, "created_at")) < before && out.size() < PAGE_SIZE) {
                out.add(r);
            }
        }
        return out;
    }

    static long seconds(String time) {
        try {
            return new SimpleDateFormat(TIME).parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    /** The URL an upload is served at: /files/NAME on the server's host. */
    private String fileUrl(String name) {
        String base = server.baseUrl();
        return base.substring(0, base.length() - TeacherServer.ROOT.length()) + "/files/" + name;
    }

    /** A short 440 Hz tone as 8 kHz 16-bit mono WAV: the seeded evaluations' recordings. */
    static byte[] tone(int seconds) {
        int rate = 8000;
        int samples = rate * Math.max(1, seconds);
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples * 2);
        writeAscii(out, "RIFF");
        writeInt(out, 36 + samples * 2);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, rate);
        writeInt(out, rate * 2);
        writeShort(out, 2);
        writeShort(out, 16);
        writeAscii(out, "data");
        writeInt(out, samples * 2);
        for (int i = 0; i < samples; i++) {
            writeShort(out, (int) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        for (char c : s.toCharArray()) {
            out.write(c);
        }
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        writeShort(out, v);
        writeShort(out, v >> 16);
    }

    private static void writeShort(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
    }
}
