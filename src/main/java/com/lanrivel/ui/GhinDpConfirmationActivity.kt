/*
 * Builds a confirmation screen from intent extras. The message extra fills the success text, and
 * the two selected options and two answers are sent again when the resend button is tapped. A
 * resend replaces the success text with the server's reply, shows the error line on failure, or
 * opens the error dialog GhinDpHelper builds. Each outcome clears the lock that blocks overlapping
 * resends.
 */
package com.lanrivel.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.lanrivel.model.DpError
import com.lanrivel.network.GhinCallbackDp
import com.lanrivel.network.UserMethods
import com.lanrivel.utils.GhinDpHelper
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.PageGhinDpConfirmationBinding

private const val SERVICE_CLIENT_TAG = "ghin_profile_confirmation"
private const val TITLE = "Create Profile"

/**
 * Shown once a profile was verified (GhinCreateDpActivity): the message the server sent back, a
 * button that sends the link again with the same two answers, and the way back to login.
 */
class GhinDpConfirmationActivity : GhinActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate, so later uses share the same
     * views.
     */
    private val binding by lazy { PageGhinDpConfirmationBinding.inflate(layoutInflater) }
    // Blocks a second resend while one is in flight, as the verify button of the previous screen does.
    private var lockResendBtn = false

    override fun getServiceClientTag() = SERVICE_CLIENT_TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()
        val blue = resources.getColor(R.color.digital_profile_blue)

        binding.headerLayout.header.setBackgroundColor(blue)
        binding.headerLayout.pageTitle.text = TITLE
        binding.headerLayout.pageTitle.contentDescription = "$TITLE screen"
        binding.headerLayout.pageTitle.typeface = nationalRegular
        binding.successArea.successTxt.text = intent.getStringExtra("message")
        binding.successArea.successTxt.typeface = nationalRegular
        // The error line starts hidden and is shown only after a failed resend.
        binding.dpErrTxt.visibility = View.GONE

        val buttons = binding.confirmationBtns.root
        val resendBtn = buttons.findViewById<Button>(R.id.resend_btn)
        resendBtn.setBackgroundColor(blue)
        resendBtn.contentDescription = getString(R.string.resend_link_to_email_desc)
        resendBtn.setOnClickListener { resendLink() }
        val backToLogin = buttons.findViewById<TextView>(R.id.back_to_login)
        backToLogin.setTextColor(blue)
        backToLogin.setOnClickListener {
            // finish removes this screen, so going back from login does not return to it.
            startGhinActivity(Intent(this, GhinLoginDpActivity::class.java))
            finish()
        }
    }

    private fun resendLink() {
        // A tap while a request is pending does nothing.
        if (lockResendBtn) return
        lockResendBtn = true
        // The four extras are read again on each tap, and a missing extra is passed on as null.
        UserMethods.resendLink(
            intent.getStringExtra("selectedOption0"), intent.getStringExtra("selectedOption1"),
            intent.getStringExtra("answer0"), intent.getStringExtra("answer1"),
            object : GhinCallbackDp {
                override fun onSuccess(response: Any?) {
                    lockResendBtn = false
                    binding.dpErrTxt.visibility = View.GONE
                    // The new reply replaces the message shown at start.
                    binding.successArea.successTxt.text = response as String
                }

                override fun onFailure(errMsg: String?) {
                    lockResendBtn = false
                    binding.dpErrTxt.text = errMsg
                    binding.dpErrTxt.visibility = View.VISIBLE
                }

                // A structured error is shown as a dialog, and the error line stays as it was.
                override fun onErrMsg(dpError: DpError) {
                    lockResendBtn = false
                    GhinDpHelper.getDpDialog(dpError, this@GhinDpConfirmationActivity).show()
                }
            })
    }
}
