/*
 * Gives typed access to the views of the bottom_sheet_game_details layout. inflate builds the
 * layout and hands its root to bind. bind looks up the close button and the nav host by id, fails
 * at once if either is missing, and only then calls the constructor, which stores the root and the
 * two views.
 */
package app.casino.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of bottom_sheet_game_details: the game details sheet's close button and the nav host of
 * its game details graph.
 */
public final class BottomSheetGameDetailsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final FragmentContainerView gameDetailsNavHostFragment;

  private BottomSheetGameDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton, @NonNull FragmentContainerView gameDetailsNavHostFragment) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.gameDetailsNavHostFragment = gameDetailsNavHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGameDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so bind always gets the sheet's own root; when asked, the root
    // is added to parent afterwards.
    View root = inflater.inflate(R.layout.bottom_sheet_game_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGameDetailsBinding bind(@NonNull View rootView) {
    // A view missing from the layout throws with its resource name, such as the closeButton id, so
    // no field is ever left null.
    TextView closeButton = rootView.findViewById(R.id.closeButton);
    if (closeButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.closeButton)));
    }
    FragmentContainerView navHost = rootView.findViewById(R.id.gameDetailsNavHostFragment);
    if (navHost == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.gameDetailsNavHostFragment)));
    }
    // The cast expects the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new BottomSheetGameDetailsBinding((LinearLayout) rootView, closeButton, navHost);
  }
}
