package passwordreset

import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType

/**
 * Factory for responsible-gaming navigation actions.
 */
object ResponsibleGamingActions {
    /**
     * Creates the action to the responsible-gaming screen without login data and with
     * the biometrics flag off.
     *
     * @param type responsible-gaming dialog type, defaults to DEFAULT
     */
    @JvmStatic
    fun create(type: ResponsibleGamingDialogType = ResponsibleGamingDialogType.DEFAULT): ToResponsibleGamingAction {
        // With @JvmStatic but no @JvmOverloads, Java callers must still pass type explicitly; only
        // Kotlin gets the default.
        return ToResponsibleGamingAction(null, false, type)
    }
}
