/*
 * Shows a settings screen whose switch turns biometrics on or off, with the choice stored as the
 * biometrics_set flag in shared preferences. onCreate loads preferences, styles the header, binds
 * views and sets the footer, and onResume then syncs the switch, so views and prefs must be ready
 * before the first resume. Switching on asks the credentials helper to save and keeps the flag
 * only if it reports success, reverting the switch otherwise, while switching off clears the flag
 * at once.
 */
package com.lanrivel.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.lanrivel.utils.BiometricsCredentialsHelper
import com.lanrivel.utils.MenuHelper
import com.alrilio.android.leaguegenius.R

class GhinBiometricSettingsActivity : GhinActivity() {

    private val SERVICE_CLIENT_TAG = "ghin_biometric_settings_page"

    private lateinit var biometricSwitch: SwitchCompat
    private lateinit var biometricLabel: TextView
    private lateinit var unavailableMessage: TextView
    private lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page_ghin_biometric_settings)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        supportActionBar?.hide()

        // Holds the biometrics_set flag, which is read on resume and written by the toggle
        // handlers.
        prefs = getSharedPreferences("com.advancedmobile.android.ghin", Context.MODE_PRIVATE)

        setupHeader()
        bindViews()
        setupFooter()
        MenuHelper.setupMenu(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the switch re-checks availability and the saved flag whenever
        // the screen returns to the foreground.
        refreshSwitchState()
    }

    private fun setupHeader() {
        val headerLayout = findViewById<LinearLayout>(R.id.header_layout)
        headerLayout.setBackgroundColor(brandColor)
        val pageTitle = headerLayout.findViewById<TextView>(R.id.page_title)
        pageTitle.text = getString(R.string.biometric_settings_title)
        pageTitle.contentDescription = getString(R.string.biometric_settings_title) + " screen"
        pageTitle.typeface = nationalRegular
    }

    private fun bindViews() {
        biometricSwitch = findViewById(R.id.biometric_switch)
        biometricLabel = findViewById(R.id.biometric_label)
        unavailableMessage = findViewById(R.id.unavailable_message)

        biometricLabel.typeface = nationalRegular
        unavailableMessage.typeface = nationalRegular
    }

    private fun refreshSwitchState() {
        val available = BiometricsCredentialsHelper.areBiometricsAvailable(this)

        if (!available) {
            // The listener is detached before forcing the switch off, so this does not call
            // disableBiometrics and erase the saved flag.
            biometricSwitch.setOnCheckedChangeListener(null)
            biometricSwitch.isChecked = false
            biometricSwitch.isEnabled = false
            unavailableMessage.setVisibility(View.VISIBLE)
            return
        }

        unavailableMessage.setVisibility(View.GONE)
        biometricSwitch.isEnabled = true

        val isSet = prefs.getBoolean("biometrics_set", false)
        // Detach the listener so restoring the saved state does not trigger it
        biometricSwitch.setOnCheckedChangeListener(null)
        biometricSwitch.isChecked = isSet
        // Attached only after the saved state is restored, so only user toggles reach the enable
        // and disable handlers.
        biometricSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) enableBiometrics() else disableBiometrics()
        }
    }

    private fun enableBiometrics() {
        BiometricsCredentialsHelper.saveInCredentialsManager(this) { granted ->
            if (granted) {
                // The flag is saved only when the callback reports success.
                prefs.edit().putBoolean("biometrics_set", true).apply()
            } else {
                // On denial the switch reverts to off with the listener detached, so the revert
                // does not run disableBiometrics, and then the same handler is reattached.
                biometricSwitch.setOnCheckedChangeListener(null)
                biometricSwitch.isChecked = false
                biometricSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) enableBiometrics() else disableBiometrics()
                }
            }
        }
    }

    private fun disableBiometrics() {
        // Clears the flag without calling the credentials helper.
        prefs.edit().putBoolean("biometrics_set", false).apply()
    }

    private fun setupFooter() {
        val footerLayout = findViewById<RelativeLayout>(R.id.footer_layout)
        val inactiveFooterLayout = findViewById<RelativeLayout>(R.id.footer_layout_inactive_golfers)
        // Exactly one footer is shown: the regular one for active golfers, and the inactive-golfer
        // variant otherwise.
        if (mCurrentGolfer.isActive) {
            footerLayout.visibility = View.VISIBLE
            inactiveFooterLayout.visibility = View.GONE
        } else {
            footerLayout.visibility = View.GONE
            inactiveFooterLayout.visibility = View.VISIBLE
        }
    }

    override fun getServiceClientTag(): String {
        return SERVICE_CLIENT_TAG
    }
}
