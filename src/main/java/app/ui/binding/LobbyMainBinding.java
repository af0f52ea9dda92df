/*
 * Holds the lobby screen's views: a ConstraintLayout root with a fragment container, a bottom
 * menu, a toolbar, an info bar, a banner and two Compose hosts. The constructor only stores the
 * references it receives. inflate hands inflation and lookup to the shared LobbyBindingInflater
 * instance, so this class does no view lookup of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.account.LobbyBindingInflater;

import com.pelvevan.app.screens.lobby.bottommenu.BottomMenu;
import com.pelvevan.app.screens.lobby.main.LobbyMainToolbar;
import com.pelvevan.app.screens.lobby.view.BannerView;
import com.pelvevan.featurecommon.view.infobar.InfoBarLayoutView;

/**
 * Lobby main binding.
 */
public final class LobbyMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final BottomMenu bottomMenu;

    @NonNull
    public final ComposeView topCompose;

    @NonNull
    public final InfoBarLayoutView infoBar;

    @NonNull
    public final BannerView banner;

    @NonNull
    public final ComposeView bottomCompose;

    @NonNull
    public final LobbyMainToolbar toolbar;

    /**
     * topCompose and bottomCompose have the same type, so the compiler will not catch them swapped
     * at a call site; every other parameter has a distinct type.
     */
    public LobbyMainBinding(@NonNull ConstraintLayout rootLayout, @NonNull FragmentContainerView fragmentContainer,
                            @NonNull BottomMenu bottomMenu, @NonNull ComposeView topCompose, @NonNull InfoBarLayoutView infoBar,
                            @NonNull BannerView banner, @NonNull ComposeView bottomCompose, @NonNull LobbyMainToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.bottomMenu = bottomMenu;
        this.topCompose = topCompose;
        this.infoBar = infoBar;
        this.banner = banner;
        this.bottomCompose = bottomCompose;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Inflates activity_lobby; LobbyBindingInflater looks the views up. */
    @NonNull
    public static LobbyMainBinding inflate(@NonNull LayoutInflater inflater) {
        return LobbyBindingInflater.INSTANCE.invoke(inflater);
    }
}
