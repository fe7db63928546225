/*
 * Maps each method and path under the API's v1 root to a handler that reads and changes the shared
 * in-memory Store from StandInServer.store(), and answers in JSON through Res. The two login
 * routes check the posted email or GHIN number and password against the store's users and return a
 * token from newToken. Every route wrapped in authed reads that token from the Bearer
 * Authorization header, looks it up in the store's token map, and answers 401 when the token is
 * missing or its user is gone, so a client must log in before making any other call. Handicaps,
 * statistics, match status and challenge standings are worked out from the stored golfers,
 * memberships, clubs, tees and scores on each request. Posting, confirming or deleting scores,
 * drafts, follows, course lists and challenge entries change those same store maps in place, so
 * later reads see the changes.
 */
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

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
 * Part of the stand-in server (see StandInServer): the main golfer API under {base}api/v1/, as
 * the app's network/*Methods call it. Logins check the stored credentials and hand out bearer
 * tokens that every other call must carry; all figures are computed from the store.
 */
final class MainApi {

    private MainApi() {
    }

    private static Store st() {
        return StandInServer.store();
    }

    /** A handler that needs a valid bearer token; gets the user id. */
    private interface Authed {
        Res handle(Req r, Matcher m, String userId) throws Exception;
    }

    private static StandInServer.Handler authed(Authed h) {
        return (r, m) -> {
            String auth = r.header("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            String userId = token == null ? null : st().tokens.get(token);
            if (userId == null || st().user(userId) == null) {
                return Res.json(401, map("errors", "Unauthorized"));
            }
            return h.handle(r, m, userId);
        };
    }

    static final Routes ROUTES = new Routes()
            // ---- accounts
            .on("POST", "golfer_login\\.json", (r, m) -> golferLogin(r))
            .on("POST", "users/login\\.json", (r, m) -> userLogin(r))
            .on("POST", "accept_terms\\.json", authed((r, m, u) -> {
                st().user(u).put("accepted_terms", true);
                return Res.ok(map("success", "Terms accepted"));
            }))
            .on("POST", "forgot_login_information\\.json", (r, m) -> forgotLogin(r))
            .on("POST", "ghin_account_verification\\.json", (r, m) -> verifyAccount(r, false))
            .on("POST", "resend_email_after_ghin_account_verification\\.json", (r, m) -> verifyAccount(r, true))
            .on("DELETE", "ghin_account_deletion\\.json", authed((r, m, u) -> {
                st().list("users").remove(st().user(u));
                st().tokens.values().removeIf(u::equals);
                return Res.ok(map("success", "Account deleted"));
            }))
            .on("POST", "golfers/create_trial_golfer\\.json", (r, m) -> createTrialGolfer(r))
            .on("GET", "golfers/(\\d+)/check_trial\\.json", authed((r, m, u) -> checkTrial(m.group(1))))
            .on("GET", "federations/\\d+/product_alerts\\.json", (r, m) -> Res.ok(st().seed.get("alerts")))
            .on("GET", "surveys/(\\d+)\\.json", authed((r, m, u) -> {
                Map<String, Object> survey = find(st().list("surveys"), "id", m.group(1));
                return survey == null ? notFound("survey") : Res.ok(map("survey", survey));
            }))
            .on("GET", "get_countries_and_states\\.json", authed((r, m, u) -> Res.ok(map("countries", st().seed.get("countries")))))
            // ---- golfers
            .on("GET", "clubs/(\\w+)/golfers/(\\d+)\\.json", authed((r, m, u) -> profile(m.group(1), m.group(2))))
            .on("PATCH", "clubs/(\\w+)/golfers/(\\d+)\\.json", authed((r, m, u) -> updateProfile(r, m.group(1), m.group(2))))
            .on("PATCH", "users/reset_password\\.json", authed((r, m, u) -> resetPassword(r, u)))
            .on("GET", "guardians/(\\w+)/golfers\\.json", authed((r, m, u) -> minors(m.group(1))))
            .on("GET", "golfers\\.json", authed((r, m, u) -> searchGolfers(r, false)))
            .on("GET", "golfers/search\\.json", authed((r, m, u) -> searchGolfers(r, true)))
            .on("GET", "search_golfer\\.json", authed((r, m, u) -> {
                Map<String, Object> g = st().golfer(r.param("golfer_id"));
                if (g == null) return Res.json(404, map("golfer", "Golfer not found"));
                return Res.ok(map("golfer", map("id", g.get("ghin"), "handicap_index", Store.display(st().index(str(g.get("ghin")))))));
            }))
            .on("GET", "golfers/(\\d+)/handicap_history\\.json", authed((r, m, u) -> handicapHistory(r, m.group(1))))
            .on("GET", "golfers/(\\d+)/facility_home_courses\\.json", authed((r, m, u) -> facilityHomeCourses(m.group(1))))
            .on("GET", "followed_golfers/(\\d+)\\.json", authed((r, m, u) -> followed(m.group(1))))
            .on("POST", "follow_golfer\\.json", authed((r, m, u) -> follow(r, true)))
            .on("POST", "unfollow_golfer\\.json", authed((r, m, u) -> follow(r, false)))
            .on("GET", "golfers/(\\d+)/notification_preference\\.json", authed((r, m, u) -> {
                Map<String, Object> g = st().golfer(m.group(1));
                if (g == null) return notFound("golfer_id");
                return Res.ok(map("notification_preference", g.get("notification_preference")));
            }))
            .on("GET", "golfers/(\\d+)/privacy_settings\\.json", authed((r, m, u) -> privacy(r, m.group(1), false)))
            .on("PATCH", "golfers/(\\d+)/privacy_settings\\.json", authed((r, m, u) -> privacy(r, m.group(1), true)))
            .on("GET", "golfers/(\\d+)/club_affiliations\\.json", authed((r, m, u) -> affiliations(m.group(1))))
            .on("PATCH", "golfers/(\\d+)/club_affiliations/(\\w+)\\.json", authed((r, m, u) -> patchAffiliation(r, m.group(1), m.group(2))))
            .on("GET", "golfers/(\\d+)/my_courses\\.json", authed((r, m, u) -> myCourses(m.group(1))))
            .on("POST", "golfers/(\\d+)/my_courses\\.json", authed((r, m, u) -> addMyCourses(r, m.group(1))))
            .on("PATCH", "golfers/(\\d+)/my_courses\\.json", authed((r, m, u) -> orderMyCourses(r, m.group(1))))
            .on("PATCH", "golfers/(\\d+)/my_courses/(\\w+)\\.json", authed((r, m, u) -> teeOfMyCourse(r, m.group(1), m.group(2))))
            .on("DELETE", "golfers/(\\d+)/my_courses\\.json", authed((r, m, u) -> deleteMyCourse(r, m.group(1))))
            .on("GET", "golfers/(\\d+)/rules_ai_access\\.json", authed((r, m, u) -> {
                Map<String, Object> g = st().golfer(m.group(1));
                if (g == null) return notFound("golfer_id");
                Map<String, Object> assoc = st().association(str(st().club(str(st().homeMembership(g).get("club_id"))).get("association_id")));
                boolean on = bool(assoc.get("rules_ai_globally_enabled"));
                return Res.ok(map("rules_ai_url", on ? st().baseUrl + "rules/" : null, "modal_shown", bool(g.get("rules_ai_modal_shown"))));
            }))
            .on("PATCH", "golfers/(\\d+)/rules_ai_modal_shown\\.json", authed((r, m, u) -> {
                Map<String, Object> g = st().golfer(m.group(1));
                if (g == null) return notFound("golfer_id");
                g.put("rules_ai_modal_shown", true);
                return Res.ok(map("modal_shown", true));
            }))
            // ---- handicaps
            .on("GET", "course_handicaps\\.json", authed((r, m, u) -> courseHandicaps(r)))
            .on("POST", "manual_course_handicap\\.json", authed((r, m, u) -> manualCourseHandicap(r)))
            .on("POST", "playing_handicaps\\.json", authed((r, m, u) -> playingHandicaps(r)))
            .on("POST", "strokes\\.json", authed((r, m, u) -> strokes(r)))
            .on("GET", "maximum_hole_scores\\.json", authed((r, m, u) -> maximumHoleScores(r)))
            // ---- scores
            .on("POST", "scores/hbh\\.json", authed((r, m, u) -> postScore(r, "hbh")))
            .on("POST", "scores/adjusted\\.json", authed((r, m, u) -> postScore(r, "adjusted")))
            .on("POST", "scores/18h9and9\\.json", authed((r, m, u) -> postScore(r, "18h9and9")))
            .on("PATCH", "scores/(\\d+)/statistics\\.json", authed((r, m, u) -> updateStatistics(r, m.group(1))))
            .on("POST", "scores/(\\d+)/confirm\\.json", authed((r, m, u) -> {
                Map<String, Object> s = st().score(m.group(1));
                if (s == null) return notFound("score");
                s.put("status", "Validated");
                return Res.ok(map("score", scoreJson(s)));
            }))
            .on("DELETE", "scores/(\\d+)\\.json", authed((r, m, u) -> deleteScore(m.group(1))))
            .on("GET", "golfers/(\\d+)/scores\\.json", authed((r, m, u) -> golferScores(m.group(1))))
            .on("GET", "scores\\.json", authed((r, m, u) -> scoreList(r, r.param("golfer_id"), false)))
            .on("GET", "golfers/(\\d+)/revision_scores\\.json", authed((r, m, u) -> scoreList(r, m.group(1), true)))
            .on("GET", "scores/(\\d+)/get_child_scores\\.json", authed((r, m, u) -> {
                Map<String, Object> s = st().score(m.group(1));
                if (s == null) return notFound("score");
                List<Object> children = new ArrayList<>();
                for (Map<String, Object> c : st().list("scores")) {
                    if (m.group(1).equals(str(c.get("parent_id")))) children.add(scoreJson(c));
                }
                return Res.ok(listWithStats(children));
            }))
            .on("GET", "golfers/(\\d+)/statistics\\.json", authed((r, m, u) -> statistics(r, m.group(1))))
            .on("GET", "average_hole_scores\\.json", authed((r, m, u) -> averageHoleScores(r)))
            .on("POST", "match_status\\.json", authed((r, m, u) -> matchStatus(r)))
            .on("GET", "draft_scores\\.json", authed((r, m, u) -> {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> d : st().drafts) {
                    if (str(d.get("golfer_id")).equals(r.param("golfer_id"))) out.add(d);
                }
                return Res.ok(map("draft_scores", out));
            }))
            .on("GET", "draft_score\\.json", authed((r, m, u) -> {
                Map<String, Object> d = find(st().drafts, "id", r.param("id"));
                return d == null ? notFound("id") : Res.ok(map("draft_score", d));
            }))
            .on("DELETE", "draft_score\\.json", authed((r, m, u) -> {
                Map<String, Object> d = find(st().drafts, "id", r.param("id"));
                if (d == null) return notFound("id");
                st().drafts.remove(d);
                return Res.ok(map("success", true));
            }))
            .on("POST", "draft_score\\.json", authed((r, m, u) -> saveDraft(r, u)))
            .on("GET", "scores/(\\d+)/share_round_summary\\.json", authed((r, m, u) ->
                    st().score(m.group(1)) == null ? notFound("score")
                            : Res.ok(map("share_round_summary_url", st().baseUrl + "share/scores/" + m.group(1)))))
            .on("GET", "year_end_summaries\\.json", authed((r, m, u) -> yearEndCheck(r)))
            .on("GET", "year_end_summaries/(\\d+)/year/(\\d+)\\.json", authed((r, m, u) -> yearEndSummary(r, m.group(1), m.group(2))))
            .on("GET", "golfers/(\\d+)/year_end_summary\\.json", authed((r, m, u) -> {
                String year = String.valueOf(LocalDate.now().getYear() - 1);
                if (scoresInYear(m.group(1), year).isEmpty()) {
                    return Res.ok(map("year_end_summary", map("errors", List.of("No scores posted in " + year + "."))));
                }
                // the store holds no campaign art: the summary has no image
                return Res.ok(map("year_end_summary", map("image", "")));
            }))
            // ---- courses
            .on("GET", "golfers/(\\d+)/golfer_most_recent_courses\\.json", authed((r, m, u) -> recentCourses(m.group(1))))
            .on("GET", "crsCourseMethods\\.asmx/SearchCourses\\.json", authed((r, m, u) -> searchCourses(r)))
            .on("GET", "Courses/SearchGeo\\.json", authed((r, m, u) -> searchGeo(r)))
            .on("GET", "crsCourseMethods\\.asmx/GetCourseDetails\\.json", authed((r, m, u) -> courseDetails(r.param("CourseId"))))
            .on("GET", "crsCourseMethods\\.asmx/GetTeeSetDetails\\.json", authed((r, m, u) -> {
                Map<String, Object>[] ct = st().tee(r.param("TeeSetId"));
                return ct == null ? notFound("TeeSetId") : Res.ok(map("TeeSetRatingId", ct[1].get("id"), "Holes", holesJson(ct[0], ct[1], true)));
            }))
            // ---- clubs, associations
            .on("GET", "clubs/(\\w+)", authed((r, m, u) -> {
                Map<String, Object> c = st().club(m.group(1));
                return c == null ? notFound("club") : Res.ok(map("ClubID", c.get("id"), "ClubName", c.get("name"), "AssociationID", c.get("association_id")));
            }))
            .on("GET", "associations/(\\w+)/clubs/(\\w+)\\.json", authed((r, m, u) -> {
                Map<String, Object> c = st().club(m.group(2));
                if (c == null || !m.group(1).equals(c.get("association_id"))) return notFound("club");
                return Res.ok(map("club", map("id", c.get("id"), "name", c.get("name"), "primary_country_code", c.get("country"),
                        "primary_state_code", c.get("state"))));
            }))
            .on("GET", "associations/(\\w+)/association_settings\\.json", authed((r, m, u) -> associationSettings(m.group(1))))
            .on("GET", "associations/(\\w+)/[\\w/.-]+\\.png", (r, m) -> associationImage(m.group(1), m.group()))
            .on("GET", "clubs/(\\w+)/logo\\.png", (r, m) -> st().club(m.group(1)) == null ? notFound("image") : placeholder())
            // ---- challenges
            .on("GET", "golfer/(\\d+)/challenges\\.json", authed((r, m, u) -> {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> c : challengesFor(m.group(1))) out.add(challengeJson(c, m.group(1)));
                return Res.ok(out);
            }))
            .on("GET", "challenges/(\\w+)\\.json", authed((r, m, u) -> {
                Map<String, Object> c = find(st().list("challenges"), "id", m.group(1));
                return c == null ? notFound("challenge") : Res.ok(challengeJson(c, ghinOf(u)));
            }))
            .on("GET", "scores/(\\d+)/challenge\\.json", authed((r, m, u) -> scoreChallenge(m.group(1))))
            .on("POST", "golfers/(\\d+)/challenge/(\\w+)/join\\.json", authed((r, m, u) -> joinChallenge(r, m.group(1), m.group(2))))
            .on("DELETE", "challenge/(\\w+)/golfers/(\\d+)\\.json", authed((r, m, u) -> {
                Map<String, Object> c = find(st().list("challenges"), "id", m.group(1));
                if (c == null) return notFound("challenge");
                obj(c.get("participants")).remove(m.group(2));
                return Res.ok(map("success", true));
            }))
            .on("POST", "challenges/(\\w+)/golfers/(\\d+)/display_preference\\.json", authed((r, m, u) -> {
                Map<String, Object> c = find(st().list("challenges"), "id", m.group(1));
                if (c == null) return notFound("challenge");
                c.computeIfAbsent("hidden_for", k -> new ArrayList<>());
                if (!bool(r.param("display_challenge"))) arr(c.get("hidden_for")).add(m.group(2));
                return Res.ok(map("success", true));
            }))
            .on("POST", "associations/(\\w+)/challenge\\.json", authed((r, m, u) -> {
                Map<String, Object> c = map("id", st().newId(), "association_id", m.group(1), "name", r.param("name"),
                        "course_id", r.param("course_id"), "start_date", r.param("start_date"), "end_date", r.param("end_date"),
                        "participants", new LinkedHashMap<>());
                st().list("challenges").add(c);
                return Res.ok(challengeJson(c, ghinOf(u)));
            }))
            // ---- GPS subscriptions (kept only in the store: no purchase is granted here)
            .on("GET", "golfers/(\\d+)/gps_subscriptions\\.json", authed((r, m, u) -> {
                Map<String, Object> g = st().golfer(m.group(1));
                if (g == null) return notFound("golfer_id");
                List<Object> subs = arr(g.get("gps_subscriptions"));
                if (subs == null || subs.isEmpty()) {
                    // the state of a golfer who never subscribed: not active
                    subs = List.of(map("active", false, "subscription_type", "none", "initial_subscription_date", "",
                            "current_subscription_start_date", "", "current_subscription_end_date", ""));
                }
                return Res.ok(map("gps_subscriptions", subs,
                        "free_trials", freeTrial(g), "parent_subscription", false, "auto_renew", false));
            }))
            .on("POST", "golfers/(\\d+)/send_gps_subscription_receipt\\.json", authed((r, m, u) ->
                    // a receipt cannot be verified with a store here: the purchase stays unpaid
                    Res.json(422, map("errors", map("token", List.of("The purchase could not be verified."))))))
            .on("POST", "golfers/(\\d+)/activate_gps_free_trial_mode\\.json", authed((r, m, u) -> {
                Map<String, Object> g = st().golfer(m.group(1));
                if (g == null) return notFound("golfer_id");
                Map<String, Object> t = freeTrial(g);
                // like the billing, no trial is granted here: only to a golfer a test's own call marked eligible in the store
                if (!bool(g.get("gps_trial_eligible"))) return Res.json(403, map("errors", map("free_trials", List.of("The free trial is not available."))));
                if (!str(t.get("start_date")).isEmpty()) return Res.json(422, map("errors", map("free_trials", List.of("The free trial was already used."))));
                t.put("active", true);
                t.put("start_date", Store.today());
                return Res.ok(map("free_trials", t));
            }))
            .on("POST", "golfers/(\\d+)/gps_free_trials\\.json", authed((r, m, u) -> {
                Map<String, Object> g = st().golfer(m.group(1));
                if (g == null) return notFound("golfer_id");
                Map<String, Object> t = freeTrial(g);
                String type = "9hole".equals(r.param("type")) ? "9hole" : "18hole";
                if (!bool(t.get("active")) || bool(t.get(type + "_complete"))) {
                    return Res.json(422, map("errors", map("free_trials", List.of("No free trial round is left."))));
                }
                t.put(type + "_complete", true);
                t.put(type + "_date_completed", Store.today());
                if (bool(t.get("18hole_complete")) && bool(t.get("9hole_complete"))) t.put("active", false);
                return Res.ok(map("free_trials", t));
            }));

    // ================================================================ helpers

    private static Res notFound(String field) {
        return Res.json(404, map("errors", map(field, List.of("was not found"))));
    }

    private static Res error(String field, String message) {
        return Res.json(422, map("errors", map(field, List.of(message))));
    }

    private static String ghinOf(String userId) {
        Map<String, Object> u = st().user(userId);
        return u == null ? null : str(u.get("ghin"));
    }

    private static Map<String, Object> digitalProfileError(String top, String line1, boolean forgot, boolean contact, boolean create) {
        return map("errors", map("digital_profile", List.of(map("top_line", top, "body_line1", line1, "body_line2", "",
                "display_forgot_login_information_button", forgot, "display_contact_association_button", contact,
                "display_create_profile_button", create))));
    }

    private static Map<String, Object> freeTrial(Map<String, Object> g) {
        Object t = g.get("free_trial");
        if (t == null) {
            t = map("active", false, "18hole_complete", false, "9hole_complete", false, "18hole_date_completed", "",
                    "9hole_date_completed", "", "start_date", "");
            g.put("free_trial", t);
        }
        return obj(t);
    }

    private static Map<String, Object> subscription(Map<String, Object> g) {
        // no subscription is ever granted here: only what the store holds, which is none
        Map<String, Object> sub = g == null ? null : obj(g.get("subscription"));
        return sub != null ? sub : map("active", false, "subscription_app_type", "", "initial_subscription_date", "",
                "current_subscription_start_date", "", "current_subscription_end_date", "", "auto_renew", false);
    }

    // ---------------------------------------------------------------- golfer records

    /** One golfer in one club, with every key the app's parsers read. */
    static Map<String, Object> golferRecord(Map<String, Object> g, Map<String, Object> membership) {
        Store s = st();
        String ghin = str(g.get("ghin"));
        Map<String, Object> club = membership == null ? null : s.club(str(membership.get("club_id")));
        Map<String, Object> assoc = club == null ? null : s.association(str(club.get("association_id")));
        Map<String, Object> home = s.homeMembership(g);
        Map<String, Object> homeClub = home == null ? null : s.club(str(home.get("club_id")));
        Double index = s.index(ghin);
        Object[] low = s.lowIndex(ghin);
        List<Object[]> revisions = s.revisions(ghin);
        String status = membership == null ? "Active" : str(membership.get("status"));
        String suffix = str(g.get("suffix"));
        String playerName = g.get("first_name") + " " + g.get("last_name") + (suffix == null ? "" : " " + suffix);
        int age = g.get("date_of_birth") == null ? 30
                : java.time.Period.between(LocalDate.parse(str(g.get("date_of_birth"))), LocalDate.now()).getYears();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("ghin", ghin);
        r.put("ghin_number", ghin);
        r.put("id", ghin);
        r.put("first_name", g.get("first_name"));
        r.put("last_name", g.get("last_name"));
        r.put("suffix", suffix);
        r.put("player_name", playerName);
        r.put("gender", g.get("gender"));
        r.put("email", g.get("email"));
        r.put("date_of_birth", g.get("date_of_birth"));
        r.put("phone_number", g.get("phone_number"));
        r.put("golfer_creation_date", g.get("created_at"));
        r.put("created_at", g.get("created_at"));
        r.put("club_id", club == null ? "" : club.get("id"));
        r.put("club_name", club == null ? "" : club.get("name"));
        r.put("association_id", assoc == null ? "" : assoc.get("id"));
        r.put("association_name", assoc == null ? "" : assoc.get("name"));
        r.put("golf_association_id", r.get("association_id"));
        r.put("golf_association_name", r.get("association_name"));
        r.put("primary_club_id", homeClub == null ? "" : homeClub.get("id"));
        r.put("primary_golf_association_id", homeClub == null ? "" : homeClub.get("association_id"));
        r.put("primary_club_country", homeClub == null ? "" : homeClub.get("country"));
        r.put("primary_club_state", homeClub == null ? "" : homeClub.get("state"));
        r.put("state", club == null ? "" : club.get("state"));
        r.put("country", club == null ? "" : club.get("country"));
        r.put("hi_display", Store.display(index));
        r.put("display", Store.display(index));
        r.put("handicap_index", Store.display(index));
        r.put("handicap_index_display", Store.display(index));
        r.put("hi_value", index);
        r.put("Value", index);
        r.put("low_hi", low == null ? null : Store.display((Double) low[1]));
        r.put("low_hi_display", low == null ? null : Store.display((Double) low[1]));
        r.put("low_hi_date", low == null ? "" : low[0]);
        r.put("low_hi_modified", false);
        r.put("low_hi_modified_date", "");
        r.put("rev_date", revisions.isEmpty() ? "" : revisions.get(revisions.size() - 1)[0]);
        r.put("status", status);
        r.put("golfer_status", status);
        r.put("soft_cap", false);
        r.put("hard_cap", false);
        r.put("SoftCap", false);
        r.put("HardCap", false);
        r.put("use_scaling", false);
        r.put("technology_provider", "GHIN");
        r.put("message_club_authorized", "");
        r.put("is_under_13", age < 13);
        r.put("is_under_19", age < 19);
        r.put("is_home_club", membership != null && bool(membership.get("home")));
        r.put("auto_renew_enabled", membership != null && bool(membership.get("auto_renew")));
        r.put("auto_renew_toggle", membership == null || membership.get("auto_renew_toggle") == null ? "" : membership.get("auto_renew_toggle"));
        r.put("auto_renew_message", "");
        r.put("club_affiliation_id", membership == null ? "" : membership.get("affiliation_id"));
        r.put("ojr_membership", membership != null && bool(membership.get("ojr_membership")));
        r.put("is_trial", bool(g.get("is_trial")));
        r.put("membership_end_date", "");
        return r;
    }

    private static List<Object> records(Map<String, Object> g, String statusFilter, String clubFilter) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> ms : maps(g.get("memberships"))) {
            if (statusFilter != null && !statusFilter.isEmpty() && !statusFilter.equalsIgnoreCase(str(ms.get("status")))) continue;
            if (clubFilter != null && !clubFilter.isEmpty() && !clubFilter.equals(str(ms.get("club_id")))) continue;
            out.add(golferRecord(g, ms));
        }
        return out;
    }

    // ---------------------------------------------------------------- accounts

    private static Map<String, Object> userByLogin(String login) {
        if (login == null) return null;
        for (Map<String, Object> u : st().list("users")) {
            if (login.equalsIgnoreCase(str(u.get("email"))) || login.equals(str(u.get("ghin")))) return u;
        }
        return null;
    }

    private static Res golferLogin(Req r) {
        Map<String, Object> user = r.json == null ? null : obj(r.json.get("user"));
        String login = user == null ? null : str(user.get("email_or_ghin"));
        String password = user == null ? null : str(user.get("password"));
        Map<String, Object> u = userByLogin(login);
        if (u == null || password == null || !password.equals(str(u.get("password")))) {
            return Res.json(401, digitalProfileError("Login failed", "The email or GHIN number and password do not match.",
                    true, false, u == null));
        }
        String ghin = str(u.get("ghin"));
        Map<String, Object> g = ghin == null ? null : st().golfer(ghin);
        List<Object> minors = new ArrayList<>();
        for (Object mg : arr(u.getOrDefault("minors", new ArrayList<>()))) {
            Map<String, Object> minor = st().golfer(str(mg));
            if (minor == null) continue;
            Map<String, Object> home = st().homeMembership(minor);
            Map<String, Object> club = st().club(str(home.get("club_id")));
            minors.add(map("id", minor.get("ghin"), "last_name", minor.get("last_name"), "player_name", minor.get("first_name"),
                    "club_id", club.get("id"), "golf_association_id", club.get("association_id"),
                    "golfer_creation_date", minor.get("created_at"), "golfer_status", home.get("status"), "created_at", minor.get("created_at")));
        }
        Map<String, Object> golferUser = map(
                "golfer_user_token", st().newToken(str(u.get("id"))),
                "golfer_user_accepted_terms", bool(u.get("accepted_terms")),
                "golfer_id", ghin,
                "guardian_id", u.get("guardian_id"),
                "golfer_creation_date", g == null ? "" : g.get("created_at"),
                "is_trial", g != null && bool(g.get("is_trial")),
                "golfers", g == null ? new ArrayList<>() : records(g, null, null),
                "minor_accounts", minors,
                "subscription", subscription(g),
                "free_trial", g == null ? freeTrial(new LinkedHashMap<>()) : freeTrial(g));
        return Res.ok(map("golfer_user", golferUser));
    }

    private static Res userLogin(Req r) {
        Map<String, Object> user = r.json == null ? null : obj(r.json.get("user"));
        Map<String, Object> u = userByLogin(user == null ? null : str(user.get("email")));
        if (u == null || !str(u.get("password")).equals(str(user.get("password")))) {
            return Res.json(401, map("errors", "Invalid email or password."));
        }
        return Res.ok(map("token", st().newToken(str(u.get("id")))));
    }

    private static Res forgotLogin(Req r) {
        Map<String, Object> u = userByLogin(r.param("email_or_ghin"));
        if (u == null) {
            return Res.json(404, digitalProfileError("No account found", "No golfer account uses this email or GHIN number.",
                    false, true, true));
        }
        return Res.ok(map("success", "Your login information was sent to " + u.get("email") + "."));
    }

    /** ghin_account_verification (create a profile) and its resend: the answers must match a golfer. */
    private static Res verifyAccount(Req r, boolean resend) {
        String ghin = r.param("ghin_number");
        String email = r.param("email");
        String last = r.param("last_name");
        Map<String, Object> match = null;
        for (Map<String, Object> g : st().list("golfers")) {
            if (ghin != null && !ghin.equals(str(g.get("ghin")))) continue;
            if (email != null && !email.equalsIgnoreCase(str(g.get("email")))) continue;
            if (last != null && !last.equalsIgnoreCase(str(g.get("last_name")))) continue;
            match = g;
            break;
        }
        if (match == null || (ghin == null && email == null && last == null)) {
            return Res.json(422, digitalProfileError("We could not verify you", "The answers do not match a golfer record.", false, true, false));
        }
        Map<String, Object> user = find(st().list("users"), "ghin", match.get("ghin"));
        if (user != null && !resend && !bool(user.get("pending"))) {
            return Res.json(422, digitalProfileError("A profile already exists", "Log in or reset your password.", true, false, false));
        }
        if (user == null) {
            st().list("users").add(map("id", "u" + st().newId(), "email", match.get("email"), "password", null,
                    "ghin", match.get("ghin"), "accepted_terms", false, "pending", true));
        }
        return Res.ok(map("success", "A link to finish your profile was sent to " + match.get("email") + "."));
    }

    private static Res createTrialGolfer(Req r) {
        Map<String, Object> g = r.json == null ? null : obj(r.json.get("golfer"));
        if (g == null) return Res.json(422, map("errors", "Golfer details are missing."));
        String email = str(g.get("email"));
        if (email == null || !email.contains("@")) return Res.json(422, map("errors", "Email is not valid."));
        if (!email.equals(str(g.get("email_confirmation")))) return Res.json(422, map("errors", "Emails do not match."));
        String pw = str(g.get("password"));
        if (pw == null || pw.length() < 8) return Res.json(422, map("errors", "Password must have at least 8 characters."));
        if (!pw.equals(str(g.get("password_confirmation")))) return Res.json(422, map("errors", "Passwords do not match."));
        if (!bool(g.get("terms_accepted"))) return Res.json(422, map("errors", "The terms must be accepted."));
        if (userByLogin(email) != null) return Res.json(422, map("errors", "Email has already been taken."));
        String ghin = String.valueOf(9000000 + st().list("golfers").size());
        st().list("golfers").add(map("ghin", ghin, "first_name", g.get("first_name"), "last_name", g.get("last_name"), "suffix", null,
                "gender", g.get("gender"), "email", email, "created_at", Store.today(), "handicap_index", null, "is_trial", true,
                "zip_code", g.get("zip_code"), "memberships", new ArrayList<>(List.of(map("club_id", "9001", "home", true,
                        "status", "Active", "affiliation_id", st().newId(), "auto_renew", false)))));
        st().list("users").add(map("id", "u" + st().newId(), "email", email, "password", pw, "ghin", ghin, "accepted_terms", true));
        return Res.ok(map("golfer", map("id", ghin)));
    }

    private static Res checkTrial(String ghin) {
        Map<String, Object> g = st().golfer(ghin);
        if (g == null) return notFound("golfer_id");
        if (!bool(g.get("is_trial"))) return Res.ok(map("status", "Not a trial golfer"));
        int scores = st().scoresOf(ghin, false).size();
        List<Object> messages = new ArrayList<>();
        messages.add(map("headline", "Welcome to your trial", "sub_headline", scores + " scores posted",
                "copy", "Post scores to get a Handicap Index.", "sub_copy", "A club membership keeps your index.",
                "icon", "trial", "show_signup", scores >= 3));
        return Res.ok(map("status", "", "messageCount", messages.size(), "messages", messages));
    }

    // ---------------------------------------------------------------- profile

    private static Res profile(String clubId, String ghin) {
        Map<String, Object> g = st().golfer(ghin);
        Map<String, Object> ms = g == null ? null : find(maps(g.get("memberships")), "club_id", clubId);
        if (ms == null) return notFound("golfer");
        Map<String, Object> rec = golferRecord(g, ms);
        rec.put("primary_address", g.getOrDefault("primary_address", map()));
        rec.put("secondary_address", g.getOrDefault("secondary_address", map()));
        return Res.ok(map("golfers", rec));
    }

    private static Res updateProfile(Req r, String clubId, String ghin) {
        Map<String, Object> g = st().golfer(ghin);
        if (g == null || find(maps(g.get("memberships")), "club_id", clubId) == null) return notFound("golfer");
        Map<String, Object> body = r.json == null ? map() : r.json;
        if ("secondary".equals(body.get("delete"))) g.remove("secondary_address");
        if (body.get("primary_address") != null) g.put("primary_address", withNames(obj(body.get("primary_address"))));
        if (body.get("secondary_address") != null) g.put("secondary_address", withNames(obj(body.get("secondary_address"))));
        Map<String, Object> fields = obj(body.get("golfer"));
        if (fields != null) {
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                if (e.getKey().equals("email") && (e.getValue() == null || !str(e.getValue()).contains("@"))) {
                    return Res.json(422, map("errors", "Email is not valid."));
                }
                g.put(e.getKey(), e.getValue());
                if (e.getKey().equals("email")) {
                    Map<String, Object> u = find(st().list("users"), "ghin", ghin);
                    if (u != null) u.put("email", e.getValue());
                }
            }
        }
        Map<String, Object> prefs = obj(body.get("golfer_notification_preference"));
        if (prefs != null) g.put("notification_preference", prefs);
        return profile(clubId, ghin);
    }

    private static Map<String, Object> withNames(Map<String, Object> a) {
        for (Map<String, Object> c : st().list("countries")) {
            if (!str(c.get("code")).equals(str(a.get("country")))) continue;
            a.put("country_name", c.get("name"));
            Map<String, Object> state = find(maps(c.get("states")), "code", a.get("state"));
            a.put("state_name", state == null ? a.get("state") : state.get("name"));
        }
        if (a.get("active_from") != null) a.put("active_from", str(a.get("active_from")).replaceFirst("^\\d{4}-", "").replace("-", "/"));
        if (a.get("active_to") != null) a.put("active_to", str(a.get("active_to")).replaceFirst("^\\d{4}-", "").replace("-", "/"));
        a.putIfAbsent("id", st().newId());
        return a;
    }

    private static Res resetPassword(Req r, String userId) {
        Map<String, Object> u = st().user(userId);
        String current = r.param("current_password");
        String next = r.param("new_password");
        if (current == null || !current.equals(str(u.get("password")))) return error("current_password", "Current password is incorrect.");
        if (next == null || !next.equals(r.param("new_password_confirmed"))) return error("new_password", "New passwords do not match.");
        if (next.equals(current)) return error("new_password", "New passwords must be different from old password.");
        if (next.length() < 8) return error("new_password", "Password must have at least 8 characters.");
        u.put("password", next);
        return Res.ok(map("success", "Password changed"));
    }

    private static Res minors(String guardianId) {
        Map<String, Object> u = find(st().list("users"), "guardian_id", guardianId);
        if (u == null) return notFound("guardian");
        List<Object> out = new ArrayList<>();
        for (Object ghin : arr(u.getOrDefault("minors", new ArrayList<>()))) {
            Map<String, Object> g = st().golfer(str(ghin));
            if (g == null) continue;
            Map<String, Object> home = st().homeMembership(g);
            Map<String, Object> club = st().club(str(home.get("club_id")));
            out.add(map("id", g.get("ghin"), "last_name", g.get("last_name"), "player_name", g.get("first_name"),
                    "club_id", club.get("id"), "golf_association_id", club.get("association_id"), "golfer_status", home.get("status")));
        }
        return Res.ok(map("golfers", out));
    }

    /** A filter value, or null when the app left it empty or sent a null as "null". */
    private static String given(String v) {
        return v == null || v.isEmpty() || v.equals("null") ? null : v;
    }

    /** golfers.json (from_ghin search, 25 a page) and golfers/search.json. */
    private static Res searchGolfers(Req r, boolean full) {
        String ghin = given(r.param("golfer_id"));
        String last = given(r.param("last_name"));
        String first = given(r.param("first_name"));
        String state = given(r.param("state"));
        String country = given(r.param("country"));
        String status = given(r.param("status"));
        String clubId = given(r.param("club_id"));
        List<String> clubIds = r.params("club_ids[]");
        int perPage = r.param("per_page") == null ? 25 : Integer.parseInt(r.param("per_page"));
        int page = r.param("page") == null ? 1 : Integer.parseInt(r.param("page"));
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> g : st().list("golfers")) {
            if (ghin != null && !ghin.isEmpty() && !ghin.equals(str(g.get("ghin")))) continue;
            if (last != null && !last.isEmpty() && !str(g.get("last_name")).toLowerCase().startsWith(last.toLowerCase())) continue;
            if (first != null && !first.isEmpty() && !str(g.get("first_name")).toLowerCase().startsWith(first.toLowerCase())) continue;
            for (Object rec : records(g, status, clubId)) {
                Map<String, Object> m = obj(rec);
                if (state != null && !state.isEmpty() && !state.equals(m.get("state"))) continue;
                if (country != null && !country.isEmpty() && !country.equals(m.get("country"))) continue;
                if (!clubIds.isEmpty() && !clubIds.contains(str(m.get("club_id")))) continue;
                found.add(full ? m : map("ghin", m.get("ghin"), "first_name", m.get("first_name"), "last_name", m.get("last_name"),
                        "suffix", m.get("suffix"), "gender", m.get("gender"), "club_name", m.get("club_name"), "club_id", m.get("club_id"),
                        "association_name", m.get("association_name"), "association_id", m.get("association_id"),
                        "handicap_index", m.get("handicap_index"), "low_hi", m.get("low_hi"), "email", m.get("email"),
                        "state", m.get("state"), "soft_cap", false, "hard_cap", false, "use_scaling", false, "message_club_authorized", ""));
            }
        }
        found.sort(Comparator.comparing(o -> (str(obj(o).get("last_name")) + " " + str(obj(o).get("first_name"))).toLowerCase()));
        int from = Math.min(found.size(), (page - 1) * perPage);
        return Res.ok(map("golfers", new ArrayList<>(found.subList(from, Math.min(found.size(), from + perPage)))));
    }

    private static Res handicapHistory(Req r, String ghin) {
        if (st().golfer(ghin) == null) return notFound("golfer_id");
        String begin = r.param("date_begin");
        String end = r.param("date_end");
        List<Object> out = new ArrayList<>();
        List<Object[]> revisions = st().revisions(ghin);
        for (int i = revisions.size() - 1; i >= 0; i--) {
            Object[] rev = revisions.get(i);
            String date = (String) rev[0];
            if (begin != null && !begin.isEmpty() && date.compareTo(isoDate(begin)) < 0) continue;
            if (end != null && !end.isEmpty() && date.compareTo(isoDate(end)) > 0) continue;
            out.add(map("RevDate", date, "Display", Store.display((Double) rev[1]), "Value", rev[1]));
        }
        return Res.ok(map("handicap_revisions", out));
    }

    /** yyyy-MM-dd from yyyy-MM-dd or MM/dd/yyyy. */
    static String isoDate(String d) {
        if (d == null) return null;
        String[] p = d.split("/");
        if (p.length == 3) return p[2] + "-" + (p[0].length() == 1 ? "0" : "") + p[0] + "-" + (p[1].length() == 1 ? "0" : "") + p[1];
        return d.length() > 10 ? d.substring(0, 10) : d;
    }

    private static Res facilityHomeCourses(String ghin) {
        Map<String, Object> g = st().golfer(ghin);
        if (g == null) return notFound("golfer_id");
        List<Object> facilities = new ArrayList<>();
        for (Map<String, Object> ms : maps(g.get("memberships"))) {
            if (!"Active".equals(ms.get("status"))) continue;
            Map<String, Object> club = st().club(str(ms.get("club_id")));
            List<Object> home = new ArrayList<>();
            for (Object id : arr(club.get("home_course_ids"))) home.add(map("course_id", id));
            facilities.add(map("facility_id", club.get("facility_id"), "home_courses", home));
        }
        return Res.ok(map("facilities", facilities));
    }

    private static Res followed(String ghin) {
        Map<String, Object> g = st().golfer(ghin);
        if (g == null) return notFound("golfer_id");
        List<Object> out = new ArrayList<>();
        for (Object f : arr(g.getOrDefault("follows", new ArrayList<>()))) {
            Map<String, Object> other = st().golfer(str(f));
            if (other == null) continue;
            Map<String, Object> rec = golferRecord(other, st().homeMembership(other));
            out.add(map("id", rec.get("ghin"), "first_name", rec.get("first_name"), "last_name", rec.get("last_name"),
                    "gender", rec.get("gender"), "handicap_index_display", rec.get("hi_display"), "low_hi_display", rec.get("low_hi_display"),
                    "golf_association_id", rec.get("association_id"), "club_id", rec.get("club_id"), "club_name", rec.get("club_name"),
                    "suffix", rec.get("suffix"), "soft_cap", false, "hard_cap", false, "use_scaling", false, "message_club_authorized", ""));
        }
        return Res.ok(map("golfers", out));
    }

    private static Res follow(Req r, boolean on) {
        Map<String, Object> g = st().golfer(r.param("golfer_id"));
        String other = r.param(on ? "followed_golfer_id" : "unfollowed_golfer_id");
        if (g == null) return error("golfer_id", "Golfer not found.");
        if (st().golfer(other) == null) return error("golfer", "Golfer to follow not found.");
        List<Object> follows = arr(g.computeIfAbsent("follows", k -> new ArrayList<>()));
        follows.remove(other);
        if (on) follows.add(other);
        return Res.ok(map("success", true));
    }

    private static Res privacy(Req r, String ghin, boolean update) {
        Map<String, Object> g = st().golfer(ghin);
        if (g == null) return notFound("golfer_id");
        if (update) {
            String v = r.param("scoring_record_visibility");
            if (v == null) return error("scoring_record_visibility", "is missing");
            g.put("privacy", v);
        }
        return Res.ok(map("privacy_settings", map("scoring_record_visibility", g.getOrDefault("privacy", "everyone"))));
    }

    private static Res affiliations(String ghin) {
        Map<String, Object> g = st().golfer(ghin);
        if (g == null) return notFound("golfer_id");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> ms : maps(g.get("memberships"))) {
            out.add(map("id", ms.get("affiliation_id"), "club_id", ms.get("club_id"), "auto_renew_enabled", bool(ms.get("auto_renew")),
                    "status", ms.get("status")));
        }
        return Res.ok(map("club_affiliations", out));
    }

    private static Res patchAffiliation(Req r, String ghin, String affiliationId) {
        Map<String, Object> g = st().golfer(ghin);
        Map<String, Object> ms = g == null ? null : find(maps(g.get("memberships")), "affiliation_id", affiliationId);
        if (ms == null) return notFound("club_affiliation");
        Map<String, Object> body = r.json == null ? null : obj(r.json.get("club_affiliation"));
        if (body == null || body.get("auto_renew_enabled") == null) return error("auto_renew_enabled", "is missing");
        ms.put("auto_renew", bool(body.get("auto_renew_enabled")));
        return affiliations(ghin);
    }

    // ---------------------------------------------------------------- my courses

    private static List<Map<String, Object>> myCourseList(Map<String, Object> g) {
        return maps(g.computeIfAbsent("my_courses", k -> new ArrayList<>()));
    }

    private static Res myCourses(String ghin) {
        Map<String, Object> g = st().golfer(ghin);
        if (g == null) return notFound("golfer_id");
        List<Object> out = new ArrayList<>();
        int order = 1;
        for (Map<String, Object> mc : myCourseList(g)) {
            mc.putIfAbsent("id", st().newId());
            Map<String, Object> c = st().course(str(mc.get("course_id")));
            Map<String, Object>[] ct = mc.get("tee_id") == null ? null : st().tee(str(mc.get("tee_id")));
            out.add(map("id", mc.get("id"), "course_id", mc.get("course_id"), "course_name", c == null ? "" : c.get("name"),
                    "tee_id", mc.get("tee_id"), "tee_name", ct == null ? null : ct[1].get("name"),
                    "facility_id", c == null ? "" : c.get("facility_id"), "facility_name", c == null ? "" : c.get("facility_name"),
                    "order_number", order++));
        }
        return Res.ok(map("golfer_course_preference", out));
    }

    private static Res addMyCourses(Req r, String ghin) {
        Map<String, Object> g = st().golfer(ghin);
        if (g == null) return notFound("golfer_id");
        List<Map<String, Object>> mine = myCourseList(g);
        for (Map<String, Object> c : maps(r.json == null ? null : r.json.get("courses"))) {
            String id = str(c.get("course_id"));
            if (st().course(id) == null) return error("course_id", "Course " + id + " not found.");
            if (find(mine, "course_id", id) == null) mine.add(map("id", st().newId(), "course_id", id, "tee_id", str(c.get("tee_set_id"))));
        }
        return myCourses(ghin);
    }

    private static Res orderMyCourses(Req r, String ghin) {
        Map<String, Object> g = st().golfer(ghin);
        if (g == null) return notFound("golfer_id");
        List<Map<String, Object>> mine = myCourseList(g);
        List<Map<String, Object>> ordered = new ArrayList<>();
        for (Map<String, Object> c : maps(r.json == null ? null : r.json.get("courses"))) {
            Map<String, Object> mc = find(mine, "course_id", c.get("course_id"));
            if (mc != null && !ordered.contains(mc)) ordered.add(mc);
        }
        for (Map<String, Object> mc : mine) if (!ordered.contains(mc)) ordered.add(mc);
        mine.clear();
        mine.addAll(ordered);
        return myCourses(ghin);
    }

    private static Res teeOfMyCourse(Req r, String ghin, String courseId) {
        Map<String, Object> g = st().golfer(ghin);
        Map<String, Object> mc = g == null ? null : find(myCourseList(g), "course_id", courseId);
        if (mc == null) return notFound("course_id");
        String tee = r.param("tee_set_id");
        Map<String, Object>[] ct = tee == null ? null : st().tee(tee);
        if (tee != null && !tee.isEmpty() && (ct == null || !courseId.equals(str(ct[0].get("id"))))) return error("tee_set", "Tee set is not valid.");
        mc.put("tee_id", tee == null || tee.isEmpty() ? null : tee);
        return myCourses(ghin);
    }

    private static Res deleteMyCourse(Req r, String ghin) {
        Map<String, Object> g = st().golfer(ghin);
        if (g == null) return notFound("golfer_id");
        String id = r.param("id");
        boolean removed = myCourseList(g).removeIf(mc -> id != null && (id.equals(str(mc.get("course_id"))) || id.equals(str(mc.get("id")))));
        return removed ? myCourses(ghin) : notFound("id");
    }

    // ---------------------------------------------------------------- handicaps

    private static Map<String, Object> holeJson(Map<String, Object> course, Map<String, Object> tee, int hole) {
        return map("Number", hole, "HoleId", str(tee.get("id")) + "-" + hole, "Length", (int) num(arr(tee.get("length")).get(hole - 1)),
                "Par", Store.parOf(course, hole), "Allocation", Store.allocationOf(course, hole));
    }

    private static List<Object> holesJson(Map<String, Object> course, Map<String, Object> tee, boolean all) {
        List<Object> out = new ArrayList<>();
        for (int h = 1; h <= 18; h++) out.add(holeJson(course, tee, h));
        return out;
    }

    /** The index a request names: handicap_index (manual golfer) or golfer_id. */
    private static Double requestIndex(String handicapIndex, String ghin) {
        if (handicapIndex != null && !handicapIndex.isEmpty()) {
            String t = handicapIndex.trim();
            return t.startsWith("+") ? -Double.parseDouble(t.substring(1)) : Double.parseDouble(t);
        }
        return ghin == null ? null : st().index(ghin);
    }

    private static String chDisplay(int ch) {
        return ch < 0 ? "+" + (-ch) : String.valueOf(ch);
    }

    private static Res courseHandicaps(Req r) {
        Map<String, Object> course = st().course(r.param("course_id"));
        if (course == null) return notFound("course_id");
        Double index = requestIndex(r.param("handicap_index"), r.param("golfer_id"));
        List<Object> teeSets = new ArrayList<>();
        for (Map<String, Object> tee : maps(course.get("tees"))) {
            List<Object> ratings = new ArrayList<>();
            for (String side : new String[]{"All18", "F9", "B9"}) {
                double[] rt = Store.rating(tee, side);
                if (rt == null) continue;
                int par = Store.par(course, side);
                ratings.add(map("tee_set_side", side.equals("All18") ? "All 18" : side,
                        "course_handicap_display", index == null ? "-" : chDisplay(Store.courseHandicap(index, rt, par, !side.equals("All18"))),
                        "par", par, "slope_rating", (int) rt[1], "course_rating", rt[0]));
            }
            teeSets.add(map("tee_set_id", tee.get("id"), "name", tee.get("name"), "gender", "M".equals(tee.get("gender")) ? "M" : "F",
                    "is_shorter", false, "ratings", ratings, "holes", holesJson(course, tee, true)));
        }
        return Res.ok(map("tee_sets", teeSets));
    }

    private static Res manualCourseHandicap(Req r) {
        try {
            double index = requestIndex(r.param("handicap_index"), null);
            double[] rating = {Double.parseDouble(r.param("course_rating")), Double.parseDouble(r.param("slope_rating")), 0};
            int par = Integer.parseInt(r.param("par"));
            int ch = Store.courseHandicap(index, rating, par, par < 50);
            int allowance = r.param("handicap_allowance") == null ? 100 : Integer.parseInt(r.param("handicap_allowance"));
            int ph = (int) Math.round(ch * allowance / 100.0);
            return Res.ok(map("manual_course_handicap", map("course_handicap_display", chDisplay(ch)),
                    "manual_playing_handicap", map("playing_handicap_display", chDisplay(ph))));
        } catch (RuntimeException e) {
            return error("hi", "Enter a Handicap Index, course rating, slope rating and par.");
        }
    }

    /** Course handicap of one requested golfer on a tee side, or null. */
    private static Integer golferCourseHandicap(Map<String, Object> golfer) {
        Map<String, Object>[] ct = st().tee(str(golfer.get("tee_set_id") != null ? golfer.get("tee_set_id") : golfer.get("tee_id")));
        Double index = requestIndex(str(golfer.get("handicap_index")), str(golfer.get("golfer_id")));
        if (ct == null || index == null) return null;
        return Store.courseHandicap(index, ct[0], ct[1], str(golfer.get("tee_set_side")));
    }

    private static Res playingHandicaps(Req r) {
        List<Map<String, Object>> golfers = maps(r.json == null ? null : r.json.get("golfers"));
        String[] allowances = {"100", "95", "90", "85", "80"};
        Map<String, Object> out = new LinkedHashMap<>();
        for (String allowance : allowances) {
            Map<String, Integer> ph = new LinkedHashMap<>();
            for (Map<String, Object> g : golfers) {
                Integer ch = golferCourseHandicap(g);
                if (ch == null) continue;
                String key = g.get("golfer_id") != null ? str(g.get("golfer_id")) : str(g.get("handicap_index"));
                ph.put(key, (int) Math.round(ch * Integer.parseInt(allowance) / 100.0));
            }
            int lowest = ph.values().stream().min(Integer::compare).orElse(0);
            Map<String, Object> byGolfer = new LinkedHashMap<>();
            ph.forEach((k, v) -> byGolfer.put(k, map("playing_handicap_display", chDisplay(v), "shots_off", String.valueOf(v - lowest))));
            out.put(allowance, byGolfer);
        }
        return Res.ok(out);
    }

    private static Res strokes(Req r) {
        List<Object> out = new ArrayList<>();
        int allowance = r.param("handicap_allowance") == null ? 100 : (int) Double.parseDouble(r.param("handicap_allowance"));
        for (Map<String, Object> g : maps(r.json == null ? null : r.json.get("golfers"))) {
            Integer ch = golferCourseHandicap(g);
            Map<String, Object>[] ct = st().tee(str(g.get("tee_id")));
            List<Object> holes = new ArrayList<>();
            if (ch != null && ct != null) {
                int ph = (int) Math.round(ch * allowance / 100.0);
                Store.strokes(ct[0], str(g.get("tee_set_side")), ph).forEach((h, s) -> holes.add(map("hole_number", h, "stroke", s)));
            }
            out.add(map(str(g.get("golfer_id")), holes));
        }
        return Res.ok(map("golfers", out));
    }

    private static Res maximumHoleScores(Req r) {
        Map<String, Object>[] ct = st().tee(r.param("tee_set_id"));
        if (ct == null) return error("tee_set", "Tee set is not valid.");
        String side = Store.side(r.param("tee_set_side"));
        int ch = Store.courseHandicap(st().indexValue(r.param("golfer_id"), 54.0), ct[0], ct[1], side);
        List<Object> out = new ArrayList<>();
        Store.strokes(ct[0], side, ch).forEach((h, s) -> out.add(map("hole_number", h, "maximum_score", Store.netDoubleBogey(ct[0], h, s))));
        return Res.ok(map("maximum_scores", out));
    }

    // ---------------------------------------------------------------- scores

    static Map<String, Object> scoreJson(Map<String, Object> s) {
        Store store = st();
        Map<String, Object>[] ct = store.tee(str(s.get("tee_id")));
        Map<String, Object> course = ct == null ? store.course(str(s.get("course_id"))) : ct[0];
        String side = str(s.get("side"));
        double[] rating = store.ratingOf(s);
        String ghin = str(s.get("ghin"));
        boolean used = store.usedScores(store.recordOf(ghin)).contains(s);
        List<Integer> raw = Store.holeScores(s);
        int played = 0;
        for (int x : raw) if (x > 0) played++;
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", s.get("id"));
        r.put("golfer_id", ghin);
        r.put("score_day_order", 1);
        r.put("played_at", s.get("played_at"));
        r.put("posted_at", s.get("posted_at"));
        r.put("adjusted_gross_score", (int) num(s.get("adjusted_gross_score")));
        r.put("course_id", s.get("course_id"));
        r.put("course_name", course == null ? str(s.get("course_name")) : course.get("name"));
        r.put("facility_name", course == null ? "" : course.get("facility_name"));
        r.put("course_display_value", course == null ? str(s.get("course_name")) : course.get("facility_name") + " - " + course.get("name"));
        r.put("tee_name", ct == null ? str(s.getOrDefault("tee_name", "Manual")) : ct[1].get("name"));
        r.put("tee_set_id", s.get("tee_id"));
        r.put("tee_set_side", side);
        r.put("course_rating", rating[0]);
        r.put("slope_rating", (int) rating[1]);
        r.put("par", store.parOfScore(s));
        r.put("differential", store.differentialOf(s));
        r.put("used", used);
        r.put("is_manual", s.get("course_rating") != null);
        r.put("can_be_deleted", Store.today().equals(str(s.get("posted_at"))));
        r.put("score_type", s.get("score_type"));
        r.put("score_type_display_short", s.get("score_type"));
        r.put("estimated_handicap_display", Store.display(store.index(ghin)));
        r.put("adjustments", List.of(map("type", "pcc", "display", "0")));
        r.put("number_of_holes", (int) num(s.get("number_of_holes")));
        r.put("number_of_played_holes", raw.isEmpty() ? (int) num(s.get("number_of_holes")) : played);
        r.put("status", s.get("status"));
        r.put("challenge_available", challengeOf(s) != null);
        r.put("validation_message_display", "");
        r.put("statistics", raw.isEmpty() ? null : scoreStatistics(s));
        r.put("hole_details", raw.isEmpty() ? null : holeDetails(s));
        return r;
    }

    private static Object at(Map<String, Object> s, String key, int i) {
        List<Object> l = arr(s.get(key));
        return l == null || i >= l.size() ? null : l.get(i);
    }

    private static List<Object> holeDetails(Map<String, Object> s) {
        Map<String, Object>[] ct = st().tee(str(s.get("tee_id")));
        String side = str(s.get("side"));
        int[] holes = Store.holesOf(side);
        List<Integer> raw = Store.holeScores(s);
        Map<Integer, Integer> strokes = ct == null ? null
                : Store.strokes(ct[0], side, Store.courseHandicap(st().indexBefore(str(s.get("ghin")), str(s.get("played_at"))), ct[0], ct[1], side));
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < holes.length && i < raw.size(); i++) {
            int h = holes[i];
            int par = ct == null ? 4 : Store.parOf(ct[0], h);
            int cap = ct == null ? 99 : Store.netDoubleBogey(ct[0], h, strokes.get(h));
            out.add(map("id", Integer.parseInt(str(s.get("id"))) * 100 + h, "hole_number", h, "raw_score", raw.get(i),
                    "adjusted_gross_score", raw.get(i) <= 0 ? par + (strokes == null ? 0 : strokes.get(h)) : Math.min(raw.get(i), cap),
                    "par", par, "putts", at(s, "putts", i), "fairway_hit", at(s, "fairway_hit", i), "gir_flag", at(s, "gir", i),
                    "drive_accuracy", at(s, "drive_accuracy", i), "approach_shot_accuracy", at(s, "approach", i),
                    "stroke_allocation", ct == null ? null : Store.allocationOf(ct[0], h)));
        }
        return out;
    }

    /** Per-score statistics, as fractions of holes. */
    private static Map<String, Object> scoreStatistics(Map<String, Object> s) {
        return statisticsOf(List.of(s), true);
    }

    /** Statistics over the holes of some scores: fractions for one score, whole percents for a summary. */
    private static Map<String, Object> statisticsOf(List<Map<String, Object>> scores, boolean fractions) {
        int holes = 0, birdies = 0, pars = 0, bogeys = 0, doubles = 0, triples = 0;
        int[] parCount = new int[6];
        int[] parSum = new int[6];
        int puttHoles = 0, putts = 0, onePutt = 0, twoPutt = 0, threePutt = 0;
        int girHoles = 0, girs = 0, fwHoles = 0, fws = 0;
        int[] driveMiss = new int[4];
        int[] approachMiss = new int[5];
        for (Map<String, Object> s : scores) {
            Map<String, Object>[] ct = st().tee(str(s.get("tee_id")));
            if (ct == null) continue;
            int[] hs = Store.holesOf(str(s.get("side")));
            List<Integer> raw = Store.holeScores(s);
            for (int i = 0; i < hs.length && i < raw.size(); i++) {
                if (raw.get(i) <= 0) continue;
                int par = Store.parOf(ct[0], hs[i]);
                int d = raw.get(i) - par;
                holes++;
                if (d <= -1) birdies++; else if (d == 0) pars++; else if (d == 1) bogeys++; else if (d == 2) doubles++; else triples++;
                if (par >= 3 && par <= 5) { parCount[par]++; parSum[par] += raw.get(i); }
                Object p = at(s, "putts", i);
                if (p != null) {
                    int pv = (int) num(p);
                    puttHoles++;
                    putts += pv;
                    if (pv <= 1) onePutt++; else if (pv == 2) twoPutt++; else threePutt++;
                }
                Object gir = at(s, "gir", i);
                if (gir != null) { girHoles++; if (bool(gir)) girs++; }
                Object approach = at(s, "approach", i);
                if (approach != null && (int) num(approach) < 5) approachMiss[(int) num(approach)]++;
                Object fw = at(s, "fairway_hit", i);
                if (fw != null && par > 3) { fwHoles++; if (bool(fw)) fws++; }
                Object drive = at(s, "drive_accuracy", i);
                if (drive != null && (int) num(drive) < 4) driveMiss[(int) num(drive)]++;
            }
        }
        Map<String, Object> st = new LinkedHashMap<>();
        st.put("birdies_or_better_percent", share(birdies, holes, fractions));
        st.put("pars_percent", share(pars, holes, fractions));
        st.put("bogeys_percent", share(bogeys, holes, fractions));
        st.put("double_bogeys_percent", share(doubles, holes, fractions));
        st.put("triple_bogeys_or_worse_percent", share(triples, holes, fractions));
        for (int par = 3; par <= 5; par++) {
            st.put("par" + par + "s_average", parCount[par] == 0 ? (Object) 0 : Math.round(parSum[par] * 100.0 / parCount[par]) / 100.0);
        }
        st.put("putts_total", putts);
        st.put("putts", puttHoles == 0 ? 0.0 : Math.round(putts * 18.0 * 10 / puttHoles) / 10.0);
        st.put("up_and_downs_total", 0.0);
        st.put("one_putt_or_better_percent", share(onePutt, puttHoles, fractions));
        st.put("two_putt_percent", share(twoPutt, puttHoles, fractions));
        st.put("two_putt_or_better_percent", share(onePutt + twoPutt, puttHoles, fractions));
        st.put("three_putt_or_worse_percent", share(threePutt, puttHoles, fractions));
        st.put("gir_percent", share(girs, girHoles, fractions));
        st.put("fairway_hits_percent", share(fws, fwHoles, fractions));
        String[] drives = {"missed_left_percent", "missed_right_percent", "missed_short_percent", "missed_long_percent"};
        for (int k = 0; k < 4; k++) st.put(drives[k], share(driveMiss[k], fwHoles, fractions));
        String[] approaches = {"missed_left", "missed_right", "missed_short", "missed_long", "missed_general"};
        for (int k = 0; k < 5; k++) st.put(approaches[k] + "_approach_shot_accuracy_percent", share(approachMiss[k], girHoles, fractions));
        return st;
    }

    private static Object share(int part, int whole, boolean fraction) {
        if (fraction) return whole == 0 ? 0.0 : Math.round(part * 1000.0 / whole) / 1000.0;
        return whole == 0 ? 0 : (int) Math.round(part * 100.0 / whole);
    }

    /** Puts a posted hole_details array into the store's per-hole lists. */
    private static void putHoles(Map<String, Object> s, List<Map<String, Object>> details) {
        int[] holes = Store.holesOf(str(s.get("side")));
        List<Object> raw = new ArrayList<>(), putts = new ArrayList<>(), fw = new ArrayList<>(), gir = new ArrayList<>(),
                drive = new ArrayList<>(), approach = new ArrayList<>();
        for (int h : holes) {
            Map<String, Object> d = find(details, "hole_number", h);
            boolean x = d == null || bool(d.get("x_hole"));
            raw.add(x ? 0 : (int) num(d.get("raw_score")));
            putts.add(d == null || d.get("putts") == null || "".equals(d.get("putts")) ? null : (int) num(d.get("putts")));
            fw.add(d == null ? null : d.get("FairwayHit"));
            gir.add(d == null ? null : d.get("GirFlag"));
            drive.add(d == null ? null : d.get("DriveAccuracy"));
            approach.add(d == null ? null : d.get("approach_shot_accuracy"));
        }
        s.put("holes", raw);
        s.put("putts", putts);
        s.put("fairway_hit", fw);
        s.put("gir", gir);
        s.put("drive_accuracy", drive);
        s.put("approach", approach);
    }

    private static Res postScore(Req r, String kind) {
        Map<String, Object> b = r.json;
        if (b == null) return error("score", "The score is missing.");
        String ghin = str(b.get("golfer_id"));
        if (st().golfer(ghin) == null) return error("golfer_id", "Golfer not found.");
        String playedAt = isoDate(str(b.get("played_at")));
        if (playedAt == null || playedAt.compareTo(Store.today()) > 0) return error("played_at", "Date played cannot be in the future.");
        String teeId = str(b.get("tee_set_id"));
        Map<String, Object>[] ct = teeId == null ? null : st().tee(teeId);
        boolean manual = ct == null && b.get("course_rating") != null;
        if (ct == null && !manual) return error("tee_set", "The tee set is not valid.");
        int holesNumber = b.get("number_of_holes") == null ? 18 : (int) num(b.get("number_of_holes"));
        String side = holesNumber == 18 ? "All18" : Store.side(str(b.get("tee_set_side")));
        if (holesNumber == 9 && "All18".equals(side)) side = "F9";
        if (ct != null && Store.rating(ct[1], side) == null) return error("tee_set", "The tee set has no rating for this side.");
        Map<String, Object> s = map("id", st().newId(), "ghin", ghin, "course_id", ct == null ? str(b.get("course_id")) : ct[0].get("id"),
                "tee_id", teeId, "side", side, "played_at", playedAt, "posted_at", Store.today(),
                "score_type", b.get("score_type") == null ? "H" : str(b.get("score_type")), "status", "Validated", "number_of_holes", holesNumber);
        if (manual) {
            s.put("course_rating", num(b.get("course_rating")));
            s.put("slope_rating", num(b.get("slope_rating")));
            s.put("course_name", b.get("course_name"));
            s.put("tee_name", b.getOrDefault("tee_name", "Manual"));
        }
        if (kind.equals("hbh")) {
            List<Map<String, Object>> details = maps(b.get("hole_details"));
            if (details.isEmpty()) return error("hole_details", "Hole scores are missing.");
            putHoles(s, details);
            if (ct != null) s.put("adjusted_gross_score", st().adjustedGross(s));
            else { int t = 0; for (int x : Store.holeScores(s)) t += x; s.put("adjusted_gross_score", t); }
        } else if (kind.equals("18h9and9")) {
            Object f = b.get("front9_adjusted"), k = b.get("back9_adjusted");
            if (f == null || k == null || num(f) < 18 || num(k) < 18) {
                return Res.json(422, map("errors", map("front9_adjusted", List.of(f == null || num(f) < 18 ? "is too low" : "is valid"),
                        "back9_adjusted", List.of(k == null || num(k) < 18 ? "is too low" : "is valid"))));
            }
            s.put("adjusted_gross_score", (int) (num(f) + num(k)));
        } else {
            Object ags = b.get("adjusted_gross_score");
            int min = holesNumber == 18 ? 36 : 18;
            if (ags == null || num(ags) < min || num(ags) > min * 4) {
                return Res.json(422, map("errors", map("adjusted_gross_score",
                        List.of("must be at least " + min, "must be at most " + min * 4))));
            }
            s.put("adjusted_gross_score", (int) num(ags));
        }
        st().list("scores").add(s);
        if (b.get("draft_score_id") != null) st().drafts.removeIf(d -> str(d.get("id")).equals(str(b.get("draft_score_id"))));
        return Res.ok(map("score", scoreJson(s)));
    }

    private static Res updateStatistics(Req r, String id) {
        Map<String, Object> s = st().score(id);
        if (s == null) return notFound("score");
        List<Map<String, Object>> details = maps(r.json == null ? null : r.json.get("hole_details"));
        if (details.isEmpty() && r.json != null) details = maps(obj(r.json.get("statistics")) == null ? null : obj(r.json.get("statistics")).get("hole_details"));
        if (details.isEmpty() && r.json != null) details = maps(r.json.get("statistics")); // the review's form: a list of holes
        if (details.isEmpty()) return error("hole_details", "Hole statistics are missing.");
        int[] holes = Store.holesOf(str(s.get("side")));
        for (Map<String, Object> d : details) {
            int h = (int) num(d.get("hole_number"));
            int i = h - holes[0];
            if (i < 0 || i >= holes.length) continue;
            setAt(s, "putts", i, d.containsKey("putts") ? (d.get("putts") == null ? null : (int) num(d.get("putts"))) : at(s, "putts", i), holes.length);
            setAt(s, "fairway_hit", i, d.containsKey("FairwayHit") ? d.get("FairwayHit") : at(s, "fairway_hit", i), holes.length);
            setAt(s, "gir", i, d.containsKey("GirFlag") ? d.get("GirFlag") : at(s, "gir", i), holes.length);
            setAt(s, "drive_accuracy", i, d.containsKey("DriveAccuracy") ? d.get("DriveAccuracy") : at(s, "drive_accuracy", i), holes.length);
            setAt(s, "approach", i, d.containsKey("approach_shot_accuracy") ? d.get("approach_shot_accuracy") : at(s, "approach", i), holes.length);
        }
        return Res.ok(map("score", scoreJson(s)));
    }

    private static void setAt(Map<String, Object> s, String key, int i, Object v, int n) {
        List<Object> l = arr(s.get(key));
        if (l == null) {
            l = new ArrayList<>();
            s.put(key, l);
        }
        while (l.size() < n) l.add(null);
        l.set(i, v);
    }

    private static Res deleteScore(String id) {
        Map<String, Object> s = st().score(id);
        if (s == null || "Deleted".equals(s.get("status"))) return notFound("score");
        if (!Store.today().equals(str(s.get("posted_at")))) {
            return error("score", "The score can no longer be deleted. Please contact your club admin.");
        }
        s.put("status", "Deleted");
        return Res.ok(map("success", true));
    }

    private static Map<String, Object> historyStats(List<Object> scores) {
        if (scores.isEmpty()) return map("total_count", 0, "lowest_score", "-", "highest_score", "-", "average", "-");
        int low = Integer.MAX_VALUE, high = Integer.MIN_VALUE, sum = 0;
        for (Object o : scores) {
            int a = (int) num(obj(o).get("adjusted_gross_score"));
            low = Math.min(low, a);
            high = Math.max(high, a);
            sum += a;
        }
        return map("total_count", scores.size(), "lowest_score", low, "highest_score", high,
                "average", String.format(Locale.US, "%.1f", sum / (double) scores.size()));
    }

    private static Map<String, Object> listWithStats(List<Object> scores) {
        Map<String, Object> out = map("scores", scores);
        out.putAll(historyStats(scores));
        return out;
    }

    private static Res golferScores(String ghin) {
        Map<String, Object> g = st().golfer(ghin);
        if (g == null) return notFound("golfer_id");
        List<Object> recent = new ArrayList<>(), deleted = new ArrayList<>(), nine = new ArrayList<>(), revision = new ArrayList<>();
        // the scoring record is revised at the start of each day: the recent scores are the ones posted since
        String revised = Store.today();
        for (Map<String, Object> s : st().scoresOf(ghin, true)) {
            if ("Deleted".equals(s.get("status"))) deleted.add(scoreJson(s));
            else if (!"All18".equals(s.get("side"))) nine.add(scoreJson(s));
            else if (str(s.get("posted_at")).compareTo(revised) >= 0) recent.add(scoreJson(s));
        }
        for (Map<String, Object> s : st().recordOf(ghin, revised)) revision.add(scoreJson(s));
        List<Object> both = new ArrayList<>(recent);
        both.addAll(revision);
        return Res.ok(map("recent_scores", map("scores", recent), "deleted_scores", map("scores", deleted),
                "revision_scores", map("scores", revision), "9_hole_score", map("scores", nine),
                "score_history_stats", historyStats(both),
                "scoring_record_visibility", g.getOrDefault("privacy", "everyone"), "scoring_record_visibility_message", null));
    }

    /** scores.json and revision_scores.json, with their filters. */
    private static Res scoreList(Req r, String ghin, boolean revisionOnly) {
        if (ghin == null || st().golfer(ghin) == null) return notFound("golfer_id");
        String from = isoDate(r.param("from_date_played"));
        String to = isoDate(r.param("to_date_played"));
        String course = r.param("course_id");
        String tee = r.param("tee_set_id");
        String types = r.param("score_types");
        int offset = r.param("offset") == null ? 0 : Integer.parseInt(r.param("offset"));
        int limit = r.param("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(r.param("limit"));
        List<Map<String, Object>> source = revisionOnly ? st().recordOf(ghin) : st().scoresOf(ghin, false);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : source) {
            String d = str(s.get("played_at"));
            if (from != null && !from.isEmpty() && d.compareTo(from) < 0) continue;
            if (to != null && !to.isEmpty() && d.compareTo(to) > 0) continue;
            if (course != null && !course.isEmpty() && !course.equals(str(s.get("course_id")))) continue;
            if (tee != null && !tee.isEmpty() && !tee.equals(str(s.get("tee_id")))) continue;
            if (types != null && !types.isEmpty() && !types.contains(str(s.get("score_type")))) continue;
            out.add(scoreJson(s));
        }
        List<Object> page = new ArrayList<>(out.subList(Math.min(offset, out.size()), (int) Math.min(out.size(), (long) offset + limit)));
        Map<String, Object> res = listWithStats(page);
        res.put("total_count", out.size());
        return Res.ok(res);
    }

    private static Res statistics(Req r, String ghin) {
        if (st().golfer(ghin) == null) return notFound("golfer_id");
        String filter = r.param("filter") == null ? "" : r.param("filter");
        List<Map<String, Object>> scores = new ArrayList<>();
        for (Map<String, Object> s : st().scoresOf(ghin, false)) {
            if ("competition_scores".equals(filter) && !"T".equals(s.get("score_type"))) continue;
            if (r.param("course_id") != null && !r.param("course_id").equals(str(s.get("course_id")))) continue;
            if (r.param("tee_set_id") != null && !r.param("tee_set_id").equals(str(s.get("tee_id")))) continue;
            scores.add(s);
        }
        if ("recent_and_revision_scores".equals(filter) && scores.size() > 20) scores = scores.subList(0, 20);
        List<Map<String, Object>> withHoles = new ArrayList<>();
        List<Map<String, Object>> withStats = new ArrayList<>();
        for (Map<String, Object> s : scores) {
            if (Store.holeScores(s).isEmpty()) continue;
            withHoles.add(s);
            if (s.get("putts") != null || s.get("gir") != null) withStats.add(s);
        }
        Map<String, Object> summary = statisticsOf(withHoles, false);
        Map<String, Object> advanced = statisticsOf(withStats, false);
        return Res.ok(map("total_summary_rounds", withHoles.size(), "score_summary", summary,
                "total_stats_rounds", withStats.size(), "advanced_stats", advanced));
    }

    private static Res averageHoleScores(Req r) {
        Map<String, Object>[] ct = st().tee(r.param("tee_set_id"));
        if (ct == null) return error("tee_set", "The tee set is not valid.");
        int[] sum = new int[19], count = new int[19];
        for (Map<String, Object> s : st().scoresOf(r.param("golfer_id"), false)) {
            if (!r.param("tee_set_id").equals(str(s.get("tee_id")))) continue;
            int[] holes = Store.holesOf(str(s.get("side")));
            List<Integer> raw = Store.holeScores(s);
            for (int i = 0; i < holes.length && i < raw.size(); i++) {
                if (raw.get(i) > 0) { sum[holes[i]] += raw.get(i); count[holes[i]]++; }
            }
        }
        List<Object> out = new ArrayList<>();
        for (int h = 1; h <= 18; h++) {
            if (count[h] == 0) continue;
            double avg = sum[h] / (double) count[h];
            out.add(map("hole_number", h, "average_score", avg, "plus_minus_par", avg - Store.parOf(ct[0], h)));
        }
        return Res.ok(map("average_scores", out));
    }

    /** Match play, hole by hole: best net score of each team, running status. */
    private static Res matchStatus(Req r) {
        Map<String, Object> b = r.json;
        if (b == null) return error("team_1", "Teams are missing.");
        int allowance = b.get("handicap_allowance") == null ? 100 : (int) num(b.get("handicap_allowance"));
        int start = b.get("starting_hole") == null ? 1 : (int) num(b.get("starting_hole"));
        boolean net = !"gross_score".equals(b.get("match_type"));
        List<Map<String, Object>>[] teams = new List[]{maps(b.get("team_1")), maps(b.get("team_2"))};
        Map<String, Map<Integer, Integer>> strokes = new LinkedHashMap<>();
        Map<String, Integer> playing = new LinkedHashMap<>();
        Map<String, Map<String, Object>> courses = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        for (List<Map<String, Object>> team : teams) {
            for (Map<String, Object> g : team) {
                String id = str(g.get("golfer_id"));
                Map<String, Object>[] ct = st().tee(str(g.get("tee_id")));
                if (ct == null) return error("team_1", "This tee is not valid.");
                Double index = requestIndex(bool(g.get("is_manual")) ? str(g.get("handicap_index")) : null, id);
                int ch = Store.courseHandicap(index == null ? 54.0 : index, ct[0], ct[1], str(g.get("tee_set_side")));
                playing.put(id, (int) Math.round(ch * allowance / 100.0));
                courses.put(id, ct[0]);
                Map<String, Object> golfer = st().golfer(id);
                names.put(id, g.get("name") != null ? str(g.get("name")) : golfer == null ? id : golfer.get("first_name") + " " + golfer.get("last_name"));
            }
        }
        // the lowest playing handicap of the match plays off 0, the others get the difference
        int lowest = playing.values().stream().min(Integer::compare).orElse(0);
        playing.forEach((id, ph) -> strokes.put(id, Store.strokes(courses.get(id), "All18", ph - lowest)));
        Map<String, Object> progress = new LinkedHashMap<>();
        int lead = 0, front = 0, back = 0, played = 0;
        for (int k = 0; k < 18; k++) {
            int hole = (start - 1 + k) % 18 + 1;
            Integer[] best = new Integer[2];
            Map<String, Object>[] teamJson = new Map[2];
            for (int t = 0; t < 2; t++) {
                List<Object> golfers = new ArrayList<>();
                for (Map<String, Object> g : teams[t]) {
                    String id = str(g.get("golfer_id"));
                    Map<String, Object> hs = find(maps(g.get("scores")), "hole_number", hole);
                    if (hs == null || bool(hs.get("x_hole")) || num(hs.get("raw_score")) <= 0) continue;
                    int netScore = (int) num(hs.get("raw_score")) - (net ? strokes.get(id).getOrDefault(hole, 0) : 0);
                    golfers.add(map("golfer_id", id, "golfer_name", names.get(id), "net_score", netScore));
                    best[t] = best[t] == null ? netScore : Math.min(best[t], netScore);
                }
                teamJson[t] = map("golfers", golfers);
                if (best[t] != null) teamJson[t].put("best_score", best[t]);
            }
            if (best[0] == null || best[1] == null) continue;
            played++;
            int delta = Integer.compare(best[1], best[0]);
            lead += delta;
            if (hole <= 9) front += delta; else back += delta;
            teamJson[0].put("status", statusText(lead));
            teamJson[1].put("status", statusText(-lead));
            progress.put(String.valueOf(hole), map("team_1", teamJson[0], "team_2", teamJson[1]));
        }
        return Res.ok(map("match_progress", progress, "names", map("team_1", "Team 1", "team_2", "Team 2"),
                "overall", section(lead, played), "front9", section(front, played), "back9", section(back, played)));
    }

    private static String statusText(int lead) {
        return lead == 0 ? "AS" : lead > 0 ? lead + " UP" : (-lead) + " DN";
    }

    private static Map<String, Object> section(int lead, int played) {
        return map("status", played == 0 ? "-" : lead == 0 ? "AS" : Math.abs(lead) + " UP",
                "leading_team", lead == 0 ? "TIED" : lead > 0 ? "team_1" : "team_2");
    }

    private static Res saveDraft(Req r, String userId) {
        Map<String, Object> b = r.json;
        if (b == null || st().golfer(str(b.get("golfer_id"))) == null) return error("golfer_id", "Golfer not found.");
        Map<String, Object>[] ct = st().tee(str(b.get("tee_set_id")));
        if (ct == null) return error("tee_set", "The tee set is not valid.");
        Map<String, Object> sender = st().golfer(str(b.get("sender_id")));
        int total = 0;
        for (Map<String, Object> h : maps(b.get("hole_details"))) if (!bool(h.get("x_hole"))) total += (int) num(h.get("raw_score"));
        Map<String, Object> club = st().club(str(st().homeMembership(st().golfer(str(b.get("golfer_id")))).get("club_id")));
        Map<String, Object> d = map("id", st().newId(), "golfer_id", str(b.get("golfer_id")), "sender_id", str(b.get("sender_id")),
                "sender_name", sender == null ? "" : sender.get("first_name") + " " + sender.get("last_name"),
                "gender", b.get("gender"), "course_id", ct[0].get("id"), "course_name", ct[0].get("name"),
                "facility_id", (int) num(ct[0].get("facility_id")), "facility_name", ct[0].get("facility_name"),
                "association_id", (int) num(club.get("association_id")), "played_at", b.get("played_at"),
                "number_of_holes", str(b.get("number_of_holes")), "tee_set_id", ct[1].get("id"), "tee_name", ct[1].get("name"),
                "tee_set_side", b.get("tee_set_side"), "score_type", b.get("competition"), "game_type", b.get("game_type"),
                "hole_details", b.get("hole_details"), "total_score", total);
        st().drafts.add(d);
        return Res.ok(map("draft_score", d));
    }

    // ---------------------------------------------------------------- year end summary

    private static List<Map<String, Object>> scoresInYear(String ghin, String year) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : st().scoresOf(ghin, false)) if (str(s.get("played_at")).startsWith(year)) out.add(s);
        return out;
    }

    private static Res yearEndCheck(Req r) {
        String ghin = r.param("golfer_id");
        if (st().golfer(ghin) == null) return error("golfer_id", "Golfer not found.");
        if (scoresInYear(ghin, r.param("year")).isEmpty()) return error("scores", "No scores were posted in " + r.param("year") + ".");
        return Res.ok(map("success", true));
    }

    private static Map<String, Object> rewindRound(Map<String, Object> s) {
        Map<String, Object> j = scoreJson(s);
        int toPar = (int) num(j.get("adjusted_gross_score")) - (int) num(j.get("par"));
        return map("score_id", Integer.parseInt(str(s.get("id"))), "score", j.get("adjusted_gross_score"),
                "to_par_value", (toPar > 0 ? "+" : "") + toPar, "played_at", s.get("played_at"), "course_name", j.get("course_name"),
                "tee_name", j.get("tee_name"), "course_rating", j.get("course_rating"), "slope_rating", j.get("slope_rating"),
                "par", j.get("par"), "differential", j.get("differential"));
    }

    private static Res yearEndSummary(Req r, String ghin, String year) {
        Map<String, Object> g = st().golfer(ghin);
        if (g == null) return notFound("golfer_id");
        List<Map<String, Object>> scores = scoresInYear(ghin, year);
        Map<String, Object> summary = new LinkedHashMap<>();
        List<Object> clubs = new ArrayList<>();
        for (Map<String, Object> ms : maps(g.get("memberships"))) {
            Map<String, Object> club = st().club(str(ms.get("club_id")));
            clubs.add(map("club_name", club.get("name"), "association_logo_url", st().baseUrl + "api/v1/associations/" + club.get("association_id") + "/logo.png", "is_primary", bool(ms.get("home")), "created_at", g.get("created_at")));
        }
        summary.put("golfer_clubs", clubs);
        summary.put("scores", yearScores(scores, true));
        summary.put("courses", yearCourses(scores));
        List<Map<String, Object>> previous = scoresInYear(ghin, String.valueOf(Integer.parseInt(year) - 1));
        summary.put("scores_previous_year", yearScores(previous, false));
        summary.put("courses_previous_year", yearCourses(previous));
        return Res.ok(map("year_end_summary", summary));
    }

    private static Map<String, Object> yearScores(List<Map<String, Object>> scores, boolean full) {
        int holes = 0, hbh = 0, sum = 0, eighteen = 0;
        for (Map<String, Object> s : scores) {
            holes += (int) num(s.get("number_of_holes"));
            if (!Store.holeScores(s).isEmpty()) hbh++;
            if ("All18".equals(s.get("side"))) { sum += (int) num(s.get("adjusted_gross_score")); eighteen++; }
        }
        Map<String, Object> out = map("scores_posted", scores.size(), "hbh_scores_posted", hbh, "holes_posted", holes,
                "average_score", eighteen == 0 ? 0.0 : Math.round(sum * 10.0 / eighteen) / 10.0);
        if (!full) return out;
        List<Map<String, Object>> eighteens = new ArrayList<>();
        for (Map<String, Object> s : scores) if ("All18".equals(s.get("side"))) eighteens.add(s);
        eighteens.sort(Comparator.comparingDouble(s -> st().differentialOf(s)));
        List<Object> best = new ArrayList<>(), worst = new ArrayList<>();
        for (int i = 0; i < Math.min(3, eighteens.size()); i++) {
            best.add(rewindRound(eighteens.get(i)));
            worst.add(rewindRound(eighteens.get(eighteens.size() - 1 - i)));
        }
        out.put("best_rounds", best);
        out.put("worst_rounds", worst);
        out.put("best_round_stats", roundStats(best));
        out.put("worst_round_stats", roundStats(worst));
        String[] days = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
        String[] months = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
        Map<String, Object> byDay = new LinkedHashMap<>(), byMonth = new LinkedHashMap<>();
        for (String d : days) byDay.put(d, 0);
        for (String mo : months) byMonth.put(mo, 0);
        for (Map<String, Object> s : scores) {
            LocalDate d = LocalDate.parse(str(s.get("played_at")));
            byDay.merge(days[d.getDayOfWeek().getValue() - 1], 1, (a, b) -> (int) a + (int) b);
            byMonth.merge(months[d.getMonthValue() - 1], 1, (a, b) -> (int) a + (int) b);
        }
        out.put("scores_posted_by_day", byDay);
        out.put("score_posted_by_month", byMonth);
        Map<String, Object> st = statisticsOf(scores, false);
        int birdies = 0, pars = 0, bogeys = 0, doubles = 0, triples = 0;
        for (Map<String, Object> s : scores) {
            Map<String, Object>[] ct = st().tee(str(s.get("tee_id")));
            if (ct == null) continue;
            int[] hs = Store.holesOf(str(s.get("side")));
            List<Integer> raw = Store.holeScores(s);
            for (int i = 0; i < hs.length && i < raw.size(); i++) {
                if (raw.get(i) <= 0) continue;
                int d = raw.get(i) - Store.parOf(ct[0], hs[i]);
                if (d <= -1) birdies++; else if (d == 0) pars++; else if (d == 1) bogeys++; else if (d == 2) doubles++; else triples++;
            }
        }
        out.put("hbh_stats", map("birdies_or_better", birdies, "pars", pars, "bogeys", bogeys, "double_bogey", doubles,
                "triple_bogeys_or_worse", triples, "par3s_average", st.get("par3s_average"), "par4s_average", st.get("par4s_average"),
                "par5s_average", st.get("par5s_average")));
        return out;
    }

    private static Map<String, Object> roundStats(List<Object> rounds) {
        if (rounds.isEmpty()) return map();
        Map<String, Object> first = obj(rounds.get(0));
        return map("to_par", map("score_id", first.get("score_id"), "value", first.get("to_par_value")),
                "differential", map("score_id", first.get("score_id"), "value", str(first.get("differential"))));
    }

    private static Map<String, Object> yearCourses(List<Map<String, Object>> scores) {
        Map<String, List<Map<String, Object>>> byTee = new LinkedHashMap<>();
        for (Map<String, Object> s : scores) {
            if (s.get("tee_id") != null && "All18".equals(s.get("side"))) byTee.computeIfAbsent(str(s.get("tee_id")), k -> new ArrayList<>()).add(s);
        }
        List<Map<String, Object>> courses = new ArrayList<>();
        for (List<Map<String, Object>> played : byTee.values()) {
            Map<String, Object>[] ct = st().tee(str(played.get(0).get("tee_id")));
            double[] rt = Store.rating(ct[1], "All18");
            int sum = 0;
            for (Map<String, Object> s : played) sum += (int) num(s.get("adjusted_gross_score"));
            courses.add(map("course_name", ct[0].get("name"), "tee_name", ct[1].get("name"), "course_rating", rt[0],
                    "slope_rating", (int) rt[1], "city", ct[0].get("city"), "state", ct[0].get("state"), "rounds_played", played.size(),
                    "average_score", Math.round(sum * 10.0 / played.size()) / 10.0));
        }
        Map<String, Object> out = map("uniq_courses_played", courses.size());
        List<Map<String, Object>> bySlope = new ArrayList<>(courses);
        bySlope.sort(Comparator.comparingDouble(c -> num(c.get("slope_rating"))));
        courses.sort((a, b) -> (int) num(b.get("rounds_played")) - (int) num(a.get("rounds_played")));
        out.put("most_played_courses", new ArrayList<Object>(courses.subList(0, Math.min(3, courses.size()))));
        out.put("easiest_course", bySlope.isEmpty() ? null : bySlope.get(0));
        out.put("hardest_course", bySlope.isEmpty() ? null : bySlope.get(bySlope.size() - 1));
        return out;
    }

    // ---------------------------------------------------------------- courses

    private static Res recentCourses(String ghin) {
        List<Object> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Map<String, Object> s : st().scoresOf(ghin, false)) {
            Map<String, Object>[] ct = st().tee(str(s.get("tee_id")));
            if (ct == null || seen.contains(str(s.get("tee_id")))) continue;
            seen.add(str(s.get("tee_id")));
            out.add(map("CourseId", ct[0].get("id"), "CourseName", ct[0].get("name"), "FacilityName", ct[0].get("facility_name"),
                    "TeeSetId", ct[1].get("id"), "TeeName", ct[1].get("name")));
            if (out.size() == 20) break;
        }
        return Res.ok(map("courses", out));
    }

    private static Map<String, Object> courseSummary(Map<String, Object> c) {
        return map("CourseID", c.get("id"), "CourseName", c.get("name"), "FacilityID", c.get("facility_id"),
                "FacilityName", c.get("facility_name"), "City", c.get("city"), "State", c.get("state"), "Country", c.get("country"));
    }

    private static Res searchCourses(Req r) {
        String name = r.param("Name") == null ? "" : r.param("Name").toLowerCase();
        String state = r.param("State");
        String country = r.param("Country");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : st().list("courses")) {
            String text = (c.get("name") + " " + c.get("facility_name") + " " + c.get("city")).toLowerCase();
            if (!name.isEmpty() && !text.contains(name)) continue;
            if (state != null && !state.isEmpty() && !state.equals("US-USA") && !state.equals(c.get("state"))) continue;
            if (country != null && !country.isEmpty() && !country.equals(c.get("country"))) continue;
            out.add(courseSummary(c));
        }
        return Res.ok(map("courses", out));
    }

    private static Res searchGeo(Req r) {
        double lat = Double.parseDouble(r.param("currentLatitude"));
        double lng = Double.parseDouble(r.param("currentLongitude"));
        double miles = r.param("distance") == null ? 20 : Double.parseDouble(r.param("distance"));
        int limit = r.param("limit") == null ? 20 : Integer.parseInt(r.param("limit"));
        List<Object[]> near = new ArrayList<>();
        for (Map<String, Object> c : st().list("courses")) {
            double d = distanceMiles(lat, lng, num(c.get("lat")), num(c.get("lng")));
            if (d <= miles) near.add(new Object[]{d, c});
        }
        near.sort(Comparator.comparingDouble(o -> (Double) o[0]));
        List<Object> out = new ArrayList<>();
        for (Object[] o : near.subList(0, Math.min(limit, near.size()))) {
            Map<String, Object> s = courseSummary(obj(o[1]));
            s.put("Distance", Math.round((Double) o[0] * 10) / 10.0);
            out.add(s);
        }
        return Res.ok(out);
    }

    static double distanceMiles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Res courseDetails(String id) {
        Map<String, Object> c = st().course(id);
        if (c == null) return notFound("CourseId");
        List<Object> tees = new ArrayList<>();
        for (Map<String, Object> tee : maps(c.get("tees"))) {
            List<Object> ratings = new ArrayList<>();
            for (String side : new String[]{"All18", "F9", "B9"}) {
                double[] rt = Store.rating(tee, side);
                if (rt == null) continue;
                ratings.add(map("RatingType", side.equals("All18") ? "Total" : side.equals("F9") ? "Front" : "Back",
                        "CourseRating", rt[0], "SlopeRating", (int) rt[1], "BogeyRating", rt[2]));
            }
            tees.add(map("TeeSetRatingId", tee.get("id"), "TeeSetRatingName", tee.get("name"),
                    "Gender", "M".equals(tee.get("gender")) ? "Male" : "Female", "TotalYardage", Store.length(tee, "All18"),
                    "TotalPar", Store.par(c, "All18"), "HolesNumber", 18, "IsShorter", false,
                    "Holes", holesJson(c, tee, true), "Ratings", ratings));
        }
        return Res.ok(map("CourseId", c.get("id"), "CourseName", c.get("name"), "CourseStatus", "Active",
                "CourseCity", c.get("city"), "CourseState", c.get("state"),
                "Facility", map("FacilityId", c.get("facility_id"), "FacilityName", c.get("facility_name"), "GolfAssociationId", c.get("association_id")),
                "Season", map("IsAllYear", true, "SeasonStartDate", "01/01", "SeasonEndDate", "12/31"),
                "TeeSets", tees));
    }

    // ---------------------------------------------------------------- associations

    private static final String[] PROMOS = {"mobile_app_promotional_image1", "mobile_app_promotional_image2", "mobile_app_permanent_sentry"};

    /** The association's logo or one of its promos: this server's one picture, a plain placeholder. */
    private static Res associationImage(String id, String path) throws IOException {
        Map<String, Object> a = st().association(id);
        boolean handedOut = a != null && path.equals("associations/" + id + "/logo.png");
        for (String promo : PROMOS) handedOut |= a != null && path.equals(a.get(promo));
        return handedOut ? placeholder() : notFound("image");
    }

    /** This server's one picture, a plain placeholder. */
    private static Res placeholder() throws IOException {
        try (InputStream in = StandInServer.file("stubs/standin/placeholder.png")) {
            return new Res(200, "image/png", in.readAllBytes());
        }
    }

    private static Res associationSettings(String id) {
        Map<String, Object> a = st().association(id);
        if (a == null) return notFound("association");
        Map<String, Object> s = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : a.entrySet()) {
            if (!e.getKey().equals("rss") && !e.getKey().equals("tournaments")) s.put(e.getKey(), e.getValue());
        }
        String rss = st().baseUrl + "rss/" + id + ".xml";
        // the logo's and promos' addresses on this server, which answers them with its placeholder image
        s.put("logo", st().baseUrl + "api/v1/associations/" + id + "/logo.png");
        s.put("association_news_url", rss);
        s.put("newsfeed_url", rss);
        for (String promo : PROMOS) {
            s.put(promo, a.get(promo) == null ? null : st().baseUrl + "api/v1/" + a.get(promo));
        }
        s.put("tournaments_and_events_url", System.getProperty("tournaments.api.url", ""));
        return Res.ok(map("association_settings", s));
    }

    // ---------------------------------------------------------------- challenges

    private static List<Map<String, Object>> challengesFor(String ghin) {
        Map<String, Object> g = st().golfer(ghin);
        List<Map<String, Object>> out = new ArrayList<>();
        if (g == null) return out;
        List<String> assocs = new ArrayList<>();
        for (Map<String, Object> ms : maps(g.get("memberships"))) assocs.add(str(st().club(str(ms.get("club_id"))).get("association_id")));
        for (Map<String, Object> c : st().list("challenges")) {
            List<Object> hidden = arr(c.get("hidden_for"));
            if (assocs.contains(str(c.get("association_id"))) && (hidden == null || !hidden.contains(ghin))) out.add(c);
        }
        return out;
    }

    /** Net to par of a challenge score, with the course handicap of its golfer at the time. */
    private static Map<String, Object> challengeScore(Map<String, Object> s) {
        Map<String, Object>[] ct = st().tee(str(s.get("tee_id")));
        int ch = ct == null ? 0 : Store.courseHandicap(st().indexBefore(str(s.get("ghin")), str(s.get("played_at"))), ct[0], ct[1], str(s.get("side")));
        int gross = (int) num(s.get("adjusted_gross_score"));
        int par = st().parOfScore(s);
        return map("score_id", s.get("id"), "played_at", s.get("played_at"), "adjusted_gross_score", gross, "net_score", gross - ch,
                "gross_to_par", toPar(gross - par), "net_to_par", toPar(gross - ch - par), "course_handicap", String.valueOf(ch),
                "ghin", s.get("ghin"), "net_value", gross - ch - par);
    }

    private static String toPar(int v) {
        return v == 0 ? "E" : (v > 0 ? "+" : "") + v;
    }

    static Map<String, Object> challengeJson(Map<String, Object> c, String ghin) {
        Map<String, Object> course = st().course(str(c.get("course_id")));
        Map<String, Object> participants = obj(c.get("participants"));
        List<Map<String, Object>> best = new ArrayList<>();
        Map<String, Object> mine = null;
        for (Map.Entry<String, Object> p : participants.entrySet()) {
            Map<String, Object> top = null;
            for (Object sid : arr(p.getValue())) {
                Map<String, Object> s = st().score(str(sid));
                if (s == null || "Deleted".equals(s.get("status"))) continue;
                Map<String, Object> cs = challengeScore(s);
                if (top == null || num(cs.get("net_value")) < num(top.get("net_value"))) top = cs;
            }
            if (top != null) best.add(top);
            if (p.getKey().equals(ghin)) mine = top;
        }
        best.sort(Comparator.comparingDouble(s -> num(s.get("net_value"))));
        LocalDate end = LocalDate.parse(str(c.get("end_date")));
        LocalDate start = LocalDate.parse(str(c.get("start_date")));
        LocalDate today = LocalDate.now();
        int daysLeft = (int) Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(today, end));
        String status = today.isBefore(start) ? "upcoming" : today.isAfter(end) ? "ended" : "active";
        boolean joined = participants.containsKey(ghin);
        List<Object> myScores = new ArrayList<>();
        if (joined) for (Object sid : arr(participants.get(ghin))) if (st().score(str(sid)) != null) myScores.add(challengeScore(st().score(str(sid))));
        long total = java.time.temporal.ChronoUnit.DAYS.between(start, end);
        int progress = total <= 0 ? 100 : (int) Math.min(100, Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(start, today) * 100 / total));
        return map("id", c.get("id"), "name", c.get("name"), "course_id", c.get("course_id"),
                "course_name", course == null ? "" : course.get("facility_name") + " - " + course.get("name"),
                "start_date", c.get("start_date"), "end_date", c.get("end_date"), "status", status,
                "date_range", c.get("start_date") + " - " + c.get("end_date"), "link", st().baseUrl + "challenges/" + c.get("id"),
                "joined", joined, "can_join", "active".equals(status), "can_join_message", "active".equals(status) ? "" : "This challenge is not open.",
                "days_remaining", daysLeft, "days_left", daysLeft, "deadline_status", daysLeft <= 7 ? "ending_soon" : "",
                "ranking", mine == null ? "-" : String.valueOf(best.indexOf(mine) + 1), "rounds_posted", String.valueOf(myScores.size()),
                "best_net_score", mine == null ? "" : str(mine.get("net_score")), "best_net_score_to_par", mine == null ? "" : mine.get("net_to_par"),
                "total_net_score_to_par", mine == null ? "" : mine.get("net_to_par"), "score_posted", mine, "scores", myScores,
                "golfers", participants.size(), "progress", progress, "info", null,
                "top_3_scores", new ArrayList<Object>(best.subList(0, Math.min(3, best.size()))));
    }

    private static Res scoreChallenge(String scoreId) {
        Map<String, Object> s = st().score(scoreId);
        if (s == null) return notFound("score");
        Map<String, Object> c = challengeOf(s);
        return Res.ok(c == null ? map() : challengeJson(c, str(s.get("ghin"))));
    }

    /** The golfer's challenge that a score was played in (its course, within its dates), or null. */
    private static Map<String, Object> challengeOf(Map<String, Object> s) {
        for (Map<String, Object> c : challengesFor(str(s.get("ghin")))) {
            String d = str(s.get("played_at"));
            if (str(c.get("course_id")).equals(str(s.get("course_id"))) && d.compareTo(str(c.get("start_date"))) >= 0
                    && d.compareTo(str(c.get("end_date"))) <= 0) {
                return c;
            }
        }
        return null;
    }

    private static Res joinChallenge(Req r, String ghin, String challengeId) {
        Map<String, Object> c = find(st().list("challenges"), "id", challengeId);
        if (c == null) return notFound("challenge");
        Map<String, Object> json = challengeJson(c, ghin);
        if (!"active".equals(json.get("status"))) return Res.ok(map("error", "This challenge is not open."));
        String scoreId = r.param("score_id");
        Map<String, Object> s = scoreId == null ? null : st().score(scoreId);
        if (s != null && (!ghin.equals(str(s.get("ghin"))) || !str(c.get("course_id")).equals(str(s.get("course_id")))
                || str(s.get("played_at")).compareTo(str(c.get("start_date"))) < 0 || str(s.get("played_at")).compareTo(str(c.get("end_date"))) > 0)) {
            return Res.ok(map("error", "This score was not played on the challenge course during the challenge."));
        }
        List<Object> mine = arr(obj(c.get("participants")).computeIfAbsent(ghin, k -> new ArrayList<>()));
        if (s != null && !mine.contains(scoreId)) mine.add(scoreId);
        return Res.ok(challengeJson(c, ghin));
    }
}
