/*
 * Holds the views of an amount-entry layout whose root is an EnterAmountView: an AppCompatEditText
 * for the amount, two text views and two frames. All fields are final, non-null and set once by
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.EnterAmountView;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class EnterAmountBinding implements ViewBinding {

    @NonNull
    public final EnterAmountView rootView;

    @NonNull
    public final AppCompatEditText amountInput;

    @NonNull
    public final CommonTextView primaryText;

    @NonNull
    public final CommonTextView secondaryText;

    @NonNull
    public final FrameLayout startFrame;

    @NonNull
    public final FrameLayout endFrame;

    /**
     * Arguments are positional; primaryText and secondaryText, and startFrame and endFrame, share
     * types, so swapping either pair compiles but wires the wrong view.
     */
    public EnterAmountBinding(@NonNull EnterAmountView rootView, @NonNull LinearLayoutCompat layoutCompat, @NonNull AppCompatEditText amountInput, @NonNull CommonTextView primaryText, @NonNull CommonTextView secondaryText, @NonNull FrameLayout startFrame, @NonNull FrameLayout endFrame) {
        this.rootView = rootView;
        this.amountInput = amountInput;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
