/*
 * Binds a ButtonRequestLimitsIncrease root and its CommonTextView message; both fields are final
 * and non-null, set only by the constructor, and getRoot returns the root typed as View.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.ButtonRequestLimitsIncrease;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class LimitsIncreaseButtonBinding implements ViewBinding {

    @NonNull
    public final ButtonRequestLimitsIncrease rootView;

    @NonNull
    public final CommonTextView messageText;

    public LimitsIncreaseButtonBinding(@NonNull ButtonRequestLimitsIncrease rootView, @NonNull CommonTextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
