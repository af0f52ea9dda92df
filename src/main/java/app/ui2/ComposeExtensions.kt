package app.ui2

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The effect keeps the onEvent it started with; a new lambda passed on recomposition is used only
 * after flow or lifecycle changes. Each return to STARTED begins a fresh collect.
 */
@Composable
fun <T> CollectFlowEffect(flow: Flow<T>, onEvent: (T) -> Unit) {
    // Current lifecycle owner of this composition
    val lifecycleOwner = LocalLifecycleOwner.current
    // Extract the lifecycle from the owner for use as a key
    val lifecycle = lifecycleOwner.lifecycle

    // LaunchedEffect restarts the collection when the flow or the lifecycle changes
    LaunchedEffect(flow, lifecycle) {
        // Collect only while the lifecycle is at least started
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Deliver events on the immediate main dispatcher
            withContext(Dispatchers.Main.immediate) {
                // Collect the flow within the coroutine scope
                flow.collect { onEvent(it) }
            }
        }
    }
}
/**
 * Tries to get the translated string. If no translator is available or it has no translation, returns the Android resource.
 */
@Composable
fun getStringResource(@StringRes id: Int, vararg params: Any): String {
    val context: Context = LocalContext.current

    // The no-argument call stays separate, so the platform fallback returns the resource text
    // without running it through format.
    val string = if (params.isEmpty()) context.getLocalizedString(id)
    else context.getLocalizedString(id, *params)

    return string
}

/**
 * Translation key string version
 */
@Composable
fun getStringByName(string: String, params: Array<Any>): String {
    val context: Context = LocalContext.current

    // Params are always spread here, even when empty. When there is no translation, the key itself
    // is returned.
    val resolved = context.getTranslatedString(string, *params)

    return resolved
}

/**
 * Clicks are locked out for timeoutMillis after one is accepted. With indication null, nothing is
 * drawn for presses, even though an interaction source is supplied.
 */
fun Modifier.debouncedClickable(
    timeoutMillis: Long,
    onClick: () -> Unit
): Modifier {
    return composed(
        inspectorInfo = NoInspectorInfo
    ) {
        // Instantiate the ClickableModifier class
        val clickableModifier = ClickableModifier(
            timeoutMillis,
            interactionSource = remember { MutableInteractionSource() }, // Remembered interaction source
            indication = null,
            onClick = onClick
        )
        // Apply the modifier lambda
        clickableModifier(this)
    }
}

/** The call form debouncedClickable(modifier, debouncePeriod, onClick) of the same modifier. */
@JvmName("debouncedClickableOf")
fun debouncedClickable(modifier: Modifier, debouncePeriod: Long, onClick: () -> Unit): Modifier =
    modifier.debouncedClickable(debouncePeriod, onClick)

/**
 * Uses a fixed 600 ms lock-out with the clickable's own interaction source and the default
 * indication.
 */
fun Modifier.debouncedClickableDefault(
    onClick: () -> Unit
): Modifier {
    return composed(
        inspectorInfo = NoInspectorInfo
    ) {
        // Instantiate the ClickableModifier class
        val clickableModifier = ClickableModifier(
            600,
            interactionSource = null,
            indication = null,
            onClick = onClick
        )
        // Apply the modifier lambda
        clickableModifier(this)
    }
}
