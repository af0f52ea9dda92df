/*
 * Fragment helpers that reach through to the host activity, context or view; each require call
 * throws IllegalStateException when the fragment is detached or has no view.
 */
package app.ui2

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.base.BindingDialogFragment
import java.time.ZonedDateTime
import ui.util.resolveColorAttr

internal fun Fragment.useActivity() {
    requireActivity().showInsufficientEntitlementsToast()
}

/** Returns this fragment or the nearest parent that is a [BindingDialogFragment]. */
internal fun Fragment.findHostFragment(): BindingDialogFragment<*, *>? {
    // Starts at this fragment and climbs parentFragment until it finds a match or reaches the top,
    // where it returns null.
    var parent: Fragment? = this
    while (parent != null) {
        if (parent is BindingDialogFragment<*, *>) return parent
        parent = parent.parentFragment
    }
    return null
}

internal fun Fragment.resolveThemeAttr(attr: Int): Int {
    return requireContext().resolveColorAttr(attr)
}

internal fun Fragment.hideKeyboard() {
    // Hides the soft keyboard through the window's insets controller.
    val windowInsetsController = WindowCompat.getInsetsController(requireActivity().window, requireView())
    windowInsetsController.hide(WindowInsetsCompat.Type.ime())
}

/** Shows a date picker through the host activity. */
internal fun Fragment.showDatePicker(
    currentDate: ZonedDateTime,
    maxDate: ZonedDateTime,
    onDateSelected: (ZonedDateTime) -> Unit
) {
    requireActivity().showDatePicker(currentDate, maxDate, onDateSelected)
}
