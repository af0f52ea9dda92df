package app.lifecycle.events

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference

/**
 * An activity lifecycle [event]; the activity is held through a [WeakReference].
 * [bundle] carries the saved state on creation.
 */
data class LifecycleStateChange(
    val activity: WeakReference<Activity>,
    val event: Lifecycle.Event,
    val bundle: Bundle?
)
