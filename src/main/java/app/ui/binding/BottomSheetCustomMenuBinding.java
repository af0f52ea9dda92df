/*
 * Wraps the custom menu bottom sheet layout. inflate builds the view tree from
 * bottom_sheet_custom_menu and passes its root to bind. bind looks up the back button, close
 * button and menu container by id and stores them in final fields beside the root. If any of the
 * three views is absent, bind throws before a binding exists, so every field of a built binding
 * points at a found view.
 */
package app.ui.binding;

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
 * Binding of bottom_sheet_custom_menu: the custom menu sheet's back and close buttons and the nav
 * host of its menu graph.
 */
public final class BottomSheetCustomMenuBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customBackButton;

  @NonNull
  public final TextView closeButtonImageView;

  @NonNull
  public final FragmentContainerView customMenuContainer;

  private BottomSheetCustomMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView customBackButton,
      @NonNull TextView closeButtonImageView, @NonNull FragmentContainerView customMenuContainer) {
    this.rootView = rootView;
    this.customBackButton = customBackButton;
    this.closeButtonImageView = closeButtonImageView;
    this.customMenuContainer = customMenuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null. The view is inflated unattached and then
   * added, so until addView the parent only shapes its layout params.
   */
  @NonNull
  public static BottomSheetCustomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_custom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCustomMenuBinding bind(@NonNull View rootView) {
    TextView customBackButton = rootView.findViewById(R.id.customBackButton);
    TextView closeButtonImageView = rootView.findViewById(R.id.closeButtonImageView);
    FragmentContainerView customMenuContainer = rootView.findViewById(R.id.custom_menu_container);
    // Picks the first absent view in the order back button, close button, container; 0 means all
    // three were found. Example: the back button is found and the close button is absent, so this
    // gives closeButtonImageView's id, whether or not the container exists.
    int missingId = customBackButton == null ? R.id.customBackButton
        : closeButtonImageView == null ? R.id.closeButtonImageView
        : customMenuContainer == null ? R.id.custom_menu_container : 0;
    if (missingId != 0) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(missingId)));
    }
    // The root must be a LinearLayout; a root of any other class throws ClassCastException here.
    return new BottomSheetCustomMenuBinding((LinearLayout) rootView, customBackButton, closeButtonImageView,
        customMenuContainer);
  }
}
