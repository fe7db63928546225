package standin;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.StandInServer.Req;
import standin.StandInServer.Res;
import standin.StandInServer.Routes;

import static standin.Json.arr;
import static standin.Json.map;
import static standin.Json.obj;
import static standin.Store.maps;
import static standin.Store.num;
import static standin.Store.str;

/**
 * Part of the stand-in server (see StandInServer): the course-GPS SDK's REST API and course files
 * under {base}gps/, the GPS health check under {base}glx/, the survey service under
 * {base}survey/api/, the associations' RSS feeds under {base}rss/ and the shared round pages.
 */
final class OtherApis {

    private OtherApis() {
    }

    private static Store st() {
        return StandInServer.store();
    }

    /** The SDK sends uid and x-api-key on every call; a missing key is answered 403. */
    private interface Gps {
        Res handle(Req r, java.util.regex.Matcher m, String uid) throws Exception;
    }

    private static StandInServer.Handler gps(Gps h) {
        return (r, m) -> {
            String key = r.header("x-api-key");
            if (key == null || key.isEmpty()) return Res.json(403, map("message", "x-api-key missing"));
            String uid = r.header("uid");
            if (uid == null || uid.isEmpty()) return Res.json(401, map("message", "uid missing"));
            // Any non-empty x-api-key and uid are accepted here and neither is checked against
            // stored accounts, unlike the real SDK service, which validates the key it is sent.
            return h.handle(r, m, uid);
        };
    }

    private static final String GPS_PREFIX = "9";

    static final Routes ROUTES = new Routes()
            .on("GET", "gps/usga/course/mapping", gps((r, m, uid) -> {
                Map<String, Object> c = st().course(r.param("cRefid"));
                return c == null ? Res.ok(map("message", "Course not found", "cid", ""))
                        : Res.ok(map("message", "success", "cid", GPS_PREFIX + c.get("id")));
            }))
            .on("GET", "gps/coursedownloadinfo", gps((r, m, uid) -> {
                Map<String, Object> c = gpsCourse(r.param("cid"));
                if (c == null) return Res.ok(map("message", "Course not found"));
                String files = st().baseUrl + "gps/files/" + r.param("cid") + "/";
                return Res.ok(map("message", "success", "dataURL", files + "data.json", "imageURL", files + "image.zip",
                        "shapeURL", "", "imageGreenURL", files + "green_image.zip", "eiv", "", "ekey", "", "ver", "1",
                        "nm", c.get("facility_name") + " - " + c.get("name"), "no", Integer.parseInt(str(c.get("id"))),
                        "hls", 18, "hasGV", false));
            }))
            .on("GET", "gps/files/(\\w+)/data\\.json", (r, m) -> {
                Map<String, Object> c = gpsCourse(m.group(1));
                return c == null ? null : Res.ok(courseData(c));
            })
            .on("GET", "gps/files/(\\w+)/(image|green_image)\\.zip", (r, m) -> {
                // the store holds no hole or green images: an archive with no entries
                if (gpsCourse(m.group(1)) == null) return null;
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                try (ZipOutputStream z = new ZipOutputStream(b)) {
                    z.setComment("no images for course " + m.group(1));
                }
                return new Res(200, "application/zip", b.toByteArray());
            })
            .on("POST", "gps/usga/course/report", gps((r, m, uid) -> {
                if (r.json == null || r.json.get("CourseID") == null) return Res.json(422, map("message", "CourseID missing"));
                Map<String, Object> report = map("uid", uid);
                report.putAll(r.json);
                st().courseReports.add(report);
                return Res.ok(map("message", "success"));
            }))
            .on("POST", "gps/usga/course/requestgv", gps((r, m, uid) -> {
                if (r.json == null || gpsCourse(str(r.json.get("CourseID"))) == null) return Res.ok(map("message", "Course not found"));
                st().courseReports.add(map("uid", uid, "green_view_request", r.json.get("CourseID")));
                return Res.ok(map("message", "success"));
            }))
            .on("GET", "gps/usga/account", gps((r, m, uid) -> {
                Map<String, Object> a = st().gpsAccounts.get(uid);
                return Res.ok(a != null ? a : map("message", "success", "userID", uid, "clubs", new ArrayList<>(), "gen", null, "lud", 0));
            }))
            .on("POST", "gps/usga/account", gps((r, m, uid) -> {
                if (r.query.containsKey("sscount")) {
                    Map<String, Object> a = st().gpsAccounts.computeIfAbsent(uid, k -> map("message", "success", "userID", uid,
                            "clubs", new ArrayList<>(), "gen", null, "lud", 0));
                    a.put("screenshots", (a.get("screenshots") == null ? 0 : (int) num(a.get("screenshots"))) + 1);
                    return Res.ok(map("message", "success"));
                }
                if (r.json == null || arr(r.json.get("clubs")) == null) return Res.json(422, map("message", "clubs missing"));
                Map<String, Object> a = map("message", "success", "userID", uid, "clubs", r.json.get("clubs"), "gen", r.json.get("gen"),
                        "lud", System.currentTimeMillis());
                st().gpsAccounts.put(uid, a);
                return Res.ok(map("message", "success"));
            }))
            .on("GET", "gps/usga/game", gps((r, m, uid) -> {
                long after = r.param("m_gid") == null ? 0 : Long.parseLong(r.param("m_gid"));
                List<Object> games = new ArrayList<>();
                for (Object g : st().gpsGames.getOrDefault(uid, new ArrayList<>())) {
                    if (num(obj(g).get("gid")) > after) games.add(g);
                }
                return Res.ok(map("message", "success", "games", games));
            }))
            .on("POST", "gps/usga/game", gps((r, m, uid) -> {
                List<Object> posted = r.json == null ? null : arr(r.json.get("games"));
                if (posted == null) return Res.json(422, map("message", "games missing"));
                List<Object> games = st().gpsGames.computeIfAbsent(uid, k -> new ArrayList<>());
                for (Object g : posted) {
                    Map<String, Object> game = obj(g);
                    if (game.get("gid") == null || num(game.get("gid")) == 0) game.put("gid", Long.parseLong(st().newId()));
                    games.removeIf(x -> num(obj(x).get("gid")) == num(game.get("gid")));
                    games.add(game);
                }
                return Res.ok(map("message", "success"));
            }))
            .on("GET", "glx/ping", (r, m) -> Res.text(200, "text/plain", "pong"))
            .on("GET", "glx/healthcheck", (r, m) -> {
                String key = r.header("x-api-key");
                if (key == null || key.isEmpty()) return Res.json(401, map("status", "unauthorized"));
                return Res.ok(map("status", "ok", "courses", st().list("courses").size()));
            })
            .on("POST", "survey/api/golfexperience/satisfaction", (r, m) -> {
                String auth = r.header("Authorization");
                if (auth == null || !auth.startsWith("Basic ")) return Res.json(401, map("message", "Unauthorized"));
                // Only the "Basic " prefix of the header is checked and the credentials after it
                // are never compared with anything, so any Basic value passes, unlike the real
                // survey service.
                if (r.json == null || r.json.get("userId") == null || r.json.get("roundSatisfaction") == null) {
                    return Res.json(400, map("message", "userId and roundSatisfaction are required"));
                }
                Map<String, Object> answer = map("id", st().newId());
                answer.putAll(r.json);
                st().surveyAnswers.add(answer);
                return Res.json(201, answer);
            })
            .on("GET", "rss/(\\w+)\\.xml", (r, m) -> rss(m.group(1)))
            .on("GET", "share/scores/(\\d+)", (r, m) -> {
                Map<String, Object> s = st().score(m.group(1));
                if (s == null) return null;
                Map<String, Object> j = MainApi.scoreJson(s);
                return Res.text(200, "text/html", "<!DOCTYPE html><html><body><h1>" + j.get("course_display_value") + "</h1><p>"
                        + j.get("played_at") + " - " + j.get("tee_name") + " - score " + j.get("adjusted_gross_score")
                        + " - differential " + j.get("differential") + "</p></body></html>");
            })
            .on("GET", "challenges/(\\w+)", (r, m) -> {
                Map<String, Object> c = Store.find(st().list("challenges"), "id", m.group(1));
                if (c == null) return null;
                StringBuilder b = new StringBuilder("<!DOCTYPE html><html><body><h1>" + c.get("name") + "</h1><ol>");
                for (Object o : arr(MainApi.challengeJson(c, null).get("top_3_scores"))) {
                    Map<String, Object> s = obj(o);
                    Map<String, Object> g = st().golfer(str(s.get("ghin")));
                    b.append("<li>").append(g.get("first_name")).append(' ').append(g.get("last_name")).append(": ")
                            .append(s.get("net_to_par")).append("</li>");
                }
                return Res.text(200, "text/html", b.append("</ol></body></html>").toString());
            });

    private static Map<String, Object> gpsCourse(String cid) {
        return cid == null || !cid.startsWith(GPS_PREFIX) ? null : st().course(cid.substring(GPS_PREFIX.length()));
    }

    /** The course file: holes with par, stroke index and each tee's length, and the location. */
    private static Map<String, Object> courseData(Map<String, Object> c) {
        List<Object> holes = new ArrayList<>();
        for (int h = 1; h <= 18; h++) {
            List<Object> lengths = new ArrayList<>();
            for (Map<String, Object> t : maps(c.get("tees"))) {
                lengths.add(map("tee", t.get("name"), "length", (int) num(arr(t.get("length")).get(h - 1))));
            }
            holes.add(map("hole", h, "par", Store.parOf(c, h), "hcp", Store.allocationOf(c, h), "lengths", lengths));
        }
        return map("cid", GPS_PREFIX + c.get("id"), "name", c.get("facility_name") + " - " + c.get("name"),
                "lat", c.get("lat"), "lng", c.get("lng"), "holes", holes);
    }

    private static Res rss(String associationId) {
        Map<String, Object> a = st().association(associationId);
        if (a == null) return null;
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel><title>")
                .append(xml(str(a.get("name")))).append("</title><link>").append(xml(str(a.get("web_address")))).append("</link>");
        for (Map<String, Object> item : maps(a.get("rss"))) {
            b.append("<item><title>").append(xml(str(item.get("title")))).append("</title><link>").append(xml(str(item.get("link"))))
                    .append("</link><pubDate>").append(xml(str(item.get("pubDate")))).append("</pubDate></item>");
        }
        return Res.text(200, "application/rss+xml", b.append("</channel></rss>").toString());
    }

    private static String xml(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
