package app.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.base.BaseBindingActivity

/**
 * Observes [liveData] with this activity as lifecycle owner.
 *
 * @see observeInFragment
 */
internal fun <T> BaseBindingActivity<*, *>.observeOnLifecycle(
    liveData: LiveData<T>,
    dataAction: (T) -> Unit
) {
    liveData.observe(this, dataAction)
}

/** Observes [liveData] with the fragment's view lifecycle as owner. */
internal fun <T> Fragment.observeInFragment(
    liveData: LiveData<T>,
    dataAction: (T) -> Unit
) {
    // The observer is tied to the view, so it is removed in onDestroyView; accessing
    // viewLifecycleOwner without a view throws.
    liveData.observe(viewLifecycleOwner, dataAction)
}

/** Observes [liveData] with [fragment]'s view lifecycle as owner. */
@JvmName("observeInFragmentOf")
internal fun <T> observeInFragment(
    fragment: Fragment,
    liveData: LiveData<T>,
    dataAction: (T) -> Unit
) = fragment.observeInFragment(liveData, dataAction)

/** Observes this LiveData with [fragment]'s view lifecycle as owner. */
internal fun <T> LiveData<T>.observeInFragment(
    fragment: Fragment,
    dataAction: (T) -> Unit
) = fragment.observeInFragment(this, dataAction)

/** Returns the current value, which must not be null. */
fun <T> LiveData<T>.requireValue(): T & Any {
    // Throws NullPointerException while no value has been set.
    return value!!
}

/** The call form [requireValue] (liveData) of the same check. */
@JvmName("requireValueOf")
fun <T> requireValue(liveData: LiveData<T>): T & Any = liveData.requireValue()
