/*
 * Base dialog fragment that builds its view through the constructor's binding inflater, holds the
 * binding only while the view exists, and stretches the window to full size. Once the view is
 * created, it can load a navigation graph into a child NavHostFragment, then calls setupViews and
 * observeViewModel as subclass hooks. Each resume reports onScreenShown to the view model, and the
 * back key is routed to dismissIfCancelable.
 */
package app.base

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.ui2.getLocalizedString
import app.ui2.observeInFragment

abstract class BindingDialogFragment<VM : BaseViewModel, B : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : DialogFragment() {
    abstract fun getViewModel(): VM

    private var binding: B? = null

    init {
        // Non-cancelable by default, so back presses do nothing until a subclass enables
        // cancelling.
        setCancelable(false)
    }

    // Full-screen dialog style resource
    final override fun getTheme(): Int = 2132082712

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Consumes back on release only, which replaces the dialog's default cancel; other keys
        // pass through.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismissIfCancelable()
                true
            } else {
                false
            }
        }

        return dialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = bindingInflater(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        // Dropped so the binding cannot outlive its view; getBinding throws after this.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

        // Needs both a nav host id and a graph id; any start destination override is applied to
        // the inflated graph before setGraph receives it with getNavArguments.
        getNavHostFragment()?.let { navHost ->
            navHost.navController.apply {
                getGraphId()?.also { graphId ->
                    navInflater.inflate(graphId).apply {
                        getStartDestinationId()?.let {
                            setStartDestination(it)
                        }
                    }.also { setGraph(it, getNavArguments()) }
                }
            }
        }


        setupViews()
        observeViewModel()
    }

    final override fun onResume() {
        super.onResume()
        // Runs on every resume.
        getViewModel().onScreenShown()
    }

    open fun setupViews() {}
    open fun getNavArguments(): Bundle? = null

    open fun getGraphId(): Int? = null
    open fun getStartDestinationId(): Int? = null
    open fun observeViewModel() {
        // Errors reach showErrorDialog only when the host is a BaseBindingActivity, while the
        // loading observer casts the host unconditionally.
        observeInFragment(getViewModel().errors) { t ->
            (activity as? BaseBindingActivity<*, *>)?.let { BaseBindingActivity.showErrorDialog(it, t) }
        }

        observeInFragment(getViewModel().loading) {
            (activity as BaseBindingActivity<*, *>).setLoadingVisible(it)
        }
    }


    /**
     * Null when getNavHostId is null; otherwise casts the child fragment found under that id.
     */
    fun getNavHostFragment(): NavHostFragment? {
        return getNavHostId()?.let {
            childFragmentManager.findFragmentById(it) as NavHostFragment
        }
    }

    open fun getNavHostId(): Int? {
        return null
    }

    fun getBinding(): B {
        return binding ?: throw IllegalArgumentException("Required value was null.")
    }

    fun formatString(
        @StringRes id: Int,
        vararg args: Any,
    ): String = requireContext().getLocalizedString(id, *args)

    open fun dismissIfCancelable() {
        if (isCancelable) dismissAllowingStateLoss()
    }
}
