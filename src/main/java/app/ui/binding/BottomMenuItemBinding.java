/*
 * Groups a bottom menu item view with its title text, icon and subtitle text. The item view is
 * itself the root, so getRoot returns the same object as the bottomMenuItem field. The binding is
 * built only through the constructor, which stores each reference unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.screens.lobby.bottommenu.BottomMenuItem;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * Bottom menu item binding.
 */
public final class BottomMenuItemBinding implements ViewBinding {
    @NonNull
    public final BottomMenuItem bottomMenuItem;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final CommonTextView subtitleView;

    public BottomMenuItemBinding(@NonNull BottomMenuItem bottomMenuItem, @NonNull AppCompatTextView titleView,
                                 @NonNull AppCompatImageView iconView, @NonNull CommonTextView subtitleView) {
        this.bottomMenuItem = bottomMenuItem;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return bottomMenuItem;
    }
}
