package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in server for the services the app calls and that cannot be had here: the main golfer
 * API (client/GhinApi.BASE_URL with network/*Methods), the league API (GeniusApi), the course-GPS
 * SDK's REST API and course files, the GPS health check (GlxMethods), the survey service, the
 * association RSS feeds and the tournaments list. It runs in-process on 127.0.0.1 on free ports
 * (JDK com.sun.net.httpserver; http, and https for the league API, whose client sends its Basic
 * credentials over https only), keeps an in-memory store seeded from stubs/standin/seed.json
 * (Store) and answers only the requests the app's code makes (MainApi, LeagueApi, OtherApis).
 *
 * StandInServer.start() starts it once per class loader and points the app's URL settings (the
 * system properties read where each URL is defined) at it.
 */
public final class StandInServer {

    /** System properties read by the app where each URL is defined (league API: https). */
    public static final String[][] URL_SETTINGS = {
            {"ghin.api.url", "api/v1/"},
            {"genius.api.url", "https:league/"},
            {"genius.web.url", "league/"},
            {"gps.sdk.api.url", "gps/"},
            {"glx.api.url", "glx/"},
            {"survey.api.url", "survey/api/"},
            {"tournaments.api.url", "league/api/leagues/usga_tm_integration_leagues"},
    };

    private static final char[] KEY_PASSWORD = "standin-test".toCharArray();
    private static String baseUrl;
    private static String httpsBaseUrl;
    private static HttpServer server;
    private static HttpsServer httpsServer;
    private static volatile Store store;
    private static SSLContext serverTls;
    private static boolean trusted;
    private static final Object LOCK = new Object();

    private StandInServer() {
    }

    /** Starts the server (once), sets the URL settings and this JVM's trust in it, and returns its base URL. */
    public static synchronized String start() {
        return start(true);
    }

    /**
     * Starts the server (once) and sets the URL settings; with trust, also makes this JVM's https
     * clients trust its certificate. Robolectric installs its security provider after its
     * lifecycle plugins run and before the tests: StandInPlugin starts the server without trust
     * there, and the https side builds its TLS context at its first connection.
     */
    public static synchronized String start(boolean trust) {
        if (baseUrl == null) {
            store = Store.load();
            final HttpServer[] made = new HttpServer[2];
            final Exception[] failed = new Exception[1];
            // made on a daemon thread, so the server's own threads are daemons too
            Thread t = new Thread(() -> {
                try {
                    for (int k = 0; k < 2; k++) {
                        InetSocketAddress any = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
                        HttpServer s = k == 0 ? HttpServer.create(any, 0) : HttpsServer.create(any, 0);
                        if (k == 1) ((HttpsServer) s).setHttpsConfigurator(new HttpsConfigurator(lazyServerTls()));
                        s.setExecutor(Executors.newCachedThreadPool(r -> {
                            Thread w = new Thread(r, "standin-http");
                            w.setDaemon(true);
                            return w;
                        }));
                        s.createContext("/", StandInServer::handle);
                        s.start();
                        made[k] = s;
                    }
                } catch (Exception e) {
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
            if (made[1] == null) throw new IllegalStateException("stand-in server did not start", failed[0]);
            server = made[0];
            httpsServer = (HttpsServer) made[1];
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            httpsBaseUrl = "https://127.0.0.1:" + httpsServer.getAddress().getPort() + "/";
            store.baseUrl = baseUrl;
        }
        if (trust && !trusted) {
            try {
                trust();
            } catch (Exception e) {
                throw new IllegalStateException("stand-in certificate not trusted", e);
            }
            trusted = true;
        }
        for (String[] setting : URL_SETTINGS) {
            boolean https = setting[1].startsWith("https:");
            System.setProperty(setting[0], (https ? httpsBaseUrl : baseUrl) + setting[1].replace("https:", ""));
        }
        return baseUrl;
    }

    /** The https side's key: stubs/standin/standin.p12, a self-signed test certificate for 127.0.0.1. */
    private static KeyStore key() throws Exception {
        KeyStore key = KeyStore.getInstance("PKCS12");
        try (InputStream in = file(System.getProperty("standin.keystore", "stubs/standin/standin.p12"))) {
            key.load(in, KEY_PASSWORD);
        }
        return key;
    }

    /** A file of the stand-in (its seed, key, picture): at the path given or, by its name, on the class path beside these classes. */
    static InputStream file(String path) throws IOException {
        Path p = Paths.get(path);
        InputStream in = Files.exists(p) ? Files.newInputStream(p) : StandInServer.class.getResourceAsStream(p.getFileName().toString());
        if (in == null) throw new IllegalStateException(p.getFileName() + " not found at " + p.toAbsolutePath());
        return in;
    }

    /** The https side's TLS context, made at its first use. */
    private static synchronized SSLContext serverTls() {
        if (serverTls == null) {
            try {
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(key(), KEY_PASSWORD);
                SSLContext server = SSLContext.getInstance("TLS");
                server.init(kmf.getKeyManagers(), null, null);
                serverTls = server;
            } catch (Exception e) {
                throw new IllegalStateException("stand-in key not usable", e);
            }
        }
        return serverTls;
    }

    /** Hands each use on to serverTls(), so the https server can be made before the context. */
    private static SSLContext lazyServerTls() {
        return new SSLContext(new SSLContextSpi() {
            @Override
            protected void engineInit(KeyManager[] km, TrustManager[] tm, SecureRandom random) {
            }

            @Override
            protected SSLSocketFactory engineGetSocketFactory() {
                return serverTls().getSocketFactory();
            }

            @Override
            protected SSLServerSocketFactory engineGetServerSocketFactory() {
                return serverTls().getServerSocketFactory();
            }

            @Override
            protected SSLEngine engineCreateSSLEngine() {
                return serverTls().createSSLEngine();
            }

            @Override
            protected SSLEngine engineCreateSSLEngine(String host, int port) {
                return serverTls().createSSLEngine(host, port);
            }

            @Override
            protected SSLSessionContext engineGetServerSessionContext() {
                return serverTls().getServerSessionContext();
            }

            @Override
            protected SSLSessionContext engineGetClientSessionContext() {
                return serverTls().getClientSessionContext();
            }

            @Override
            protected SSLParameters engineGetDefaultSSLParameters() {
                return serverTls().getDefaultSSLParameters();
            }

            @Override
            protected SSLParameters engineGetSupportedSSLParameters() {
                return serverTls().getSupportedSSLParameters();
            }
        }, null, "TLS") {
        };
    }

    /**
     * This JVM's trust widened to the stand-in's certificate: the JDK's CAs plus that certificate,
     * for SSLContext.getDefault(), HttpsURLConnection and any context made from javax.net.ssl.trustStore.
     */
    private static void trust() throws Exception {
        KeyStore key = key();
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        Path cacerts = Paths.get(System.getProperty("java.home"), "lib", "security", "cacerts");
        if (Files.exists(cacerts)) {
            KeyStore ca = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream in = Files.newInputStream(cacerts)) {
                ca.load(in, null);
            }
            for (String alias : Collections.list(ca.aliases())) {
                if (ca.isCertificateEntry(alias)) trust.setCertificateEntry(alias, ca.getCertificate(alias));
            }
        }
        trust.setCertificateEntry("standin", key.getCertificate("standin"));
        Path file = Files.createTempFile("standin-trust", ".p12");
        file.toFile().deleteOnExit();
        try (OutputStream out = Files.newOutputStream(file)) {
            trust.store(out, KEY_PASSWORD);
        }
        System.setProperty("javax.net.ssl.trustStore", file.toString());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", new String(KEY_PASSWORD));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(client);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
    }

    public static Store store() {
        if (store == null) start();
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
        // refused requests on stderr; every request with -Dstandin.trace=true
        if (res.status >= 400 || Boolean.getBoolean("standin.trace")) System.err.println("stand-in: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + res.status);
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
