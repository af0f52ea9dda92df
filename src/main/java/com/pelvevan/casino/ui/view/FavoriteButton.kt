/*
 * Shows a heart icon and a title that switch between a selected and an unselected look. The
 * constructor inflates the layout, binds both views, reads the starting state from XML attributes
 * and applies it. setState later stores a new state and repaints through applyState, which can
 * also be called directly with any icon, color and text.
 */
package com.pelvevan.casino.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import app.casino.bindings.FavoriteItemBinding
import com.pelvevan.casino.R
import com.pelvevan.featurecommon.view.CommonTextView
import app.ui2.getLayoutInflater
import app.ui2.getLocalizedString
import app.ui2.setTintColor
import bindings.ViewFinder

class FavoriteButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {
    private val binding: FavoriteItemBinding
    private var favorite: Boolean = false

    init {
        context.getLayoutInflater().inflate(R.layout.favorite_item, this)
        val heartIcon = ViewFinder.findChildViewById(R.id.heartIcon, this) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.heartIcon))
        val titleView = ViewFinder.findChildViewById(R.id.titleFavorite, this) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.titleFavorite))
        binding = FavoriteItemBinding(this, heartIcon, titleView)

        // Without attributes, as when the button is built in code, favorite stays false and the
        // unselected look is applied.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.FavoriteButton)
            // Index 0 is the first attribute declared in the FavoriteButton styleable, and a
            // missing value reads as false. The array is recycled right after this and must not be
            // read once recycled.
            favorite = typedArray.getBoolean(0, false)
            typedArray.recycle()
        }

        if (favorite) {
            applyState(R.drawable.ic_favorite_selected, R.color.orange_600, R.string.favorite_remove)
        } else {
            applyState(R.drawable.ic_favorite, R.color.gray_ui1, R.string.favorite_add)
        }
    }

    fun applyState(icon: Int, color: Int, titleRes: Int) {
        val context = context
        binding.imageView.setImageResource(icon)
        // color is a color resource id resolved through the context, not an ARGB value.
        binding.imageView.setTintColor(context.getColor(color))
        val title = context.getLocalizedString(titleRes)
        binding.titleView.text = title
    }

    fun setState(newState: Boolean) {
        this.favorite = newState
        if (this.favorite) {
            applyState(R.drawable.ic_favorite_selected, R.color.orange_600, R.string.favorite_remove)
        } else {
            applyState(R.drawable.ic_favorite, R.color.gray_ui1, R.string.favorite_add)
        }
    }
}
