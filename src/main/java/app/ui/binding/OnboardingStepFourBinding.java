/*
 * Binds an onboarding step under a ConstraintLayout root. It holds a ComposeView and an
 * OnboardingStepFourView, so a screen can place Compose content and that custom step view under
 * the same root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.screens.splash.onboarding.OnboardingStepFourView;

public final class OnboardingStepFourBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final OnboardingStepFourView onboardingStepView;

    /**
     * The constructor parameter is named root but is stored in rootLayout, which getRoot returns.
     */
    public OnboardingStepFourBinding(@NonNull ConstraintLayout root,
            @NonNull ComposeView composeView,
            @NonNull OnboardingStepFourView onboardingStepView) {
        this.rootLayout = root;
        this.composeView = composeView;
        this.onboardingStepView = onboardingStepView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
