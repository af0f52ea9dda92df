/*
 * A FrameLayout with one TextView whose text follows a three-value State. setState stores the new
 * state and sets the matching string. The init block adds the TextView and sets PROGRESS, so the
 * card shows the in-progress text as soon as it is built.
 */
package com.pelvevan.app.screens.auth

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.pelvevan.app.R

/**
 * The location card of the log-in screen: tells the player whether the location check is running,
 * passed or failed.
 */
class AuthCheckLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class State { PROGRESS, VALID, INVALID }

    private val message = TextView(context)

    /**
     * Readable from outside, but it changes only through setState.
     */
    var state: State = State.PROGRESS
        private set

    init {
        addView(message)
        setState(State.PROGRESS)
    }

    /**
     * On the JVM, the property's private setter would also be named setState(State) and clash with
     * this function. Renaming this one to updateState avoids the clash, so Java callers use
     * updateState.
     */
    @JvmName("updateState")
    fun setState(state: State) {
        this.state = state
        message.setText(
            when (state) {
                State.PROGRESS -> R.string.location_check_in_progress
                State.VALID -> R.string.location_check_valid
                State.INVALID -> R.string.location_check_invalid
            }
        )
    }
}
