package ui.widget;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * An interface for objects that can save and restore their state using Bundles.
 */
public interface StateSaver {

    /**
     * Saves the current state of the object to a Bundle.
     *
     * @return A Bundle containing the saved state.
     */
    @NonNull Bundle saveState();

    /**
     * Restores the state of the object from a Parcelable.
     *
     * @param state The Parcelable to restore the state from.
     */
    void restoreState(@NonNull Parcelable state);
}
