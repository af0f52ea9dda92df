/*
 * Binds the onboarding layout, a frame holding one Compose host for the steps drawn in Compose and
 * a separate OnboardingStepFourView for step four. inflate builds the tree detached, adds it to
 * the parent only on request and passes it to bind. bind casts the root to FrameLayout and looks
 * up both children by id.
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
import com.pelvevan.app.screens.splash.onboarding.OnboardingStepFourView;

/**
 * Binding of fragment_onboarding: the onboarding's Compose steps and the native step four.
 */
public final class FragmentOnboardingBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView onboardingComposeView;

  /**
   * A custom view class; bind's typed lookup throws ClassCastException if step_four is on a view
   * of another type.
   */
  @NonNull
  public final OnboardingStepFourView stepFour;

  private FragmentOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView onboardingComposeView, @NonNull OnboardingStepFourView stepFour) {
    this.rootView = rootView;
    this.onboardingComposeView = onboardingComposeView;
    this.stepFour = stepFour;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View root) {
    // The two lookups are passed in the same order as the constructor parameters, the Compose host
    // first and step four second.
    return new FragmentOnboardingBinding((FrameLayout) root,
        root.findViewById(R.id.onboarding_compose_view), root.findViewById(R.id.step_four));
  }
}
