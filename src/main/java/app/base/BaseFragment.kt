/*
 * Base fragment that inflates a view binding through the constructor lambda and connects a view
 * model's loading, error, rationale and permission streams to the screen. It also offers helpers
 * for strings, snackbars, popups, dialogs and permission requests. The binding lives from
 * onCreateView to onDestroyView. onViewCreated runs initViews and observeViewModel, then attaches
 * a keyboard-visibility listener to the window root, and onDestroyView detaches it. Permission
 * requests pass through askPermissions, the view model's rationale and permission events, and the
 * multi-permission launcher registered when the fragment is constructed.
 */
package app.base

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.pelvevan.featurecommon.databinding.FragmentCommonBinding
import com.pelvevan.featurecommon.databinding.TipBinding
import app.clicks.debounceClicks as setOnClick
import app.ui2.KeyboardVisibilityListener
import app.keyboard.KeyboardWatcher
import app.ui2.ViewUtils
import app.ui2.getColor as getColorCompat
import app.ui2.getColorInt
import app.ui2.getDimensionPixelSize2
import app.ui2.getDrawableOrThrow
import app.ui2.getLocalizedString
import app.ui2.getTranslatedString
import app.ui2.loadInto
import androidx.lifecycle.LiveData
import app.ui2.observeInFragment
import app.ui2.setTintColor
import androidx.viewbinding.ViewBinding
import bindings.ViewFinder
import com.google.android.material.snackbar.Snackbar
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.featurecommon.R
import com.pelvevan.featurecommon.view.CommonTextView

abstract class BaseFragment<ViewModel : BaseViewModel, B : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B
) : Fragment() {

    private var viewBinding: B? = null
    /**
     * Set in onViewCreated; it holds the activity and the listener so onDestroyView can remove
     * that listener again.
     */
    var keyboardObserver: KeyboardWatcher? = null
    /**
     * Cleared in onDestroyView together with the binding.
     */
    var editText: AppEditText? = null

    /**
     * Shows the throwable through BaseBindingActivity.showErrorDialog, and does nothing when the
     * fragment is detached or its host is not a BaseBindingActivity.
     */
    fun handleError(throwable: Throwable) {
        (activity as? BaseBindingActivity<*, *>)?.let {
            BaseBindingActivity.showErrorDialog(
                it,
                throwable
            )
        }
    }

    open fun handleFragmentError(throwable: Throwable) {
        (activity as BaseBindingActivity<*, *>).let {
            BaseBindingActivity.showErrorDialog(
                it,
                throwable
            )
        }
    }

    init {
        // The single-permission launcher is registered for its callback only; it is not kept.
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            FragmentBooleanObserver(this)
        )
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires; results go to PermissionsResultObserver, and both
     * askPermissions and PermissionRequestAction launch it.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            PermissionsResultObserver(this)
        )

    companion object {

        // Shows a short snackbar on the fragment's root view, so it needs a live binding: binding
        // throws outside the view lifecycle.
        fun showSnackbar(
            fragment: BaseFragment<*, *>,
            @StringRes messageRes: Int,
            @ColorRes backgroundRes: Int = R.color.blend_blue
        ) {
            val message = fragment.requireContext().getLocalizedString(messageRes)
            val snackbar = Snackbar.make(
                fragment.binding.root,
                message,
                Snackbar.LENGTH_SHORT
            )
            val snackbarView = snackbar.view

            snackbarView.setBackgroundResource(R.drawable.app_snackbar_background)
            // The backgroundRes colour is applied over the rounded snackbar background drawable.
            ViewUtils.setBackgroundColorRes(snackbarView, backgroundRes)

            (snackbarView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView).apply {
                setTextColor(fragment.getColorInt(R.color.snackbar_content))
                val drawable = fragment.context?.getDrawableOrThrow(R.drawable.app_cross)
                drawable?.setTint(fragment.getColorInt(R.color.snackbar_content))
                // Falls back to 96 px when the fragment has no context.
                val size = fragment.context?.getDimensionPixelSize2(R.dimen.fixed_size_24) ?: 96
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // first or the cross icon gets zero size.
                drawable?.setBounds(0, 0, size, size)
                setCompoundDrawables(null, null, drawable, null)
            }

            snackbar.show()
        }
    }

    fun formatString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return requireContext().getLocalizedString(resId, *formatArgs)
    }

    /** The localised string [resId], formatted with [formatArgs]: [formatString] under its short name. */
    fun string(@StringRes resId: Int, vararg formatArgs: Any): String = formatString(resId, *formatArgs)

    fun formatResourceByName(resourceName: String, vararg args: Any): String {
        val context = requireContext()
        return context.getTranslatedString(resourceName, *args)
    }

    /**
     * Throws IllegalArgumentException when read before onCreateView or after onDestroyView,
     * because viewBinding is null at those times.
     */
    val binding: B get() = viewBinding ?: throw IllegalArgumentException("Required value was null.")

    fun binding(): B = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        viewBinding = bindingInflater(inflater, container, false)
        return requireNotNull(viewBinding).root
    }

    override fun onDestroyView() {
        viewBinding = null
        keyboardObserver?.let { observer ->
            val activity = observer.activityRef.get()
            val listener = observer.listenerRef.get()

            // Either reference may already be cleared, and then there is no listener left to
            // remove.
            if (activity != null && listener != null) {
                // Removes the listener from the same root view it was added to in onViewCreated.
                val rootView = (activity.findViewById<View>(android.R.id.content) as ViewGroup).rootView
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }

            observer.activityRef.clear()
            observer.listenerRef.clear()
        }
        editText = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Hidden is reported before super.onPause and shown after super.onResume, so the view
        // model sees the screen as visible only between the two.
        viewModel.onScreenHidden()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        observeViewModel()

        val activity = requireActivity()

        val keyboardLayout = LayoutUpdater(this)

        // Throws when the window's adjust bits equal SOFT_INPUT_ADJUST_NOTHING, because the
        // keyboard listener depends on the window resizing; adjustResize, for example, passes.
        // initViews and observeViewModel have already run by the time this check happens.
        activity.window.attributes.softInputMode
            .takeUnless { it and WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING }
            ?: throw IllegalArgumentException("Parameter:activity window SoftInputMethod is ${"SOFT_INPUT_ADJUST_NOTHING"}. In this case window will not be resized")


        val contentView = activity.findViewById<View>(android.R.id.content) as ViewGroup
        val rootView = contentView.rootView
        // The listener watches the content view and reports to LayoutUpdater. It is added to the
        // root view's tree observer and kept in keyboardObserver so onDestroyView can remove it.
        val listener = KeyboardVisibilityListener(contentView, keyboardLayout)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        keyboardObserver = KeyboardWatcher(activity, listener)
    }

    abstract val viewModel: ViewModel

    /** Observes this LiveData with the view lifecycle as owner (the receiver form fragments call). */
    fun <T> LiveData<T>.observeInFragment(dataAction: (T) -> Unit) =
        this@BaseFragment.observeInFragment(this, dataAction)

    /**
     * Runs in onViewCreated before observeViewModel, so the views are set up before any LiveData
     * value reaches them.
     */
    open fun initViews() {}

    /**
     * Subclasses that override this should call super to keep loading, error, rationale and
     * permission-request handling.
     */
    open fun observeViewModel() {
        viewModel.loading.observeInFragment(this, LoadingVisibilityCallback(this))
        viewModel.errors.observeInFragment(this, FragmentErrorOrRefreshCallback(this, 0))
        viewModel.rationales.observeInFragment(this, FragmentAlertOrEnabledCallback(this, 0))
        // Permission arrays posted on permissionsEvent reach PermissionRequestAction, which
        // launches permissionLauncher.
        viewModel.permissionRequests.observeInFragment(this, PermissionRequestAction(this))
    }

    open fun onAfterInit() {}

    /**
     * Permissions whose rationale should be shown replace the contents of the view model's
     * rationaleQueue, and the full array is kept as pendingPermissions. The first queued
     * permission is then published on rationaleEvent. Example: asking for camera and location
     * where only camera needs a rationale queues camera, keeps both as pending and emits camera.
     * When no permission needs a rationale, all of them are launched at once.
     */
    fun askPermissions(
        permissionToAsk: Array<PermissionType>,
    ) {
        val permissionsWithRationale = permissionToAsk.filter {
            shouldShowRequestPermissionRationale(it.permission)
        }

        if (permissionsWithRationale.isNotEmpty()) {
            with(viewModel) {
                rationaleQueue.apply {
                    clear()
                    addAll(permissionsWithRationale)
                }

                pendingPermissions = permissionToAsk

                rationaleQueue.firstOrNull()?.let {
                    rationaleEvent.value = it
                } ?: pendingPermissions?.let {
                    permissionsEvent.value = it
                }
            }
        } else {
            permissionLauncher.launch(permissionToAsk.map { it.permission }.toTypedArray())
        }
    }

    fun setupActionButtons(
        @DrawableRes iconRes: Int,
        @ColorRes iconColorRes: Int,
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int,
        @StringRes buttonTextRes: Int,
        primaryButtonAction: () -> Unit,
        @StringRes secondaryButtonTextRes: Int? = null,
        secondaryButtonAction: (() -> Unit)? = null,
    ) {
        // Returns without changing anything when the binding is not a FragmentCommonBinding.
        with(binding as? FragmentCommonBinding ?: return) {
            iconImageView.loadInto(iconRes)
            iconImageView.setTintColor(requireContext().getColorCompat(iconColorRes))

            title.text = requireContext().getLocalizedString(titleRes)
            description.text = requireContext().getLocalizedString(descriptionRes)

            // The extra button is shown only when secondaryButtonTextRes is given; if
            // secondaryButtonAction is null, its clicks do nothing.
            val extraButtonVisible = secondaryButtonTextRes?.let { secondaryButtonTextRes ->
                extraButton.text = requireContext().getLocalizedString(secondaryButtonTextRes)
                extraButton.setOnClick(600L, ViewClickAction(secondaryButtonAction))

                true
            } ?: false

            actionButton.text = requireContext().getLocalizedString(buttonTextRes)
            // Both buttons take clicks through debounceClicks with 600L.
            actionButton.setOnClick(600L, ViewClickAction(primaryButtonAction))


            ViewUtils.setVisible(extraButton, extraButtonVisible)

            // The common block is made visible only after all of its parts are filled.
            ViewUtils.show(fragmentCommon)
        }
    }

    /**
     * Shows the message in the activity's popup with a back-labelled button, and does nothing when
     * the host is not a BaseBindingActivity.
     */
    fun showMessage(view: View?, message: String) {
        val activity = activity as? BaseBindingActivity<*, *> ?: return
        activity.showPopUp(view, message, activity.formatById(R.string.txt_back))
    }

    /**
     * Inflates the tip layout, checks that it has both its image child and its text child, and
     * shows the localised text in a popup below anchorView. The popup is as wide as the anchor's
     * measured width, so the anchor must already be measured.
     */
    fun showPopupTip(@StringRes resId: Int, anchorView: View) {
        val popupView = layoutInflater.inflate(R.layout.app_tip, null, false)

        // Tracks which child is checked next, so the exception names the first one missing: the
        // image view first, then the text view.
        var missingViewId = R.id.tipImageView
        if ((ViewFinder.findChildViewById(R.id.tipImageView, popupView) as ImageView?) != null) {
            missingViewId = R.id.tipTextView
            val tipTextView = ViewFinder.findChildViewById(R.id.tipTextView, popupView) as CommonTextView?
            if (tipTextView != null) {
                val layout = popupView as LinearLayout
                val binding = TipBinding(layout, tipTextView)
                binding.tipTextView.text = formatString(resId)

                val popupWindow = PopupWindow(
                    layout,
                    anchorView.measuredWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Outside touches are allowed, and the popup takes no focus, so focus stays in the
                // fragment's window.
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = false

                val popupDrawable = GradientDrawable().apply {
                    cornerRadius = requireContext().getDimensionPixelSize2(R.dimen.fixed_size_16).toFloat()
                    setColor(requireContext().getColorStateList(R.color.warm_500))
                }
                popupWindow.setBackgroundDrawable(popupDrawable)
                popupWindow.elevation = requireContext().getDimensionPixelSize2(R.dimen.fixed_size_szero).toFloat()
                layout.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                val xOffset = requireContext().getDimensionPixelSize2(R.dimen.tip_horizontal_offset)
                val yOffset =
                    requireContext().getDimensionPixelSize2(R.dimen.fixed_size_8)

                // The offsets move the popup right by tip_horizontal_offset and down by
                // fixed_size_8 from the anchor's bottom-left corner.
                popupWindow.showAsDropDown(anchorView, xOffset, yOffset, Gravity.NO_GRAVITY)
                return
            }
        }
        // The tip layout lacks a required child view
        val resourceName = popupView.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Shows a confirm dialog whose message the activity's messageResolver derives from throwable;
     * the positive action runs retryAction and the negative runs backPress. Does nothing without a
     * BaseBindingActivity host.
     */
    fun showErrorDialog2(
        throwable: Throwable,
        retryAction: () -> Unit,
        backPress: () -> Unit
    ) {
        val activity = this.activity as? BaseBindingActivity<*, *> ?: return
        activity.showConfirmDialog(
            message = activity.messageResolver.getErrorMessage(
                activity,
                throwable
            ),
            positiveAction = retryAction,
            negativeAction = backPress
        )
    }
}
