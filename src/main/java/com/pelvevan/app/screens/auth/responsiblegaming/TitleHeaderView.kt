/*
 * A header row that inflates an icon-and-text layout into itself and lets callers set its
 * background, icon, text and click callback. Clicks on the text view go to whichever listener was
 * set most recently, and taps do nothing until one is set.
 */
package com.pelvevan.app.screens.auth.responsiblegaming

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.IconTextRowBinding
import app.ui2.getDrawableOrThrow
import ui.layoutInflater

internal class TitleHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToParent set to false and then added in init, so the row becomes this
     * layout's child.
     */
    val binding =
        IconTextRowBinding.inflate(context.layoutInflater, this, false)

    private var onHeaderClickListener: (() -> Unit)? = null

    init {
        addView(binding.root)
        binding.textView.setOnClickListener { onHeaderClickListener?.invoke() }
    }

    fun setBackground(@DrawableRes resId: Int) {
        background = context.getDrawableOrThrow(resId)
    }

    fun setDrawable(@DrawableRes resId: Int) {
        binding.iconView.setImageDrawable(context.getDrawableOrThrow(resId))
    }

    fun setOnHeaderClickListener(listener: () -> Unit) {
        onHeaderClickListener = listener
    }

    fun setText(@StringRes id: Int) {
        binding.textView.setText(id)
    }

    fun setText(text: String) {
        binding.textView.text = text
    }
}
