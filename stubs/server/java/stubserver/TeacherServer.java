/*
 * Stand-in for the app's backend (which can't be had here): a small working server on a loopback
 * port, answering the paths of net/Api.java that the app's jobs call, with state in memory seeded
 * from resources/seed/*.json. Start it alone with
 *   mvn -q exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.TeacherServer [-Dexec.args=PORT]
 * and point the app at the printed base URL with the system property teacher.api.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TeacherServer {
    /** The API's root below the host, as the app's base URL has it. */
    public static final String ROOT = "/v3/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A route's work: returns the whole JSON body (usually {@link #ok} or {@link #fail}). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A part of the server: registers its routes and seeds its state on each reset. */
    public interface Routes {
        void register(TeacherServer server);

        void reset(TeacherServer server);
    }

    /** One request: query, form and multipart fields in one map; path variables; the caller. */
    public static class Req {
        public String method;
        public String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> vars = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        /** The logged-in user's id, or null. */
        public String userId;

        public String p(String name) {
            String v = params.get(name);
            return v != null ? v : vars.get(name);
        }

        public String p(String name, String def) {
            String v = p(name);
            return v == null || v.isEmpty() ? def : v;
        }

        public int i(String name, int def) {
            try {
                return Integer.parseInt(p(name));
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(sb, "([^/]+)");
            }
            m.appendTail(sb);
            pattern = Pattern.compile(sb.toString());
        }
    }

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final List<Routes> parts = new ArrayList<>();
    /** The data, seeded on each reset. */
    public final Db db = new Db();
    /** token -> user id; a token is valid while it is here. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Uploaded files, served back under /files/NAME. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private int nextId = 1000;

    public TeacherServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "teacher-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        for (String name : new String[]{"AccountRoutes", "ClassRoutes", "StudentRoutes", "ResourceRoutes",
                "WeekPlanRoutes", "HomeRoutes", "MeRoutes", "WebRoutes", "OldRoutes"}) {
            try {
                parts.add((Routes) Class.forName("stubserver." + name).getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                // that part is not written yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        for (Routes part : parts) {
            part.register(this);
        }
        reset();
    }

    /** Starts a server on the given port (0: a free one). */
    public static TeacherServer start(int port) throws IOException {
        TeacherServer server = new TeacherServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        TeacherServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("teacher stand-in server: " + server.baseUrl());
        System.out.println("point the app at it with -Dteacher.api=" + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + ROOT;
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seed data: no tokens, no uploads, every part reseeded. */
    public synchronized void reset() {
        tokens.clear();
        uploads.clear();
        nextId = 1000;
        db.clear();
        db.load(seed("db.json"));
        for (Routes part : parts) {
            part.reset(this);
        }
    }

    public synchronized int nextId() {
        return ++nextId;
    }

    /** A route that needs a valid token ("token" parameter). Paths are relative to ROOT. */
    public void get(String path, Handler h) {
        routes.add(new Route("GET", path, true, h));
    }

    public void post(String path, Handler h) {
        routes.add(new Route("POST", path, true, h));
    }

    /** A route any method reaches, with or without a token. */
    public void open(String path, Handler h) {
        routes.add(new Route(null, path, false, h));
    }

    public static JsonObject seed(String name) {
        InputStream in = TeacherServer.class.getResourceAsStream("/seed/" + name);
        if (in == null) {
            throw new IllegalStateException("no seed " + name);
        }
        return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", 1);
        body.put("code", 0);
        body.put("message", "success");
        body.put("data", data);
        return body;
    }

    public static Map<String, Object> fail(int code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", 0);
        body.put("code", code);
        body.put("message", message);
        body.put("data", null);
        return body;
    }

    public static JsonElement json(Object o) {
        return GSON.toJsonTree(o);
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") && uploads.containsKey(path.substring(7))) {
                out = uploads.get(path.substring(7));
                type = "application/octet-stream";
            } else if (path.equals("/i")) {
                out = "{\"result\":\"Success\"}".getBytes(StandardCharsets.UTF_8); // analytics (Countly)
            } else {
                Object body = dispatch(ex, path);
                if (body == null) {
                    status = 404;
                    body = fail(404, "not found: " + path);
                }
                out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(HttpExchange ex, String path) throws Exception {
        if (!path.startsWith(ROOT)) {
            return null;
        }
        String rel = path.substring(ROOT.length());
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = rel;
        parseQuery(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(ex.getRequestBody());
        String ctype = ex.getRequestHeaders().getFirst("Content-Type");
        if (ctype != null && ctype.startsWith("multipart/form-data")) {
            Multipart.parse(body, ctype, req.params, req.files);
        } else if (body.length > 0) {
            parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
        }
        String token = req.params.get("token");
        req.userId = token == null ? null : tokens.get(token);
        for (Route r : routes) {
            if (r.method != null && !r.method.equals(req.method)) {
                continue;
            }
            Matcher m = r.pattern.matcher(rel);
            if (!m.matches()) {
                continue;
            }
            for (int g = 0; g < r.names.size(); g++) {
                req.vars.put(r.names.get(g), URLDecoder.decode(m.group(g + 1), "UTF-8"));
            }
            if (r.auth && req.userId == null) {
                return fail(2, "登录信息已失效，请重新登录");
            }
            synchronized (this) {
                return r.handler.handle(req);
            }
        }
        return null;
    }

    static void parseQuery(String q, Map<String, String> into) throws IOException {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }
}
