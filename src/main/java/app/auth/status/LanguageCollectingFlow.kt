/*
 * Maps each upstream user status to a RenbeViaConfig that holds a login form url. The url is
 * requested with a guest flag and the client language. One config is emitted for every upstream
 * item.
 */
package app.auth.status

import app.account2.UserStatus
import app.model.RenbeViaConfig
import renbevia.RenbeViaInitializer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LanguageCollectingFlow(
    private val upstream: Flow<Any?>,
    private val authUseCases: AuthUseCases
) : Flow<RenbeViaConfig?> {
    override suspend fun collect(collector: FlowCollector<RenbeViaConfig?>) {
        upstream.collect { status: Any? ->
            val user = status as UserStatus?
            val isGuest = user == null
            // Falls back to an empty url when the request or the language lookup fails.
            var url = ""
            runCatching {
                val lang: String = RenbeViaInitializer.clientLanguage
                url = authUseCases.authRepository.submitLoginForm(isGuest, lang)?.url ?: ""
            }
            // Emits even when the lookup failed, carrying the fallback url.
            collector.emit(RenbeViaConfig(url))
        }
    }
}
