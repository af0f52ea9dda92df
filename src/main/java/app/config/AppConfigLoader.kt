/*
 * Builds a sportsbook configuration for one email. It starts from built-in constants, asks the
 * auth API for server parameters, and replaces each constant whose server value is non-null. Guest
 * mode is taken from the UI state provider and sent along with the email. The external and
 * internal link lists always come from the constants.
 */
package app.config

import app.authstatus.UiStateProvider
import twain.TwainSportsInitializer as AppConstants
import app.domain.AuthApi
import app.model.TwainSportsConfig as SportsbookConfig
import kotlin.coroutines.cancellation.CancellationException

class AppConfigLoader(
    private val authRepository: AuthApi,
    private val authStatusProvider: UiStateProvider,
){
    suspend fun loadConfig(email: String): SportsbookConfig {
        var clientUrl = AppConstants.clientUrl
        var apiUrl = AppConstants.apiUrl
        var wsUrl = AppConstants.wsUrl
        var partnerCode = AppConstants.partnerCode
        var partnerToken = AppConstants.partnerToken
        var clientLanguage = AppConstants.clientLanguage
        var clientTimezone = AppConstants.clientTimezone
        var clientOdds = AppConstants.clientOdds
        var defaultPrimary = ""
        var defaultSecondary = ""
        var dateTimeFormat = AppConstants.clientDateTimeFormat

        // Guest mode is true exactly when isEnabled() returns false, so a disabled provider makes
        // the request as a guest.
        val isGuestMode = !authStatusProvider.isEnabled()
        // Server values override the built-in defaults; on any failure the defaults are kept.
        try {
            val response = authRepository.changePassword(email, isGuestMode).parameters

            clientUrl = response.clientUrl ?: AppConstants.clientUrl

            apiUrl = response.apiUrl ?: AppConstants.apiUrl
            wsUrl = response.wsUrl ?: AppConstants.wsUrl
            partnerCode = response.partnerCode ?: AppConstants.partnerCode

            partnerToken = response.partnerToken ?: AppConstants.partnerToken
            clientLanguage = response.language ?: AppConstants.clientLanguage
            clientTimezone = response.timezone ?: AppConstants.clientTimezone
            clientOdds = response.oddsFormat ?: AppConstants.clientOdds
            // Unlike the other fields, these two fall back to an empty string rather than a
            // constant, both when the server omits them and when the request fails.
            defaultSecondary = response.showBalance ?: ""

            defaultPrimary = response.showLogo ?: ""
            dateTimeFormat = response.dateTimeFormat ?: AppConstants.clientDateTimeFormat
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
        }

        // Arguments are positional, so their order must match the config constructor: apiUrl
        // precedes clientUrl, and clientTimezone comes just before the links.
        return SportsbookConfig(
            apiUrl, clientUrl, wsUrl, partnerCode, partnerToken,
            clientLanguage, clientOdds,
            defaultSecondary, defaultPrimary, dateTimeFormat, clientTimezone,
            AppConstants.externalLinks, AppConstants.internalLinks
        )
    }
}
