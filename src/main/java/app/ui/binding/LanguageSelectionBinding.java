/*
 * View binding whose root is the SelectLanguageView itself, with a title text view kept alongside.
 * getRoot returns that language view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.pelvevan.app.common.views.SelectLanguageView;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class LanguageSelectionBinding implements ViewBinding {
    @NonNull
    public final SelectLanguageView languageView;

    @NonNull
    public final CommonTextView title;

    /**
     * languageView2 is stored as title, so callers pass the title text view in second position.
     */
    public LanguageSelectionBinding(@NonNull SelectLanguageView languageView, @NonNull CommonTextView languageView2, @NonNull LinearLayout languageView3) {
        this.languageView = languageView;
        this.title = languageView2;
    }


    @NonNull
    @Override
    public View getRoot() {
        return languageView;
    }
}
