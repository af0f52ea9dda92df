/*
 * Inflates bottom_sheet_velve_tec_location_check_failed and binds its LinearLayout root with a
 * close ImageButton, a StateButton and a plain Button. bind finds the three children through one
 * loop over an id array, then casts them by position.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import com.pelvevan.app.common.views.StateButton;

/**
 * Binding of bottom_sheet_velve_tec_location_check_failed: the close button, the retry button and
 * the contact-support button of the failed location check sheet.
 */
public final class BottomSheetVelveTecLocationCheckFailedBinding implements ViewBinding {

  /**
   * The root is a public field, so callers can reach it as a LinearLayout while getRoot returns it
   * as a plain View.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final StateButton tryAgainButton;

  @NonNull
  public final Button supportButton;

  public BottomSheetVelveTecLocationCheckFailedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull StateButton tryAgainButton,
      @NonNull Button supportButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tryAgainButton = tryAgainButton;
    this.supportButton = supportButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-free overload; parent may be null only when attachToParent is false, since
   * addView would otherwise throw NullPointerException.
   */
  @NonNull
  public static BottomSheetVelveTecLocationCheckFailedBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_velve_tec_location_check_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVelveTecLocationCheckFailedBinding bind(@NonNull View root) {
    // ids and views share indexes, and the casts below read views by position, so reordering this
    // array without the casts leads to ClassCastException.
    int[] ids = {R.id.closeButton, R.id.tryAgainButton, R.id.supportButton};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = root.findViewById(ids[i]);
      // Stops at the first gap: if only supportButton is missing, indexes 0 and 1 resolve and i =
      // 2 throws with that resource name.
      if (views[i] == null) {
        String missingId = root.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new BottomSheetVelveTecLocationCheckFailedBinding((LinearLayout) root,
        (ImageButton) views[0], (StateButton) views[1], (Button) views[2]);
  }
}
