/*
 * Holds decoded bitmaps in memory under a byte budget and drops the least recently used ones once
 * that budget is passed. A static map shares one ImageCache per unique name. Callers fill an
 * ImageCacheParams, get the shared instance from findOrCreateCache, then store and read bitmaps by
 * string key.
 */
package com.alrilio.android.leaguegenius.utils;

import android.graphics.Bitmap;

import androidx.collection.LruCache;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

/**
 * Memory cache of decoded images, sized in bytes. One cache is kept per unique name, so every
 * list that asks for "page_thumbs" shares the thumbnails already decoded.
 */
public class ImageCache {

    /**
     * Lives as long as the process and is only touched inside the synchronized findOrCreateCache.
     * Entries are never removed, so a name keeps its first cache and that cache's size.
     */
    private static final HashMap<String, ImageCache> sCaches = new HashMap<String, ImageCache>();

    private final LruCache<String, Bitmap> mMemoryCache;

    public static class ImageCacheParams {
        public String uniqueName;
        /**
         * Default budget of 5 × 1024 × 1024 = 5,242,880 bytes, since sizeOf counts bytes rather
         * than entries.
         */
        public int memCacheSize = 1024 * 1024 * 5;

        public ImageCacheParams(String uniqueName) {
            this.uniqueName = uniqueName;
        }
    }

    private ImageCache(ImageCacheParams params) {
        // The max(1, …) keeps the size positive, because LruCache throws IllegalArgumentException
        // for a maximum of zero or less.
        mMemoryCache = new LruCache<String, Bitmap>(Math.max(1, params.memCacheSize)) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Each entry counts its pixel bytes, so a 100×100 ARGB_8888 bitmap uses 40,000 of
                // the budget.
                return bitmap.getByteCount();
            }
        };
    }

    /**
     * The activity is not read. A later call with the same name returns the first cache, even if
     * its memCacheSize differs.
     */
    public static synchronized ImageCache findOrCreateCache(FragmentActivity activity, ImageCacheParams params) {
        ImageCache cache = sCaches.get(params.uniqueName);
        if (cache == null) {
            cache = new ImageCache(params);
            sCaches.put(params.uniqueName, cache);
        }
        return cache;
    }

    public void addBitmapToCache(String key, Bitmap bitmap) {
        // A null key or bitmap is ignored, and a key already held keeps its bitmap. The get call
        // also marks that entry as recently used.
        if (key != null && bitmap != null && mMemoryCache.get(key) == null) {
            mMemoryCache.put(key, bitmap);
        }
    }

    public Bitmap getBitmapFromMemCache(String key) {
        // Checks for null first, because LruCache.get throws on a null key.
        return key == null ? null : mMemoryCache.get(key);
    }
}
