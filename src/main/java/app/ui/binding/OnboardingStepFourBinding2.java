package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.screens.splash.onboarding.OnboardingStepFourView;

/**
 * Binding rooted at an OnboardingStepFourView; getRoot returns that root typed as a plain View.
 */
public final class OnboardingStepFourBinding2 implements ViewBinding {

    @NonNull
    public final OnboardingStepFourView rootView;

    public OnboardingStepFourBinding2(@NonNull OnboardingStepFourView rootView, @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageView2) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
