/*
 * Walks the photo upload path: the dashboard's Photos row, the album list, the Opening Day upload
 * screen, the library choice in the source dialog, and a pick result whose URI serves a small
 * JPEG. After the upload, the first album of the first seeded league on StandInServer must hold
 * exactly one photo, and the gallery opened from the upload screen must show one child view.
 */
package com.alrilio.android.leaguegenius.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

/** League photos: a photo picked from the library is uploaded to the album chosen from the dashboard, and its gallery shows it. */
public class PhotosJobTest extends LeagueJobTest {

    @Test
    public void pickedPhotoIsUploadedToAlbum() throws Exception {
        DashboardActivity dashboard = openDashboard();
        clickItem((ViewGroup) dashboard.findViewById(R.id.other_content), "Photos");
        clickItem((ListView) follow(AlbumListActivity.class).findViewById(android.R.id.list), "Opening Day");
        UploadPhotoActivity upload = follow(UploadPhotoActivity.class);

        tap(upload.findViewById(R.id.upload_photo));
        settle();
        AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
        clickItem(sources.getListView(), upload.getString(R.string.dialog_upload_photo_item_library));
        // The library choice starts an activity for result; its intent is kept so the result below
        // answers that exact request.
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8 by 8 JPEG is enough content for an upload. The supplier builds a new stream on
        // every open, so each read of the picked URI sees the whole file.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri picked = Uri.parse("content://com.example.photos/picked/7");
        shadowOf(upload.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        tap(upload.findViewById(R.id.upload_btn));
        settle();
        // Posts delayed on the main looper run only once its clock moves, so 400 ms of virtual
        // time passes between two settles, and the second settle runs whatever those posts queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        settle();

        // The upload must land in the first album of the first seeded league, and exactly one
        // photo there shows it was sent once.
        Map<?, ?> league = (Map<?, ?>) ((List<?>) ((Map<?, ?>) StandInServer.store().seed.get("league")).get("leagues")).get(0);
        List<?> photos = (List<?>) ((Map<?, ?>) ((List<?>) league.get("albums")).get(0)).get("photos");
        assertEquals(1, photos.size());

        tap(upload.findViewById(R.id.gallery_btn));
        GalleryActivity gallery = follow(GalleryActivity.class);
        assertEquals(1, ((ViewGroup) gallery.findViewById(R.id.linear)).getChildCount());
    }
}
