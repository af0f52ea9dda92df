package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.R;
import com.pelvevan.app.screens.splash.onboarding.OnboardingStepFourView;

/**
 * Binding rooted at an OnboardingStepFourView; getRoot returns that root typed as a plain View.
 * Its layout merges the two product choices into the view.
 */
public final class OnboardingStepFourBinding2 implements ViewBinding {

    @NonNull
    public final OnboardingStepFourView rootView;

    @NonNull
    public final AppCompatImageView sportsView;

    @NonNull
    public final AppCompatImageView casinoView;

    public OnboardingStepFourBinding2(@NonNull OnboardingStepFourView rootView, @NonNull AppCompatImageView sportsView, @NonNull AppCompatImageView casinoView) {
        this.rootView = rootView;
        this.sportsView = sportsView;
        this.casinoView = casinoView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /** Inflates the product choices into parent, which must be the step view itself. */
    @NonNull
    public static OnboardingStepFourBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.onboarding_step_four_view, parent);
        return new OnboardingStepFourBinding2((OnboardingStepFourView) parent,
                parent.findViewById(R.id.sportsView), parent.findViewById(R.id.casinoView));
    }
}
