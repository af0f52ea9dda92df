package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events: each value set is delivered once, to the first active observer,
 * and not again on re-subscription (a rotation, a view re-created).
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Sends [value] as an event; with no value (events of Unit) it sends null. */
    fun call(value: T? = null) {
        setValue(value)
    }

    /** Sends [value] as an event from any thread, as postValue does. */
    fun post(value: T) = postValue(value)

    /** Sends [value] as an event, the same as [call]; view models send effects under this name. */
    fun send(value: T) = call(value)

    /** Sends [value] as an event, the same as [call]; screens send navigation under this name. */
    fun emit(value: T) = call(value)
}
