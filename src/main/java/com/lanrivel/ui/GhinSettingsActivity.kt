/*
 * Builds a settings screen with three rows, for privacy, notifications and biometrics, each
 * opening its own activity, plus a footer chosen by whether the current golfer is active. onCreate
 * builds the header, then the rows, then the footer, and finally sets up the shared menu.
 */
package com.lanrivel.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanrivel.utils.MenuHelper
import com.alrilio.android.leaguegenius.R

class GhinSettingsActivity: GhinActivity() {
    /**
     * Value returned by getServiceClientTag.
     */
    private val SERVICE_CLIENT_TAG = "ghin_settings_page"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page_ghin_settings)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        supportActionBar?.hide()

        setupHeader()
        setupRows()
        setupFooter()

        MenuHelper.setupMenu(this)
    }

    private fun setupHeader() {
        val headerLayout = findViewById<LinearLayout>(R.id.header_layout)
        headerLayout.setBackgroundColor(brandColor)

        val titleTextView = headerLayout.findViewById<TextView>(R.id.page_title)
        titleTextView.text = "Settings"
        titleTextView.contentDescription = "Settings screen"
        titleTextView.typeface = nationalRegular
    }

    @Suppress("SameParameterValue")
    private fun setupRows() {
        // Loads the icon font from assets each time the rows are built, so that the next_unicode
        // string renders as the row chevron.
        val fontAwesome = Typeface.createFromAsset(assets, "fonts/fontawesomepro.otf")
        val nextUnicode = getString(R.string.next_unicode)

        bindRow(R.id.row_privacy, R.string.privacy_settings_title, fontAwesome, nextUnicode, GhinPrivacySettingsActivity::class.java)
        bindRow(R.id.row_notification, R.string.my_profile_notification_settings_item, fontAwesome, nextUnicode, GhinNotificationSettings::class.java)
        bindRow(R.id.row_biometric, R.string.biometric_settings_title, fontAwesome, nextUnicode, GhinBiometricSettingsActivity::class.java)
    }

    /**
     * Sets the row label and an accessibility description made of the label plus " section", draws
     * the chevron in the given font, and opens the target activity on tap.
     */
    private fun bindRow(rowId: Int, labelRes: Int, chevronFont: Typeface, chevronText: String, target: Class<out GhinActivity>) {
        val row = findViewById<View>(rowId)
        val label = row.findViewById<TextView>(R.id.label)
        val arrow = row.findViewById<TextView>(R.id.arrow)

        label.setText(labelRes)
        label.typeface = nationalSemiBold
        label.contentDescription = getString(labelRes) + " section"
        arrow.typeface = chevronFont
        arrow.text = chevronText

        row.setOnClickListener {
            // The target screen is started without extras, so it must work from its own state
            // alone.
            startGhinActivity(Intent(applicationContext, target))
        }
    }

    /**
     * Exactly one of the two footers is visible at a time: the regular one for active golfers and
     * the inactive-golfer one otherwise.
     */
    private fun setupFooter() {
        val footerLayout = findViewById<RelativeLayout>(R.id.footer_layout)
        val footerLayoutInactive = findViewById<RelativeLayout>(R.id.footer_layout_inactive_golfers)
        if (mCurrentGolfer.isActive) {
            footerLayout.visibility = View.VISIBLE
            footerLayoutInactive.visibility = View.GONE
        } else {
            footerLayout.visibility = View.GONE
            footerLayoutInactive.visibility = View.VISIBLE
        }
    }

    override fun getServiceClientTag() = SERVICE_CLIENT_TAG
}
