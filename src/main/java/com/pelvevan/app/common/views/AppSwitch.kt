package com.pelvevan.app.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

class AppSwitch(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var onCheckedStateChangeRequest: (Boolean) -> Unit = {}

    init {
        // A click only reports the requested new state. The switch keeps its state until the owner
        // sets isChecked.
        setOnClickListener { onCheckedStateChangeRequest(!isChecked) }
    }

    // The checked state is only changed from outside, via onCheckedStateChangeRequest.
    override fun toggle() {
    }

    // Drag gestures are swallowed so the thumb cannot be moved by hand.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE) {
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // Listeners are refused so that every state change goes through
        // onCheckedStateChangeRequest.
        throw Exception("use onCheckedStateChangeRequest")
    }
}
