/*
 * Holds one social-feed post, with title, photo link, message, target link, timestamp and id, and
 * carries it between Android components as a Parcelable. writeToParcel writes title, photoUrl,
 * message, url and time, and the Parcel constructor reads them back in that same order.
 */
package com.lanrivel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SocialFeed implements Parcelable {

    private String id;
    private String title;
    private String photoUrl;
    private String message;
    private String url;
    private long time;

    public static final Creator<SocialFeed> CREATOR = new Creator<SocialFeed>() {
        @Override
        public SocialFeed createFromParcel(Parcel in) {
            return new SocialFeed(in);
        }

        @Override
        public SocialFeed[] newArray(int size) {
            return new SocialFeed[size];
        }
    };

    /**
     * Stores every argument as given; note the parameter order differs from the field order, with
     * id last.
     */
    public SocialFeed(String title, String photoUrl, String message, String url, long time, String id) {
        this.title = title;
        this.photoUrl = photoUrl;
        this.message = message;
        this.url = url;
        this.time = time;
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Field order here must match the Parcel constructor exactly, since Parcel reads values
        // back by position with no field names.
        parcel.writeString(this.title);
        parcel.writeString(this.photoUrl);
        parcel.writeString(this.message);
        parcel.writeString(this.url);
        parcel.writeLong(this.time);
    }

    /**
     * Rebuilds a post from a Parcel made by writeToParcel, reached through
     * CREATOR.createFromParcel.
     */
    protected SocialFeed(Parcel in) {
        title = in.readString();
        photoUrl = in.readString();
        message = in.readString();
        url = in.readString();
        time = in.readLong();
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

}
