/*
 * Holds the content and callbacks for one popover dialog, where a null text, icon or callback
 * leaves that part out of the shown dialog.
 */
package app.account

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import androidx.appcompat.content.res.AppCompatResources
import com.pelvevan.app.R

data class PopoverDialogData(
    val context: Context,
    val title: String? = null,
    val message: String? = null,
    val textGravity: Int = Gravity.CENTER,
    val icon: Drawable? = null,
    val background: Drawable? = AppCompatResources.getDrawable(context, R.drawable.rounded_banner),
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    val positiveButtonClickListener: (() -> Unit)? = null,
    val negativeButtonClickListener: (() -> Unit)? = null,
    val onDismissListener: (() -> Unit)? = null,
    val boldTitle: Boolean = false
)
