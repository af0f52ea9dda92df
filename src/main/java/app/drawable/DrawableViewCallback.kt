/*
 * Pairs the drawable callbacks with the view they target; `out T` lets a callback for a View
 * subtype be used where a broader view type is expected.
 */
package app.drawable

import android.view.View

interface DrawableViewCallback<out T : View> : DrawableCallback {
    val view: T
}
