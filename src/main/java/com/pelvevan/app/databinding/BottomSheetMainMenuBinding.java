/*
 * Inflates bottom_sheet_main_menu and binds the FrameLayout root with four children: a content
 * LinearLayout, back and close ImageButtons and a FragmentContainerView for the menu host. inflate
 * always routes through bind, which checks each child by id in a fixed order and throws on the
 * first absent one, so a returned binding never holds a null view.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of bottom_sheet_main_menu: the main menu sheet: its content card with the back and close buttons and the menu's navigation host.
 */
public final class BottomSheetMainMenuBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FragmentContainerView mainMenuHostFragment;

  /**
   * backButton and closeButton are adjacent ImageButton parameters, so only their order tells them
   * apart; a swap would still compile.
   */
  private BottomSheetMainMenuBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ImageButton backButton, @NonNull ImageButton closeButton, @NonNull FragmentContainerView mainMenuHostFragment) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.mainMenuHostFragment = mainMenuHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; the explicit addView
    // attaches when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.bottom_sheet_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMainMenuBinding bind(@NonNull View rootView) {
    // Checked order is contentLayout, backButton, closeButton, mainMenuHostFragment; with two
    // missing, for example back and close, only backButton is named in the exception.
    LinearLayout contentLayout = rootView.findViewById(R.id.contentLayout);
    if (contentLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.contentLayout)));
    }
    ImageButton backButton = rootView.findViewById(R.id.backButton);
    if (backButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.backButton)));
    }
    ImageButton closeButton = rootView.findViewById(R.id.closeButton);
    if (closeButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.closeButton)));
    }
    FragmentContainerView mainMenuHostFragment = rootView.findViewById(R.id.mainMenuHostFragment);
    if (mainMenuHostFragment == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.mainMenuHostFragment)));
    }
    // The root cast needs a FrameLayout at the top of the layout, otherwise ClassCastException.
    return new BottomSheetMainMenuBinding((FrameLayout) rootView, contentLayout, backButton, closeButton, mainMenuHostFragment);
  }
}
