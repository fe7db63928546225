/*
 * Stateless helpers: a connectivity check, conversion between Date and the server's date text,
 * lookups of enum constants by name or number, and image steps. The image steps read a Bitmap from
 * a content Uri, shrink it to a size limit and write it as JPEG to a file whose path
 * createImageFile builds.
 */
package com.galtavel.usga.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.galtavel.usga.core.Fairway
import com.galtavel.usga.core.GreenInRegulation
import com.galtavel.usga.models.ClubType
import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommonUtil {

    /**
     * Date format of the game start and end times stored locally and exchanged with the server.
     */
    private const val SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * Limit in pixels for the longer side of a scaled image.
     */
    private const val MAX_IMAGE_SIDE = 512

    fun isConnectedToInternet(context: Context): Boolean {
        // Each missing piece, a connectivity service or capabilities for the active network, ends
        // in false rather than an exception.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * A new formatter per call keeps calls independent, because SimpleDateFormat holds state while
     * formatting. Locale.US keeps digits Western whatever the device locale, and with no zone in
     * the pattern the time is in the device's default zone.
     */
    fun getServerDateTimeFormat(date: Date): String =
        SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.US).format(date)

    /**
     * Null when [date] is not in the server format.
     */
    fun getDateFromDateString(date: String): Date? = try {
        // parse(String) reads from the start and ignores text after the seconds, so
        // 2024-03-05T14:30:00Z still parses.
        SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.US).parse(date)
    } catch (e: ParseException) {
        null
    }

    /**
     * Section title of a round, e.g. "March 2024"; empty when [date] can't be read.
     */
    fun getYearMonthFromDate(date: String): String =
        getDateFromDateString(date)?.let { SimpleDateFormat("MMMM yyyy", Locale.US).format(it) } ?: ""

    /**
     * Null for the resource id 0 (no image).
     */
    fun getDrawable(context: Context, @DrawableRes drawableId: Int): Drawable? =
        if (drawableId == 0) null else ContextCompat.getDrawable(context, drawableId)

    /**
     * Trims and ignores case before comparing with the constant names, so padding and
     * capitalisation don't matter; null when no name matches.
     */
    fun getClubTypeFromName(name: String): ClubType? =
        ClubType.values().firstOrNull { it.name.equals(name.trim(), ignoreCase = true) }

    /**
     * Returns the first constant whose value equals the number, or null when none does.
     */
    fun fairwayHitFromInt(value: Int): Fairway? = Fairway.values().firstOrNull { it.value == value }

    fun girFromInt(value: Int): GreenInRegulation? = GreenInRegulation.values().firstOrNull { it.value == value }

    fun getFileProviderName(context: Context): String = context.packageName + ".fileprovider"

    /**
     * Club photos live in the app's files folder under club_images.
     */
    fun createImageFile(context: Context, fileName: String): File {
        val directory = File(context.filesDir, "club_images")
        // Creates the folder on first use and leaves an existing one as it is; the file itself is
        // not created here.
        directory.mkdirs()
        // The same fileName always gives the same path, so a later save replaces the earlier
        // image.
        return File(directory, "$fileName.jpg")
    }

    fun getBitmapFromUri(context: Context, uri: Uri): Bitmap? = try {
        // use closes the stream. A Uri with no stream, data BitmapFactory can't decode, or any
        // thrown exception all give null.
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    /**
     * Scales so the longer side is at most 512 px, keeping the aspect ratio.
     */
    fun scaleDownImage(image: Bitmap): Bitmap {
        val longerSide = maxOf(image.width, image.height)
        // An image already within the limit is returned as is, not copied.
        if (longerSide <= MAX_IMAGE_SIDE) return image
        // e.g. 2048×1536: ratio 512/2048 = 0.25 gives 512×384; toInt truncates, so a side can lose
        // a fraction of a pixel.
        val ratio = MAX_IMAGE_SIDE.toFloat() / longerSide
        return Bitmap.createScaledBitmap(image, (image.width * ratio).toInt(), (image.height * ratio).toInt(), true)
    }

    fun compressAndSaveImage(context: Context, image: Bitmap, fileName: String): File {
        val file = createImageFile(context, fileName)
        // Writes JPEG at quality 90. FileOutputStream truncates any existing file, and use closes
        // it even when compress throws.
        FileOutputStream(file).use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
