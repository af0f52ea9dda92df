/*
 * Keeps one of two states and copies it onto the view's enabled flag. isValid and label are other
 * views of the state and the button text. The renamed JVM setters let Java callers use both the
 * property form and the set method.
 */
package com.pelvevan.app.common.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton

/**
 * The app's main button: enabled while the form behind it is valid, disabled otherwise.
 */
class StateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    enum class State { ENABLED, DISABLED }

    /**
     * The initial ENABLED value does not pass through the setter, so the view's own enabled flag
     * holds until the first assignment. After that, every assignment calls updateState, even when
     * the value is the same.
     */
    @set:JvmName("assignState")
    var state: State = State.ENABLED
        set(value) {
            field = value
            updateState()
        }

    /**
     * Stores nothing of its own: true sets ENABLED and false sets DISABLED.
     */
    @get:JvmName("isValid")
    @set:JvmName("assignValid")
    var isValid: Boolean
        get() = state == State.ENABLED
        set(value) {
            state = if (value) State.ENABLED else State.DISABLED
        }

    @set:JvmName("assignLabel")
    var label: String
        get() = text?.toString().orEmpty()
        set(value) {
            text = value
        }

    fun setState(state: State) {
        this.state = state
    }

    fun setValid(valid: Boolean) {
        isValid = valid
    }

    fun setLabel(label: String) {
        this.label = label
    }

    /**
     * The size is in scaled pixels, so it follows the user's font size setting.
     */
    fun setLabelSize(sizeSp: Float) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    }

    /** Shows the current state: a disabled button takes no clicks. */
    fun updateState() {
        isEnabled = state == State.ENABLED
    }

    fun refresh() = updateState()

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
