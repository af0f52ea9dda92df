/*
 * A compound view that inflates its item layout into itself as a ConstraintLayout and shows a
 * title, an icon and a formatted amount. When the view is built from XML, the constructor reads an
 * optional title (attribute index 1) and icon (index 0). It then sets a fixed background. Callers
 * can also set each value directly. showExplanation builds a separate popup with HTML text and
 * anchors it below the item's divider. Amount formatting reads a Koin-injected config, so Koin
 * must be started before setAmount runs.
 */
package com.pelvevan.app.screens.mainmenu.main.balanceoverview.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvevan.app.R
import app.ui.binding.BalanceOverviewItemBinding
import app.ui.binding.LinearInfoBinding
import app.account3.AccountSettingsConfig
import config.AppConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.pelvevan.app.R.styleable as ViewStyleables
import app.ui2.formatCurrency
import app.ui2.getDimension2 as getDimension
import app.ui2.getLayoutInflater
import app.ui2.getStringOrResource
import java.math.BigDecimal
import kotlin.jvm.JvmOverloads

class BalanceOverviewItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0, 0), KoinComponent {

    /**
     * Resolved through Koin on first access, which happens only in setAmount.
     */
    private val uiConfig: AccountSettingsConfig by inject()

    /**
     * Inflating with this as the parent attaches the layout's views directly to this
     * ConstraintLayout.
     */
    private val binding = BalanceOverviewItemBinding.inflate(context.getLayoutInflater(), this)

    init {
        // Attributes exist only for XML inflation, so views created in code skip straight to the
        // background.
        attrs?.let {
            // The chained call reads both attributes and then recycles the TypedArray.
            context
                .obtainStyledAttributes(
                    it,
                    ViewStyleables.BalanceOverviewItemView
                )
                .also { typedArray ->
                    typedArray
                        .getStringOrResource(context, 1)
                        ?.let { setTitle(it) }

                    // -1 marks a missing icon attribute, so the icon keeps whatever the layout
                    // defines.
                    typedArray
                        .getResourceId(0, -1)
                        .takeIf { it != -1 }
                        ?.let { setIconResId(it) }
                }
                .recycle()
        }

        setBackgroundResource(R.drawable.background_balance_overview_item)
    }

    /**
     * Writes into valueText, not titleText.
     */
    fun setTitle(title: String) {
        binding.valueText.text = title
    }

    fun setIconResId(@DrawableRes iconResId: Int) {
        binding.iconImage.setImageResource(iconResId)
    }

    /**
     * Writes into titleText. Whether the currency symbol comes before or after the number follows
     * uiConfig.isSelfExcluded.
     */
    fun setAmount(amount: BigDecimal) {
        binding.titleText.text = amount.formatCurrency(
            currencySymbol = AppConfig.currency,
            symbolFirst = uiConfig.isSelfExcluded
        )
    }

    fun showExplanation(text: String) {
        // This local binding belongs to the popup and shadows the item's binding, so the item's
        // divider is reached through the qualified this below.
        val binding = LinearInfoBinding.inflate(context.getLayoutInflater())
        binding.titleText.apply {
            // LinkMovementMethod makes links in the HTML clickable, and the transparent highlight
            // hides the tap tint.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY))
        }
        // The popup is as wide as the divider's measured width, which is 0 if the view has not
        // been measured yet.
        val popup = PopupWindow(
            binding.rootView,
            this@BalanceOverviewItemView.binding.divider.measuredWidth,
            WRAP_CONTENT
        ).apply {
            // Touches outside close the popup, and it does not take focus from the window.
            isOutsideTouchable = true
            isFocusable = false
            setBackgroundDrawable(GradientDrawable().apply {
                cornerRadius = context.getDimension(R.dimen.balance_popup_corner_radius)
                setColor(context.getColorStateList(R.color.neutral_1_7))
            })
            elevation = context.getDimension(R.dimen.dimen_4dp)
        }
        // Each call creates and shows a new popup.
        popup.showAsDropDown(this@BalanceOverviewItemView.binding.divider)
    }
}
