/*
 * Binds the promotion details layout, a FrameLayout root holding a single ComposeView. The inflate
 * overloads load fragment_main_menu_promotion_details and pass its root to bind, which checks the
 * ComposeView before building an immutable two-view binding.
 */
package com.pelvevan.app.databinding;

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
 * Binding of fragment_main_menu_promotion_details: a Compose view that draws one promotion's details.
 */
public final class FragmentMainMenuPromotionDetailsBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentMainMenuPromotionDetailsBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMenuPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, with the parent supplying only layout params; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_main_menu_promotion_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMenuPromotionDetailsBinding bind(@NonNull View rootView) {
    // The ComposeView is the only view looked up; if it is absent, the exception names its
    // resource before the root cast is ever tried.
    ComposeView composeView = rootView.findViewById(R.id.composeView);
    if (composeView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.composeView)));
    }
    // The layout's top element must be a FrameLayout, or this cast throws ClassCastException.
    return new FragmentMainMenuPromotionDetailsBinding((FrameLayout) rootView, composeView);
  }
}
