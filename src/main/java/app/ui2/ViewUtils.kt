package app.ui2

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/**
 * Small helpers for showing, hiding and styling views, and for the soft keyboard.
 */
object ViewUtils {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Takes the focus off the focused view inside [view] and hides the keyboard. */
    @JvmStatic
    fun clearFocus(view: View) {
        view.findFocus()?.clearFocus()
        hideKeyboard(view)
    }

    /** Redraws [view] with its current state. */
    @JvmStatic
    fun refresh(view: View) {
        view.refreshDrawableState()
        view.invalidate()
    }

    /** Measures and lays [view] out again. */
    @JvmStatic
    fun relayout(view: View) {
        view.requestLayout()
    }

    @JvmStatic
    fun setBackgroundColorRes(view: View, @ColorRes colorRes: Int) {
        view.background?.mutate()?.setTint(ContextCompat.getColor(view.context, colorRes))
            ?: view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }

    @JvmStatic
    fun setTextSizeRes(view: TextView, @DimenRes sizeRes: Int) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimension(sizeRes))
    }

    /** Sets the left, top and right margins of [view]; -1 keeps a margin as it is. */
    @JvmStatic
    fun setMargins(view: View, left: Int, top: Int, right: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(
            if (left == -1) params.leftMargin else left,
            if (top == -1) params.topMargin else top,
            if (right == -1) params.rightMargin else right,
            params.bottomMargin
        )
        view.layoutParams = params
    }
}

/** The extension forms of [ViewUtils] that the views and screens import (`app.ui2.hide` …). */
fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.setBackgroundColorRes(@ColorRes colorRes: Int) = ViewUtils.setBackgroundColorRes(this, colorRes)

/** Hides the view and frees its space (ViewUtils.hide in extension form). */
fun View.gone() = ViewUtils.hide(this)
