/*
 * Holds a promotional image and its ad link, an analytics tag and a deep-link flag, and passes
 * them between Android components as a Parcelable. The public constructor normalizes the ad URL
 * once. Parcelling then copies the stored value unchanged, so the URL is not normalized a second
 * time.
 */
package com.lanrivel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PromotionalImage implements Parcelable {
    private String imageUrl;
    private String adUrl;
    private String tagAnalytics;
    private Boolean isAdUrlDeepLink;

    /**
     * adUrl must not be null, and isAdUrlDeepLink must not be null if the object will be
     * parcelled, because writeToParcel unboxes it.
     */
    public PromotionalImage(String imageUrl, String adUrl, String tagAnalytics, Boolean isAdUrlDeepLink) {
        this.imageUrl = imageUrl;
        this.tagAnalytics = tagAnalytics;
        this.isAdUrlDeepLink = isAdUrlDeepLink;
        // An empty string or the literal text "null" is stored as given, with no scheme added.
        if (!adUrl.equals("") && !adUrl.equals("null")) {
            if (!adUrl.contains("http")) {
                this.adUrl = "http://" + adUrl;
            } else {
                this.adUrl = adUrl;
            }
        } else {
            this.adUrl = adUrl;
        }
    }

    protected PromotionalImage(Parcel in) {
        this.imageUrl = in.readString();
        this.adUrl = in.readString();
        this.tagAnalytics = in.readString();
        // The flag travels as one byte, with any non-zero value read as true. After a round trip
        // the flag is always a non-null Boolean.
        this.isAdUrlDeepLink = in.readByte() != 0;
    }

    public static final Creator<PromotionalImage> CREATOR = new Creator<PromotionalImage>() {
        @Override
        public PromotionalImage createFromParcel(Parcel in) {
            return new PromotionalImage(in);
        }

        @Override
        public PromotionalImage[] newArray(int size) {
            return new PromotionalImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(imageUrl);
        parcel.writeString(adUrl);
        parcel.writeString(tagAnalytics);
        parcel.writeByte((byte) (isAdUrlDeepLink ? 1 : 0));
    }

    public String getAdUrl() {
        return adUrl;
    }

    public Boolean getAdUrlDeepLink() {
        return isAdUrlDeepLink;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTagAnalytics() {
        return tagAnalytics;
    }

}
