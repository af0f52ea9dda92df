/*
 * Resolves and holds the views of a screen with back, close and submit controls, three images and
 * three text views. inflate builds the layout and passes the result to bind in both of its cases.
 * bind looks up nine ids, checks them together and casts the root to ConstraintLayout before
 * calling the constructor, which copies each view into its field. Callers may skip inflate and
 * call bind on a view they inflated themselves, provided it has the same ids and a
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.common.views.CloseButton;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonTextView;
import com.pelvevan.app.R;

import androidx.viewbinding.ViewBinding;

public final class BackCloseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final StateButton submitButton;

    @NonNull
    public final CloseButton closeButton;

    @NonNull
    public final CommonTextView titleText;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final CommonTextView subtitleText;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final CommonTextView footerText;

    /**
     * Three ImageView and three CommonTextView parameters share types, so their order matters;
     * bind passes titleText, iconOne, subtitleText, iconTwo, iconThree and footerText in exactly
     * this sequence.
     */
    public BackCloseBinding(@NonNull ConstraintLayout rootLayout,
                            @NonNull BackButton backButton,
                            @NonNull StateButton submitButton,
                            @NonNull CloseButton closeButton,
                            @NonNull CommonTextView titleText,
                            @NonNull ImageView iconOne,
                            @NonNull CommonTextView subtitleText,
                            @NonNull ImageView iconTwo,
                            @NonNull ImageView iconThree,
                            @NonNull CommonTextView footerText) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.subtitleText = subtitleText;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /** Inflates fragment_code, the log-in code screen's layout. */
    @NonNull
    public static BackCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Passing parent while not attaching lets the inflater give the root layout params suited
        // to parent; attaching is then done by addView only when asked, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackCloseBinding bind(@NonNull View rootView) {
        // findViewById searches rootView and its descendants, and each generic result takes the
        // type of the local it is assigned to.
        BackButton backButton = rootView.findViewById(R.id.backButton);
        StateButton submitButton = rootView.findViewById(R.id.submitButton);
        CloseButton closeButton = rootView.findViewById(R.id.closeButton);
        CommonTextView titleText = rootView.findViewById(R.id.titleText);
        ImageView iconOne = rootView.findViewById(R.id.iconOne);
        CommonTextView subtitleText = rootView.findViewById(R.id.subtitleText);
        ImageView iconTwo = rootView.findViewById(R.id.iconTwo);
        ImageView iconThree = rootView.findViewById(R.id.iconThree);
        CommonTextView footerText = rootView.findViewById(R.id.footerText);
        // All nine results are tested in one condition, so the exception does not say which id was
        // missing; each lookup has to be checked against the layout to find it.
        if (backButton == null || submitButton == null || closeButton == null || titleText == null
                || iconOne == null || subtitleText == null || iconTwo == null || iconThree == null
                || footerText == null) {
            throw new NullPointerException("Missing required view in fragment_code");
        }
        // The root cast throws ClassCastException if the layout's top view is not a
        // ConstraintLayout.
        return new BackCloseBinding((ConstraintLayout) rootView, backButton, submitButton, closeButton,
                titleText, iconOne, subtitleText, iconTwo, iconThree, footerText);
    }
}
