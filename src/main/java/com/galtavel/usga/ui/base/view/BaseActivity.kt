/*
 * Gives each screen a data-binding layout, a toolbar supplied by the subclass, status bar and
 * toolbar colouring, and shared helpers for dialogs, progress, keyboard and errors. In onCreate
 * the layout is set as content view first, then the toolbar is set up, then the colour is applied,
 * because initColor paints the toolbar field that initToolbar fills. The binding, toolbar and
 * current alert dialog are held as fields and released or dismissed in onDestroy. showError turns
 * a Result.Error into one GLError code posted through GLEvent.
 */
package com.galtavel.usga.ui.base.view

import android.app.Dialog
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.NavigationRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.galtavel.usga.ErrorEvent
import com.galtavel.usga.GLError
import com.galtavel.usga.GLEvent
import com.galtavel.usga.R
import com.galtavel.usga.core.Result
import com.galtavel.usga.extension.negativeButton
import com.galtavel.usga.extension.positiveButton
import com.galtavel.usga.extension.showAppDialog
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.util.CommonUtil

import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * showHomeAsUp and titleRes take effect only when onCreateToolbar returns a toolbar.
 */
abstract class BaseActivity<VB : ViewDataBinding>(
    @LayoutRes private val layoutResID: Int,
    private val showHomeAsUp: Boolean = false,
    @StringRes private val titleRes: Int? = null
) : AppCompatActivity() {

    /*
    * Binding created from layoutResID in onCreate and released in onDestroy
    * */
    private var _binding: VB? = null

    /**
     * Holds only the most recent dialog, so a new dialog replaces the old one and onDestroy can
     * dismiss whichever is still showing.
     */
    private var alertDialog: Dialog? = null
    private var toolbar: Toolbar? = null

    /**
     * Null before onCreate and after onDestroy, so callers must handle null.
     */
    val binding: VB?
        get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must exist before initToolbar, so that onCreateToolbar can look up
        // views in this layout.
        _binding = DataBindingUtil.setContentView(this, layoutResID)
        initToolbar()
        initColor()
    }

    /**
     * Returns the loader view used by showProgress and hideProgress.
     * Must be overridden in order to use those functions.
     */
    open fun onCreateLoader(): View? {
        // showProgress and hideProgress call this on every use, so an override should return the
        // existing loader view rather than build a new one.
        throw UnsupportedOperationException(
            "Inorder to show progress, you need to override onCreateLoader...!"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed before the binding is cleared, so a dialog that is still showing
        // does not outlive the activity.
        dismissAlertDialogIfRequired()
        _binding = null
    }

    /**
     * This method is used to set the NavHost from where we need the navController
     * */
    fun setNavGraph(
        @IdRes fragmentContainerId: Int,
        @NavigationRes graphResId: Int,
        @IdRes startDestinationId: Int?
    ): NavController {
        // The cast throws if the container is empty or holds a fragment that is not a
        // NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(fragmentContainerId)
                as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val navGraph = inflater.inflate(graphResId)

        // When null, the start destination declared in the graph resource is kept.
        if (startDestinationId != null) {
            navGraph.setStartDestination(startDestinationId)
        }

        // The launching intent's extras become the arguments of the start destination.
        navController.setGraph(graph = navGraph, startDestinationArgs = intent.extras)

        return navController
    }

    fun showAlertDialog(@StringRes messageId: Int) {
        showAlertDialog(getString(messageId))
    }

    fun showAlertDialog(message: String) {
        dismissAlertDialogIfRequired()
        // Because any open dialog was dismissed just before, at most one dialog from this class is
        // visible at a time.
        alertDialog = showAppDialog(cancelable = true, autoDismiss = true) {
            setMessage(message)
            positiveButton()
        }
    }

    fun showConfirmAlertDialog(
        @StringRes messageId: Int,
        @StringRes positiveButtonId: Int,
        @StringRes negativeButtonId: Int,
        positiveAction: () -> Unit
    ) {
        dismissAlertDialogIfRequired()
        alertDialog = showAppDialog(cancelable = true, autoDismiss = true) {
            setMessage(getString(messageId))

            // positiveAction runs only when the positive button is pressed.
            positiveButton(getString(positiveButtonId)) {
                positiveAction.invoke()
            }

            negativeButton(getString(negativeButtonId))
        }
    }

    fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(this, message, duration).show()
    }

    /*
     * This method is used to show the loader on the screen
     * */
    fun showProgress() {
        // If the override returns null, this does nothing.
        onCreateLoader()?.visibility = View.VISIBLE
    }

    /*
     * This method is used to hide the loader from the screen
     * */
    fun hideProgress() {
        onCreateLoader()?.visibility = View.GONE
    }

    fun hideKeyboard() {
        currentFocus?.let { focusedView ->
            focusedView.clearFocus()
            // Errors from the input method service are swallowed, and focus has already been
            // cleared either way.
            try {
                (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.hideSoftInputFromWindow(
                        focusedView.windowToken, 0
                    )
            } catch (_: Exception) {
            }
        }
    }

    fun setToolbarTitle(@StringRes resId: Int) {
        try {
            // Does nothing if there is no toolbar or the layout has no R.id.toolbarTitle view.
            toolbar?.findViewById<TextView>(R.id.toolbarTitle)?.text = getString(resId)
        } catch (_: Exception) {
        }
    }

    fun getStateAttributionColor(): Int {
        return Color.parseColor(ColorPalette.primaryColorCode)
    }

    fun showError(
        error: Result.Error?,
        message: String = getString(R.string.error_something_went_wrong)
    ) {
        // For example, an HttpException with code 403 while online gives CONFIG_KEY_MISSING; code
        // 500 while online gives INTERNAL_SERVER_ERROR; either exception type while offline gives
        // NETWORK_ERROR; a null error or any other throwable gives INTERNAL_SERVER_ERROR.
        error?.let { result ->
            if (result.throwable is HttpException || result.throwable is UnknownHostException) {
                // Check internet connection
                if (!CommonUtil.isConnectedToInternet(this)) {
                    GLEvent.setEventData(ErrorEvent(GLError.NETWORK_ERROR.code))
                    return
                } else {
                    // An UnknownHostException casts to null here, so only an HTTP 403 takes this
                    // branch.
                    if ((result.throwable as? HttpException)?.code() == 403) {
                        GLEvent.setEventData(ErrorEvent(GLError.CONFIG_KEY_MISSING.code))
                        return
                    }
                }

                GLEvent.setEventData(ErrorEvent(GLError.INTERNAL_SERVER_ERROR.code))
                return
            }
        }

        GLEvent.setEventData(ErrorEvent(GLError.INTERNAL_SERVER_ERROR.code))
    }

    private fun initToolbar() {
        toolbar = onCreateToolbar()
        // With no toolbar, the action bar, the title and the icon tint are all skipped.
        toolbar?.let {
            setSupportActionBar(it)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(showHomeAsUp)
                // The built-in title is hidden because setToolbarTitle writes into the layout's
                // own toolbarTitle TextView.
                setDisplayShowTitleEnabled(false)
            }

            // Initialize auto toolbar title if available
            titleRes?.let { resId -> setToolbarTitle(resId) }

            try {
                // BlendModeColorFilter needs API 29; older versions fall back to the PorterDuff
                // form of setColorFilter with the same white tint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    it.navigationIcon?.colorFilter = BlendModeColorFilter(
                        ContextCompat.getColor(this, R.color.color_white),
                        BlendMode.SRC_ATOP
                    )
                } else {
                    it.navigationIcon?.setColorFilter(
                        ContextCompat.getColor(this, R.color.color_white),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            } catch (ignore: Exception) {
            }
        }
    }

    private fun initColor() {
        val color = getStateAttributionColor()
        window.apply {
            // statusBarColor only takes effect while this flag is set.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
        toolbar?.setBackgroundColor(color)
    }

    private fun dismissAlertDialogIfRequired() {
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
    }

    /*
     * Setup Toolbar
     * */
    abstract fun onCreateToolbar(): Toolbar?
}
