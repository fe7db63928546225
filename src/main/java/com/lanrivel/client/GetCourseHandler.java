/*
 * Fetches one course by id with an authenticated GET and maps the JSON reply to a Course through
 * parseCourse, which can also be called directly on any course object. The result is kept for
 * getCourse. The raw body is logged at verbose level after every reply, whether parsing succeeded
 * or not.
 */
package com.lanrivel.client;

import android.content.ContentProviderOperation;
import android.net.Uri;
import android.util.Log;

import com.lanrivel.model.Course;
import com.lanrivel.ui.GhinActivity;
import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.json.JSONObject;

public class GetCourseHandler extends GhinApi.RemoteHandler
        implements ContentRequest.OnContentReadyListener {

    private static final String URL_GET_COURSE = GhinApi.COURSE_METHODS;
    private String mCourseId;
    private Course course;

    @Override
    public NetworkRequest getNetworkRequest() {
        return new ContentRequest(URL_GET_COURSE + mCourseId, this) {
            public HttpUriRequest getHttpUriRequest() {
                HttpGet httpGet = new HttpGet(URL_GET_COURSE + mCourseId);
                httpGet.addHeader("Authorization", "Bearer " + GhinActivity.token);
                return httpGet;
            }
        };
    }

    public GetCourseHandler(String id) {
        mCourseId = id;
    }

    @Override
    public void onContentReady(String content) {
        try {
            JSONObject jCourse = new JSONObject(content);
            // If parsing throws, course keeps its prior value, which is null on the first reply.
            course = parseCourse(jCourse);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.v("GhinGT", "Get course done" + content);
    }

    @Override
    public List<Uri> getChangeNotificationUris() {
        // Returns an empty list rather than null, as buildContentProviderOperations does.
        return new ArrayList<>();
    }

    public static Course parseCourse(final JSONObject jCourse) {
        final String state = jCourse.optString("CourseState", "");
        final String name = jCourse.optString("CourseName", "");
        // Facility must be a nested object. If it is absent, jFacility is null and the next line
        // throws NullPointerException; any other type makes the cast throw ClassCastException.
        // Either exception reaches the caller.
        JSONObject jFacility = (JSONObject)jCourse.opt("Facility");
        final String facilityName = jFacility.optString("FacilityName", "");
        final String city = jCourse.optString("CourseCity", "");
        final String menAssociationId = jCourse.optString("CRPMenAssociationID");
        final String id = jCourse.optString("CourseId");
        // Absent fields become empty strings. Arguments go in the order state, city, facility
        // name, course name, menAssociationId, null, id.
        return new Course(state, city, facilityName, name, menAssociationId, null, id);
    }

    @Override
    public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
        return new ArrayList<>();
    }

    public Course getCourse() {
        return course;
    }
}
