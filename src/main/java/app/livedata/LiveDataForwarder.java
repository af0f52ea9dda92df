/*
 * Observer that copies each value a LiveData emits into a Compose MutableState, so composables
 * reading that state recompose on change.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import androidx.compose.runtime.MutableState;

public final class LiveDataForwarder implements Observer {
    public final MutableState liveData;

    public LiveDataForwarder(MutableState mutableState) {
        this.liveData = mutableState;
    }

    @Override
    public final void onChanged(Object value) {
        this.liveData.setValue(value);
    }
}
