/*
 * Keeps process-wide client settings in one singleton object. The first initialize call loads the
 * service and utility Koin modules and sets every lateinit field. Later calls change only
 * clientLanguage and defaultGameId. Reading any lateinit field before that first call throws
 * UninitializedPropertyAccessException. scope is a shared flow of WebEvent values for other code
 * to emit to and collect from.
 */
package velrimex

import org.koin.core.context.loadKoinModules
import app.di7.AppModules
import app.flow.createEventFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

object VelriMexInitializer {
    lateinit var clientUrl: String
    lateinit var apiUrl: String
    lateinit var partnerCode: String
    lateinit var partnerToken: String
    lateinit var clientLanguage: String
    lateinit var clientTimezone: String
    lateinit var clientOdds: String
    lateinit var defaultGameId: String
    lateinit var clientIsMobile: String
    lateinit var clientDateTimeFormat: String
    /**
     * These start empty, so they can be read before initialize; only the first call replaces them.
     */
    var externalLinks: List<String> = emptyList()
    var internalLinks: List<String> = emptyList()
    /**
     * Becomes true when the first initialize call starts and is never reset, so the full setup
     * runs at most once per process.
     */
    val initialized = AtomicBoolean(false)
    /**
     * The cast is unchecked because of generic erasure, so a wrong element type fails only when an
     * emitted value is used as a WebEvent.
     */
    @Suppress("UNCHECKED_CAST")
    val scope = createEventFlow() as MutableSharedFlow<WebEvent>

    fun initialize(
        clientLanguage: String,
        defaultGameId: String,
        externalLinks: List<String>,
        internalLinks: List<String>
    ) {
        // getAndSet swaps in true and returns the old value atomically, so only one caller sees
        // false even when calls race.
        if (!initialized.getAndSet(true)) {
            loadKoinModules(
                listOf(
                    AppModules.serviceModule,
                    AppModules.utilityModule,
                )
            )
            VelriMexInitializer.clientUrl = "https://webiframe.velrimex.tv"
            VelriMexInitializer.apiUrl = "https://game.velrimex.tv"
            VelriMexInitializer.partnerCode = "YOUR_PARTNER_CODE"
            VelriMexInitializer.partnerToken = "YOUR_PARTNER_TOKEN"
            VelriMexInitializer.clientLanguage = clientLanguage
            VelriMexInitializer.clientTimezone = "3"
            VelriMexInitializer.clientOdds = "decimal"
            VelriMexInitializer.defaultGameId = defaultGameId
            VelriMexInitializer.clientIsMobile = "1"
            VelriMexInitializer.clientDateTimeFormat = "lt"
            VelriMexInitializer.externalLinks = externalLinks
            VelriMexInitializer.internalLinks = internalLinks
        } else {
            // Already initialized: only language and default game are updated
            VelriMexInitializer.clientLanguage = clientLanguage
            VelriMexInitializer.defaultGameId = defaultGameId
            Timber.d("VelriMex already initialized")
        }
    }
}
