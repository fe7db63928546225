/*
 * Runs a two-step sign-up for a trial golfer account. Step one collects first name, last name, zip
 * code and sex; the continue button validates it and swaps in step two for email, password,
 * confirmation and terms. Which form root is visible is the state that tells the continue and
 * go-back buttons what to do. A valid step two calls createTrialGolfer, then loginTrialGolfer
 * signs in with the same email and password. That sign-in fills the base activity's golfer fields,
 * stores the golfer's club id in preferences and opens onboarding. One progress dialog spans both
 * network calls and is closed by whichever callback ends the flow.
 */
package com.lanrivel.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lanrivel.model.DpError
import com.lanrivel.model.Memberships
import com.lanrivel.model.Subscription
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GhinCallbackDp
import com.lanrivel.network.UserMethods
import com.lanrivel.utils.FirebaseHelper
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.GhinDpHelper
import com.lanrivel.utils.setTypefaceNationalBold
import com.lanrivel.utils.setTypefaceNationalRegular
import com.lanrivel.utils.setTypefaceNationalSemiBold
import com.lanrivel.utils.spanText
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.PageGhinRegistrationBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.tooltip.Tooltip
import java.util.Locale

/**
 * File-private tag for this page.
 */
private const val SERVICE_CLIENT_TAG = "ghin_registration_page"

class GhinRegistrationActivity : GhinActivity() {
    /**
     * Null until a sex tab is tapped, then "M" or "F"; a null value fails form one.
     */
    private var gender: String? = null
    /**
     * Inflated on first access, which happens in onCreate when setContentView takes the root.
     */
    private val binding: PageGhinRegistrationBinding by lazy {
        PageGhinRegistrationBinding.inflate(layoutInflater)
    }
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Set when account creation starts and dismissed by the creation or login callbacks, so
     * loginTrialGolfer may only run after it has been assigned.
     */
    lateinit var mProgressDialog: ProgressDialog
    /**
     * Width in pixels, read once; below 1080 the input text is shrunk to 10sp.
     */
    private val screenWidth by lazy {
        resources.displayMetrics.widthPixels
    }
    /**
     * Non-null only while the sex info tooltip is showing; the info icon uses this to toggle it.
     */
    private var tooltipBuilder: Tooltip? = null

    /**
     * These getters read the live field text on every access, so validation and the network calls
     * always see the current input.
     */
    private val firstName: String
        get() = binding.registrationForm1.firstNameInput.text.toString()

    private val lastName: String
        get() = binding.registrationForm1.lastNameInput.text.toString()

    private val zipCode: String
        get() = binding.registrationForm1.zipCodeInput.text.toString()

    private val email: String
        get() = binding.registrationForm2.emailInput.text.toString()

    private val emailConfirmation: String
        get() = binding.registrationForm2.confirmEmailInput.text.toString()

    private val password: String
        get() = binding.registrationForm2.passwordInput.text.toString()

    private val passwordConfirmation: String
        get() = binding.registrationForm2.passwordConfirmationInput.text.toString()

    private val termsAccepted: Boolean
        get() = binding.registrationForm2.termsCheckbox.isChecked

    override fun getServiceClientTag(): String {
        return "ghin_registration_page"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        supportActionBar!!.hide()
        setContentView(binding.root)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume so the registration screen name is reported each time the page
        // returns to the foreground.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        FirebaseHelper.setupUserProperties(
            mFirebaseAnalytics,
            "Registration Page", this
        )
    }

    /**
     * Both form parts are configured up front; which one shows is decided by the layout and later
     * by the buttons.
     */
    private fun setupViews() {
        binding.titleText.setTypefaceNationalRegular()
        binding.subtitleText.setTypefaceNationalRegular()
        binding.titleText.contentDescription = getString(R.string.registration_screen_desc)
        setupContinueButton()
        setupGoBackButton()
        setupFormPart1()
        setupFormPart2()
    }

    /**
     * Builds the terms sentence and hands three phrases of it to the spanText helper.
     */
    private fun customTextView(view: TextView) {
        val spanTxt = SpannableStringBuilder(
            getString(R.string.registration_terms_text)
        )
        spanTxt.spanText(
            this, "Trial Terms & Conditions",
            true, "GHIN Trial Terms of Service"
        )
        spanTxt.spanText(
            this, "Terms of Service",
            true, "Terms of Service"
        )
        spanTxt.spanText(
            this, "Privacy Policy",
            true, "Privacy Policy"
        )
        // LinkMovementMethod lets any clickable spans in the text react to taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setText(spanTxt, TextView.BufferType.SPANNABLE)
    }


    private fun setupFormPart2() {
        binding.registrationForm2.apply {
            emailText.setTypefaceNationalBold()
            confirmEmailText.setTypefaceNationalBold()
            passwordText.setTypefaceNationalBold()
            passwordConfirmationText.setTypefaceNationalBold()
            termsText.setTypefaceNationalRegular()

            emailInput.contentDescription = getString(R.string.email_address_text)
            confirmEmailInput.contentDescription = getString(R.string.confirm_email_text)
            passwordInput.contentDescription = getString(R.string.password_edit_box_desc)
            passwordConfirmationInput.contentDescription =
                getString(R.string.confirm_password_text)
            showPassword.contentDescription = getString(R.string.show_password_button_desc)
            showPasswordConfirmation.contentDescription =
                getString(R.string.show_password_button_desc)
            termsCheckbox.contentDescription = getString(R.string.terms_of_registration_desc)

            // Autofill hints and importance exist only from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                emailInput.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
                confirmEmailInput.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
                // The extra "newPassword" hint marks these as new-password fields rather than
                // login fields.
                passwordInput.setAutofillHints(
                    View.AUTOFILL_HINT_PASSWORD, "newPassword"
                )
                passwordConfirmationInput.setAutofillHints(
                    View.AUTOFILL_HINT_PASSWORD, "newPassword"
                )
                emailInput.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
                confirmEmailInput.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
                passwordInput.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
                passwordConfirmationInput.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
            }

            customTextView(termsText)

            passwordInput.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Clears the inline mismatch error set by isValidForm2 as soon as the password is
                // edited.
                override fun afterTextChanged(s: Editable?) {
                    binding.registrationForm2.passwordLayout.isErrorEnabled = false
                }
            })


            showPassword.setOnClickListener {
                // A null transformation means the password is shown in plain text, so this branch
                // masks it again and sets the label back to the show text.
                if ((passwordInput.transformationMethod == null)) {
                    passwordInput.transformationMethod = PasswordTransformationMethod()
                    // Moves the cursor to the end after swapping the transformation.
                    passwordInput.text?.length?.let { it1 ->
                        passwordInput.setSelection(it1)
                    }
                    showPassword.text = getString(R.string.show_password_text)
                } else {
                    passwordInput.transformationMethod = null
                    passwordInput.text?.length?.let { it1 ->
                        passwordInput.setSelection(it1)
                    }
                    showPassword.text = getString(R.string.hide_password_text)
                }
            }

            passwordConfirmationInput.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Clears the mismatch error set by isValidForm2 as soon as the confirmation is
                    // edited.
                    binding.registrationForm2.passwordConfirmationLayout.isErrorEnabled = false
                }
            })

            showPasswordConfirmation.setOnClickListener {
                // Same show and hide toggle as for the password field, applied to the
                // confirmation.
                if ((passwordConfirmationInput.transformationMethod == null)) {
                    passwordConfirmationInput.transformationMethod = PasswordTransformationMethod()
                    passwordConfirmationInput.text?.length?.let { it1 ->
                        passwordConfirmationInput.setSelection(it1)
                    }
                    showPasswordConfirmation.text = getString(R.string.show_password_text)
                } else {
                    passwordConfirmationInput.transformationMethod = null
                    passwordConfirmationInput.text?.length?.let { it1 ->
                        passwordConfirmationInput.setSelection(it1)
                    }
                    showPasswordConfirmation.text = getString(R.string.hide_password_text)
                }
            }
            // Narrow screens get smaller text so long emails and passwords fit.
            if (screenWidth < 1080) {
                emailInput.textSize = 10f
                passwordInput.textSize = 10f
                passwordConfirmationInput.textSize = 10f
            }
        }
    }

    private fun setupContinueButton() {
        binding.continueButton.apply {
            setTypefaceNationalSemiBold()
            contentDescription = context.getString(R.string.continue_button_desc)
            setOnClickListener { view ->
                if (binding.registrationForm1.root.visibility == View.VISIBLE && isValidForm1()) {
                    binding.continueButton.setText(R.string.create_account_text)
                    binding.subtitleText.setText(R.string.enter_reigstration_form_details_text)
                    dismissTooltip()
                    binding.registrationForm2.root.visibility = View.VISIBLE
                    (binding.continueButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToBottom = binding.registrationForm2.root.id
                        binding.continueButton.layoutParams = this
                    }
                    binding.registrationForm1.root.visibility = View.GONE
                } else if (binding.registrationForm2.root.visibility == View.VISIBLE && isValidForm2()) {
                    // Disabled until a callback ends, so repeated taps cannot send duplicate
                    // create requests.
                    view.isEnabled = false
                    mProgressDialog = GhinCustomDialogHelper.showProgressDialog(
                        this@GhinRegistrationActivity
                    )
                    // The dialog is not dismissed on success; loginTrialGolfer continues under it
                    // and closes it.
                    UserMethods.createTrialGolfer(
                        firstName,
                        lastName,
                        zipCode,
                        gender,
                        email,
                        emailConfirmation,
                        password,
                        passwordConfirmation,
                        termsAccepted,
                        object : GhinCallback {
                            override fun onSuccess(result: Any?) {
                                loginTrialGolfer()
                            }

                            // The progress dialog is passed to the helper together with the error.
                            override fun onFailure(error: String?) {
                                GhinCustomDialogHelper.showErrorDialog(
                                    this@GhinRegistrationActivity,
                                    error,
                                    mProgressDialog
                                )
                                view.isEnabled = true
                            }
                        })
                }
            }
        }
    }

    /**
     * Signs the new golfer in with the email and password still in the form. It reads
     * mProgressDialog, so it must run only after setupContinueButton has shown the dialog.
     */
    internal fun loginTrialGolfer() {
        UserMethods.loginGolfer(
            email,
            password,
            true,
            object : GhinCallbackDp {
                override fun onSuccess(result: Any?) {
                    // Result layout used here: index 0 is Memberships, index 3 the guardianship
                    // string, index 4 an optional Subscription.
                    val responseArray = result as ArrayList<*>
                    val memberships = (responseArray[0] as Memberships)
                    val golfers = memberships.getActiveMemberships()
                    // getOrNull and as? yield null when index 4 is absent or of another type.
                    subscription = responseArray.getOrNull(4) as? Subscription
                    // Check if user is DP guardian
                    mAreMultipleGolfers = false
                    val guardianship = responseArray[3] as String?
                    guardian = GhinDpHelper.computeGuardian(golfers, guardianship, subscription)
                    // The first active membership becomes the current golfer.
                    mCurrentGolfer = golfers[0]
                    mGhinNumber = mCurrentGolfer.getGhinNumber()

                    GhinLoginDpActivity.saveDpLogin(applicationContext, email, password, true)
                    val sharedPrefs = getSharedPreferences(
                        "ghin_league_preferences", Context.MODE_PRIVATE
                    )
                    val clubId = mCurrentGolfer.getClubId()
                    val ghinNumber = mCurrentGolfer.getGhinNumber()
                    // Stores the golfer's club id under the GHIN number as key; apply writes
                    // asynchronously.
                    sharedPrefs.edit().putString(ghinNumber, clubId).apply()
                    GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
                    startGhinActivity(
                        Intent(
                            applicationContext,
                            GhinOnboardingActivity::class.java
                        )
                    )
                    // Finishing removes registration from the back stack, so back from onboarding
                    // does not return here.
                    finish()
                }

                // The DP error dialog comes from GhinDpHelper; the button is enabled again so the
                // user can tap it again.
                override fun onErrMsg(error: DpError) {
                    GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
                    val builder = GhinDpHelper.getDpDialog(error, this@GhinRegistrationActivity)
                    builder.show()
                    binding.continueButton.isEnabled = true
                }

                override fun onFailure(error: String?) {
                    GhinCustomDialogHelper.showErrorDialog(
                        this@GhinRegistrationActivity,
                        error,
                        mProgressDialog
                    )
                    binding.continueButton.isEnabled = true
                }
            }
        )
    }

    /**
     * Builds one sentence listing every problem on form two. Example: empty email, password "abc",
     * empty confirmation, terms unchecked → "Please enter " + email label + ", password
     * confirmation and accept terms", plus the inline mismatch error. Returns true only when
     * nothing was appended and the passwords match.
     */
    private fun isValidForm2(): Boolean {
        var error = "Please enter "
        var inputtedAnything = false


        // Marks a password mismatch, which is reported inline on the confirmation field, not in
        // the dialog text.
        var setBorderRed = false
        // One color used for the error stroke, icon and text of the confirmation field.
        val red = ColorStateList.valueOf(Color.BLACK)

        with(binding.registrationForm2) {


            // An empty email and a malformed one add different wording; only one of the two is
            // ever appended.
            if (email.isEmpty()) {
                error += getString(R.string.email_address_text).lowercase()
                inputtedAnything = true
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                error += "a valid ${getString(R.string.email_address_text).lowercase()}"
                inputtedAnything = true
            }

            if (password.isEmpty()) {
                if (inputtedAnything) error += ", " else inputtedAnything = true
                error += "password"
            }

            // check for password confirmation if they entered a password
            if (passwordConfirmation.isEmpty() && password.isNotEmpty()) {
                // Prefixes ", " when an earlier item is already in the sentence; otherwise marks
                // that one now is.
                if (inputtedAnything) error += ", " else inputtedAnything = true

                error += "password confirmation"
            }

            // Also true when the password is empty but a confirmation was typed; two empty fields
            // count as matching.
            if ((passwordConfirmation != password)) {
                setBorderRed = true
                with(passwordConfirmationLayout) {
                    this.error = getString(R.string.password_confirmation_error_text)
                    setBoxStrokeErrorColor(red)
                    setErrorIconTintList(red)
                    setErrorTextColor(red)
                }

            }

            // Appends "and accept terms", or replaces the whole sentence with "Please accept
            // terms" when nothing else is missing.
            if (!termsAccepted) {
                val terms = "accept terms"
                if (inputtedAnything) {
                    error += " and $terms"
                } else {
                    error = "Please $terms"
                }
            }

        }

        // The sentinel prefix unchanged means no field was reported.
        if (error == "Please enter " && !setBorderRed) {
            return true
        }

        // A mismatch alone fails the form without a dialog, leaving only the inline error.
        if (error != "Please enter ") {
            AlertDialog.Builder(this@GhinRegistrationActivity)
                .setMessage(error)
                .setPositiveButton(R.string.cta_ok) { _, _ -> }
                .show()
        }
        return false
    }

    /**
     * Example: first name and sex missing → "Please enter the " + first-name label + " and select
     * your " + sex label; only sex missing → "Please select your " + sex label. True only when the
     * prefix is unchanged.
     */
    private fun isValidForm1(): Boolean {
        var error = "Please enter the "
        var inputtedAnything = false
        with(binding.registrationForm1) {

            if (firstName.isEmpty()) {
                error += getString(R.string.first_name_text).lowercase()
                inputtedAnything = true
            }

            if (lastName.isEmpty()) {
                if (inputtedAnything) {
                    error += ", "
                } else {
                    inputtedAnything = true
                }
                error += getString(R.string.last_name_text).lowercase()
            }

            // Reads the field directly; the zip label is appended without lowercasing.
            if (zipCodeInput.text.toString().isEmpty()) {
                if (inputtedAnything) {
                    error += ", "
                } else {
                    inputtedAnything = true
                }
                error += getString(R.string.zip_code_text)
            }

            if (gender == null) {
                // Joins the sex request with " and ", or starts a new sentence when nothing else
                // is missing.
                error = if (inputtedAnything) {
                    "$error and select your "
                } else {
                    "Please select your "
                }
                error += getString(R.string.gender_text).lowercase()
            }
        }
        if (error == "Please enter the ") {
            return true
        }
        AlertDialog.Builder(this@GhinRegistrationActivity)
            .setMessage(error)
            .setPositiveButton(R.string.cta_ok) { _, _ -> }
            .show()
        return false
    }

    private fun setupGoBackButton() {
        binding.goBackButton.apply {
            setTypefaceNationalSemiBold()
            contentDescription = context.getString(R.string.go_back_button_desc)
            setOnClickListener {
                if (binding.registrationForm1.root.visibility == View.VISIBLE) {
                    // On step one, back is handed to the back dispatcher.
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    // Undoes what continue did on step two: restores the subtitle, form one, the
                    // button anchor and the label.
                    binding.subtitleText.setText(R.string.start_a_trial_text)
                    binding.registrationForm1.root.visibility = View.VISIBLE
                    (binding.continueButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToBottom = binding.registrationForm1.root.id
                        binding.continueButton.layoutParams = this
                    }
                    binding.continueButton.setText(R.string.continue_text)
                    binding.registrationForm2.root.visibility = View.GONE
                }
            }
        }
    }

    private fun setupFormPart1() {
        binding.registrationForm1.apply {
            firstNameText.setTypefaceNationalBold()
            lastNameText.setTypefaceNationalBold()
            zipCodeText.setTypefaceNationalBold()
            genderText.setTypefaceNationalBold()
            noteText.typeface = nationalSemiBoldItalic

            firstNameInput.contentDescription = getString(R.string.first_name_text)
            lastNameInput.contentDescription = getString(R.string.last_name_text)
            zipCodeInput.contentDescription = getString(R.string.zip_code_text)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                firstNameInput.setAutofillHints("personGivenName")
                lastNameInput.setAutofillHints("personFamilyName")
                zipCodeInput.setAutofillHints(View.AUTOFILL_HINT_POSTAL_CODE)
                firstNameInput.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
                lastNameInput.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
                zipCodeInput.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
            }

            maleText.setTypefaceNationalRegular()
            maleText.setOnClickListener {
                // Stored as "M" or "F" and sent as-is with the account request.
                gender = "M"
                toggleGenderTabs(maleText, femaleText)
            }

            femaleText.setTypefaceNationalRegular()
            femaleText.setOnClickListener {
                gender = "F"
                toggleGenderTabs(femaleText, maleText)
            }
            // The info icon shows a glyph from this bundled font.
            val custom_font =
                Typeface.createFromAsset(assets, "fonts/fontawesomepro.otf")
            with(genderInfoIcon) {
                typeface = custom_font
                setText(R.string.info_unicode)
                contentDescription = getString(R.string.sex_info_icon_desc)
                setOnClickListener {
                    // First tap builds and shows the tooltip; the next tap dismisses it.
                    if (tooltipBuilder == null) {
                        tooltipBuilder = Tooltip.Builder(this)
                            .setBackgroundColor(Color.BLACK)
                            .setText(R.string.gender_info)
                            .setTextColor(Color.WHITE)
                            .setTextSize(if (isTablet) 19F else 14F)
                            .setTypeface(nationalRegular)
                            .setGravity(Gravity.TOP)
                            .setCancelable(false)
                            .setCornerRadius(5F)
                            .setOnClickListener {
                                dismissTooltip()
                            }
                            .show()
                    } else {
                        dismissTooltip()
                    }
                }
            }
            // Same narrow-screen shrink as on form two.
            if (screenWidth < 1080) {
                firstNameInput.textSize = 10f
                lastNameInput.textSize = 10f
                zipCodeInput.textSize = 10f
            }
        }
    }

    /**
     * Resets the field so the next icon tap builds a new tooltip; any exception from dismiss is
     * swallowed.
     */
    private fun dismissTooltip() {
        try {
            tooltipBuilder?.dismiss()
            tooltipBuilder = null
        } catch (e: Exception) {
        }
    }

    /**
     * Highlights the chosen tab and resets the other; the content descriptions tell screen readers
     * which sex is selected.
     */
    private fun toggleGenderTabs(enabledTab: TextView, disabledTab: TextView) {
        enabledTab.setTextColor(ContextCompat.getColor(this, R.color.white))
        enabledTab.setBackgroundColor(ContextCompat.getColor(this, R.color.ghin_red))
        enabledTab.contentDescription = "The selected sex is ${enabledTab.text}"

        disabledTab.setTextColor(ContextCompat.getColor(this, R.color.ghin_text_gray))
        disabledTab.background = null
        disabledTab.contentDescription = disabledTab.text
    }
}
