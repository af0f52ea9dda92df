package app.ui2

import android.content.res.ColorStateList
import android.widget.ImageView

/** Sets the image tint to [newTintColor], or clears it when null. */
internal fun ImageView.setTintColor(newTintColor: Int?) {
    // A null color sets the tint list to null, clearing any earlier tint.
    imageTintList = newTintColor?.let { color ->
        ColorStateList.valueOf(color)
    }
}
