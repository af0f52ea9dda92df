package compose

/**
 * The pages that the signed-in main menu opens in the internal web view through its ScreenAction
 * (MainMenuViewModel.MenuAction.ScreenAction); the fragment picks the page by the ordinal.
 */
enum class ScreenType {
    ToVipClubBenefits
}
