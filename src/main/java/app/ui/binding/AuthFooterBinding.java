/*
 * Wraps an AuthFooter as the root of a binding, which getRoot returns as a plain View.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.pelvevan.app.screens.auth.view.AuthFooter;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class AuthFooterBinding implements ViewBinding {
    @NonNull
    public final AuthFooter root;

    public AuthFooterBinding(@NonNull AuthFooter rootView, @NonNull CommonTextView privacyMessage) {
        this.root = rootView;
    }

    /**
     * The same AuthFooter instance is returned on every call.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
