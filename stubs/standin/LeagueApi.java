/*
 * Serves league requests from the shared Store's seeded "league" map. Each ROUTES entry pairs an
 * HTTP method and a path pattern with a handler. Routes wrapped in session() first look for a
 * session under the request's cookie, then check Basic credentials, and answer 401 when neither
 * yields one. A session holds the user id and, after a code login, a one-league scope, which
 * visibleLeagues applies together with league membership. Hole scores posted through postHoles are
 * written into that same map, under round_scores and the players' extra_scores lists, so later
 * foursomes, match-play and leaderboard responses read them back. The HTML page routes take no
 * session and build their tables from the same data.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.StandInServer.Req;
import standin.StandInServer.Res;
import standin.StandInServer.Routes;

import static standin.Json.arr;
import static standin.Json.map;
import static standin.Json.obj;
import static standin.Store.bool;
import static standin.Store.find;
import static standin.Store.maps;
import static standin.Store.num;
import static standin.Store.str;

/**
 * Part of the stand-in server (see StandInServer): the league API under {base}league/ as the
 * league module's client/*Handler classes call it (GeniusApi), its web pages (leaderboards,
 * pages, tee sheets) and the tournaments list. A login (email and password, or a GGID code)
 * opens a session kept in a cookie; later calls must carry it (or Basic credentials).
 */
final class LeagueApi {

    private static final String COOKIE = "_league_session";

    private LeagueApi() {
    }

    private static Store st() {
        return StandInServer.store();
    }

    private static Map<String, Object> league() {
        return obj(st().seed.get("league"));
    }

    private static List<Map<String, Object>> table(String key) {
        return maps(league().get(key));
    }

    private interface Session {
        Res handle(Req r, java.util.regex.Matcher m, Map<String, Object> session) throws Exception;
    }

    private static StandInServer.Handler session(Session h) {
        return (r, m) -> {
            Map<String, Object> s = st().leagueSessions.get(r.cookies.get(COOKIE));
            String auth = r.header("Authorization");
            if (s == null && auth != null && auth.startsWith("Basic ")) {
                String[] up;
                try {
                    up = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
                } catch (IllegalArgumentException e) {
                    up = new String[]{""};
                }
                Map<String, Object> u = find(table("users"), "email", up[0]);
                if (u != null && up.length == 2 && up[1].equals(str(u.get("password")))) s = map("user", u.get("id"), "leagues", null);
                boolean hasGgid = u != null && find(table("ggids"), "user_id", u.get("id")) != null;
                if (hasGgid && up.length == 2 && up[1].equals(str(league().get("ggid_password")))) {
                    // the password the app sends after a GGID login, for a user who has a GGID code
                    s = map("user", u.get("id"), "leagues", null);
                }
            }
            if (s == null) return Res.json(401, map("error", map("message", "Please log in.", "open_gtg", false)));
            return h.handle(r, m, s);
        };
    }

    static final Routes ROUTES = new Routes()
            .on("GET", "api/user", (r, m) -> login(r))
            .on("GET", "api/user/find_user", (r, m) -> findUser(r))
            .on("GET", "api/reset_password/?", (r, m) -> {
                Map<String, Object> u = find(table("users"), "email", r.param("email"));
                return Res.ok(map("reset", map("message", u == null ? "No account uses this email." : "Password reset instructions were sent to " + u.get("email") + ".")));
            })
            .on("GET", "api/leagues", session((r, m, s) -> leagues(s)))
            .on("GET", "api/leagues/usga_tm_integration_leagues", (r, m) -> tournaments(r))
            .on("GET", "api/leagues/(\\d+)/sections", session((r, m, s) -> {
                Map<String, Object> l = visibleLeague(s, m.group(1));
                if (l == null) return forbidden();
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> sec : maps(l.get("sections"))) out.add(map("section", map("id", sec.get("id"), "name", sec.get("name"))));
                return Res.ok(out);
            }))
            .on("GET", "api/sections/(\\d+)", session((r, m, s) -> {
                for (Map<String, Object> l : visibleLeagues(s)) {
                    Map<String, Object> sec = find(maps(l.get("sections")), "id", m.group(1));
                    if (sec != null) return Res.ok(map("section", map("id", sec.get("id"), "name", sec.get("name"),
                            "pages", pages(sec, "pages"), "pagelets", pages(sec, "pagelets"))));
                }
                return forbidden();
            }))
            .on("GET", "api/leagues/(\\d+)/rounds", session((r, m, s) -> rounds(r, s, m.group(1))))
            .on("GET", "api/rounds/(\\d+)/foursomes", session((r, m, s) -> foursomes(r, s, m.group(1))))
            .on("GET", "api/rounds/(\\d+)/foursomes/(\\d+)/match_play_status", session((r, m, s) -> matchPlayStatus(s, m.group(1), m.group(2))))
            .on("PUT", "api/rounds/(\\d+)", session((r, m, s) -> roundSettings(r, s, m.group(1))))
            .on("POST", "api/holes", session((r, m, s) -> postHoles(r, s, false)))
            .on("POST", "api/playoff_holes", session((r, m, s) -> postHoles(r, s, true)))
            .on("POST", "api/scores", session((r, m, s) -> {
                // scoring-station scores: kept per station id and player
                Map<String, Object> stations = obj(league().computeIfAbsent("station_scores", k -> new LinkedHashMap<>()));
                List<String> players = r.params("player_ids[]");
                List<String> scores = r.params("scores[]");
                if (r.param("id") == null || players.isEmpty() || players.size() != scores.size()) return Res.text(422, "text/plain", "ERROR");
                Map<String, Object> station = obj(stations.computeIfAbsent(r.param("id"), k -> new LinkedHashMap<>()));
                for (int i = 0; i < players.size(); i++) station.put(players.get(i), scores.get(i));
                return Res.text(200, "text/plain", "OK");
            }))
            .on("GET", "api/leagues/(\\d+)/albums", session((r, m, s) -> {
                Map<String, Object> l = visibleLeague(s, m.group(1));
                if (l == null) return forbidden();
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> a : maps(l.get("albums"))) {
                    List<Object> photos = arr(a.get("photos"));
                    out.add(map("album", map("id", a.get("id"), "name", a.get("name"), "cover_url", photos.isEmpty() ? "" : photos.get(0))));
                }
                return Res.ok(out);
            }))
            .on("GET", "api/albums/(\\d+)/photos", session((r, m, s) -> {
                Map<String, Object> a = album(s, m.group(1));
                return a == null ? forbidden() : Res.ok(a.get("photos"));
            }))
            .on("POST", "api/albums/(\\d+)/photos", session((r, m, s) -> uploadPhoto(r, s, m.group(1))))
            .on("GET", "photos/(\\w+)\\.jpg", (r, m) -> {
                byte[] b = st().leaguePhotos.get(m.group(1));
                return b == null ? null : new Res(200, "image/jpeg", b);
            })
            // web pages shown in WebViews
            .on("GET", "lb", (r, m) -> leaderboardPage(r))
            .on("GET", "pages/(\\d+)/mobile", (r, m) -> pagePage(m.group(1)))
            .on("GET", "pagelets/(\\d+)/mobile", (r, m) -> pagePage(m.group(1)))
            .on("GET", "leagues/(\\d+)/widgets/next_round", (r, m) -> teeSheetPage(r.param("round_id")))
            .on("GET", "mobile_pages/(.+)", (r, m) -> html(m.group(1), "<p>No page is set for this hole.</p>"))
            .on("GET", "mobile_banners/(.+)", (r, m) -> html(m.group(1), ""));

    private static Res forbidden() {
        return Res.json(403, map("error", map("message", "Not allowed.", "open_gtg", false)));
    }

    private static Res newSession(Object userId, List<Object> leagues, Map<String, Object> body) {
        String id = java.util.UUID.randomUUID().toString().replace("-", "");
        st().leagueSessions.put(id, map("user", userId, "leagues", leagues));
        return Res.ok(body).with("Set-Cookie", COOKIE + "=" + id + "; Path=/");
    }

    private static Map<String, Object> ggid(String code) {
        return code == null || code.isEmpty() ? null : find(table("ggids"), "code", code.trim().toUpperCase(Locale.US));
    }

    private static Map<String, Object> round(String id) {
        for (Map<String, Object> l : table("leagues")) {
            Map<String, Object> r = find(maps(l.get("rounds")), "id", id);
            if (r != null) {
                r.put("league_id", l.get("id"));
                return r;
            }
        }
        return null;
    }

    private static Map<String, Object> foursome(Map<String, Object> round, String id) {
        return round == null ? null : find(maps(round.get("foursomes")), "id", id);
    }

    private static Map<String, Object> player(Object id) {
        return find(table("players"), "id", id);
    }

    private static Res login(Req r) {
        int version = r.param("version") == null ? 0 : Integer.parseInt(r.param("version"));
        String code = r.param("ggid");
        if (code != null && !code.isEmpty()) {
            Map<String, Object> g = ggid(code);
            if (g == null) return Res.ok(map("ggid", map("ggid_type", "error", "message", "The GGID code " + code + " is not valid.")));
            Map<String, Object> user = find(table("users"), "id", g.get("user_id"));
            Map<String, Object> details = ggidDetails(g);
            return newSession(user.get("id"), scopeOf(g), map("user", map("id", user.get("id"), "need_upgrade", version < 12,
                    "ggid_type", g.get("type"), "can_mobile_apps", "true"), "ggid", details));
        }
        Map<String, Object> u = find(table("users"), "email", r.param("email"));
        if (u == null || !str(u.get("password")).equals(r.param("password"))) {
            return Res.ok(map("error", map("message", "The email or password is not correct.", "open_gtg", false)));
        }
        return newSession(u.get("id"), null, map("user", map("id", u.get("id"), "need_upgrade", version < 12, "can_mobile_apps", "true")));
    }

    /** The league a GGID code opens: a session opened by a code sees that league only. */
    private static List<Object> scopeOf(Map<String, Object> g) {
        Map<String, Object> r = g.get("round_id") == null ? null : round(str(g.get("round_id")));
        return new ArrayList<>(List.of(r != null ? r.get("league_id") : g.get("league_id")));
    }

    private static Map<String, Object> ggidDetails(Map<String, Object> g) {
        Map<String, Object> d = map("ggid_type", g.get("type"), "message", "", "can_mobile_apps", "true",
                "is_verification_station", String.valueOf("verification_station".equals(g.get("type"))), "display_existing_scores", "true", "edit_after_verification", "false",
                "scoring_type", "", "extra_holes", "", "scoringRange", "");
        // a scoring station's code names the holes it scores, e.g. [{"from":"1","to":"9"}], sent as JSON text
        if (g.get("scoring_range") != null) d.put("scoringRange", Json.write(g.get("scoring_range")));
        if (g.get("scoring_type") != null) d.put("scoring_type", g.get("scoring_type"));
        Map<String, Object> l = find(table("leagues"), "id", g.get("league_id"));
        Map<String, Object> r = g.get("round_id") == null ? null : round(str(g.get("round_id")));
        if (r != null) l = find(table("leagues"), "id", r.get("league_id"));
        if (l != null) d.put("league_name", l.get("name"));
        if (r != null) {
            Map<String, Object> course = st().course(str(l.get("course_id")));
            d.put("round_id", str(r.get("id")));
            d.put("round_name", r.get("name"));
            d.put("round_label", r.get("name"));
            d.put("round_date", prettyDate(str(r.get("date"))));
            d.put("course_name", course == null ? "" : course.get("facility_name"));
            d.put("can_edit", "true");
            Map<String, Object> f = foursome(r, str(g.get("foursome_id")));
            if (f != null) {
                List<Object> ids = arr(f.get("players"));
                for (int i = 0; i < ids.size(); i++) {
                    Map<String, Object> p = player(ids.get(i));
                    d.put("player" + (i + 1), p.get("name") + " " + p.get("last_name"));
                }
            }
        }
        return d;
    }

    private static Res findUser(Req r) {
        Map<String, Object> g = ggid(r.param("ggid"));
        Map<String, Object> u = g == null ? null : find(table("users"), "id", g.get("user_id"));
        String name = r.param("name") == null ? "" : r.param("name").trim();
        // a code with no players to pick from (a league code) is looked up as "guest"
        boolean guest = g != null && g.get("foursome_id") == null && name.equalsIgnoreCase("guest");
        if (u == null || name.isEmpty() || !(guest || initials(str(u.get("name"))).equalsIgnoreCase(name) || str(u.get("name")).equalsIgnoreCase(name))) {
            return Res.ok(map("user", null));
        }
        int version = r.param("version") == null ? 0 : Integer.parseInt(r.param("version"));
        return newSession(u.get("id"), scopeOf(g), map("user", map("id", u.get("id"), "need_upgrade", version < 12,
                "email", u.get("email"), "ggid", g.get("code"))));
    }

    private static String initials(String name) {
        StringBuilder b = new StringBuilder();
        for (String part : name.split("\\s+")) if (!part.isEmpty()) b.append(part.charAt(0));
        return b.toString();
    }

    private static List<Map<String, Object>> visibleLeagues(Map<String, Object> s) {
        List<Object> scope = arr(s.get("leagues"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : table("leagues")) {
            boolean member = arr(l.get("members")).stream().anyMatch(x -> str(x).equals(str(s.get("user"))));
            boolean inScope = scope == null || scope.stream().anyMatch(x -> str(x).equals(str(l.get("id"))));
            if (member && inScope) out.add(l);
        }
        out.sort((a, b) -> str(a.get("name")).compareToIgnoreCase(str(b.get("name"))));
        return out;
    }

    private static Map<String, Object> visibleLeague(Map<String, Object> s, String id) {
        return find(visibleLeagues(s), "id", id);
    }

    private static boolean manages(Map<String, Object> s, Map<String, Object> league) {
        return arr(league.get("managers")).stream().anyMatch(x -> str(x).equals(str(s.get("user"))));
    }

    private static Res leagues(Map<String, Object> s) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : visibleLeagues(s)) {
            out.add(map("league", map("id", l.get("id"), "name", l.get("name"), "number_of_holes", 18, "can_manage", manages(s, l),
                    "red_code", l.get("red"), "green_code", l.get("green"), "blue_code", l.get("blue"), "logo_url", "", "branded_logo_url", "")));
        }
        return Res.ok(out);
    }

    private static List<Object> pages(Map<String, Object> section, String key) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : maps(section.get(key))) out.add(map("id", p.get("id"), "title", p.get("title"), "logo_url", ""));
        return out;
    }

    static String prettyDate(String iso) {
        return LocalDate.parse(iso).format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US));
    }

    private static Res rounds(Req r, Map<String, Object> s, String leagueId) {
        Map<String, Object> l = visibleLeague(s, leagueId);
        if (l == null) return forbidden();
        String mode = r.param("mode") == null ? "scores" : r.param("mode");
        if (mode.equals("settings") && !manages(s, l)) return forbidden();
        String latest = "";
        for (Map<String, Object> rd : maps(l.get("rounds"))) if (str(rd.get("date")).compareTo(latest) > 0) latest = str(rd.get("date"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> rd : maps(l.get("rounds"))) {
            if (mode.equals("scores") && !bool(rd.get("real_time_mode"))) continue;
            if (mode.equals("teesheets") && !bool(rd.get("teesheet_released"))) continue;
            out.add(map("round", map("id", rd.get("id"), "name", rd.get("name"), "pretty_date", prettyDate(str(rd.get("date"))),
                    "real_time_mode", bool(rd.get("real_time_mode")), "tournaments_in_progress", bool(rd.get("tournaments_in_progress")),
                    "teesheet_released", bool(rd.get("teesheet_released")), "most_recent", latest.equals(str(rd.get("date"))),
                    "pin", str(rd.get("pin")))));
        }
        return Res.ok(out);
    }

    /** The round's scores: player id -> 18 hole scores (null for a hole not played). */
    private static List<Object> scoresOf(Map<String, Object> round, Object playerId) {
        Map<String, Object> all = obj(league().computeIfAbsent("round_scores", k -> new LinkedHashMap<>()));
        Map<String, Object> byPlayer = obj(all.computeIfAbsent(str(round.get("id")), k -> new LinkedHashMap<>()));
        List<Object> l = arr(byPlayer.computeIfAbsent(str(playerId), k -> new ArrayList<>()));
        while (l.size() < 18) l.add(null);
        return l;
    }

    private static Double playerIndex(Map<String, Object> p) {
        if (p.get("ghin") != null) return st().index(str(p.get("ghin")));
        return p.get("index") == null ? null : num(p.get("index"));
    }

    private static Res foursomes(Req r, Map<String, Object> s, String roundId) {
        Map<String, Object> round = round(roundId);
        Map<String, Object> l = round == null ? null : visibleLeague(s, str(round.get("league_id")));
        if (l == null) return forbidden();
        Map<String, Object> course = st().course(str(l.get("course_id")));
        Map<String, Object>[] ct = st().tee(str(l.get("tee_id")));
        boolean onlyEditable = bool(r.param("can_edit"));
        List<Object> out = new ArrayList<>();
        int order = 0;
        for (Map<String, Object> f : maps(round.get("foursomes"))) {
            order++;
            boolean canEdit = manages(s, l) || arr(f.get("players")).stream()
                    .anyMatch(pid -> str(player(pid).get("name") + " " + player(pid).get("last_name"))
                            .equalsIgnoreCase(str(find(table("users"), "id", s.get("user")).get("name"))));
            if (onlyEditable && !canEdit) continue;
            List<Object> pars = new ArrayList<>(), yards = new ArrayList<>(), handicaps = new ArrayList<>(), labels = new ArrayList<>();
            for (int h = 1; h <= 18; h++) {
                pars.add(Store.parOf(course, h));
                yards.add((int) num(arr(ct[1].get("length")).get(h - 1)));
                handicaps.add(Store.allocationOf(course, h));
                labels.add(String.valueOf(h));
            }
            List<Object> players = new ArrayList<>();
            int lastComplete = 0;
            for (int h = 1; h <= 18; h++) {
                final int hole = h;
                if (arr(f.get("players")).stream().allMatch(pid -> scoresOf(round, pid).get(hole - 1) != null)) lastComplete = h;
            }
            int position = 0;
            for (Object pid : arr(f.get("players"))) {
                Map<String, Object> p = player(pid);
                Double index = playerIndex(p);
                int ch = index == null ? 0 : Store.courseHandicap(index, course, ct[1], "All18");
                Map<Integer, Integer> strokes = Store.strokes(course, "All18", ch);
                Map<Integer, Integer> half = Store.strokes(course, "All18", (int) Math.round(ch / 2.0));
                List<Object> st = new ArrayList<>(), dots = new ArrayList<>(), halfDots = new ArrayList<>(), regime = new ArrayList<>();
                for (int h = 1; h <= 18; h++) {
                    regime.add(canEdit ? "editable" : "disabled"); // how each hole's score may be entered
                    st.add(strokes.get(h));
                    dots.add((double) strokes.get(h));
                    halfDots.add((double) half.get(h));
                }
                // a card's arrays hold 21 slots: the 18 holes, then out, in and total, which are not entered
                for (int k = 0; k < 3; k++) regime.add("disabled");
                players.add(map("position", ++position, "id", p.get("id"), "team_name", p.get("team_name"), "team_color", p.get("team_color"),
                        "name", p.get("name"), "last_name", p.get("last_name"), "score_array", scoresOf(round, pid),
                        "scoring_regime_array", regime, "usga_index", Store.display(index), "course_handicap", String.valueOf(ch),
                        "par", pars, "strokes", st, "dots_by_hole", dots, "half_handicap_by_hole", halfDots, "combined_dots_by_hole", dots,
                        "player_verified", "false", "extra_scores", p.getOrDefault("extra_scores_" + roundId, new ArrayList<>())));
            }
            Map<String, Object> pagesByHole = new LinkedHashMap<>(), banners = new LinkedHashMap<>();
            for (int h = 1; h <= 18; h++) {
                pagesByHole.put(String.valueOf(h), new ArrayList<>());
                banners.put(String.valueOf(h), "");
            }
            out.add(map("foursome", map("id", f.get("id"), "can_edit", canEdit, "last_hole_mobile", lastComplete,
                    "shotgun_hole", Integer.parseInt(str(f.get("hole"))), "foursome_order", order,
                    "course_name", course.get("facility_name") + " - " + course.get("name"), "hole", f.get("hole"), "tee_at", f.get("tee_at"),
                    "pace_of_play", paceOfPlay(str(f.get("tee_at"))), "extra_holes", f.getOrDefault("extra_holes", new ArrayList<>()),
                    "mobile_pages", pagesByHole, "mobile_banners", banners,
                    "tee", map("id", (int) num(ct[1].get("id")), "full_name", ct[1].get("name") + " (" + Store.length(ct[1], "All18") + " yds)",
                            "par", pars, "yardage", yards, "handicap", handicaps, "hole_labels", labels),
                    "players", players)));
        }
        return Res.ok(out);
    }

    /** When the group is due at each hole ("0" = the first), in minutes of the day: 13 minutes a hole from its tee time. */
    private static Map<String, Object> paceOfPlay(String teeAt) {
        java.time.LocalTime t = java.time.LocalTime.parse(teeAt, DateTimeFormatter.ofPattern("h:mm a", Locale.US));
        Map<String, Object> pace = new LinkedHashMap<>();
        for (int k = 0; k < 18; k++) pace.put(String.valueOf(k), t.getHour() * 60 + t.getMinute() + 13 * k);
        return pace;
    }

    /** Whether the session may enter scores for a foursome: a manager, or a player in it. */
    private static boolean canEdit(Map<String, Object> s, Map<String, Object> round, Map<String, Object> f) {
        Map<String, Object> l = visibleLeague(s, str(round.get("league_id")));
        if (l == null) return false;
        if (manages(s, l)) return true;
        String name = str(find(table("users"), "id", s.get("user")).get("name"));
        for (Object pid : arr(f.get("players"))) {
            Map<String, Object> p = player(pid);
            if ((p.get("name") + " " + p.get("last_name")).equalsIgnoreCase(name)) return true;
        }
        return false;
    }

    private static Res postHoles(Req r, Map<String, Object> s, boolean playoff) {
        String foursomeId = r.param("foursome_id");
        Map<String, Object> round = null, f = null;
        for (Map<String, Object> l : table("leagues")) {
            for (Map<String, Object> rd : maps(l.get("rounds"))) {
                Map<String, Object> found = find(maps(rd.get("foursomes")), "id", foursomeId);
                if (found != null) { round = round(str(rd.get("id"))); f = found; }
            }
        }
        if (f == null || !canEdit(s, round, f)) return Res.text(403, "text/plain", "ERROR: not allowed");
        List<String> players = r.params("player_ids[]");
        List<String> scores = r.params("scores[]");
        if (players.size() != scores.size()) return Res.text(422, "text/plain", "ERROR: players and scores differ");
        for (String pid : players) {
            if (arr(f.get("players")).stream().noneMatch(x -> str(x).equals(pid))) return Res.text(422, "text/plain", "ERROR: player " + pid);
        }
        if (playoff) {
            List<Object> extra = arr(f.computeIfAbsent("extra_holes", k -> new ArrayList<>()));
            String actual = r.param("actual_hole_number");
            if (extra.stream().noneMatch(e -> str(obj(e).get("actual_hole_number")).equals(actual))) extra.add(map("actual_hole_number", actual));
            int pos = Integer.parseInt(r.param("hole_position")) - 1;
            for (int i = 0; i < players.size(); i++) {
                List<Object> xs = arr(player(players.get(i)).computeIfAbsent("extra_scores_" + round.get("id"), k -> new ArrayList<>()));
                while (xs.size() <= pos) xs.add(null);
                xs.set(pos, Integer.parseInt(scores.get(i)));
            }
            return Res.text(200, "text/plain", "OK");
        }
        int hole = Integer.parseInt(r.param("hole_number"));
        if (hole < 1 || hole > 18) return Res.text(422, "text/plain", "ERROR: hole " + hole);
        for (int i = 0; i < players.size(); i++) {
            int v = Integer.parseInt(scores.get(i));
            scoresOf(round, players.get(i)).set(hole - 1, v <= 0 ? null : v);
        }
        return Res.text(200, "text/plain", "OK");
    }

    private static Res roundSettings(Req r, Map<String, Object> s, String roundId) {
        Map<String, Object> round = round(roundId);
        Map<String, Object> l = round == null ? null : visibleLeague(s, str(round.get("league_id")));
        if (l == null || !manages(s, l)) return forbidden();
        for (String key : new String[]{"real_time_mode", "tournaments_in_progress", "teesheet_released", "pin", "launch_shows"}) {
            if (r.param(key) != null) round.put(key, key.equals("pin") ? r.param(key) : bool(r.param(key)));
        }
        return Res.ok(map("round", map("id", round.get("id"), "real_time_mode", bool(round.get("real_time_mode")),
                "tournaments_in_progress", bool(round.get("tournaments_in_progress")), "teesheet_released", bool(round.get("teesheet_released")))));
    }

    /** Team against team in a foursome, best net score a hole. */
    private static Res matchPlayStatus(Map<String, Object> s, String roundId, String foursomeId) {
        Map<String, Object> round = round(roundId);
        Map<String, Object> f = foursome(round, foursomeId);
        Map<String, Object> l = round == null ? null : visibleLeague(s, str(round.get("league_id")));
        if (f == null || l == null) return forbidden();
        Map<String, Object> course = st().course(str(l.get("course_id")));
        Map<String, Object>[] ct = st().tee(str(l.get("tee_id")));
        Map<String, List<Object>> teams = new LinkedHashMap<>();
        for (Object pid : arr(f.get("players"))) teams.computeIfAbsent(str(player(pid).get("team_name")), k -> new ArrayList<>()).add(pid);
        List<Object> out = new ArrayList<>();
        if (teams.size() != 2) return Res.ok(out);
        List<String> names = new ArrayList<>(teams.keySet());
        int lead = 0, thru = 0;
        for (int h = 1; h <= 18; h++) {
            Integer[] best = new Integer[2];
            for (int t = 0; t < 2; t++) {
                for (Object pid : teams.get(names.get(t))) {
                    Object raw = scoresOf(round, pid).get(h - 1);
                    if (raw == null) continue;
                    Double index = playerIndex(player(pid));
                    int ch = index == null ? 0 : Store.courseHandicap(index, course, ct[1], "All18");
                    int net = (int) num(raw) - Store.strokes(course, "All18", ch).get(h);
                    best[t] = best[t] == null ? net : Math.min(best[t], net);
                }
            }
            if (best[0] == null || best[1] == null) break;
            thru = h;
            lead += Integer.compare(best[1], best[0]);
        }
        boolean complete = Math.abs(lead) > 18 - thru;
        out.add(map("name_left", names.get(0), "name_right", names.get(1), "winning", lead > 0 ? "left" : lead < 0 ? "right" : "tie",
                "score", lead == 0 ? "AS" : Math.abs(lead) + " UP", "thru", String.valueOf(thru), "complete", complete));
        return Res.ok(out);
    }

    private static Map<String, Object> album(Map<String, Object> s, String id) {
        for (Map<String, Object> l : visibleLeagues(s)) {
            Map<String, Object> a = find(maps(l.get("albums")), "id", id);
            if (a != null) return a;
        }
        return null;
    }

    private static Res uploadPhoto(Req r, Map<String, Object> s, String albumId) {
        Map<String, Object> a = album(s, albumId);
        if (a == null) return forbidden();
        String type = r.header("content-type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return Res.json(422, map("error", map("message", "A photo is required.")));
        String boundary = "--" + type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        String text = new String(r.raw, StandardCharsets.ISO_8859_1);
        int part = text.indexOf("name=\"photo\"");
        int start = part < 0 ? -1 : text.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : text.indexOf("\r\n" + boundary, start + 4);
        if (end < 0) return Res.json(422, map("error", map("message", "A photo is required.")));
        byte[] photo = text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
        String name = "p" + st().newId();
        st().leaguePhotos.put(name, photo);
        String url = st().baseUrl + "league/photos/" + name + ".jpg";
        arr(a.get("photos")).add(url);
        return Res.ok(map("photo", map("url", url)));
    }

    /** The tournament leagues of an association and of a club, with their dates and course. */
    private static Res tournaments(Req r) {
        Map<String, Object> assoc = st().association(r.param("association_number"));
        Map<String, Object> club = st().club(r.param("club_number"));
        if (assoc == null || club == null) return Res.json(404, map("error", "Unknown association or club."));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("association_name", assoc.get("name"));
        out.put("association_logo_url", st().baseUrl + "api/v1/associations/" + assoc.get("id") + "/logo.png");
        out.put("club_name", club.get("name"));
        out.put("club_logo_url", st().baseUrl + "api/v1/clubs/" + club.get("id") + "/logo.png");
        events(out, "association", "association_id", assoc.get("id"));
        events(out, "club", "club_id", club.get("id"));
        return Res.ok(out);
    }

    private static void events(Map<String, Object> out, String prefix, String key, Object id) {
        List<Object> events = new ArrayList<>();
        String start = "", end = "", course = "";
        for (Map<String, Object> l : table("leagues")) {
            if (!bool(l.get("tournament")) || !str(id).equals(str(l.get(key)))) continue;
            Map<String, Object> c = st().course(str(l.get("course_id")));
            events.add(map("id", l.get("id"), "name", l.get("name"), "number_of_holes", 18, "start_date", l.get("start_date"),
                    "end_date", l.get("end_date"), "course_name", c == null ? "" : c.get("facility_name")));
            if (start.isEmpty() || str(l.get("start_date")).compareTo(start) < 0) {
                start = str(l.get("start_date"));
                course = c == null ? "" : str(c.get("facility_name"));
            }
            if (str(l.get("end_date")).compareTo(end) > 0) end = str(l.get("end_date"));
        }
        out.put(prefix + "_tournaments_and_events", events);
        out.put(prefix + "_course_name", course);
        out.put(prefix + "_events_start", start);
        out.put(prefix + "_events_end", end);
    }

    // ---------------------------------------------------------------- web pages

    private static Res html(String title, String body) {
        return Res.text(200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Res leaderboardPage(Req r) {
        List<Map<String, Object>> rounds = new ArrayList<>();
        if (r.param("round_id") != null) {
            Map<String, Object> rd = round(r.param("round_id"));
            if (rd != null) rounds.add(rd);
        } else if (r.param("league_id") != null) {
            Map<String, Object> l = find(table("leagues"), "id", r.param("league_id"));
            if (l != null) for (Map<String, Object> rd : maps(l.get("rounds"))) rounds.add(round(str(rd.get("id"))));
        }
        if (rounds.isEmpty()) return null;
        Map<String, int[]> totals = new LinkedHashMap<>();
        for (Map<String, Object> rd : rounds) {
            Map<String, Object> l = find(table("leagues"), "id", rd.get("league_id"));
            Map<String, Object> course = st().course(str(l.get("course_id")));
            for (Map<String, Object> f : maps(rd.get("foursomes"))) {
                for (Object pid : arr(f.get("players"))) {
                    Map<String, Object> p = player(pid);
                    int[] t = totals.computeIfAbsent(p.get("name") + " " + p.get("last_name"), k -> new int[3]);
                    List<Object> sc = scoresOf(rd, pid);
                    for (int h = 1; h <= 18; h++) {
                        if (sc.get(h - 1) == null) continue;
                        t[0] += (int) num(sc.get(h - 1));
                        t[1] += Store.parOf(course, h);
                        t[2]++;
                    }
                }
            }
        }
        List<Map.Entry<String, int[]>> rows = new ArrayList<>(totals.entrySet());
        rows.sort((a, b) -> (a.getValue()[0] - a.getValue()[1]) - (b.getValue()[0] - b.getValue()[1]));
        StringBuilder b = new StringBuilder("<table><tr><th>Pos</th><th>Player</th><th>To par</th><th>Thru</th></tr>");
        int pos = 0;
        for (Map.Entry<String, int[]> e : rows) {
            int toPar = e.getValue()[0] - e.getValue()[1];
            b.append("<tr><td>").append(++pos).append("</td><td>").append(esc(e.getKey())).append("</td><td>")
                    .append(toPar == 0 ? "E" : (toPar > 0 ? "+" : "") + toPar).append("</td><td>").append(e.getValue()[2]).append("</td></tr>");
        }
        return html("Leaderboard", b.append("</table>").toString());
    }

    private static Res pagePage(String id) {
        for (Map<String, Object> l : table("leagues")) {
            for (Map<String, Object> sec : maps(l.get("sections"))) {
                for (String key : new String[]{"pages", "pagelets"}) {
                    Map<String, Object> p = find(maps(sec.get(key)), "id", id);
                    if (p != null) {
                        Req lb = new Req("GET", "/lb", "league_id=" + l.get("id"), new LinkedHashMap<>(), new byte[0]);
                        Res board = leaderboardPage(lb);
                        String table = board == null ? "" : new String(board.body, StandardCharsets.UTF_8).replaceAll("(?s).*?(<table>.*</table>).*", "$1");
                        return html(str(p.get("title")), table);
                    }
                }
            }
        }
        return null;
    }

    private static Res teeSheetPage(String roundId) {
        Map<String, Object> round = roundId == null ? null : round(roundId);
        if (round == null) return null;
        StringBuilder b = new StringBuilder("<table><tr><th>Time</th><th>Hole</th><th>Players</th></tr>");
        for (Map<String, Object> f : maps(round.get("foursomes"))) {
            List<String> names = new ArrayList<>();
            for (Object pid : arr(f.get("players"))) names.add(player(pid).get("name") + " " + player(pid).get("last_name"));
            b.append("<tr><td>").append(esc(str(f.get("tee_at")))).append("</td><td>").append(esc(str(f.get("hole"))))
                    .append("</td><td>").append(esc(String.join(", ", names))).append("</td></tr>");
        }
        return html(round.get("name") + " tee sheet", b.append("</table>").toString());
    }
}
