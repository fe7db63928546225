/*
 * Keeps the seeded data in memory, along with maps for tokens, drafts, sessions and uploads that
 * are filled while the server runs, and computes WHS figures from the scores: course handicaps,
 * stroke allocation, net double bogey caps, differentials and handicap indexes. The constructor
 * fills in missing score fields and then computes adjusted gross scores oldest first, because each
 * hole cap depends on the index that the earlier scores give.
 */
package standin;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static standin.Json.arr;
import static standin.Json.map;
import static standin.Json.obj;

/**
 * Part of the stand-in server (see StandInServer): the in-memory store, seeded from
 * stubs/standin/seed.json, and the golf figures computed from it (World Handicap System course
 * handicap, score differentials, handicap index, net double bogey caps, averages).
 */
public final class Store {

    public String baseUrl = "";
    public final Map<String, Object> seed;
    public final Map<String, String> tokens = new LinkedHashMap<>();
    public final List<Map<String, Object>> drafts = new ArrayList<>();
    public final Map<String, Map<String, Object>> gpsAccounts = new LinkedHashMap<>();
    public final Map<String, List<Object>> gpsGames = new LinkedHashMap<>();
    public final List<Map<String, Object>> surveyAnswers = new ArrayList<>();
    public final List<Map<String, Object>> courseReports = new ArrayList<>();
    /** League sessions: cookie value -> {user, leagues it may see (null: all of the user's)}. */
    public final Map<String, Map<String, Object>> leagueSessions = new LinkedHashMap<>();
    /** Photos uploaded to league albums: name -> JPEG bytes. */
    public final Map<String, byte[]> leaguePhotos = new LinkedHashMap<>();
    private long nextId = 80000;

    private Store(Map<String, Object> seed) {
        this.seed = seed;
        for (Map<String, Object> s : list("scores")) {
            s.putIfAbsent("status", "Validated");
            s.putIfAbsent("posted_at", s.get("played_at"));
            s.putIfAbsent("number_of_holes", "All18".equals(s.get("side")) ? 18 : 9);
        }
        // adjusted gross scores of seeded hole-by-hole scores, oldest first, as if posted in turn
        List<Map<String, Object>> byDate = new ArrayList<>(list("scores"));
        byDate.sort(Comparator.comparing(s -> str(s.get("played_at"))));
        for (Map<String, Object> s : byDate) {
            if (s.get("adjusted_gross_score") == null) s.put("adjusted_gross_score", adjustedGross(s));
        }
    }

    /** Reads the seed from -Dstandin.seed, stubs/standin/seed.json or the class path. */
    static Store load() {
        try {
            try (InputStream in = StandInServer.file(System.getProperty("standin.seed", "stubs/standin/seed.json"))) {
                return new Store(obj(Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8))));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- plain access

    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) (List<?>) arr(seed.get(key));
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> maps(Object o) {
        List<Object> l = arr(o);
        return l == null ? new ArrayList<>() : (List<Map<String, Object>>) (List<?>) l;
    }

    public static Map<String, Object> find(List<Map<String, Object>> l, String key, Object value) {
        if (value == null) return null;
        for (Map<String, Object> m : l) {
            if (value.toString().equals(str(m.get(key)))) return m;
        }
        return null;
    }

    public static String str(Object o) {
        if (o == null) return null;
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o.toString();
    }

    public static double num(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(o.toString());
    }

    public static boolean bool(Object o) {
        return o instanceof Boolean ? (Boolean) o : o != null && Boolean.parseBoolean(o.toString());
    }

    public String newId() {
        return String.valueOf(nextId++);
    }

    public String newToken(String userId) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, userId);
        return t;
    }

    public static String today() {
        return LocalDate.now().toString();
    }

    public Map<String, Object> golfer(String ghin) { return find(list("golfers"), "ghin", ghin); }
    public Map<String, Object> club(String id) { return find(list("clubs"), "id", id); }
    public Map<String, Object> association(String id) { return find(list("associations"), "id", id); }
    public Map<String, Object> course(String id) { return find(list("courses"), "id", id); }
    public Map<String, Object> user(String id) { return find(list("users"), "id", id); }
    public Map<String, Object> score(String id) { return find(list("scores"), "id", id); }

    /** The tee with this id and the course it belongs to, as {course, tee}. */
    public Map<String, Object>[] tee(String teeId) {
        for (Map<String, Object> c : list("courses")) {
            Map<String, Object> t = find(maps(c.get("tees")), "id", teeId);
            if (t != null) {
                @SuppressWarnings("unchecked")
                Map<String, Object>[] pair = new Map[]{c, t};
                return pair;
            }
        }
        return null;
    }

    public Map<String, Object> homeMembership(Map<String, Object> golfer) {
        List<Map<String, Object>> ms = maps(golfer.get("memberships"));
        for (Map<String, Object> m : ms) if (bool(m.get("home"))) return m;
        return ms.isEmpty() ? null : ms.get(0);
    }

    // ---------------------------------------------------------------- course figures

    /** Side names as the app sends them: All18 / "All 18", F9 / front, B9 / back. */
    public static String side(String s) {
        if (s == null) return "All18";
        switch (s.replace(" ", "").toLowerCase()) {
            case "f9": case "front": return "F9";
            case "b9": case "back": return "B9";
            default: return "All18";
        }
    }

    /** Hole numbers (1..18) a side covers. */
    public static int[] holesOf(String side) {
        int from = "B9".equals(side) ? 10 : 1;
        int to = "F9".equals(side) ? 9 : 18;
        int[] h = new int[to - from + 1];
        for (int i = 0; i < h.length; i++) h[i] = from + i;
        return h;
    }

    /** [course rating, slope, bogey rating] of a tee's side, or null. */
    public static double[] rating(Map<String, Object> tee, String side) {
        List<Object> r = arr(obj(tee.get("ratings")).get(side(side)));
        if (r == null) return null;
        return new double[]{num(r.get(0)), num(r.get(1)), num(r.get(2))};
    }

    public static int par(Map<String, Object> course, String side) {
        int p = 0;
        for (int h : holesOf(side(side))) p += (int) num(arr(course.get("par")).get(h - 1));
        return p;
    }

    public static int parOf(Map<String, Object> course, int hole) {
        return (int) num(arr(course.get("par")).get(hole - 1));
    }

    public static int allocationOf(Map<String, Object> course, int hole) {
        return (int) num(arr(course.get("allocation")).get(hole - 1));
    }

    public static int length(Map<String, Object> tee, String side) {
        int l = 0;
        for (int h : holesOf(side(side))) l += (int) num(arr(tee.get("length")).get(h - 1));
        return l;
    }

    /** WHS course handicap: index x slope / 113 + (rating - par), halved index for nine holes. */
    public static int courseHandicap(double index, double[] rating, int par, boolean nine) {
        double hi = nine ? index / 2 : index;
        return (int) Math.round(hi * rating[1] / 113.0 + (rating[0] - par));
    }

    public static int courseHandicap(double index, Map<String, Object> course, Map<String, Object> tee, String side) {
        String s = side(side);
        return courseHandicap(index, rating(tee, s), par(course, s), !"All18".equals(s));
    }

    /** Strokes received on each hole of a side for a course handicap, by stroke allocation. */
    public static Map<Integer, Integer> strokes(Map<String, Object> course, String side, int courseHandicap) {
        int[] holes = holesOf(side(side));
        List<Integer> order = new ArrayList<>();
        for (int h : holes) order.add(h);
        order.sort(Comparator.comparingInt(h -> allocationOf(course, h)));
        Map<Integer, Integer> out = new LinkedHashMap<>();
        int n = holes.length;
        int sign = courseHandicap < 0 ? -1 : 1;
        int ch = Math.abs(courseHandicap);
        for (int rank = 0; rank < n; rank++) {
            int h = order.get(rank);
            // a plus handicap gives strokes back on the easiest holes first
            int r = sign > 0 ? rank : n - 1 - rank;
            out.put(h, sign * (ch / n + (r < ch % n ? 1 : 0)));
        }
        Map<Integer, Integer> sorted = new LinkedHashMap<>();
        for (int h : holes) sorted.put(h, out.get(h));
        return sorted;
    }

    /** Most a hole counts for handicap purposes: net double bogey. */
    public static int netDoubleBogey(Map<String, Object> course, int hole, int strokes) {
        return parOf(course, hole) + 2 + strokes;
    }

    public static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** Score differential: (113 / slope) x (adjusted gross score - course rating). */
    public static double differential(int adjustedGross, double[] rating) {
        // This differential leaves out the playing conditions calculation, which WHS subtracts
        // from the adjusted gross score before applying the slope factor.
        return round1(113.0 / rating[1] * (adjustedGross - rating[0]));
    }

    // ---------------------------------------------------------------- scores and index

    public List<Map<String, Object>> scoresOf(String ghin, boolean withDeleted) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : list("scores")) {
            if (!ghin.equals(str(s.get("ghin")))) continue;
            if (!withDeleted && "Deleted".equals(s.get("status"))) continue;
            out.add(s);
        }
        out.sort((a, b) -> {
            int c = str(b.get("played_at")).compareTo(str(a.get("played_at")));
            return c != 0 ? c : str(b.get("id")).compareTo(str(a.get("id")));
        });
        return out;
    }

    /** Course rating, slope and bogey rating the score was played at. */
    public double[] ratingOf(Map<String, Object> s) {
        if (s.get("course_rating") != null) {
            return new double[]{num(s.get("course_rating")), num(s.get("slope_rating")), 0};
        }
        Map<String, Object>[] ct = tee(str(s.get("tee_id")));
        return ct == null ? new double[]{72, 113, 0} : rating(ct[1], str(s.get("side")));
    }

    public int parOfScore(Map<String, Object> s) {
        Map<String, Object>[] ct = tee(str(s.get("tee_id")));
        if (ct == null) return "All18".equals(s.get("side")) ? 72 : 36;
        return par(ct[0], str(s.get("side")));
    }

    public double differentialOf(Map<String, Object> s) {
        return differential((int) num(s.get("adjusted_gross_score")), ratingOf(s));
    }

    public static List<Integer> holeScores(Map<String, Object> s) {
        List<Integer> out = new ArrayList<>();
        List<Object> h = arr(s.get("holes"));
        if (h != null) for (Object o : h) out.add(o == null ? 0 : (int) num(o));
        return out;
    }

    /** Adjusted gross of a hole-by-hole score: each hole capped at net double bogey. */
    public int adjustedGross(Map<String, Object> s) {
        List<Integer> raw = holeScores(s);
        Map<String, Object>[] ct = tee(str(s.get("tee_id")));
        if (ct == null) {
            int sum = 0;
            for (int r : raw) sum += r;
            return sum;
        }
        String side = side(str(s.get("side")));
        double index = indexBefore(str(s.get("ghin")), str(s.get("played_at")));
        Map<Integer, Integer> strokes = strokes(ct[0], side, courseHandicap(index, ct[0], ct[1], side));
        int[] holes = holesOf(side);
        int total = 0;
        for (int i = 0; i < holes.length; i++) {
            int cap = netDoubleBogey(ct[0], holes[i], strokes.get(holes[i]));
            // a hole not played (0) counts as net par
            int r = i < raw.size() ? raw.get(i) : 0;
            total += r <= 0 ? parOf(ct[0], holes[i]) + strokes.get(holes[i]) : Math.min(r, cap);
        }
        return total;
    }

    /** The 18-hole scores the index rests on: the 20 most recent validated ones. */
    public List<Map<String, Object>> recordOf(String ghin) {
        return recordOf(ghin, null);
    }

    /** The record as it was revised on a day: of the scores posted before it (all, for null). */
    public List<Map<String, Object>> recordOf(String ghin, String revised) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : scoresOf(ghin, false)) {
            // Only 18-hole scores enter the record here, whereas WHS also counts nine-hole scores
            // by turning them into 18-hole differentials with an expected score.
            if (!"Validated".equals(s.get("status")) || !"All18".equals(s.get("side"))) continue;
            if (revised != null && str(s.get("posted_at")).compareTo(revised) >= 0) continue;
            if (s.get("adjusted_gross_score") != null && out.size() < 20) out.add(s);
        }
        return out;
    }

    /** Index on the day a score was played, from the scores before it; 54 when there is none. */
    public double indexBefore(String ghin, String date) {
        List<Map<String, Object>> before = new ArrayList<>();
        for (Map<String, Object> s : recordOf(ghin)) {
            if (str(s.get("played_at")).compareTo(date) < 0) before.add(s);
        }
        Double idx = indexFrom(before);
        if (idx != null) return idx;
        Map<String, Object> g = golfer(ghin);
        return g == null || g.get("handicap_index") == null ? 54.0 : num(g.get("handicap_index"));
    }

    /** Number of lowest differentials used, and the adjustment, by count of scores (WHS). */
    private static double[] whsRule(int n) {
        if (n < 3) return null;
        if (n == 3) return new double[]{1, -2.0};
        if (n == 4) return new double[]{1, -1.0};
        if (n == 5) return new double[]{1, 0};
        if (n == 6) return new double[]{2, -1.0};
        if (n <= 8) return new double[]{2, 0};
        if (n <= 11) return new double[]{3, 0};
        if (n <= 14) return new double[]{4, 0};
        if (n <= 16) return new double[]{5, 0};
        if (n <= 18) return new double[]{6, 0};
        if (n == 19) return new double[]{7, 0};
        return new double[]{8, 0};
    }

    /** The scores whose differentials count toward the index. */
    public List<Map<String, Object>> usedScores(List<Map<String, Object>> record) {
        double[] rule = whsRule(record.size());
        if (rule == null) return Collections.emptyList();
        List<Map<String, Object>> sorted = new ArrayList<>(record);
        sorted.sort(Comparator.comparingDouble(this::differentialOf));
        return sorted.subList(0, (int) rule[0]);
    }

    /** Handicap index from a record of scores, or null when there are fewer than three. */
    public Double indexFrom(List<Map<String, Object>> record) {
        double[] rule = whsRule(record.size());
        if (rule == null) return null;
        double sum = 0;
        List<Map<String, Object>> used = usedScores(record);
        for (Map<String, Object> s : used) sum += differentialOf(s);
        // Apart from the 54.0 limit, no cap is applied here, while WHS also limits the index with
        // a soft cap and a hard cap against the low index and applies exceptional score
        // reductions.
        return Math.min(54.0, round1(sum / used.size() + rule[1]));
    }

    /** Current index: from the scores, else the seeded one; null when there is none. */
    public Double index(String ghin) {
        Double computed = indexFrom(recordOf(ghin));
        if (computed != null) return computed;
        Map<String, Object> g = golfer(ghin);
        Object seeded = g == null ? null : g.get("handicap_index");
        return seeded == null ? null : num(seeded);
    }

    public double indexValue(String ghin, double fallback) {
        Double d = index(ghin);
        return d == null ? fallback : d;
    }

    /** "12.4", "+1.2" for a plus index, "NH" for none. */
    public static String display(Double index) {
        if (index == null) return "NH";
        return (index < 0 ? "+" : "") + String.format(java.util.Locale.US, "%.1f", Math.abs(index));
    }

    /** Index after each day scores were played on: [{date, value}], oldest first. */
    public List<Object[]> revisions(String ghin) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> s : scoresOf(ghin, false)) {
            if ("Validated".equals(s.get("status")) && "All18".equals(s.get("side"))) all.add(s);
        }
        Collections.reverse(all);
        List<Object[]> out = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            String date = str(all.get(i).get("played_at"));
            if (i + 1 < all.size() && date.equals(str(all.get(i + 1).get("played_at")))) continue;
            List<Map<String, Object>> upTo = new ArrayList<>(all.subList(Math.max(0, i + 1 - 20), i + 1));
            Double idx = indexFrom(upTo);
            if (idx != null) out.add(new Object[]{date, idx});
        }
        return out;
    }

    /** Lowest index of the last 365 days, or the current one. */
    public Object[] lowIndex(String ghin) {
        // The year is counted back from today, whereas WHS takes the low index over the 365 days
        // before the most recent score in the record.
        String since = LocalDate.now().minusDays(365).toString();
        Object[] low = null;
        for (Object[] r : revisions(ghin)) {
            if (((String) r[0]).compareTo(since) < 0) continue;
            if (low == null || (Double) r[1] < (Double) low[1]) low = r;
        }
        return low;
    }

    public Map<String, Object> map(Object... kv) {
        return Json.map(kv);
    }
}
