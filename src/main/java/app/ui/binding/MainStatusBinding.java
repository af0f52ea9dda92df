/*
 * Binds the views of a MainStatusView: an image, a title text and a ProgressBar. Fields are final,
 * non-null and set only by the constructor; getRoot returns the MainStatusView typed as View, so
 * use rootView to reach its own methods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.screens.mainmenu.main.view.MainStatusView;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class MainStatusBinding implements ViewBinding {

    @NonNull
    public final MainStatusView rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final CommonTextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Each positional argument has a distinct type, so a swapped pair fails to compile.
     */
    public MainStatusBinding(@NonNull MainStatusView rootView, @NonNull AppCompatImageView imageView, @NonNull CommonTextView titleText, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
