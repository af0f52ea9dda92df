/*
 * Wraps a frame that is already inflated and finds its progress bar once, in the constructor, so
 * callers reach it as a field.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.featurecommon.R;

/**
 * View binding of app_progress_layout, merged into the ProgressLayout that hosts it: the root and
 * its progress bar.
 */
public final class ProgressViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progress;

    public ProgressViewBinding(@NonNull FrameLayout rootView) {
        ProgressBar progress = rootView.findViewById(R.id.progress);
        // If the layout has no progress id, construction fails here, and the message names the
        // missing resource.
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.progress));
        }
        this.rootView = rootView;
        this.progress = progress;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the frame the caller passed in. This binding inflates nothing itself.
        return rootView;
    }
}
