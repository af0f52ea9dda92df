/*
 * Callbacks for drawable load outcomes; every method has an empty default body, so implementers
 * override only the events they need.
 */
package app.drawable

import android.graphics.drawable.Drawable

interface DrawableCallback {
    fun onDrawableLoaded(drawable: Drawable) {}
    fun onDrawableFailed(drawable: Drawable?) {}
    fun onDrawableCleared(drawable: Drawable?) {}
}
