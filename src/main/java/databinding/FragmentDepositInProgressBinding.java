/*
 * Gives typed access to the deposit-in-progress layout's single image. Both inflate forms end in
 * bind. bind throws if the view with id progressBar is absent, and casts the root to FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of fragment_deposit_in_progress: the animated image shown while a deposit is processed.
 */
public final class FragmentDepositInProgressBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView progressBar;

  /**
   * Private: built only by bind, after the lookup has succeeded.
   */
  private FragmentDepositInProgressBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositInProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, the inflater returns the layout's root, sized with params from parent. Attaching
    // is then done by hand when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_deposit_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositInProgressBinding bind(@NonNull View rootView) {
    // The view found under id progressBar is an AppCompatImageView, so callers work with it
    // through image APIs.
    AppCompatImageView progressBar = rootView.findViewById(R.id.progressBar);
    if (progressBar == null) {
      // Throws before construction, so a returned binding never lacks the image.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.progressBar)));
    }
    return new FragmentDepositInProgressBinding((FrameLayout) rootView, progressBar);
  }
}
