package app.auth.session

import app.model.VelriMexConfig
import auth.AuthStatus
import velrimex.VelriMexInitializer
import kotlinx.coroutines.flow.FlowCollector

class AuthStateCollector(
    private val collector: FlowCollector<VelriMexConfig>,
    private val dependencies: AuthSessionDeps,
) : FlowCollector<AuthStatus> {
    /**
     * Emits exactly one config for every status, even when the session request throws.
     */
    override suspend fun emit(value: AuthStatus) {
        // Defaults are read first so the config keeps them when the session request fails
        var clientUrl = VelriMexInitializer.CLIENT_URL
        var apiUrl = VelriMexInitializer.API_URL
        var partnerCode = VelriMexInitializer.PARTNER_CODE
        var partnerToken = VelriMexInitializer.PARTNER_TOKEN
        var language = VelriMexInitializer.CLIENT_LANGUAGE
        var clientTimezone = VelriMexInitializer.CLIENT_TIMEZONE
        var oddsFormat = VelriMexInitializer.CLIENT_ODDS
        var defaultGameId = VelriMexInitializer.DEFAULT_GAME_ID
        var pageName = ""
        var isMobile = VelriMexInitializer.CLIENT_IS_MOBILE
        var dateTimeFormat = VelriMexInitializer.CLIENT_DATE_TIME_FORMAT
        // Only Unauthorized counts as expired; every other status requests as a live session.
        val isExpired = value is AuthStatus.Unauthorized
        // Any exception is swallowed here. The assignments run only after the call returns, so a
        // failure leaves every value at its default.
        runCatching {
            val sessionResponse =
                dependencies.authRepository.submitRegistration(isExpired, VelriMexInitializer.CLIENT_LANGUAGE)
            // A null response or null data falls back field by field. A response with only apiUrl
            // set keeps that URL and defaults the rest.
            clientUrl = sessionResponse?.data?.clientUrl ?: VelriMexInitializer.CLIENT_URL
            apiUrl = sessionResponse?.data?.apiUrl ?: VelriMexInitializer.API_URL
            partnerCode = sessionResponse?.data?.partnerCode ?: VelriMexInitializer.PARTNER_CODE
            partnerToken = sessionResponse?.data?.partnerToken ?: VelriMexInitializer.PARTNER_TOKEN
            language = sessionResponse?.data?.language ?: VelriMexInitializer.CLIENT_LANGUAGE
            clientTimezone = sessionResponse?.data?.clientTimezone ?: VelriMexInitializer.CLIENT_TIMEZONE
            oddsFormat = sessionResponse?.data?.oddsFormat ?: VelriMexInitializer.CLIENT_ODDS
            defaultGameId = sessionResponse?.data?.defaultGameId ?: VelriMexInitializer.DEFAULT_GAME_ID
            // pageName has no initializer default and falls back to an empty string.
            pageName = sessionResponse?.data?.pageName ?: ""
            isMobile = sessionResponse?.data?.isMobile ?: VelriMexInitializer.CLIENT_IS_MOBILE
            dateTimeFormat = sessionResponse?.data?.dateTimeFormat ?: VelriMexInitializer.CLIENT_DATE_TIME_FORMAT
        }
        // The link lists always come from the initializer, never from the response.
        collector.emit(
            VelriMexConfig(
                apiUrl = apiUrl,
                clientUrl = clientUrl,
                partnerCode = partnerCode,
                partnerToken = partnerToken,
                language = language,
                oddsFormat = oddsFormat,
                defaultGameId = defaultGameId,
                pageName = pageName,
                isMobile = isMobile,
                dateTimeFormat = dateTimeFormat,
                clientTimezone = clientTimezone,
                externalLinks =VelriMexInitializer.getExternalLinks,
                internalLinks =VelriMexInitializer.getInternalLinks,
            )
        )
    }
}
