/*
 * Builds the title by joining the localized app name and environment strings with no separator,
 * and supplies the language saved through the lobby helpers.
 */
package app.provider

import android.content.Context
import app.lobby.util.LobbyHelpers
import app.ui2.getLocalizedString
import auth.tokens.Credentials2
import com.pelvevan.app.R

class ContextStringProvider(private val context: Context) : Credentials2 {
    override fun title(): String = context.getLocalizedString(R.string.app_name) + context.getLocalizedString(R.string.app_environment)

    override fun language(): String = LobbyHelpers.getSavedLanguage(context)
}
