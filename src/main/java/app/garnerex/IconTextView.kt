/*
 * A compound view that inflates an icon-and-text layout into itself, checks its required children
 * and wraps two of them in a binding. It then applies an optional icon and text from XML
 * attributes. The two setters write through that binding, so they work at any time after
 * construction, including from the init block.
 */
package app.garnerex

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.pelvevan.app.R
import com.pelvevan.app.R.styleable as ViewStyleables
import app.ui.binding.ImageTextItemBinding
import app.ui2.getLayoutInflater
import app.ui2.getStringOrResource
import com.pelvevan.featurecommon.view.CommonTextView

class IconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val binding: ImageTextItemBinding

    init {
        context
            .getLayoutInflater()
            .inflate(R.layout.image_text_item, this)
        // Look up the inflated children in order; the first missing one fails with its resource name
        val itemImage = ViewBindings.findChildViewById<AppCompatImageView>(this, 2131362680)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131362680)
            )
        // This child must exist, but it is not kept in the binding.
        if (ViewBindings.findChildViewById<AppCompatImageView>(this, 2131362682) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131362682)
            )
        }
        val itemText = ViewBindings.findChildViewById<CommonTextView>(this, 2131363487)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131363487)
            )
        binding = ImageTextItemBinding(this, itemImage, itemText)

        if (attrs != null) {
            val array = context
                .obtainStyledAttributes(attrs, ViewStyleables.IconTextView)
            // Index 0 holds the icon, and -1 means the attribute is absent, so setIconResId is
            // skipped.
            val drawableResId = array.getResourceId(0, -1)
            if (drawableResId != -1) {
                setIconResId(drawableResId)
            }
            // Index 1 is read through getStringOrResource, and a null result means setText is
            // never called.
            array.getStringOrResource(
                context,
                1
            )?.let { text ->
                setText(text)
            }
            // Recycling returns the typed array for reuse, so it has to come after both reads.
            array.recycle()
        }
    }

    fun setIconResId(@DrawableRes drawableResId: Int) {
        binding.itemImage.setImageResource(drawableResId)
    }

    fun setText(text: String) {
        binding.itemText.text = text
    }
}
