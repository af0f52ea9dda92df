package com.pelvevan.app.screens.auth.register.consent

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One consent row of the registration forms: a check box and its label (which may hold clickable
 * links), and an info mark once [setOnInfoClicked] is set. [setOnChecked] is told each time the
 * player ticks or unticks the box.
 */
class RegisterConsentEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val checkBox = CheckBox(context)
    private val label = TextView(context)
    private val info = TextView(context).apply { text = "i"; visibility = GONE }
    private var onChecked: ((Boolean) -> Unit)? = null

    /** The row's views that callers bind by name: the info mark. */
    class Binding(val infoImageView: android.view.View)

    val binding = Binding(info)

    init {
        orientation = HORIZONTAL
        addView(checkBox)
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(info)
        checkBox.setOnCheckedChangeListener { _, checked -> onChecked?.invoke(checked) }
    }

    var isChecked: Boolean
        get() = checkBox.isChecked
        set(value) {
            checkBox.isChecked = value
        }

    @JvmName("setCheckedState")
    fun setChecked(checked: Boolean) {
        isChecked = checked
    }

    fun setLabel(text: CharSequence) {
        label.text = text
        label.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Shows the info mark after the label; tapping it calls [listener]. */
    fun setOnInfoClicked(listener: () -> Unit) {
        info.visibility = VISIBLE
        info.setOnClickListener { listener() }
    }

    fun setOnChecked(listener: (Boolean) -> Unit) {
        onChecked = listener
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        checkBox.isEnabled = enabled
        label.isEnabled = enabled
    }
}
