package com.pelvevan.featurecommon.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui.picker.PickerFocusListener

/**
 * The UI kit's picker field: a label over the chosen value, opened by a click, with a validation
 * message below. The choice itself is made elsewhere (a dialog or another screen) and handed back
 * through [setSelectedValue].
 */
class CommonPickerField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Where the label sits: inside the field until a value is chosen, or always on top. */
    enum class PickerMode { INTERNAL, TOP }

    /** Label, mode and the sizes and colours the field is drawn with. */
    data class PickerConfig(
        val label: String,
        val mode: PickerMode,
        val size: Int,
        val textSize: Int,
        val defaultPrefixTextColor: Int,
        val hintTextColor: Int,
        val prefixTextColor: Int,
        val labelColor: Int,
        val backgroundColor: Int,
        val textColor: Int,
        val subLabelColor: Int,
        val appHeaderTextColor2: Int,
        val appHeaderTextColor: Int,
        val startIconResource: Int = 0,
    )

    /** A chosen entry: the text shown and the value it stands for. */
    open class Item(@JvmField val label: String, @JvmField val value: Any?) {
        override fun equals(other: Any?) = other is Item && other.label == label && other.value == value
        override fun hashCode() = 31 * label.hashCode() + (value?.hashCode() ?: 0)
    }

    class SelectedValue(label: String, value: Any?) : Item(label, value)

    class PickerSelection(label: String, value: Any?) : Item(label, value)

    class Value(label: String, value: Any?) : Item(label, value)

    sealed class PickerValidationState {
        data class PickerValidationError(val message: String) : PickerValidationState()
        object PickerValidationValid : PickerValidationState()
        object PickerValidationEmpty : PickerValidationState()
    }

    private val labelView = TextView(context)
    private val valueView = TextView(context)
    private val errorView = TextView(context).apply { isVisible = false }
    private var config: PickerConfig? = null

    /** Told the current value each time the field gains focus. */
    @JvmField
    var onFocus: (Any?) -> Unit = {}

    @JvmField
    var selectedItem: Item? = null

    init {
        orientation = VERTICAL
        addView(labelView)
        addView(valueView)
        addView(errorView)
        isFocusable = true
        setOnFocusChangeListener(PickerFocusListener(this))
    }

    fun setConfig(config: PickerConfig) {
        this.config = config
        labelView.text = config.label
        labelView.setTextColor(config.labelColor)
        valueView.setTextColor(config.textColor)
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize.toFloat())
        valueView.hint = if (config.mode == PickerMode.INTERNAL) config.label else null
        valueView.setHintTextColor(config.hintTextColor)
        valueView.setCompoundDrawablesRelativeWithIntrinsicBounds(config.startIconResource, 0, 0, 0)
        setBackgroundColor(config.backgroundColor)
        updateLabel()
    }

    fun setOnClickAction(action: (View) -> Unit) {
        setOnClickListener(action)
    }

    /** Shows [value]'s label as the choice, or clears the choice when null. */
    fun setSelectedValue(value: Item?) {
        selectedItem = value
        valueView.text = value?.label.orEmpty()
        updateLabel()
    }

    fun getSelectedValue(): Item? = selectedItem

    @set:JvmName("assignValidationState")
    var validationState: PickerValidationState = PickerValidationState.PickerValidationEmpty
        set(value) {
            field = value
            val message = (value as? PickerValidationState.PickerValidationError)?.message
            errorView.text = message.orEmpty()
            errorView.isVisible = !message.isNullOrEmpty()
            isActivated = message != null
        }

    fun setValidationState(state: PickerValidationState) {
        validationState = state
    }

    /** The label shows on top in TOP mode, or once a value is chosen; otherwise it is the hint. */
    private fun updateLabel() {
        val mode = config?.mode ?: PickerMode.TOP
        labelView.isVisible = mode == PickerMode.TOP || selectedItem != null
    }

    companion object {
        @JvmField
        val stable: Int = 0
    }
}
