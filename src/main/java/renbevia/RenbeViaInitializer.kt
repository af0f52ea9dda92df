package renbevia

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the RenbeVia page's client language, which the lobby sets on every visit; the flag marks
 * that its Koin modules are loaded.
 */
object RenbeViaInitializer {
    lateinit var clientLanguage: String
    val initialized = AtomicBoolean(false)
}
