/*
 * Inflates an icon-over-label layout into itself and binds its views, and setContent fills the
 * icon and label from resources. Selection is recorded twice: in the read-only state and in the
 * selected flag of both the icon and the title, so the views' drawing can follow it.
 */
package com.pelvevan.app.screens.lobby.bottommenu

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvevan.featurecommon.view.CommonTextView
import com.pelvevan.app.R
import app.ui.binding.BottomMenuItemBinding
import app.ui2.getLayoutInflater
import app.ui2.getLocalizedString

/**
 * A plain bottom bar item (search, menu): an icon over a label, drawn selected or not.
 */
class BottomMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    enum class State { SELECTED, UNSELECTED }

    private val binding: BottomMenuItemBinding

    /**
     * Only setContent changes this, so it is UNSELECTED until the first call and afterwards
     * mirrors the last isSelected passed.
     */
    var state = State.UNSELECTED
        private set

    init {
        // With attachToRoot true the inflated views become children of this layout, which is why
        // requireViewById on this view finds them; it throws if an id is missing from the layout.
        context.getLayoutInflater().inflate(R.layout.bottom_menu_item, this, true)
        binding = BottomMenuItemBinding(
            this,
            requireViewById<AppCompatTextView>(R.id.titleView),
            requireViewById<AppCompatImageView>(R.id.iconView),
            requireViewById<CommonTextView>(R.id.subtitleView)
        )
    }

    fun setContent(
        @DrawableRes iconRes: Int,
        @StringRes labelRes: Int,
        isSelected: Boolean,
    ) {
        binding.iconView.setImageResource(iconRes)
        binding.titleView.text = context.getLocalizedString(labelRes)
        // The state and both views' selected flags come from the one isSelected value, so they
        // agree after every call.
        state = if (isSelected) State.SELECTED else State.UNSELECTED
        binding.iconView.isSelected = isSelected
        binding.titleView.isSelected = isSelected
    }
}
