/*
 * Loads images into ImageViews. loadImage tags the view with its data and shows a cached bitmap at
 * once; otherwise it shows the loading bitmap and queues processBitmap on a shared pool of two
 * threads. The worker thread caches the result and posts it to the main thread. There the bitmap
 * is set only if the view's tag still equals the data, so a view reused for another item keeps its
 * newer request. setImageCache and setLoadingImage take effect for loads made after them; without
 * a cache every load decodes again.
 */
package com.alrilio.android.leaguegenius.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images into ImageViews off the main thread: the loading image shows at once, the bitmap
 * comes from the cache when it holds one and from processBitmap otherwise. A view that is asked
 * for another image meanwhile keeps the newer one.
 */
public abstract class ImageWorker {

    /**
     * Static, so all workers share these two threads and queue behind one another.
     */
    private static final ExecutorService sExecutor = Executors.newFixedThreadPool(2);

    protected Context mContext;
    protected Resources mResources;
    private ImageCache mImageCache;
    /**
     * Null until setLoadingImage is called, and then views show no image while loading.
     */
    private Bitmap mLoadingBitmap;
    private ImageWorkerAdapter mImageWorkerAdapter;
    /**
     * Bound to the main looper, so view updates run on the UI thread whatever thread the load
     * finished on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Gives the image worker the data of a list: the image of each position.
     */
    public interface ImageWorkerAdapter {
        Object getImageUrl(int position);

        int getImageCount();
    }

    protected ImageWorker(Context context) {
        mContext = context;
        mResources = context.getResources();
    }

    public void setAdapter(ImageWorkerAdapter adapter) {
        mImageWorkerAdapter = adapter;
    }

    public void setImageCache(ImageCache cache) {
        mImageCache = cache;
    }

    public void setLoadingImage(int resId) {
        mLoadingBitmap = BitmapFactory.decodeResource(mResources, resId);
    }

    /**
     * Loads the image the adapter gives for this position.
     */
    public void loadImage(int position, ImageView imageView) {
        // Without an adapter this call does nothing.
        if (mImageWorkerAdapter != null) {
            loadImage(mImageWorkerAdapter.getImageUrl(position), imageView);
        }
    }

    public void loadImage(final Object data, final ImageView imageView) {
        // The tag is set first, even for null data, so any earlier load for this view no longer
        // matches and is dropped when it finishes.
        imageView.setTag(data);
        if (data == null) {
            imageView.setImageBitmap(mLoadingBitmap);
            return;
        }
        // The cache key is the data's text form, while the staleness check uses equals on the data
        // itself.
        final String key = String.valueOf(data);
        Bitmap cached = mImageCache != null ? mImageCache.getBitmapFromMemCache(key) : null;
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        imageView.setImageBitmap(mLoadingBitmap);
        // Nothing cancels a queued task. A superseded load still runs and still fills the cache.
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = processBitmap(data);
                // This cache write happens on a pool thread.
                if (bitmap != null && mImageCache != null) {
                    mImageCache.addBitmapToCache(key, bitmap);
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null result, or a view since given other data, leaves the view showing
                        // whatever it has now.
                        if (bitmap != null && data.equals(imageView.getTag())) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    /**
     * Makes the bitmap of one image; runs on a worker thread. Null when there is none.
     */
    protected abstract Bitmap processBitmap(Object data);
}
