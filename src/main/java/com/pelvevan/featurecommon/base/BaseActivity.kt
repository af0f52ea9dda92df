package com.pelvevan.featurecommon.base

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import app.base.BaseBindingActivity

/** The app's base activity, as the screens of the auth and account flows name it. */
typealias BaseActivity<VM, B> = BaseBindingActivity<VM, B>

/** Shows the activity's bottom popup over [anchorView] (the visible screen when null) and returns it. */
fun BaseActivity<*, *>.showPopup(
    context: Context,
    anchorView: View?,
    title: String? = null,
    message: String?,
    positiveButtonText: String?,
    onPositiveClick: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null,
): PopupWindow = BaseBindingActivity.createPopUpWindow(
    this, context, anchorView ?: findVisibleView(), title, message,
    positiveButtonText = positiveButtonText, negativeButtonText = null,
    positiveAction = onPositiveClick, negativeAction = onNegativeClick,
)

/** Asks to retry after a failure: [retryCallback] on confirm, [backCallback] on cancel. */
fun BaseActivity<*, *>.showRetryDialog(message: String, retryCallback: () -> Unit, backCallback: () -> Unit) =
    showConfirmDialog(message, retryCallback, backCallback)
