/*
 * Gives typed access to the close button and fragment container of the
 * bottom_sheet_verify_your_age layout. Both inflate overloads end in bind. bind looks up each view
 * by id, throws if one is missing, and only then builds the binding, so a returned binding never
 * holds a null view.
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
 * Binding of bottom_sheet_verify_your_age: the views the screen looks up by id.
 */
public final class BottomSheetVerifyYourAgeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final FragmentContainerView navHostContainer;

  private BottomSheetVerifyYourAgeBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton, @NonNull FragmentContainerView navHostContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVerifyYourAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVerifyYourAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here leaves the attaching to the next step, so the root handed to bind is the
    // inflated layout itself.
    View root = inflater.inflate(R.layout.bottom_sheet_verify_your_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVerifyYourAgeBinding bind(@NonNull View rootView) {
    TextView closeButton = rootView.findViewById(R.id.closeButton);
    if (closeButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.closeButton)));
    }
    // Same check as for the close button: a missing container throws with its resource name before
    // any field is set.
    FragmentContainerView navHostContainer = rootView.findViewById(R.id.navHostContainer);
    if (navHostContainer == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.navHostContainer)));
    }
    return new BottomSheetVerifyYourAgeBinding((LinearLayout) rootView, closeButton, navHostContainer);
  }
}
