package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.screens.mainmenu.main.help.contactus.view.ContactUsCallItemView;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * Contact us call binding.
 */
public final class ContactUsCallBinding implements ViewBinding {
    /**
     * The call item view is the root itself, so getRoot returns this object rather than a parent
     * layout.
     */
    @NonNull
    public final ContactUsCallItemView callItem;

    @NonNull
    public final Group firstGroup;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final CommonTextView titleView;

    @NonNull
    public final CommonTextView subtitleView;

    @NonNull
    public final CommonTextView footerView;

    /**
     * firstGroup and secondGroup share a type, as do titleView, subtitleView and footerView. Each
     * is matched by position alone, so a reordered argument compiles silently.
     */
    public ContactUsCallBinding(@NonNull ContactUsCallItemView callItem, @NonNull Group firstGroup,
                                @NonNull Group casGroup, @NonNull Group secondGroup, @NonNull CommonTextView titleView,
                                @NonNull CommonTextView subtitleView, @NonNull CommonTextView spTextView,
                                @NonNull CommonTextView footerView) {
        this.callItem = callItem;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return callItem;
    }
}
