/*
 * Bundles an icon drawable ID and title and description string IDs for one slide, plus a mutable
 * video URL.
 */
package com.galtavel.usga.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Slide(
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    var videoUrl: String = ""
)
