/*
 * Gives typed access to the single Compose host of the bonus management layout. Both inflate forms
 * end in bind. bind fails fast if composeView is absent and casts the root to FrameLayout, so the
 * layout's top view must be one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of fragment_bonus_management: a Compose view that draws the player's bonuses.
 */
public final class FragmentBonusManagementBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Private: instances come only from bind.
   */
  private FragmentBonusManagementBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout's own root while still taking layout params from
    // parent. The root is then attached by hand when asked.
    View root = inflater.inflate(R.layout.fragment_bonus_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusManagementBinding bind(@NonNull View rootView) {
    // The lookup searches the whole tree under rootView, not only its direct children.
    ComposeView composeView = rootView.findViewById(R.id.composeView);
    if (composeView == null) {
      // The message carries the id's resource name, so a missing view names itself.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.composeView)));
    }
    return new FragmentBonusManagementBinding((FrameLayout) rootView, composeView);
  }
}
