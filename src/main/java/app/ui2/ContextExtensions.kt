package app.ui2

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.core.net.toUri
import app.base.StringFormatter
import com.pelvevan.app.R
import timber.log.Timber

/**
 * A non-null translator result wins. Otherwise the platform resource is formatted with the same
 * params.
 */
fun Context.getLocalizedString(
    @StringRes id: Int,
    vararg params: Any
): String {
    val translator = findTranslator()

    if (translator != null) {
        // Attempt id translation
        val translation = translator.formatById(id, *params)

        if (translation != null) return translation
    }

    // Fallback to native resource
    return if (params.isEmpty()) getString(id) else getString(id, *params)
}

/** The call form getLocalizedString(context, id, params) of the same lookup. */
@JvmName("getLocalizedStringOf")
fun getLocalizedString(context: Context, @StringRes id: Int, vararg params: Any): String =
    context.getLocalizedString(id, *params)

/**
 * Always returns non-null: the key itself when there is no translator or no entry.
 */
fun Context.getTranslatedString(
    name: String,
    vararg params: Any
): String {
    val translator = findTranslator()

    if (translator != null){
        // Attempt name translation
        val translation = translator.getStringByKey(name, *params)
        if (translation != null) return translation
    }

    // Fallback to name
    return name
}

fun Context.getColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun Context.getDimension2(@DimenRes id: Int): Float {
    return resources.getDimension(id)
}

fun Context.getDimensionPixelSize2(@DimenRes id: Int): Int {
    return resources.getDimensionPixelSize(id)
}


fun Context.getDrawableOrThrow(@DrawableRes id: Int): Drawable {
    // Throws IllegalStateException where ContextCompat yields null.
    return ContextCompat.getDrawable(this, id) ?: throw IllegalStateException("drawable resId not found")
}

fun Context.getThemeDrawable(@AttrRes id: Int): Drawable {
    val typedValue = TypedValue()
    // true follows attribute references, so resourceId is the final resource id.
    theme.resolveAttribute(id, typedValue, true)

    return ContextCompat.getDrawable(this, typedValue.resourceId) ?: throw IllegalStateException("drawable not found")
}

/**
 * Returns the first StringFormatter found along the baseContext chain, or null if there is none.
 */
fun Context.findTranslator(): StringFormatter? {
    // Try to start with the provided context
    var translator: StringFormatter? = this as? StringFormatter

    // Try to find the translator by unwrapping context wrappers
    if (translator == null) {
        var wrapper = this as? ContextWrapper
        // The loop body runs at least once. With a null wrapper, the cast gives null and the loop
        // ends.
        do {
            translator = wrapper as? StringFormatter

            // Exit early if found
            if (translator != null) break

            // A baseContext that is not a ContextWrapper ends the walk.
            wrapper = wrapper?.baseContext as? ContextWrapper
        } while (wrapper != null)
    }

    return translator
}

fun Context.getLayoutInflater(): LayoutInflater =
    LayoutInflater.from(this)

fun Context.dialPhone(phone: String) {
    // fromParts encodes the number, so characters such as # are not read as a fragment.
    startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
}

fun Context.sendEmail(address: String, subject: String) {
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("mailto:") // only email apps should handle this

    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)

    // startActivity throws when no app handles mailto. The user sees a toast instead.
    runCatching { startActivity(intent) }.onFailure {
        Toast.makeText(this, getLocalizedString(R.string.toastNoEmailApp), Toast.LENGTH_SHORT).show()
    }
}

fun Context.openUrl(url: String) {
    // Any failure is caught and passed to Timber::e rather than propagated.
    runCatching {
        val browserIntent = Intent(Intent.ACTION_VIEW, url.toUri())
        // Required when starting an activity from a non-Activity context.
        browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        browserIntent.addCategory(Intent.CATEGORY_DEFAULT)

        startActivity(browserIntent)
    }.onFailure(Timber::e)
}

/**
 * Extended method for context to show toast.
 * You can use this extension method only every place where context is available. You don't have to manually inject Context
 *
 * @param message The message to show
 */
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.getColorInt(@ColorRes id: Int): Int {
    return ContextCompat.getColor(requireContext(), id)
}
