/*
 * A labelled switch row: it inflates a label text and a SwitchCompat, takes the label from a
 * localized string resource named in XML, and shows the label in bold while the toggle is checked.
 * Toggle changes go to a SwitchButtonCheckListener that holds this view. The companion's
 * dispatchCheckedChange restyles the label and forwards the new state to onChecked. setChecked
 * only drives the inner toggle, so the label and onChecked follow through that toggle's listener.
 */
package com.pelvevan.app.common.views

import android.content.Context
import app.payment.ui.SwitchButtonCheckListener
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import bindings.ViewFinder
import com.pelvevan.featurecommon.view.CommonTextView
import app.account3.BankAccountUiConfig
import app.ui.binding.SwitchRowBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.pelvevan.app.R
import app.ui2.getLocalizedString

class AppSwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), KoinComponent {

    /**
     * Resolved from Koin through inject() on first read, which happens only on the checked path of
     * setLabelStyle.
     */
    private val appUIConfig: BankAccountUiConfig by inject()

    private val binding: SwitchRowBinding

    /**
     * While null, state changes still restyle the label but are reported to no one.
     */
    var onChecked: ((Boolean) -> Unit)? = null

    init {
        // The layout is inflated straight into this view, and each lookup below throws a
        // NullPointerException naming the resource if the child is absent.
        LayoutInflater.from(context).inflate(2131558764, this)
        val labelText = ViewFinder.findChildViewById(2131362746, this) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362746))
        val toggle = ViewFinder.findChildViewById(2131363456, this) as SwitchCompat?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131363456))
        binding = SwitchRowBinding(this, labelText, toggle)

        // Without attrs the label keeps its inflated text. With attrs but no resource set, the id
        // defaults to 0, and a null lookup result leaves the label empty.
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.appSwitchButton)
            labelText.text = context.getLocalizedString(
                id = attributes.getResourceId(0, 0)
            ) ?: ""
            attributes.recycle()
        }

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        toggle.setOnCheckedChangeListener(SwitchButtonCheckListener(this@AppSwitchButton))

        // No change event has fired yet, so the label is styled once from the toggle's inflated
        // state.
        setLabelStyle(toggle.isChecked)
    }

    /**
     * CompoundButton notifies its listener only when the state actually changes, so setting the
     * current value again neither restyles nor calls onChecked.
     */
    fun setChecked(checked: Boolean) {
        binding.toggle.isChecked = checked
    }

    private fun setLabelStyle(checked: Boolean) {
        binding.labelText.setTypeface(
            if (checked) {
                // Resolves the injected UI config before switching to bold.
                appUIConfig
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
        )
    }

    companion object {
        /** A change of the toggle: restyles the label and hands the new state to onChecked. */
        @JvmStatic
        fun dispatchCheckedChange(button: AppSwitchButton, isChecked: Boolean) {
            // The label is restyled before onChecked runs, so a callback already sees the new
            // typeface.
            button.setLabelStyle(isChecked)
            button.onChecked?.invoke(isChecked)
        }
    }
}
