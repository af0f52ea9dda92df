/*
 * Turns each auth status into a VelriMexConfig and hands it to the downstream collector. For every
 * status it asks the auth repository for session data. Each config field comes from the response,
 * or from the VelriMexInitializer default when the response, its data or that field is null.
 * Because runCatching swallows a failed request, exactly one config is emitted per status either
 * way.
 */
package app.auth.session

import app.model.VelriMexConfig
import auth.AuthStatus
import velrimex.VelriMexInitializer
import kotlinx.coroutines.flow.FlowCollector

class AuthStateCollector(
    private val collector: FlowCollector<VelriMexConfig>,
    private val dependencies: AuthSessionDeps,
) : FlowCollector<AuthStatus> {
    override suspend fun emit(value: AuthStatus) {
        // Defaults are read first so the config keeps them when the session request fails
        var clientUrl = VelriMexInitializer.clientUrl
        var apiUrl = VelriMexInitializer.apiUrl
        var partnerCode = VelriMexInitializer.partnerCode
        var partnerToken = VelriMexInitializer.partnerToken
        var language = VelriMexInitializer.clientLanguage
        var clientTimezone = VelriMexInitializer.clientTimezone
        var oddsFormat = VelriMexInitializer.clientOdds
        var defaultGameId = VelriMexInitializer.defaultGameId
        // No initializer value exists for the page name, so it stays "" unless the response
        // supplies one.
        var pageName = ""
        var isMobile = VelriMexInitializer.clientIsMobile
        var dateTimeFormat = VelriMexInitializer.clientDateTimeFormat
        // Only Unauthorized counts as expired; every other status sends false.
        val isExpired = value is AuthStatus.Unauthorized
        runCatching {
            val sessionResponse =
                dependencies.authRepository.submitRegistration(isExpired, VelriMexInitializer.clientLanguage)
            clientUrl = sessionResponse?.data?.clientUrl ?: VelriMexInitializer.clientUrl
            apiUrl = sessionResponse?.data?.apiUrl ?: VelriMexInitializer.apiUrl
            partnerCode = sessionResponse?.data?.partnerCode ?: VelriMexInitializer.partnerCode
            partnerToken = sessionResponse?.data?.partnerToken ?: VelriMexInitializer.partnerToken
            language = sessionResponse?.data?.language ?: VelriMexInitializer.clientLanguage
            clientTimezone = sessionResponse?.data?.timezone ?: VelriMexInitializer.clientTimezone
            oddsFormat = sessionResponse?.data?.oddsFormat ?: VelriMexInitializer.clientOdds
            defaultGameId = sessionResponse?.data?.gameId ?: VelriMexInitializer.defaultGameId
            pageName = sessionResponse?.data?.pageName ?: ""
            isMobile = sessionResponse?.data?.isMobile ?: VelriMexInitializer.clientIsMobile
            dateTimeFormat = sessionResponse?.data?.dateTimeFormat ?: VelriMexInitializer.clientDateTimeFormat
        }
        // Emitting sits outside runCatching, so an exception thrown by the downstream collector
        // still propagates.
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
                timezone = clientTimezone,
                externalLinks = VelriMexInitializer.externalLinks,
                internalLinks = VelriMexInitializer.internalLinks,
            )
        )
    }
}
