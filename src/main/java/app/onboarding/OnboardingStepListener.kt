/*
 * Callbacks from the onboarding step UI: one for a chosen step action and one for progress
 * updates.
 */
package app.onboarding

interface OnboardingStepListener {
    fun onStepSelected(step: ActionEvent)

    fun setProgress(progress: Float)
}
