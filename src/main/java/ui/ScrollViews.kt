package ui

import android.view.View

/** Scrolls the view back to its top-left corner. */
fun View.scrollToTop() = scrollTo(0, 0)
