/*
 * Asks the server to send a golfer's login details to the email or GHIN number they enter. The
 * SEND button runs sendLoginInformation, which first checks the text against GhinDpHelper's email
 * and GHIN number rules. Only then does it call UserMethods.forgotLoginInformation. lockVerifyBtn
 * stops a second request from starting while one is pending, and each of the three callback
 * outcomes clears it. A success shows the server's message in a dialog whose OK closes the screen.
 * A plain failure fills the inline error line, and a DpError shows the dialog GhinDpHelper builds
 * for it.
 */
package com.lanrivel.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import com.lanrivel.model.DpError
import com.lanrivel.network.GhinCallbackDp
import com.lanrivel.network.UserMethods
import com.lanrivel.utils.GhinDpHelper
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.PageGhinForgotPswDpBinding

private const val SERVICE_CLIENT_TAG = "ghin_forgot_login_information"

/**
 * Forgot login information, opened from the login screen and from the profile error dialogs: the
 * golfer gives the email or GHIN number of the profile and the server sends the login details
 * there.
 */
class GhinForgotPswDpActivity : GhinActivity() {

    private val binding by lazy { PageGhinForgotPswDpBinding.inflate(layoutInflater) }
    /**
     * Set while a request is pending; every callback branch clears it, so the button works again
     * after any outcome.
     */
    private var lockVerifyBtn = false

    override fun getServiceClientTag() = SERVICE_CLIENT_TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()
        val blue = resources.getColor(R.color.digital_profile_blue)

        binding.forgotTxt.text = "Enter the email address or GHIN Number of your profile and we will send you your login information."
        binding.forgotTxt.typeface = nationalRegular
        binding.emailGhinNumberArea.inputLabel.text = "Email or GHIN Number"
        binding.emailGhinNumberArea.show.visibility = View.GONE
        // Hidden until validation or the server reports a problem.
        binding.dpErrTxt.visibility = View.GONE
        binding.buttonsArea.verifyBtn.text = "SEND"
        binding.buttonsArea.verifyBtn.setBackgroundColor(blue)
        binding.buttonsArea.verifyBtn.typeface = nationalSemiBold
        binding.buttonsArea.cancelBtn.setTextColor(blue)
        binding.buttonsArea.cancelBtn.setOnClickListener { finish() }
        binding.buttonsArea.verifyBtn.setOnClickListener { sendLoginInformation() }
    }

    private fun sendLoginInformation() {
        // Trimmed so that spaces around the entry neither fail the checks nor reach the server.
        val emailOrGhin = binding.emailGhinNumberArea.input.text.toString().trim()
        // The request goes out only when the text is either a valid email or a valid GHIN number.
        if (!GhinDpHelper.isValidEmail(emailOrGhin) && !GhinDpHelper.isValidGhinNumber(emailOrGhin)) {
            binding.dpErrTxt.text = "Please enter a valid email address or GHIN Number."
            binding.dpErrTxt.visibility = View.VISIBLE
            return
        }
        // Checked after validation, so an invalid entry still shows its error while a request is
        // pending.
        if (lockVerifyBtn) return
        lockVerifyBtn = true
        // Clears any earlier error before the new attempt.
        binding.dpErrTxt.visibility = View.GONE
        UserMethods.forgotLoginInformation(emailOrGhin, object : GhinCallbackDp {
            // The response is cast to String, so this path expects the message text to show.
            override fun onSuccess(response: Any?) {
                lockVerifyBtn = false
                // Back to the login once the golfer has read where the details went.
                AlertDialog.Builder(this@GhinForgotPswDpActivity)
                    .setMessage(response as String)
                    .setPositiveButton("OK") { _, _ -> finish() }
                    .show()
            }

            override fun onFailure(errMsg: String?) {
                lockVerifyBtn = false
                // A null errMsg leaves the error line visible but empty.
                binding.dpErrTxt.text = errMsg
                binding.dpErrTxt.visibility = View.VISIBLE
            }

            override fun onErrMsg(dpError: DpError) {
                lockVerifyBtn = false
                // Errors that come as a DpError get GhinDpHelper's dialog instead of the inline
                // line.
                GhinDpHelper.getDpDialog(dpError, this@GhinForgotPswDpActivity).show()
            }
        })
    }
}
