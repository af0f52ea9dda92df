/*
 * Wraps a single FrameLayout that is both the one field and the root returned by getRoot, for a
 * layout that needs no child references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding3 implements ViewBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public FrameBinding3(@NonNull FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return frameLayout;
    }
}
