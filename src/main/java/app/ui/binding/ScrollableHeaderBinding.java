/*
 * View binding for the registration unsuccessful fragment: a NestedScrollView with back and close
 * buttons and title and body texts. inflate creates the layout without attaching it, adds it to
 * the parent only when asked, and finds the four children by id. It passes them in the
 * constructor's order: back button, title, close button, body. getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.pelvevan.app.R;
import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.common.views.CloseButton;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class ScrollableHeaderBinding implements ViewBinding {
    @NonNull
    public final CommonTextView bodyText;
    @NonNull
    public final BackButton backButton;
    @NonNull
    public final CloseButton closeButton;
    @NonNull
    public final CommonTextView titleText;
    @NonNull
    public final NestedScrollView scrollView;

    public ScrollableHeaderBinding(@NonNull NestedScrollView scrollView, @NonNull BackButton backButton, @NonNull CommonTextView titleText, @NonNull CloseButton closeButton, @NonNull CommonTextView bodyText) {
        this.scrollView = scrollView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.bodyText = bodyText;
    }


    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }

    /** The registration unsuccessful screen's layout. */
    @NonNull
    public static ScrollableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is detached so that the returned view is this layout's root, which must be a
        // NestedScrollView for the cast below. When attachToParent is true, the root is then added
        // as the parent's last child.
        View root = inflater.inflate(R.layout.fragment_registration_unsuccessful, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ScrollableHeaderBinding((NestedScrollView) root, root.findViewById(R.id.backButton),
                root.findViewById(R.id.titleText), root.findViewById(R.id.closeButton), root.findViewById(R.id.bodyText));
    }
}
