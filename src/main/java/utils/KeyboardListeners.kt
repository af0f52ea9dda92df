package utils

import android.view.View
import android.view.ViewGroup
import app.ui.picker.KeyboardHeightCallback
import app.ui2.KeyboardVisibilityListener

/**
 * Starts telling [callback] when the keyboard opens, closes or changes height, measured on
 * [rootView] as layouts of [observableView] happen; returns the listener to hand to
 * [removeKeyboardListener].
 */
fun addKeyboardListener(observableView: View, rootView: View, callback: KeyboardHeightCallback): KeyboardVisibilityListener =
    KeyboardVisibilityListener(rootView as ViewGroup, callback).also { observableView.viewTreeObserver.addOnGlobalLayoutListener(it) }

/** Stops the keyboard reports that [addKeyboardListener] started on [observableView]. */
fun removeKeyboardListener(observableView: View, listener: KeyboardVisibilityListener) =
    observableView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
