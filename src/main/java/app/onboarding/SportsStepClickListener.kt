/*
 * On a click of any view, passes "sports" to the step view's stepClicks, whichever view was
 * clicked.
 */
package app.onboarding

import android.view.View
import com.pelvevan.app.screens.splash.onboarding.OnboardingStepFourView

class SportsStepClickListener(val stepView: OnboardingStepFourView) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        val selectedColorId = OnboardingStepFourView.DEFAULT_STYLE
        stepView.stepClicks.send("sports")
    }
}
