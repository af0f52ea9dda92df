/*
 * Wraps the lobby toolbar layout. inflate builds the tree from toolbar_lobby_main, and bind looks
 * up each toolbar view by id. bind passes the views in declaration order to the private
 * constructor, which stores them beside the LinearLayout root. The lookups in bind and the
 * constructor's parameters must stay in the same order. Neighbouring parameters share types: the
 * four containers are all LinearLayout, and the login and register buttons are both Button. A swap
 * would still compile but would bind the wrong view. The binding only holds references; showing
 * containers or filling the balance text is left to whoever holds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * View binding of toolbar_lobby_main: the lobby toolbar's menu, logo, log-in and registration
 * buttons, balance, notification bell and the VIP club row below.
 */
public final class LobbyMainToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout amountContainer;

    @NonNull
    public final LinearLayout amountContainerBottom;

    @NonNull
    public final LinearLayout authorizedContainer;

    @NonNull
    public final LinearLayout unauthorizedContainer;

    @NonNull
    public final ImageView menuButton;

    /**
     * menuButtonDotView and bellButtonMark are typed as plain View, so any view class under their
     * ids fits. Every other field's class is checked when bind runs.
     */
    @NonNull
    public final View menuButtonDotView;

    @NonNull
    public final ImageView bellButton;

    @NonNull
    public final View bellButtonMark;

    @NonNull
    public final ImageView customMenuButton;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final Button registerButton;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final TextView playableBalanceTextView;

    @NonNull
    public final ImageView plusImageView;

    @NonNull
    public final FrameLayout bottomToolbar;

    /**
     * A ComposeView, so whoever holds the binding sets the toolbar's Compose content through it.
     */
    @NonNull
    public final ComposeView toolbarComposeView;

    private LobbyMainToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout amountContainer, @NonNull LinearLayout amountContainerBottom, @NonNull LinearLayout authorizedContainer, @NonNull LinearLayout unauthorizedContainer, @NonNull ImageView menuButton, @NonNull View menuButtonDotView, @NonNull ImageView bellButton, @NonNull View bellButtonMark, @NonNull ImageView customMenuButton, @NonNull Button loginButton, @NonNull Button registerButton, @NonNull ImageView logoImageView, @NonNull ProgressBar progressView, @NonNull TextView playableBalanceTextView, @NonNull ImageView plusImageView, @NonNull FrameLayout bottomToolbar, @NonNull ComposeView toolbarComposeView) {
        this.rootView = rootView;
        this.amountContainer = amountContainer;
        this.amountContainerBottom = amountContainerBottom;
        this.authorizedContainer = authorizedContainer;
        this.unauthorizedContainer = unauthorizedContainer;
        this.menuButton = menuButton;
        this.menuButtonDotView = menuButtonDotView;
        this.bellButton = bellButton;
        this.bellButtonMark = bellButtonMark;
        this.customMenuButton = customMenuButton;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.logoImageView = logoImageView;
        this.progressView = progressView;
        this.playableBalanceTextView = playableBalanceTextView;
        this.plusImageView = plusImageView;
        this.bottomToolbar = bottomToolbar;
        this.toolbarComposeView = toolbarComposeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LobbyMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes yield no layout params and nothing is
        // attached. The caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LobbyMainToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached even when attaching, then added by hand. attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.toolbar_lobby_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LobbyMainToolbarBinding bind(@NonNull View root) {
        // Each findViewById call takes its type from the constructor parameter it fills. A view of
        // another class under one of these ids therefore throws ClassCastException here. The root
        // itself must be a LinearLayout.
        return new LobbyMainToolbarBinding((LinearLayout) root,
                root.findViewById(R.id.amountContainer),
                root.findViewById(R.id.amountContainerBottom),
                root.findViewById(R.id.authorizedContainer),
                root.findViewById(R.id.unauthorizedContainer),
                root.findViewById(R.id.menuButton),
                root.findViewById(R.id.menuButtonDotView),
                root.findViewById(R.id.bellButton),
                root.findViewById(R.id.bellButtonMark),
                root.findViewById(R.id.customMenuButton),
                root.findViewById(R.id.loginButton),
                root.findViewById(R.id.registerButton),
                root.findViewById(R.id.logoImageView),
                root.findViewById(R.id.progressView),
                root.findViewById(R.id.playableBalanceTextView),
                root.findViewById(R.id.plusImageView),
                root.findViewById(R.id.bottomToolbar),
                root.findViewById(R.id.toolbarComposeView));
    }
}
