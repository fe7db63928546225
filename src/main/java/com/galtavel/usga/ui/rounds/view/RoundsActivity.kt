/*
 * Hosts the rounds screen and an activity-scoped RoundsViewModel that the fragment shares, and
 * shows progress until roundFetchedResult emits. A success asks the view model to load the stored
 * rounds. An error posts an ErrorEvent and offers a retry dialog that fetches from the server
 * again. setEmptyView lets the fragment toggle the empty-state text in this layout.
 */
package com.galtavel.usga.ui.rounds.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.galtavel.usga.ErrorEvent
import com.galtavel.usga.GLError
import com.galtavel.usga.GLEvent
import com.galtavel.usga.R
import com.galtavel.usga.core.Result
import com.galtavel.usga.databinding.ActivityRoundsBinding
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.ui.base.view.BaseActivity
import com.galtavel.usga.ui.rounds.viewmodel.RoundsViewModel
import com.galtavel.usga.util.CommonUtil
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class RoundsActivity : BaseActivity<ActivityRoundsBinding>(R.layout.activity_rounds, true, R.string.title_my_rounds) {

    private lateinit var viewModel: RoundsViewModel

    override fun onCreateLoader() = binding?.infiniteLoading?.progressBar

    override fun onCreateToolbar() = binding?.toolbar?.toolbar

    /**
     * Calling finish after super closes this activity explicitly instead of relying on how the
     * base class handles a back press.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.setColorPalette(ColorPalette)
        // RoundsFragment requests the same class with this activity as owner, so both observe one
        // instance.
        viewModel = ViewModelProvider(this).get(RoundsViewModel::class.java) // Activity Scope
        binding?.let {
            it.lifecycleOwner = this@RoundsActivity
            it.setViewModel(viewModel)
        }
        showProgress()
        observeLiveData()
    }

    private fun observeLiveData() {
        viewModel.roundFetchedResult.observe(this) { result ->
            hideProgress()
            when (result) {
                is Result.Error -> {
                    var alertMessage: Int
                    // Offline, the no-connection message and NETWORK_ERROR are used. Online, the
                    // code is always INTERNAL_SERVER_ERROR and only the message varies: a
                    // SocketTimeoutException gives request_time_out, HttpException and
                    // UnknownHostException give the no-connection message, and any other throwable
                    // keeps error_something_went_wrong.
                    var errorCode = GLError.NETWORK_ERROR.code
                    if (!CommonUtil.isConnectedToInternet(this)) {
                        alertMessage = R.string.alert_no_internet_connection
                        errorCode = GLError.NETWORK_ERROR.code
                    } else {
                        alertMessage = R.string.error_something_went_wrong
                        errorCode = GLError.INTERNAL_SERVER_ERROR.code
                        when (result.throwable) {
                            is HttpException -> {
                                alertMessage = R.string.alert_no_internet_connection
                                errorCode = GLError.INTERNAL_SERVER_ERROR.code
                            }
                            is UnknownHostException -> {
                                alertMessage = R.string.alert_no_internet_connection
                                errorCode = GLError.INTERNAL_SERVER_ERROR.code
                            }
                            is SocketTimeoutException -> {
                                alertMessage = R.string.request_time_out
                                errorCode = GLError.INTERNAL_SERVER_ERROR.code
                            }
                        }
                    }
                    // The error event is posted before the dialog, whether or not the user then
                    // retries.
                    GLEvent.setEventData(ErrorEvent(errorCode))
                    showConfirmAlertDialog(
                        alertMessage,
                        R.string.retry,
                        R.string.no
                    ) {
                        // Retrying shows the progress bar again, and the fetch's next result comes
                        // back through this same observer, which hides it.
                        showProgress()
                        viewModel.fetchAllRoundsFromServer()
                    }
                }
                is Result.Success -> {
                    // Success only triggers a load of the rounds through the view model, and
                    // nothing is read from the result itself.
                    viewModel.getAllRounds()
                }
            }
        }
    }

    /**
     * An empty message leaves the current text as it is, so callers can change visibility alone.
     */
    fun setEmptyView(visibility: Int, message: String = "") {
        binding?.let {
            it.textEmptyView.visibility = visibility
            if (message.isNotEmpty())
                it.textEmptyView.text = message
        }
    }
}
