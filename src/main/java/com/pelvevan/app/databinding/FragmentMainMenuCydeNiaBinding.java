/*
 * Binds the upload documents layout in two passes. bind first walks an array of the eight required
 * ids and throws on the first one that is not found. It then looks each id up again and passes the
 * results straight to the private constructor. Both inflate overloads load
 * fragment_main_menu_cyde_nia and end in the same bind call, so every route to a binding goes
 * through both passes.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.mainmenu.main.help.upload.CydeNiaView;

/**
 * Binding of fragment_main_menu_cyde_nia: the help menu's upload documents screen.
 */
public final class FragmentMainMenuCydeNiaBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView contactSupportTextView;

  /**
   * A plain FrameLayout here, whereas the communications binding holds a ProgressLayout under the
   * same id name.
   */
  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final StateButton submitButton;

  @NonNull
  public final CydeNiaView uploadFirst;

  @NonNull
  public final CydeNiaView uploadSecond;

  @NonNull
  public final CydeNiaView uploadThird;

  private FragmentMainMenuCydeNiaBinding(@NonNull FrameLayout rootView, @NonNull TextView closeButton,
      @NonNull TextView contactSupportTextView, @NonNull FrameLayout progressLayout, @NonNull ScrollView scrollView,
      @NonNull StateButton submitButton, @NonNull CydeNiaView uploadFirst, @NonNull CydeNiaView uploadSecond,
      @NonNull CydeNiaView uploadThird) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contactSupportTextView = contactSupportTextView;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.uploadFirst = uploadFirst;
    this.uploadSecond = uploadSecond;
    this.uploadThird = uploadThird;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuCydeNiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMenuCydeNiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, with the parent used only for layout params; when attachToParent is
    // true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_main_menu_cyde_nia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMenuCydeNiaBinding bind(@NonNull View rootView) {
    // The order of this array decides which id is reported when several are missing. For example,
    // with submitButton and uploadThird both absent, the message names submitButton.
    int[] ids = {R.id.closeButton, R.id.contactSupportTextView, R.id.progressLayout, R.id.scrollView,
        R.id.submitButton, R.id.uploadFirst, R.id.uploadSecond, R.id.uploadThird};
    for (int id : ids) {
      if (rootView.findViewById(id) == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
      }
    }
    // Each findViewById result is inferred to the matching constructor parameter type. A view of
    // the wrong class under a valid id therefore passes the null check above and fails here with
    // ClassCastException.
    return new FragmentMainMenuCydeNiaBinding((FrameLayout) rootView, rootView.findViewById(R.id.closeButton),
        rootView.findViewById(R.id.contactSupportTextView), rootView.findViewById(R.id.progressLayout),
        rootView.findViewById(R.id.scrollView), rootView.findViewById(R.id.submitButton),
        rootView.findViewById(R.id.uploadFirst), rootView.findViewById(R.id.uploadSecond),
        rootView.findViewById(R.id.uploadThird));
  }
}
