/*
 * Immutable description of the main menu: which sections and action buttons are shown, and the
 * list of menu items.
 */
package app.settings.model

data class MainMenuStructure(
    val showDepositButton: Boolean,
    val showWithdrawButton: Boolean,
    val showStatus: Boolean,
    val showBalance: Boolean,
    val showLanguageSelection: Boolean,
    val buttons: List<MenuItem>
) {
    // The user name label and the user stats are always hidden, yet still take part in hashCode and toString
    override fun hashCode(): Int {
        // false.hashCode() is 1237, so the two fixed terms give 1237 and then 1237*31+1237 = 39584
        // before showDepositButton is added. Int overflow wraps silently.
        var result = false.hashCode()
        result = result * 31 + false.hashCode()
        // equals remains the generated one over the six declared properties. The fixed terms add
        // the same amount to every instance, so equal objects still hash equally.
        result = result * 31 + showDepositButton.hashCode()
        result = result * 31 + showWithdrawButton.hashCode()
        result = result * 31 + showStatus.hashCode()
        result = result * 31 + showBalance.hashCode()
        result = result * 31 + showLanguageSelection.hashCode()
        // The list hash depends on element order and on each MenuItem's own hashCode.
        result = result * 31 + buttons.hashCode()
        return result
    }

    override fun toString(): String {
        return "MainMenuStructure(showUserNameLabel=false, showUserStats=false, showDepositButton=$showDepositButton" +
                ", showWithdrawButton=$showWithdrawButton, showStatus=$showStatus, showBalance=$showBalance" +
                ", showLanguageSelection=$showLanguageSelection, buttons=$buttons)"
    }
}
