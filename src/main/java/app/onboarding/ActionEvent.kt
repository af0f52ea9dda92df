package app.onboarding

/** The onboarding steps in their order; the onboarding screen moves from one to the next. */
enum class ActionEvent {
    STEP_ONE,
    STEP_TWO,
    STEP_THREE
}
