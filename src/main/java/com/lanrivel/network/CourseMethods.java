/*
 * Builds authenticated GET requests to the course service with AndroidNetworking, parses the JSON
 * replies into Course, Tee, Hole, Rating and Season models, and reports results through a
 * GhinCallback. Each public method sends one request with these shared settings: a bearer token
 * read from GhinActivity.token when the request is built, a fixed source query parameter, high
 * priority, and a new OkHttpClient with 30-second connect, read and write timeouts. Parsing
 * happens in the listener's onResponse, which passes a List of courses, a single Course or a List
 * of holes to onSuccess. Network errors go through NetworkErrorHelper to onFailure. The name,
 * state, country and geolocation searches all map their hits through parseCourse.
 */
package com.lanrivel.network;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.lanrivel.client.GhinApi;
import com.lanrivel.model.Country;
import com.lanrivel.model.Course;
import com.lanrivel.model.Hole;
import com.lanrivel.model.Rating;
import com.lanrivel.model.Season;
import com.lanrivel.model.Tee;
import com.lanrivel.model.Zone;
import com.lanrivel.ui.GhinActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless holder of static request methods; every call builds its own request and client.
 */
public class CourseMethods {

    /**
     * Fetches a golfer's most recent courses; golferId fills the {golfer_id} placeholder in the
     * path, and scores_to_use and include_altered_tees are sent as fixed values.
     */
    public static void getMostRecentCourses(String golferId, final com.lanrivel.network.GhinCallback ghinCallback) {
        String url = GhinApi.BASE_URL + "golfers/{golfer_id}/golfer_most_recent_courses.json";
        AndroidNetworking.get(url)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .setPriority(Priority.HIGH)
                .addPathParameter("golfer_id", golferId)
                .addQueryParameter("scores_to_use", "20")
                .addQueryParameter("include_altered_tees", "true")
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // Each entry in "courses" is mapped inline rather than through
                        // parseCourse, because these entries are read with the key CourseId while
                        // search hits use CourseID.
                        final List<Course> courses = new ArrayList<>();
                        try {
                            JSONArray coursesJA = jsonObject.getJSONArray("courses");
                            for (int i = 0; i < coursesJA.length(); i++) {
                                JSONObject courseJO = coursesJA.getJSONObject(i);

                                Course course = new Course(courseJO.optString("CourseId"),
                                        courseJO.optString("CourseName"), courseJO.optString("FacilityName"));
                                // Stores the entry's index in the server's ordering, so a reply of
                                // three courses gives positions 0, 1 and 2.
                                course.setPosition(i);
                                // The tee is attached as the course's target tee and carries only
                                // an id and a name, with no holes or ratings.
                                Tee tee = new Tee(courseJO.optString("TeeSetId"), courseJO.optString("TeeName"));
                                course.setTargetTee(tee);
                                courses.add(course);
                            }

                            // Reached only if every entry parsed; a missing "courses" key or a
                            // non-object entry jumps to the catch, where the trace is printed and
                            // the callback receives neither onSuccess nor onFailure.
                            ghinCallback.onSuccess(courses);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Transport and HTTP errors are turned into a single message string by
                        // NetworkErrorHelper before reaching the caller.
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * Name search limited to one state. The state code from egaState.getCourseCode() is written
     * straight into the URL, while Name is added as a query parameter. A null egaState throws
     * before any request is sent.
     */
    public static void searchCoursesByState(String query, Zone egaState, final com.lanrivel.network.GhinCallback ghinCallback) {
        String url = GhinApi.CRS_COURSE_METHODS + "SearchCourses.json";
        AndroidNetworking.get(url + "?State=" + egaState.getCourseCode())
                .addQueryParameter("Name", query)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .setPriority(Priority.HIGH)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        List<Course> courses = new ArrayList<>();
                        try {
                            JSONArray coursesJA = jsonObject.getJSONArray("courses");
                            for (int i = 0; i < coursesJA.length(); i++) {
                                JSONObject courseJO = coursesJA.getJSONObject(i);
                                // parseCourse uses only opt lookups, so it cannot throw; only a
                                // missing array or a non-object entry reaches the catch.
                                Course course = parseCourse(courseJO);
                                courses.add(course);
                            }
                            ghinCallback.onSuccess(courses);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * Same search as the state version, but filtered by country.getCrsCode() in the Country
     * parameter instead of State.
     */
    public static void searchCoursesByCountry(String query, Country country, final com.lanrivel.network.GhinCallback ghinCallback) {
        String url = GhinApi.CRS_COURSE_METHODS + "SearchCourses.json";
        AndroidNetworking.get(url + "?Country=" + country.getCrsCode())
                .addQueryParameter("Name", query)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .setPriority(Priority.HIGH)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        List<Course> courses = new ArrayList<>();
                        try {
                            JSONArray coursesJA = jsonObject.getJSONArray("courses");
                            for (int i = 0; i < coursesJA.length(); i++) {
                                JSONObject courseJO = coursesJA.getJSONObject(i);
                                Course course = parseCourse(courseJO);
                                courses.add(course);
                            }
                            ghinCallback.onSuccess(courses);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * Searches for active courses at active facilities within 20 miles of the given latitude and
     * longitude, asking for at most 20 results starting at offset 0. This endpoint replies with a
     * bare JSON array, not an object with a "courses" key, so getAsJSONArray is used.
     */
    public static void searchCoursesByGeolocation(String lat, String lng, final com.lanrivel.network.GhinCallback ghinCallback) {

        // Capacity matches the 20-result limit. The list is created once per call and only filled
        // inside onResponse.
        final List<Course> courses = new ArrayList<>(20);

        String geolocationApi = GhinApi.BASE_URL + "Courses/SearchGeo.json";
        AndroidNetworking.get(geolocationApi)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("currentLatitude", lat)
                .addQueryParameter("currentLongitude", lng)
                .addQueryParameter("distance", "20")
                .addQueryParameter("courseStatus", "Active")
                .addQueryParameter("facilityStatus", "Active")
                .addQueryParameter("distanceUnitOfMeasure", "Miles")
                .addQueryParameter("limit", "20")
                .addQueryParameter("offset", "0")
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setPriority(Priority.HIGH)
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS).build())
                .build()
                .getAsJSONArray(new JSONArrayRequestListener() {
                    @Override
                    public void onResponse(JSONArray coursesJSONArray) {
                        for (int i = 0; i < coursesJSONArray.length(); i++) {
                            // Unlike the other searches, the try sits inside the loop. A
                            // non-object entry is skipped and the rest are kept, so onSuccess is
                            // reached for every reply, possibly with an empty list.
                            try {
                                Course course = CourseMethods.parseCourse(coursesJSONArray.getJSONObject(i));
                                courses.add(course);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        ghinCallback.onSuccess(courses);
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });

    }

    /**
     * Name-only search with no State or Country filter; the reply is parsed exactly like the
     * filtered searches.
     */
    public static void searchCourses(String query, final com.lanrivel.network.GhinCallback ghinCallback) {
        String url = GhinApi.CRS_COURSE_METHODS + "SearchCourses.json";
        AndroidNetworking.get(url)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("Name", query)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setPriority(Priority.HIGH)
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        List<Course> courses = new ArrayList<>();
                        try {
                            JSONArray coursesJA = jsonObject.getJSONArray("courses");
                            for (int i = 0; i < coursesJA.length(); i++) {
                                JSONObject courseJO = coursesJA.getJSONObject(i);
                                Course course = parseCourse(courseJO);
                                courses.add(course);
                            }

                            ghinCallback.onSuccess(courses);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * Maps one search hit to a Course. The id keys here are spelled CourseID and FacilityID,
     * unlike the detail and recent-course replies.
     */
    private static Course parseCourse(JSONObject courseJO) {
        String state = courseJO.optString("State", "");
        String facilityName = courseJO.optString("FacilityName", "");
        String courseName = courseJO.optString("CourseName", "");
        String city = courseJO.optString("City", "");

        // optString without a fallback also yields an empty string for an absent key, so all six
        // fields behave the same way when missing.
        String courseId = courseJO.optString("CourseID");
        String facilityId = courseJO.optString("FacilityID", "");

        // Argument order is facility id and name, then course id and name, then state and city.
        return new Course(facilityId, facilityName, courseId, courseName, state, city);
    }

    public static void getCourseDetails(final String courseId, boolean includeAlteredTees, final com.lanrivel.network.GhinCallback ghinCallback) {
        // Delegates with forScorecard false, so a parse failure here reports nothing to the
        // callback. Note that courseId moves from the first to the third argument.
        getCourseDetails(false, includeAlteredTees, courseId, ghinCallback);
    }

    /**
     * Loads a course's full details: facility, playing season, and every tee set with its holes
     * and ratings. includeAlteredTees is sent as the string "true" or "false".
     */
    public static void getCourseDetails(final boolean forScorecard, boolean includeAlteredTees, final String courseId, final com.lanrivel.network.GhinCallback ghinCallback) {
        String url = GhinApi.CRS_COURSE_METHODS + "GetCourseDetails.json";
        AndroidNetworking.get(url)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("CourseId", courseId)
                .addQueryParameter("include_altered_tees", String.valueOf(includeAlteredTees))
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setPriority(Priority.HIGH)
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            String courseStatusStr = jsonObject.optString("CourseStatus");
                            courseStatusStr.equals("Active");

                            // Facility is required. getJSONObject throws if it is absent, and that
                            // failure, like every other in this block, lands in the catch below.
                            JSONObject facilityJO = jsonObject.getJSONObject("Facility");
                            String facilityId = facilityJO.optString("FacilityId");
                            String facilityName = facilityJO.optString("FacilityName");
                            String egaId = facilityJO.optString("GolfAssociationId");

                            // These defaults apply when Season is absent or JSON null, since
                            // isNull is true in both cases. Play is then taken as all year, from
                            // "01/01" to "12/31".
                            boolean isAllYearPlay = true;
                            String beginDateStr = "01/01";
                            String endDateStr = "12/31";
                            if (!jsonObject.isNull("Season")) {
                                JSONObject seasonJo = jsonObject.getJSONObject("Season");
                                // Once a Season object exists, the defaults above no longer apply:
                                // a missing IsAllYear reads as false and missing dates as empty
                                // strings.
                                isAllYearPlay = seasonJo.optBoolean("IsAllYear");
                                beginDateStr = seasonJo.optString("SeasonStartDate");
                                endDateStr = seasonJo.optString("SeasonEndDate");
                            }
                            Season season = new Season(isAllYearPlay, beginDateStr, endDateStr);


                            // TeeSets is required, and so are each tee's Holes and Ratings arrays.
                            // If any one is missing, the whole course fails.
                            JSONArray teeSetsJA = jsonObject.getJSONArray("TeeSets");

                            List<Tee> tees = new ArrayList<>();

                            // All four flags start true and are cleared as matching tees and
                            // ratings are seen. For example, a course with only men's tees ends
                            // with hasNoMaleTees false and hasNoFemaleTees true.
                            boolean hasNoMaleTees = true;
                            boolean hasNoFemaleTees = true;
                            boolean hasNoMaleRating = true;
                            boolean hasNoFemaleRating = true;

                            for (int i = 0; i < teeSetsJA.length(); i++) {
                                JSONObject teeJO = teeSetsJA.getJSONObject(i);

                                String teeId = teeJO.optString("TeeSetRatingId");
                                String teeName = teeJO.optString("TeeSetRatingName");

                                String gender = teeJO.optString("Gender");
                                String totalYardgage = teeJO.optString("TotalYardage");
                                String totalPar = teeJO.optString("TotalPar");
                                boolean isShorter = teeJO.optBoolean("IsShorter", false);

                                // Gender is recognised as "M" or "Male" and as "F" or "Female". An
                                // empty or other value clears neither flag.
                                if (gender.equals("M") || gender.equals("Male")) {
                                    hasNoMaleTees = false;
                                }

                                if (gender.equals("F") || gender.equals("Female")) {
                                    hasNoFemaleTees = false;
                                }

                                int holesNumber = teeJO.optInt("HolesNumber");

                                JSONArray holesJA = teeJO.getJSONArray("Holes");

                                ArrayList<Hole> holes = new ArrayList<>();
                                for (int j = 0; j < holesJA.length(); j++) {
                                    JSONObject holeJO = holesJA.getJSONObject(j);
                                    String holeNumberStr = holeJO.optString("Number");
                                    String holeId = holeJO.optString("HoleId");
                                    String lengthStr = holeJO.optString("Length");
                                    String holeParStr = holeJO.optString("Par");
                                    // A null fallback keeps a missing allocation apart from an
                                    // empty one, instead of collapsing both to "".
                                    String allocation = holeJO.optString("Allocation", null);
                                    Hole hole = new Hole(holeNumberStr, holeId, lengthStr, holeParStr, allocation);
                                    holes.add(hole);
                                }

                                JSONArray ratingsJA = teeJO.getJSONArray("Ratings");

                                Tee tee = new Tee(teeId, teeName, gender, holesNumber, holes);
                                // The raw holes JSON is kept as text on the tee, alongside the
                                // parsed Hole list.
                                tee.setHolesJSONArrayAsString(holesJA.toString());
                                tee.setYardage(totalYardgage);
                                tee.setTotalPar(totalPar);
                                tee.setShorter(isShorter);


                                // The gender tee flags were already cleared above, so a skipped
                                // tee with no ratings still counts toward hasNoMaleTees or
                                // hasNoFemaleTees even though it is not in the returned list.
                                if (ratingsJA.length() == 0) {
                                    continue; // tees without any ratings are left out
                                }
                                for (int j = 0; j < ratingsJA.length(); j++) {
                                    JSONObject ratingJO = ratingsJA.getJSONObject(j);
                                    String ratingType = ratingJO.optString("RatingType");
                                    // A missing SlopeRating becomes 0 and a missing CourseRating
                                    // becomes 0.0. BogeyRating has no fallback, so a missing value
                                    // reads as NaN.
                                    int slopeRatingInt = ratingJO.optInt("SlopeRating", 0);
                                    double courseRatingInt = ratingJO.optDouble("CourseRating", 0);
                                    double bogeyInt = ratingJO.optDouble("BogeyRating");

                                    // Only a rating with a non-zero slope clears a rating flag. A
                                    // male tee whose ratings all have slope 0 leaves
                                    // hasNoMaleRating true.
                                    if (slopeRatingInt != 0) {
                                        if (gender.equals("M") || gender.equals("Male")) {
                                            hasNoMaleRating = false;
                                        }

                                        if (gender.equals("F") || gender.equals("Female")) {
                                            hasNoFemaleRating = false;
                                        }
                                    }

                                    // Slope is passed on as text, so 113 becomes "113" and a
                                    // missing slope becomes "0".
                                    Rating rating = new Rating(ratingType, String.valueOf(slopeRatingInt), courseRatingInt, bogeyInt);

                                    // "Front" and "F9" both fill the front-nine slot, and "Back"
                                    // and "B9" both fill the back-nine slot. Any other type,
                                    // including an empty string, fills the total slot. A later
                                    // rating for the same slot replaces an earlier one.
                                    switch (ratingType) {
                                        case "Front":
                                            tee.setRatingFront(rating);
                                            break;
                                        case "Back":
                                            tee.setRatingBack(rating);
                                            break;
                                        case "F9":
                                            tee.setRatingFront(rating);
                                            break;
                                        case "B9":
                                            tee.setRatingBack(rating);
                                            break;
                                        default:
                                            tee.setRatingTotal(rating);
                                            break;
                                    }
                                }

                                tees.add(tee);
                            }

                            // Identity keys in the detail reply are CourseId, CourseName,
                            // CourseState and CourseCity. These differ from the keys parseCourse
                            // reads.
                            String id = jsonObject.optString("CourseId");
                            String name = jsonObject.optString("CourseName");
                            String state = jsonObject.optString("CourseState");
                            String city = jsonObject.optString("CourseCity");

                            // Built only after every tee set parsed, using the four gender flags,
                            // the season and the association id gathered above.
                            Course course = new Course(facilityId, facilityName, id, name, state, city, tees, season, hasNoMaleTees, hasNoFemaleTees, hasNoMaleRating, hasNoFemaleRating, egaId);

                            ghinCallback.onSuccess(course);

                        } catch (Exception e) {
                            e.printStackTrace();

                            // After a parse failure, only scorecard callers get onFailure, with a
                            // fixed message. Other callers get only the printed trace.
                            if (forScorecard) {
                                ghinCallback.onFailure("Unable to retrieve scorecard. The Tee set is no longer active.");
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * Fetches one tee set's holes by id, always asking for altered tees.
     */
    public static void getTeeDetails(String teeId, final GhinCallback ghinCallback) {

        String url = GhinApi.CRS_COURSE_METHODS + "GetTeeSetDetails.json";
        AndroidNetworking.get(url)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("TeeSetId", teeId)
                .addQueryParameter("include_altered_tees", String.valueOf(true))
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setPriority(Priority.HIGH)
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // optJSONArray returns null for a missing Holes key. In that case holes
                        // stays null and onSuccess receives null instead of an empty list.
                        JSONArray holesJarr = jsonObject.optJSONArray("Holes");
                        List<Hole> holes = null;

                        if (holesJarr != null) {
                            holes = new ArrayList<>();
                            for (int j = 0; j < holesJarr.length(); j++) {
                                JSONObject holeJO = holesJarr.optJSONObject(j);
                                String holeNumberStr = holeJO.optString("Number");
                                String holeId = holeJO.optString("HoleId");
                                String lengthStr = holeJO.optString("Length");
                                String holeParStr = holeJO.optString("Par");
                                // As in getCourseDetails, a missing allocation stays null rather
                                // than becoming an empty string.
                                String allocation = holeJO.optString("Allocation", null);
                                Hole hole = new Hole(holeNumberStr, holeId, lengthStr, holeParStr, allocation);
                                holes.add(hole);

                            }
                        }

                        ghinCallback.onSuccess(holes);
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }
}
