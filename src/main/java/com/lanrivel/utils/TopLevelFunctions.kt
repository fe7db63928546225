/*
 * Kotlin extensions for styling and showing views: spanText turns a substring of a
 * SpannableStringBuilder into a link that opens a web view or notification settings, the typeface
 * and brand-color helpers copy shared values from GhinActivity onto a TextView, and the visibility
 * helpers each set one View state. The plain functions at the end wrap several of these extensions
 * for callers that hold the view as an argument.
 */
package com.lanrivel.utils

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanrivel.ui.GhinActivity
import com.lanrivel.ui.GhinNotificationSettings
import com.alrilio.android.leaguegenius.R

fun SpannableStringBuilder.spanText(
    activity: GhinActivity,
    subText: String,
    underlineText: Boolean,
    additionalParam: String?
) {
    val clickableText: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Dispatch is by exact label: the three legal labels open a web view with
            // additionalParam, "Click here" opens notification settings, and any other subText is
            // styled as a link but does nothing when tapped.
            when (subText) {
                "Trial Terms & Conditions",
                "Terms of Service",
                "Privacy Policy" -> {
                    IntentsHelper.startWebViewIntent(activity,additionalParam)
                }

                "Click here" -> {
                    GhinNotificationSettings.openAppNotificationSettings(activity)
                }
            }
        }

        // Runs when the span is drawn, overriding the paint color with link_blue and underlining
        // only when underlineText is true.
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = ContextCompat.getColor(activity,R.color.link_blue)
            textPaint.isUnderlineText = underlineText
        }
    }

    // indexOf matches the first occurrence only: in "Read our Privacy Policy", "Privacy Policy"
    // spans 9 to 23, the end being exclusive.
    val startIndex = indexOf(subText)
    val endIndex = startIndex + subText.length
    // Taps reach onClick only if the TextView showing this text has a movement method such as
    // LinkMovementMethod.
    setSpan(clickableText, startIndex, endIndex, 0)
}

fun TextView.setTypefaceNational2NarrowBold() {
    typeface = GhinActivity.national2NarrowBold
}

fun TextView.setTypefaceNational2NarrowBoldItalic() {
    typeface = GhinActivity.national2NarrowBoldItalic
}

fun TextView.setTypefaceNational2NarrowExtraBoldItalic() {
    typeface = GhinActivity.national2NarrowExtraBoldItalic
}

fun TextView.setTypefaceNational2NarrowMedium() {
    typeface = GhinActivity.national2NarrowMedium
}

fun TextView.setTypefaceNationalRegularItalic() {
    typeface = GhinActivity.nationalRegularItalic
}

fun TextView.setTypefaceNationalBookItalic() {
    typeface = GhinActivity.nationalBookItalic
}

fun TextView.setTypefaceNationalRegular() {
    typeface = GhinActivity.nationalRegular
}

fun TextView.setTypefaceNationalMedium() {
    typeface = GhinActivity.nationalMedium
}

fun TextView.setTypefaceNationalBold() {
    typeface = GhinActivity.nationalBold
}

fun TextView.setTypefaceNationalSemiBold() {
    typeface = GhinActivity.nationalSemiBold
}

fun TextView.setTypefaceNationalLight() {
    typeface = GhinActivity.nationalLight
}

fun TextView.setTextBrandColor() {
    setTextColor(GhinActivity.brandColor)
}

/**
 * GONE frees the view's layout space, whereas INVISIBLE below hides the view but keeps its space.
 */
fun View.setVisibilityGone() {
    this.visibility = View.GONE
}

fun View.setVisibilityInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.setVisibilityVisible() {
    this.visibility = View.VISIBLE
}

// Plain forms of the functions above, for callers that pass the view (or builder) as an argument.

@JvmName("spanTextOf")
fun spanText(builder: SpannableStringBuilder, activity: GhinActivity, subText: String, underlineText: Boolean, additionalParam: String?) =
    builder.spanText(activity, subText, underlineText, additionalParam)

@JvmName("setTypefaceNational2NarrowBoldOf")
fun setTypefaceNational2NarrowBold(view: TextView) = view.setTypefaceNational2NarrowBold()

@JvmName("setTypefaceNational2NarrowExtraBoldItalicOf")
fun setTypefaceNational2NarrowExtraBoldItalic(view: TextView) = view.setTypefaceNational2NarrowExtraBoldItalic()

@JvmName("setTypefaceNational2NarrowMediumOf")
fun setTypefaceNational2NarrowMedium(view: TextView) = view.setTypefaceNational2NarrowMedium()

@JvmName("setTypefaceNationalRegularOf")
fun setTypefaceNationalRegular(view: TextView) = view.setTypefaceNationalRegular()

@JvmName("setTypefaceNationalMediumOf")
fun setTypefaceNationalMedium(view: TextView) = view.setTypefaceNationalMedium()

@JvmName("setTypefaceNationalBoldOf")
fun setTypefaceNationalBold(view: TextView) = view.setTypefaceNationalBold()

@JvmName("setTypefaceNationalSemiBoldOf")
fun setTypefaceNationalSemiBold(view: TextView) = view.setTypefaceNationalSemiBold()

@JvmName("setVisibilityVisibleOf")
fun setVisibilityVisible(view: View) = view.setVisibilityVisible()
