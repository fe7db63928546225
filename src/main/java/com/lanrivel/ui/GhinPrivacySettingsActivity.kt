/*
 * Shows a two-option privacy choice (everyone or club only) for the golfer's scoring record, loads
 * the stored choice from the server, and saves a changed choice back. The selection the server
 * last reported or accepted is kept in savedVisibility, and the save button is enabled only while
 * the checked radio differs from it and no save is in progress. Loading, the radio listener,
 * saving and failure handling all update the button through the same comparison of
 * currentSelection() with savedVisibility. A successful save closes the page.
 */
package com.lanrivel.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanrivel.model.PrivacySettings
import com.lanrivel.model.ScoringRecordVisibility
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GolferMethods
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.MenuHelper
import com.alrilio.android.leaguegenius.R

class GhinPrivacySettingsActivity : GhinActivity() {

    companion object {
        /**
         * Returned from getServiceClientTag for the base activity.
         */
        private const val SERVICE_CLIENT_TAG = "ghin_privacy_settings_page"
    }

    private lateinit var visibilityGroup: RadioGroup
    private lateinit var optionEveryone: RadioButton
    private lateinit var optionClubOnly: RadioButton
    lateinit var saveButton: Button

    /**
     * Baseline for the save button: holds the last value loaded from or accepted by the server,
     * and starts at EVERYONE until the first load answers.
     */
    var savedVisibility: ScoringRecordVisibility = ScoringRecordVisibility.EVERYONE
    /**
     * True from the moment a save request is sent until its callback runs; it blocks a second
     * submit and keeps the button disabled.
     */
    var isSaving = false

    override fun getServiceClientTag(): String = SERVICE_CLIENT_TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page_ghin_privacy_settings)
        // Keeps the soft keyboard hidden, since the page has no text fields.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        supportActionBar?.hide()

        // bindViews must run before the typeface, background and listener steps, which all read
        // its lateinit fields; setupListeners runs before loadCurrentSetting so the first
        // applySelection already goes through the radio listener.
        setupHeader()
        bindViews()
        applyTypefaces()
        applySaveButtonBackground()
        setupListeners()
        loadCurrentSetting()
        setupFooter()
        MenuHelper.setupMenu(this)
    }

    private fun setupHeader() {
        findViewById<LinearLayout>(R.id.header_layout).apply {
            setBackgroundColor(brandColor)
            findViewById<TextView>(R.id.page_title).apply {
                text = getString(R.string.privacy_settings_title)
                contentDescription = getString(R.string.privacy_settings_title) + " screen"
                typeface = nationalRegular
            }
        }
    }

    private fun bindViews() {
        visibilityGroup = findViewById(R.id.visibility_group)
        optionEveryone = findViewById(R.id.option_everyone)
        optionClubOnly = findViewById(R.id.option_club_only)
        saveButton = findViewById(R.id.save_button)
    }

    private fun applyTypefaces() {
        findViewById<TextView>(R.id.question).typeface = nationalSemiBold
        optionEveryone.typeface = nationalRegular
        optionClubOnly.typeface = nationalRegular
        findViewById<TextView>(R.id.option_everyone_desc).typeface = nationalRegular
        findViewById<TextView>(R.id.option_club_only_desc).typeface = nationalRegular
        saveButton.typeface = nationalSemiBold
    }

    private fun applySaveButtonBackground() {
        // Build the enabled state drawable with the runtime brand color
        val enabledDrawable = ContextCompat
            .getDrawable(this, R.drawable.bg_privacy_save_btn_enabled)
                as GradientDrawable
        // Replaces the drawable's fill with the brand color, which is only known at runtime.
        enabledDrawable.setColor(brandColor)

        // Disabled state uses the static XML drawable
        val disabledDrawable = ContextCompat
            .getDrawable(this, R.drawable.bg_privacy_save_btn_disabled)

        // Wrap in a StateListDrawable so Android automatically picks
        // the correct one based on the view's enabled state
        val stateList = StateListDrawable().apply {
            // A StateListDrawable uses the first state set that matches, so the enabled entry must
            // come first.
            addState(
                intArrayOf(android.R.attr.state_enabled),
                enabledDrawable
            )
            // The empty state set matches every state, so it acts as the fallback for a disabled
            // button and must stay last.
            addState(
                intArrayOf(),
                disabledDrawable
            )
        }

        saveButton.background = stateList
    }

    private fun setupListeners() {
        // Example: saved EVERYONE, user checks club only → button enabled; user checks everyone
        // again → disabled, because the selection equals the saved value.
        visibilityGroup.setOnCheckedChangeListener { _, _ ->
            saveButton.isEnabled = !isSaving && currentSelection() != savedVisibility
        }
        saveButton.setOnClickListener { savePrivacySettings() }
    }

    private fun loadCurrentSetting() {
        // Show EVERYONE as default until the API responds
        applySelection(ScoringRecordVisibility.EVERYONE)
        val progress = showLoading()
        // The progress dialog is dismissed in both callbacks, so the page stays blocked until the
        // server answers.
        GolferMethods.getPrivacySettings(mGhinNumber, object : GhinCallback {
            override fun onSuccess(result: Any?) {
                GhinCustomDialogHelper.dismissProgressDialog(progress)
                // A result of any other type becomes null here and is passed to fromApiValue as
                // null.
                val settings = result as? PrivacySettings
                applySelection(
                    ScoringRecordVisibility.fromApiValue(settings?.visibility)
                )
            }
            override fun onFailure(error: String?) {
                GhinCustomDialogHelper.dismissProgressDialog(progress)
                // On failure the EVERYONE placeholder stays checked and the button stays disabled.
                showError(error)
            }
        })
    }

    private fun savePrivacySettings() {
        // Guards against a second tap sending a duplicate request while one is pending.
        if (isSaving) return
        val selection = currentSelection()
        // Flag and button are set before the request so the radio listener cannot re-enable the
        // button mid-save.
        isSaving = true
        saveButton.isEnabled = false
        val progress = showLoading()
        GolferMethods.updatePrivacySettings(
            mGhinNumber,
            selection.apiValue,
            object : GhinCallback {
                override fun onSuccess(result: Any?) {
                    GhinCustomDialogHelper.dismissProgressDialog(progress)
                    isSaving = false
                    val apiValue = result as? String
                    // Takes the value the server returns, not the local selection, as the new
                    // baseline before closing.
                    savedVisibility = ScoringRecordVisibility.fromApiValue(apiValue)
                    // Dismiss the page after a successful save
                    finish()
                }
                override fun onFailure(error: String?) {
                    GhinCustomDialogHelper.dismissProgressDialog(progress)
                    isSaving = false
                    // Button is enabled again only if the user's choice still differs from the
                    // saved one.
                    saveButton.isEnabled = currentSelection() != savedVisibility
                    showError(error)
                }
            }
        )
    }

    /**
     * Indeterminate and not cancelable, so the user cannot dismiss it with back while a request
     * runs.
     */
    private fun showLoading(): ProgressDialog =
        ProgressDialog.show(
            this, null,
            getString(R.string.ghin_home_screen_loading), true, false
        )

    fun showError(error: String?) {
        AlertDialog.Builder(this)
            .setMessage(error)
            .setPositiveButton(getString(android.R.string.ok)) { _, _ -> }
            .show()
    }

    fun applySelection(visibility: ScoringRecordVisibility) {
        // savedVisibility is set before the radio changes, so the listener fired by isChecked sees
        // equal values and keeps the button disabled.
        savedVisibility = visibility
        when (visibility) {
            ScoringRecordVisibility.EVERYONE -> optionEveryone.isChecked = true
            ScoringRecordVisibility.CLUB_ONLY -> optionClubOnly.isChecked = true
        }
        // Also disables the button explicitly, covering the case where the radio was already
        // checked and no change event fired.
        saveButton.isEnabled = false
    }

    /**
     * Only two states exist: anything other than club only checked counts as EVERYONE.
     */
    fun currentSelection(): ScoringRecordVisibility =
        if (optionClubOnly.isChecked) ScoringRecordVisibility.CLUB_ONLY
        else ScoringRecordVisibility.EVERYONE

    private fun setupFooter() {
        // Exactly one of the two footers is shown, picked by whether the current golfer is active.
        val active = mCurrentGolfer.isActive
        findViewById<RelativeLayout>(R.id.footer_layout).visibility =
            if (active) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.footer_layout_inactive_golfers).visibility =
            if (active) View.GONE else View.VISIBLE
    }
}
