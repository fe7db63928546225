/*
 * Lets the user pick an image from the media gallery or take one with the camera, preview it in a
 * circular view, and upload it to an album through a background service task. The chosen source
 * reports back through onActivityResult, which stores the selection in currentUri and isFile. The
 * upload button hands those to uploadPhoto, which decodes and reorients a downsampled bitmap off
 * the main thread and then starts the service task with either the file path or the content URI.
 * Progress, success and failure come back through onServiceResult, which drives a progress dialog
 * and resets the screen. League colors read from shared preferences tint the gallery link, the
 * upload button and the back arrow.
 */
package com.alrilio.android.leaguegenius.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.service.ServiceManager;
import com.alrilio.android.leaguegenius.service.ServiceTask;
import com.alrilio.android.leaguegenius.utils.ImageRotate;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class UploadPhotoActivity extends GeniusActivity {

    private static final String SERVICE_CLIENT_TAG = "upload_photo";

    public static final String EXTRA_ALBUM_ID = "album_id";

    private static final int REQUEST_PHOTO_PICK = 1;
    private static final int REQUEST_PHOTO_CAMERA = 2;
    private static final int DIALOG_SELECT_SOURCE = 1;
    /**
     * Absolute path of the camera output file. launchCamera sets it and onActivityResult
     * recomputes it. It is sent with the upload and passed to the orientation step when the
     * selection is a file.
     */
    public String mPhotoFileName;
    /**
     * Album the photo is uploaded to, taken from EXTRA_ALBUM_ID; it is 0 when the extra is absent.
     */
    private long mAlbumId;
    private ImageView mUploadImage;

    private ProgressDialog mProgress = null;
    Context context;

    /**
     * Static, so each instance's onCreate replaces it.
     */
    private static SharedPreferences mLeagueColors;
    private static final String LEAGUE_COLORS_PREFS = "league_colors";

    private TextView menuImage;
    private TextView backArrow;

    private TextView title;
    private TextView gallery;
    private Button uploadBtn;
    private CircleImageView uploadPhoto;

    private TextView text;

    /**
     * The current selection is either a gallery content URI with isFile false, or a URI parsed
     * from the camera file's absolute path with isFile true. Only a successful upload clears it.
     */
    private Uri currentUri;
    private boolean isFile = false;

    /**
     * Static and shared across instances; onCreate sets it either from the stored RGB parts or
     * from a resource fallback.
     */
    private static int leagueColor;
    private String red_code;
    private String blue_code;
    private String green_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_upload_photo);

        context = getApplicationContext();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mAlbumId = getIntent().getLongExtra(EXTRA_ALBUM_ID, 0);

        mUploadImage = (ImageView) findViewById(R.id.upload_photo_image);
        getSupportActionBar().hide();
        menuImage = (TextView) findViewById(R.id.menu_img);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
        menuImage.setTypeface(font);
        menuImage.setText(getString(R.string.hamburger_icon));
        menuImage.setTextSize(30);
        menuImage.setTextColor(Color.BLACK);

        title = (TextView) findViewById(R.id.title);

        mLeagueColors = getSharedPreferences(LEAGUE_COLORS_PREFS, MODE_PRIVATE);

        // Any failure here selects the fallback color, including a missing part, since parseInt on
        // null throws. The fallback is red for one particular package name and orange otherwise.
        // Example: stored strings "255", "128" and "0" give Color.rgb(255, 128, 0).
        try {
            red_code = mLeagueColors.getString("red_code", null);
            blue_code = mLeagueColors.getString("blue_code", null);
            green_code = mLeagueColors.getString("green_code", null);
            // Arguments go in the order red, green, blue, as Color.rgb expects, even though blue
            // is read before green.
            int color = Color.rgb(Integer.parseInt(red_code), Integer.parseInt(green_code),
                    Integer.parseInt(blue_code));
            leagueColor = color;
        } catch (Exception ex) {
            if (this.getPackageName().equals("com.golfgenius.android.usgatm")) {
                leagueColor = getResources().getColor(R.color.genius_red);
            } else {
                leagueColor = getResources().getColor(R.color.genius_orange);
            }
        }

        gallery = (TextView) findViewById(R.id.gallery_btn);
        uploadBtn = (Button) findViewById(R.id.upload_btn);

        gallery.setTextColor(leagueColor);
        uploadBtn.setBackgroundColor(leagueColor);

        text = (TextView) findViewById(R.id.text);

        uploadPhoto = (CircleImageView) findViewById(R.id.upload_photo);

        uploadPhoto.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                String[] sources = null;
                PackageManager pm = UploadPhotoActivity.this.getPackageManager();
                // The camera entry is added only when the device reports a camera, so index 1 in
                // the dialog callback can occur only on such devices.
                if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                     sources = new String[] {
                                getString(R.string.dialog_upload_photo_item_library),
                                getString(R.string.dialog_upload_photo_item_camera),
                        };
                } else {
                    sources = new String[] {
                            getString(R.string.dialog_upload_photo_item_library)
                    };
                }
				new AlertDialog.Builder(UploadPhotoActivity.this)
                        .setTitle(getString(R.string.dialog_upload_photo_title))
                        .setItems(sources, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            // which is the index into sources: 0 opens the gallery picker and 1
                            // opens the camera.
                            switch (which) {
                            case 0:
                                launchGallery();
                                break;
                            case 1:
                                launchCamera();
                                break;
                            }
                            }
                        }).create().show();
            }
        });

        // Returns to the dashboard, clearing activities above it in the task, and passes mLeagueId
        // along.
        menuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("com.alrilio.android.leaguegenius.extra.league_id", mLeagueId);
                startGeniusActivity(intent);
            }
        });

        // Opens the gallery for the same mAlbumId.
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), GalleryActivity.class);
                intent.putExtra("com.alrilio.android.leaguegenius.extra.ALBUM_ID", mAlbumId);
                startGeniusActivity(intent);
            }
        });

        gallery.setOnTouchListener(getOnTouchListenerEffect());

        // Uploads whatever is currently selected. The button becomes visible only after a
        // successful pick or capture, so currentUri is normally set when this runs.
        uploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadPhoto(currentUri, isFile);
            }
        });

        backArrow = (TextView) findViewById(R.id.back_image);

        backArrow.setTypeface(font);
        backArrow.setText(getString(R.string.scoring_stations_back_arrow_unicode));

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Returning false leaves the event unconsumed, so the click listener still fires. The
        // press shade shows only on ACTION_DOWN; any other action, including moves, restores
        // white.
        backArrow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_DOWN) {
                    backArrow.setBackgroundColor(Color.WHITE);
                } else {
                    backArrow.setBackgroundColor(Color.rgb(213, 213, 213));
                }
                return false;
            }
        });

        // Reads the color parts again for the back arrow. parseInt on a missing part throws
        // NumberFormatException, and then the color already resolved into leagueColor is used.
        SharedPreferences leagueColors = getSharedPreferences(LEAGUE_COLORS_PREFS, MODE_PRIVATE);

        red_code = leagueColors.getString("red_code", null);
        blue_code = leagueColors.getString("blue_code", null);
        green_code = leagueColors.getString("green_code", null);
        int color;
        try {
            color = Color.rgb(Integer.parseInt(red_code), Integer.parseInt(green_code), Integer.parseInt(blue_code));
        } catch (NumberFormatException e) {
            // No stored league colors: use the fallback chosen above
            color = leagueColor;
        }
        backArrow.setTextColor(color);

        // The hamburger menu is shown by default; only when the caller sets show_back_btn to true
        // is the back arrow shown instead. INVISIBLE keeps the hidden view's space in the layout.
        if (!(getIntent().getBooleanExtra("show_back_btn", false))) {
            backArrow.setVisibility(View.INVISIBLE);
            menuImage.setVisibility(View.VISIBLE);
        } else {
            menuImage.setVisibility(View.INVISIBLE);
            backArrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            finish();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Press effect for the gallery link: gray on down, transparent on up, and other actions leave
     * the color unchanged. Returning false lets clicks go through.
     */
    private View.OnTouchListener getOnTouchListenerEffect() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        gallery.setBackgroundColor(Color.rgb(213, 213, 213));
                        break;
                    case MotionEvent.ACTION_UP:
                        gallery.setBackgroundColor(Color.TRANSPARENT);
                        break;
                }
                return false;
            }
        };
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    /**
     * The result arrives in onActivityResult under REQUEST_PHOTO_PICK, with the picked image's
     * content URI as the intent data.
     */
    public void launchGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, REQUEST_PHOTO_PICK);
    }

    public void launchCamera() {
        // The file name depends only on league and album: league 12 and album 34 give
        // bitmap_12_34.tmp, so a new capture for the same album reuses the same file.
        // onActivityResult rebuilds this exact path, so the two must change together.
        String filename = new StringBuilder().append("bitmap_").append(mLeagueId).append("_").append(mAlbumId)
                .append(".tmp").toString();

        String filedir;
        // Uses the external app-specific directory when storage is mounted, otherwise the internal
        // files directory; both end in img.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            filedir = new StringBuilder()
                    .append(Environment.getExternalStorageDirectory()).append(File.separator)
                    .append("Android/data").append(File.separator)
                    .append(this.getPackageName()).append(File.separator).append("img").toString();
        } else {
            filedir = new StringBuilder().append(this.getFilesDir()).append(File.separator).append("img")
                    .toString();
        }

        File f = new File(filedir + File.separator + filename);

        try {
            // Creates the parent directories and an empty file before handing it to the camera. If
            // creation throws, the camera is not launched.
            if (!f.exists()) {
                f.getParentFile().mkdirs();
                f.createNewFile();
            }
        } catch (IOException e) {
            Log.e("GTG", "Could not create photo file", e);
            return;
        }

        mPhotoFileName = f.getAbsolutePath();

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Camera.
        final Uri mCapturedImageURI = Uri.fromFile(f);
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
        captureIntent.putExtra("android.intent.extra.videoQuality", 1);
        // The camera writes into the EXTRA_OUTPUT file, so onActivityResult reads that file rather
        // than image data from the result intent.
        startActivityForResult(captureIntent, REQUEST_PHOTO_CAMERA);
    }

    /**
     * Creates and shows the dialog only when none exists, so repeated PENDING and RUNNING results
     * show a single dialog. Cancelling it, for example with back, finishes the activity.
     */
    public void showProgressDialog() {
        if (mProgress == null) {
            mProgress = new ProgressDialog(this);
            mProgress.setMessage(getString(R.string.upload_photo_progress));
            mProgress.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
            mProgress.show();
        }
    }

    /**
     * Setting the field to null lets the next showProgressDialog create a fresh dialog.
     */
    public void dismissProgressDialog() {
        if (mProgress != null) {
            mProgress.dismiss();
            mProgress = null;
        }
    }

    @Override
    public void onServiceResult(ServiceTask task, int code, Bundle result) {
        switch (code) {
            // Upload running
            case ServiceManager.STATUS_PENDING:
            case ServiceManager.STATUS_RUNNING:
                showProgressDialog();
                showProgress(true);
                break;

            // Upload succeeded
            case ServiceManager.STATUS_SUCCESS:
                dismissProgressDialog();
                showProgress(false);
                uploadBtn.setVisibility(View.GONE);
                text.setText(getResources().getString(R.string.dialog_upload_photo_upload_title));
                uploadPhoto.setImageResource(R.drawable.upload_camera_placeholder);
                Toast.makeText(this, R.string.upload_photo_success, Toast.LENGTH_SHORT).show();
                currentUri = null;
                isFile = false;
                break;

            // Upload failed
            case ServiceManager.STATUS_FAILURE:
                dismissProgressDialog();
                showProgress(false);
                uploadBtn.setVisibility(View.GONE);
                text.setText(getResources().getString(R.string.dialog_upload_photo_upload_title));
                Toast.makeText(this, R.string.upload_photo_failure, Toast.LENGTH_SHORT).show();
                mUploadImage.setImageBitmap(null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed picker changes nothing, so any earlier selection stays.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PHOTO_PICK:
                    uploadBtn.setVisibility(View.VISIBLE);
                    text.setText(getResources().getString(R.string.dialog_upload_photo_change_title));
                    uploadPhoto.setImageURI(data.getData());
                    // Resets any rotation left by an earlier camera preview.
                    uploadPhoto.setRotation(0);
                    currentUri = data.getData();
                    isFile = false;
                    break;

                case REQUEST_PHOTO_CAMERA:
                    Uri uri;
                    uploadBtn.setVisibility(View.VISIBLE);
                    text.setText(getResources().getString(R.string.dialog_upload_photo_change_title));
                    // Setting null first means the following setImageURI is not skipped as
                    // unchanged, which matters because every capture for this album uses the same
                    // path.
                    uploadPhoto.setImageURI(null);

                    // Rebuilds the path launchCamera created, so the result does not depend on
                    // mPhotoFileName surviving between the two calls.
                    String filename = new StringBuilder().append("bitmap_").append(mLeagueId).append("_")
                            .append(mAlbumId).append(".tmp")
                            .toString();

                    String filedir;
                    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                        filedir = new StringBuilder()
                                .append(Environment.getExternalStorageDirectory()).append(File.separator)
                                .append("Android/data").append(File.separator)
                                .append(this.getPackageName()).append(File.separator).append("img").toString();
                    } else {
                        filedir = new StringBuilder().append(this.getFilesDir()).append(File.separator).append("img")
                                .toString();
                    }

                    File f = new File(filedir + File.separator + filename);

                    mPhotoFileName = f.getAbsolutePath();
                    // Uri.parse of a plain path gives a URI with no scheme whose toString is the
                    // path itself. uploadPhoto passes that path to BitmapFactory.decodeFile when
                    // isFile is true.
                    uri = Uri.parse(mPhotoFileName);

                    uploadPhoto.setImageURI(uri);
                    // Only the preview view is turned 90 degrees; the bitmap's orientation is
                    // handled separately in uploadPhoto.
                    uploadPhoto.setRotation(90);
                    this.currentUri = uri;
                    isFile = true;
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Decodes a downsampled bitmap on a background thread and passes it through ImageRotate. Then,
     * on the main thread, it builds the service intent with the album id and either the file path
     * or the content URI string.
     */
    public void uploadPhoto(final Uri imageUri, final boolean isFile) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 4 keeps every fourth pixel in each direction: a 4000x3000
                    // photo decodes to 1000x750, one sixteenth of the pixels.
                    options.inSampleSize = 4;
                    InputStream is;

                    Bitmap bitmapFile = null;
                    Log.v("isFileisFile", String.valueOf(isFile));
                    if (isFile == true) {
                        bitmapFile = BitmapFactory.decodeFile(imageUri.toString(), options);
                    } else {
                        is = getContentResolver().openInputStream(imageUri);
                        bitmapFile = BitmapFactory.decodeStream(is, null, options);
                    }

                    // An IOException from the orientation step is logged and the unrotated bitmap
                    // is returned.
                    try {
                        ImageRotate imageRotate = new ImageRotate();
                        bitmapFile = imageRotate.getCorrectlyOrientedImage(context, bitmapFile, imageUri, mPhotoFileName, isFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    return bitmapFile;
                } catch (OutOfMemoryError e) {
                    Log.e("GTG", "OutOfMemory while decoding upload img to display", e);
                    System.gc();
                } catch (FileNotFoundException e) {
                    Log.e("GTG", "Upload image file not found for display", e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                final Intent intent = new Intent(UploadPhotoActivity.this, GeniusService.class);
                intent.setAction("com.alrilio.android.leaguegenius.action.UPLOAD_PHOTO");
                intent.putExtra("com.alrilio.android.leaguegenius.extra.ALBUM_ID", mAlbumId);
                // The service receives only a reference to the image: the absolute camera file
                // path, or the content URI string for a gallery pick.
                if (isFile) {
                    intent.putExtra("com.alrilio.android.leaguegenius.extra.PHOTO_FILENAME", mPhotoFileName);
                } else {
                    intent.putExtra("com.alrilio.android.leaguegenius.extra.PHOTO_GALLERY_URI", imageUri.toString());
                }

                // The Handler is created in onPostExecute, which runs on the main thread, so
                // startGeniusTask runs there 400 ms later.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startGeniusTask(intent);
                    }
                }, 400);
            }
        }.execute();
    }
}
