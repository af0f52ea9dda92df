package com.pelvevan.app.screens.lobby.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * The lobby's banner: a line of text and, for an action banner, a button that runs the banner's
 * action.
 */
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** What the banner offers: an action banner shows its button. */
    enum class BannerViewType {
        Action
    }

    private val titleText = TextView(context)
    private val actionButton = Button(context)
    private var actionListener: (() -> Any?)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(titleText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(actionButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        actionButton.isVisible = false
        actionButton.setOnClickListener { actionListener?.let { handleAction(this, it) } }
    }

    fun setText(text: String) {
        titleText.text = text
    }

    fun setActionButtonText(text: String) {
        actionButton.text = text
    }

    fun setType(type: BannerViewType) {
        actionButton.isVisible = type == BannerViewType.Action
    }

    /** The action the button runs; it replaces the one set before. */
    fun setActionListener(listener: () -> Any?) {
        actionListener = listener
    }

    companion object {
        /** Runs the banner's action. */
        fun handleAction(view: BannerView, action: () -> Any?) { action() }
    }
}
