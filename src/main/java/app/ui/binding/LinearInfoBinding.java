/*
 * Binds a LinearLayout root holding an ImageView and a CommonTextView title. inflate creates the
 * layout and checks both children, throwing if either is absent, so a binding from it always holds
 * all three views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevan.featurecommon.view.CommonTextView;

public final class LinearInfoBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CommonTextView titleText;

    public LinearInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull CommonTextView titleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    @NonNull
    public static LinearInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the root gets no layout params from a
        // container and the caller attaches getRoot itself.
        View rootView = inflater.inflate(2131558502, null, false);
        // Remembers which child id was being looked up, for the error message
        int id = 2131362460;
        // The literal repeats the value just stored in id; change both together or the error
        // message would name the wrong view.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362460);
        if (imageView != null) {
            id = 2131362461;
            CommonTextView titleText = (CommonTextView) ViewBindings.findChildViewById(rootView, 2131362461);
            if (titleText != null) {
                // The cast throws ClassCastException if the layout root is not a LinearLayout.
                return new LinearInfoBinding((LinearLayout) rootView, imageView, titleText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
