/*
 * Gives typed access to the splash layout's six child views, with a FrameLayout as the root. Only
 * the three-argument inflate exists here, so callers always state the parent and whether to
 * attach. bind looks each view up by id and passes the results to the constructor in parameter
 * order.
 */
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
 * Binding of fragment_splash_main: the splash's background, logo, progress, language picker,
 * update prompt and the footer the onboarding is added to.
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

  /**
   * Private: instances come only from bind.
   */
  private FragmentSplashMainBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView splashBackgroundView, @NonNull ImageView splashLogo,
      @NonNull ProgressBar progressBar, @NonNull SelectLanguageView languagesSelection,
      @NonNull ComposeView appUpdate, @NonNull FrameLayout footerLayout) {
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
  public static FragmentSplashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root, with layout params taken from parent.
    // Attaching, when asked for, is done by addView right after.
    View root = inflater.inflate(R.layout.fragment_splash_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashMainBinding bind(@NonNull View root) {
    // findViewById's generic type is inferred from each constructor parameter. For example,
    // splashBackgroundView and appUpdate both resolve as ComposeView, and footerLayout as
    // FrameLayout. The order of the lookups must match the constructor's parameter order.
    return new FragmentSplashMainBinding((FrameLayout) root,
        root.findViewById(R.id.splashBackgroundView), root.findViewById(R.id.splashLogo),
        root.findViewById(R.id.progressBar), root.findViewById(R.id.languagesSelection),
        root.findViewById(R.id.appUpdate), root.findViewById(R.id.footerLayout));
  }
}
