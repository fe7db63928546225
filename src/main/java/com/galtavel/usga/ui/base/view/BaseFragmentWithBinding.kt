/*
 * Inflates the fragment's layout as a data binding, ties it to the view lifecycle and adds toast,
 * dialog, toolbar and resource helpers. The binding exists only from onCreateView until
 * onDestroyView, so reading binding outside that span throws. Dialog and toolbar calls are skipped
 * when the host is not a BaseActivity or the fragment is detached. getStateAttributionColor
 * instead requires that host and throws without it.
 */
package com.galtavel.usga.ui.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Fragment whose view is the data binding of [layoutResId]; the helpers hand on to the hosting
 * [BaseActivity].
 */
abstract class BaseFragmentWithBinding<B : ViewDataBinding>(@LayoutRes private val layoutResId: Int) : Fragment() {

    private var _binding: B? = null

    /**
     * Valid between onCreateView and onDestroyView.
     */
    val binding: B
        get() = _binding!!

    val baseActivity: BaseActivity<*>?
        get() = activity as? BaseActivity<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        // The view's lifecycle, rather than the fragment's, stops LiveData bindings from updating
        // a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old views be collected while the fragment lives on, for
        // example on the back stack.
        _binding = null
    }

    fun showToast(message: String) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun showToast(@StringRes messageId: Int) = showToast(getString(messageId))

    fun showAlertDialog(@StringRes messageId: Int) {
        baseActivity?.showAlertDialog(messageId)
    }

    fun setToolbarTitle(@StringRes titleId: Int) {
        baseActivity?.setToolbarTitle(titleId)
    }

    fun getStateAttributionColor(): Int = requireBaseActivity().getStateAttributionColor()

    fun getDimension(@DimenRes dimenId: Int): Float = resources.getDimension(dimenId)

    /**
     * Throws IllegalStateException when detached and ClassCastException when the host is another
     * activity type.
     */
    private fun requireBaseActivity(): BaseActivity<*> = requireActivity() as BaseActivity<*>
}
