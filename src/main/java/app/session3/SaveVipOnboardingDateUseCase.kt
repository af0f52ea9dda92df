package app.session3

/** The VIP onboarding date step the registration screen is handed. */
class SaveVipOnboardingDateUseCase
