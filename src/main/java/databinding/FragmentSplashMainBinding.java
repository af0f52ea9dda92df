package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import com.pelvevan.app.common.views.SelectLanguageView;

/**
 * View binding of fragment_splash_main.
 */
public final class FragmentSplashMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView splashBackgroundView;

    @NonNull
    public final ImageView splashLogo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SelectLanguageView languagesSelection;

    @NonNull
    public final ComposeView appUpdate;

    @NonNull
    public final FrameLayout footerLayout;

    private FragmentSplashMainBinding(@NonNull FrameLayout rootView, @NonNull ComposeView splashBackgroundView, @NonNull ImageView splashLogo, @NonNull ProgressBar progressBar, @NonNull SelectLanguageView languagesSelection, @NonNull ComposeView appUpdate, @NonNull FrameLayout footerLayout) {
        this.rootView = rootView;
        this.splashBackgroundView = splashBackgroundView;
        this.splashLogo = splashLogo;
        this.progressBar = progressBar;
        this.languagesSelection = languagesSelection;
        this.appUpdate = appUpdate;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_splash_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSplashMainBinding bind(@NonNull View rootView) {
        ComposeView splashBackgroundView = rootView.findViewById(R.id.splash_background_view);
        if (splashBackgroundView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.splash_background_view));
        }
        ImageView splashLogo = rootView.findViewById(R.id.splash_logo);
        if (splashLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.splash_logo));
        }
        ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_bar));
        }
        SelectLanguageView languagesSelection = rootView.findViewById(R.id.languages_selection);
        if (languagesSelection == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.languages_selection));
        }
        ComposeView appUpdate = rootView.findViewById(R.id.app_update);
        if (appUpdate == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.app_update));
        }
        FrameLayout footerLayout = rootView.findViewById(R.id.footer_layout);
        if (footerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.footer_layout));
        }
        return new FragmentSplashMainBinding((FrameLayout) rootView, splashBackgroundView, splashLogo, progressBar, languagesSelection, appUpdate, footerLayout);
    }
}
