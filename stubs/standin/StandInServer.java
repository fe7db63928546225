package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in server for the services the app calls and that cannot be had here: the main golfer
 * API (client/GhinApi.BASE_URL with network/*Methods), the league API (GeniusApi), the course-GPS
 * SDK's REST API and course files, the GPS health check (GlxMethods), the survey service, the
 * association RSS feeds and the tournaments list. It runs in-process on 127.0.0.1 on a free port
 * (JDK com.sun.net.httpserver), keeps an in-memory store seeded from stubs/standin/seed.json
 * (Store) and answers only the requests the app's code makes (MainApi, LeagueApi, OtherApis).
 *
 * StandInServer.start() starts it once per class loader and points the app's URL settings (the
 * system properties read where each URL is defined) at it.
 */
public final class StandInServer {

    /** System properties read by the app where each URL is defined. */
    public static final String[][] URL_SETTINGS = {
            {"ghin.api.url", "api/v1/"},
            {"genius.api.url", "league/"},
            {"genius.web.url", "league/"},
            {"gps.sdk.api.url", "gps/"},
            {"glx.api.url", "glx/"},
            {"survey.api.url", "survey/api/"},
            {"tournaments.api.url", "league/api/leagues/usga_tm_integration_leagues"},
    };

    private static String baseUrl;
    private static HttpServer server;
    private static Store store;
    private static final Object LOCK = new Object();

    private StandInServer() {
    }

    /** Starts the server (once), sets the URL settings and returns its base URL. */
    public static synchronized String start() {
        if (baseUrl == null) {
            store = Store.load();
            final HttpServer[] made = new HttpServer[1];
            final IOException[] failed = new IOException[1];
            // made on a daemon thread, so the server's own threads are daemons too
            Thread t = new Thread(() -> {
                try {
                    HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                    s.setExecutor(Executors.newCachedThreadPool(r -> {
                        Thread w = new Thread(r, "standin-http");
                        w.setDaemon(true);
                        return w;
                    }));
                    s.createContext("/", StandInServer::handle);
                    s.start();
                    made[0] = s;
                } catch (IOException e) {
                    failed[0] = e;
                }
            }, "standin-start");
            t.setDaemon(true);
            t.start();
            try {
                t.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (made[0] == null) throw new IllegalStateException("stand-in server did not start", failed[0]);
            server = made[0];
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            store.baseUrl = baseUrl;
        }
        for (String[] setting : URL_SETTINGS) System.setProperty(setting[0], baseUrl + setting[1]);
        return baseUrl;
    }

    public static synchronized Store store() {
        start();
        return store;
    }

    /** Starts the server if needed and puts the store back to the seed data. */
    public static synchronized String reset() {
        String url = start();
        synchronized (LOCK) {
            store = Store.load();
            store.baseUrl = url;
        }
        return url;
    }

    // ---------------------------------------------------------------- requests and answers

    /** One request: method, path (duplicate slashes folded), query, headers, cookies, body. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, List<String>> query = new LinkedHashMap<>();
        public final Map<String, List<String>> form = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final Map<String, String> cookies = new LinkedHashMap<>();
        public final String body;
        public final byte[] raw;
        public final Map<String, Object> json;

        Req(String method, String path, String rawQuery, Map<String, String> headers, byte[] raw) {
            this.method = method;
            this.raw = raw;
            String body = new String(raw, StandardCharsets.UTF_8);
            this.path = path.replaceAll("/{2,}", "/");
            this.headers.putAll(headers);
            this.body = body;
            parseParams(rawQuery, query);
            String type = header("content-type");
            Map<String, Object> parsed = null;
            String trimmed = body.trim();
            if (trimmed.startsWith("{")) {
                try {
                    parsed = Json.obj(Json.parse(trimmed));
                } catch (RuntimeException ignored) {
                    // not JSON after all
                }
            } else if (type == null || !type.contains("multipart")) {
                parseParams(body, form);
            }
            this.json = parsed;
            String cookie = header("cookie");
            if (cookie != null) {
                for (String part : cookie.split(";")) {
                    int eq = part.indexOf('=');
                    if (eq > 0) cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
                }
            }
        }

        private static void parseParams(String raw, Map<String, List<String>> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        public String header(String name) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }

        /** A query parameter, else a form field, else a top-level JSON body field, as text. */
        public String param(String name) {
            List<String> q = query.get(name);
            if (q != null && !q.isEmpty()) return q.get(0);
            List<String> f = form.get(name);
            if (f != null && !f.isEmpty()) return f.get(0);
            if (json != null && json.get(name) != null) return String.valueOf(json.get(name));
            return null;
        }

        public List<String> params(String name) {
            List<String> all = new ArrayList<>();
            if (query.containsKey(name)) all.addAll(query.get(name));
            if (form.containsKey(name)) all.addAll(form.get(name));
            return all;
        }
    }

    /** One answer. */
    public static final class Res {
        public final int status;
        public final String type;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Res json(int status, Object value) {
            return new Res(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        public static Res ok(Object value) {
            return json(200, value);
        }

        public static Res text(int status, String type, String text) {
            return new Res(status, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public Res with(String header, String value) {
            headers.put(header, value);
            return this;
        }
    }

    public interface Handler {
        Res handle(Req req, Matcher m) throws Exception;
    }

    /** A list of (method, path pattern, handler). */
    public static final class Routes {
        private final List<Object[]> routes = new ArrayList<>();

        public Routes on(String method, String regex, Handler h) {
            routes.add(new Object[]{method, Pattern.compile(regex), h});
            return this;
        }

        /** The answer of the first route that matches, or null. */
        public Res dispatch(Req req, String path) throws Exception {
            boolean pathKnown = false;
            for (Object[] r : routes) {
                Matcher m = ((Pattern) r[1]).matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!r[0].equals(req.method)) continue;
                return ((Handler) r[2]).handle(req, m);
            }
            return pathKnown ? Res.json(405, Json.map("error", "method not allowed")) : null;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k, String.join(",", v)));
            Req req = new Req(ex.getRequestMethod().toUpperCase(), ex.getRequestURI().getRawPath(),
                    ex.getRequestURI().getRawQuery(), headers, read(ex.getRequestBody()));
            synchronized (LOCK) {
                res = route(req);
            }
        } catch (Exception e) {
            res = Res.json(500, Json.map("errors", Json.map("server", List.of(String.valueOf(e)))));
        }
        if (res == null) res = Res.json(404, Json.map("errors", Json.map("path", List.of("Not found"))));
        res.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(res.body);
        }
    }

    private static Res route(Req req) throws Exception {
        String p = req.path;
        if (p.startsWith("/api/v1/")) return MainApi.ROUTES.dispatch(req, p.substring("/api/v1/".length()));
        if (p.startsWith("/league/")) return LeagueApi.ROUTES.dispatch(req, p.substring("/league/".length()));
        return OtherApis.ROUTES.dispatch(req, p.substring(1));
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) b.write(buf, 0, n);
        return b.toByteArray();
    }
}
