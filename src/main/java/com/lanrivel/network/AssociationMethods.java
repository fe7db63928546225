/*
 * Sends the association requests with AndroidNetworking. Each request sends the bearer token from
 * GhinActivity.token, a "source" query parameter and immediate priority, over a newly built
 * OkHttpClient with 30-second timeouts. getRSSFeed fetches any URL as plain text and hands it to
 * the callback. getAssociationSettings does not return settings to its callback. It writes them
 * into static fields of GhinActivity (brand color, links, texts, promotional images and flags) and
 * then calls onSuccess(true), so callers should read those fields only after that callback.
 */
package com.lanrivel.network;

import android.graphics.Color;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.lanrivel.client.GhinApi;
import com.lanrivel.model.PromotionalImage;
import com.lanrivel.ui.GhinActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets information relating to the association a golfer belongs to.
 */
public class AssociationMethods {

    /**
     * The URL is used as given, and the token header and source parameter are added to it like any
     * API call.
     */
    public static void getRSSFeed(String url, final GhinCallback ghinCallback) {

        AndroidNetworking.get(url)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(  new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ghinCallback.onSuccess(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Passes the library's raw error detail, unlike the other requests, which
                        // go through NetworkErrorHelper.
                        ghinCallback.onFailure(anError.getErrorDetail());
                    }
                });
    }

    public static void getAssociationSettings(final GhinCallback ghinCallback, String associationId) {
        // The request URL is ASSOCIATION_METHODS followed by the association id and
        // "/association_settings.json".
        AndroidNetworking.get(GhinApi.ASSOCIATION_METHODS + associationId + "/association_settings.json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .setPriority(Priority.IMMEDIATE)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(  new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // If "association_settings" is missing, getJSONObject throws
                            // JSONException, which the outer catch handles by printing the stack
                            // trace.
                            JSONObject jsonObject = response.getJSONObject("association_settings");

                            try {
                                // A missing key gives "", so "#" fails to parse and the fallback
                                // branch picks a color based on whether the current golfer is a
                                // trial user.
                                GhinActivity.brandColor = Color.parseColor("#" + jsonObject.optString("preferred_color_for_app"));
                            } catch (Exception e) {
                                if (GhinActivity.mCurrentGolfer != null && GhinActivity.mCurrentGolfer.isTrial()) {
                                    GhinActivity.brandColor = Color.parseColor("#FF00365F");
                                } else {
                                    GhinActivity.brandColor = Color.parseColor("#FF2B4E68");
                                }
                            }

                            // A new list replaces the previous one on every successful response,
                            // so images from an earlier call are dropped.
                            GhinActivity.promotionalImages = new ArrayList<>();

                            GhinActivity.associationLogoUrl = jsonObject.optString("logo", "");
                            GhinActivity.associationNewsUrl = jsonObject.optString("association_news_url", "");
                            GhinActivity.associationWebsiteUrl = jsonObject.optString("web_address", "");
                            // Every newline is doubled, so "a\nb" becomes "a\n\nb", which puts a
                            // blank line between paragraphs.
                            GhinActivity.aboutUs = jsonObject.optString("about_us", "").replace("\n", "\n\n");
                            GhinActivity.usgaAbout = jsonObject.optString("usga_about_text", "").replace("\n", "\n\n");
                            GhinActivity.contactUsEmailAddress = jsonObject.optString("contact_association_email");
                            GhinActivity.newsfeed = jsonObject.optString("newsfeed_url", "");

                            String socialUrl = jsonObject.optString("preferred_social_url", "");
                            if (socialUrl.startsWith("http") || socialUrl.equals("")) {
                                GhinActivity.preferredSocialFeed = socialUrl;
                            } else {
                                GhinActivity.preferredSocialFeed = "https://" + socialUrl;
                            }

                            GhinActivity.preferredSocialPlatform = jsonObject.optString("preferred_social_media_platform", "");
                            // The short name is only stored when a golfer is already loaded;
                            // otherwise it is dropped.
                            if (GhinActivity.mCurrentGolfer != null) {
                                GhinActivity.mCurrentGolfer.setShortAssocName(jsonObject.optString("short_name", ""));
                            }

                            String promo1 = "";
                            String promo2 = "";
                            String adUrl1 = "";
                            String adUrl2 = "";
                            String adTagAnalytics1 = "";
                            String adTagAnalytics2 = "";
                            String sentry = "";
                            String sentryUrl = "";
                            String sentryAnalytics = "";
                            boolean isSentryDeepLink;
                            boolean isAd2DeepLink;

                            // optString returns "" for a missing key, and a JSON null comes back
                            // as the text "null", which is what the checks further down test for.
                            try {
                                promo1 = jsonObject.optString("mobile_app_promotional_image1");
                            } catch (Exception e) {

                            }

                            try {
                                promo2 = jsonObject.optString("mobile_app_promotional_image2");
                            } catch (Exception e) {

                            }

                            try {
                                adUrl1 = jsonObject.optString("mobile_image1_ad_url");
                            } catch (Exception e) {

                            }

                            try {
                                adUrl2 = jsonObject.optString("mobile_image2_ad_url");
                            } catch (Exception e) {

                            }

                            try {
                                adTagAnalytics1 = jsonObject.optString("mobile_image1_ad_tag_analytics");
                            } catch (Exception e) {

                            }

                            try {
                                adTagAnalytics2 = jsonObject.optString("mobile_image2_ad_tag_analytics");
                            } catch (Exception e) {

                            }

                            try {
                                sentry = jsonObject.optString("mobile_app_permanent_sentry");
                            } catch (Exception e) {

                            }

                            try {
                                sentryUrl = jsonObject.optString("permanent_sentry_ad_url");
                            } catch (Exception e) {

                            }

                            try {
                                sentryAnalytics = jsonObject.optString("permanent_sentry_ad_tag_analytics");
                            } catch (Exception e) {

                            }

                            isSentryDeepLink = jsonObject.optBoolean("is_mobile_app_permanent_sentry_deep_link", false);

                            isAd2DeepLink = jsonObject.optBoolean("is_mobile_image2_ad_url_deep_link", false);

                            // The first image is never treated as a deep link, while the second
                            // image and the permanent image take their flags from the response.
                            PromotionalImage promotionalImage1 = new PromotionalImage(promo1, adUrl1, adTagAnalytics1, false);
                            PromotionalImage promotionalImage2 = new PromotionalImage(promo2, adUrl2, adTagAnalytics2, isAd2DeepLink);
                            PromotionalImage permanentPromoImage = new PromotionalImage(sentry, sentryUrl, sentryAnalytics, isSentryDeepLink);

                            // Slots 0 and 1 are always filled, with null when the URL is "null",
                            // so the first two images keep fixed positions. The permanent image is
                            // only appended when present, giving two or three entries. A missing
                            // key yields "" rather than "null", so that image is still added.
                            if (!promotionalImage1.getImageUrl().equals("null")) {
                                GhinActivity.promotionalImages.add(promotionalImage1);
                            } else {
                                GhinActivity.promotionalImages.add(null);
                            }

                            if (!promotionalImage2.getImageUrl().equals("null")) {
                                GhinActivity.promotionalImages.add(promotionalImage2);
                            } else {
                                GhinActivity.promotionalImages.add(null);
                            }

                            if (!permanentPromoImage.getImageUrl().equals("null")) {
                                GhinActivity.promotionalImages.add(permanentPromoImage);
                            }

                            GhinActivity.tournamentsAndEventsURL = jsonObject.optString("tournaments_and_events_url", "");
                            GhinActivity.tournamentsAndEventsCategory = jsonObject.optString("tournaments_and_events_category", "");
                            GhinActivity.rulesAiGloballyEnabled = jsonObject.optBoolean("rules_ai_globally_enabled", false);

                            // onSuccess is called only after every GhinActivity field above has
                            // been set.
                            ghinCallback.onSuccess(true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The error is turned into a message by NetworkErrorHelper before it
                        // reaches the callback.
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }
}
