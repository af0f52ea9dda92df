/*
 * Holds the views of a selectable row whose root is a ContactUsItemView: title, subtitle and value
 * texts, an icon, an AppRadioButton and a ProgressBar. getRoot returns the root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.AppRadioButton;
import app.contactus.widgets.ContactUsItemView;

public final class RadioItemBinding implements ViewBinding {

    /**
     * The root is a custom item view, so ContactUsItemView methods are reachable through rootView
     * without casting the result of getRoot.
     */
    @NonNull
    public final ContactUsItemView rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppRadioButton radioButton;

    @NonNull
    public final ProgressBar itemProgress;

    /**
     * The three text views here are AppCompatTextView rather than CommonTextView, so the
     * constructor accepts the AppCompat type for them.
     */
    public RadioItemBinding(@NonNull ContactUsItemView rootView,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView valueText,
            @NonNull AppRadioButton radioButton,
            @NonNull ProgressBar itemProgress) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.radioButton = radioButton;
        this.itemProgress = itemProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
