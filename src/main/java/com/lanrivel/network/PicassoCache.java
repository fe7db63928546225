/*
 * Lazily builds one shared Picasso whose OkHttp3 downloader caches to disk, with Integer.MAX_VALUE
 * bytes as its size limit.
 */
package com.lanrivel.network;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

/**
 * One Picasso for the app whose downloads are kept in a disk cache, so logos and promotional
 * images load once.
 */
public class PicassoCache {

    private static Picasso picassoInstance;

    /**
     * synchronized stops two first callers from building two instances, and the application
     * context keeps the singleton from holding an activity.
     */
    public static synchronized Picasso getPicassoInstance(Context context) {
        if (picassoInstance == null) {
            picassoInstance = new Picasso.Builder(context.getApplicationContext())
                    .downloader(new OkHttp3Downloader(context.getApplicationContext(), Integer.MAX_VALUE))
                    .build();
        }
        return picassoInstance;
    }
}
