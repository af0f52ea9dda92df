/*
 * Process-wide singleton holding session values, client settings and the current navigation mode,
 * plus a shared flow that navigation events are posted to. setMode updates the mode flags,
 * forwards the mode to the host fragment held in instance, or both, so instance must be assigned
 * before any call with applyToView true. The client settings are lateinit and must be set before
 * they are read.
 */
package app.navigation4

import kotlinx.coroutines.flow.MutableSharedFlow
import app.flow.createEventFlow
import app.home3.KickertechFragment as SportsbookHost
import java.util.concurrent.atomic.AtomicBoolean

/** Shared, app-wide navigation state holder. Updated as the host transitions between modes
 *  (Sports → LiveSports → BetHistory) or delivers path redirects. Also hosts the
 *  process-wide navigation event flow. */
object NavigationState {
    var deviceId: String? = null
    var sessionToken: String? = null
    var cookieName: String? = null
    var host: String? = null
    var brand: String? = null
    var locale: String? = null
    var tag: String? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, including
     * from setMode.
     */
    lateinit var instance: SportsbookHost
    var region: String? = null

    // ---------------------------------------------------------------------
    // Navigation state; [setMode] toggles the flags as the user moves between tabs.
    var items: List<Any> = emptyList()
    var emptyItems: List<Any> = emptyList()
    var liveSportsActive: Boolean = false
    var betHistoryActive: Boolean = false
    var redirectPath: String? = null

    val initialized: AtomicBoolean = AtomicBoolean(false)

    // The sportsbook client's settings, which the lobby fills in the first time the page opens.
    lateinit var clientFranchise: String
    lateinit var clientCurrency: String
    lateinit var clientLanguage: String
    lateinit var clientCountry: String
    lateinit var clientOdds: String
    lateinit var clientTimezone: String
    lateinit var environment: String
    lateinit var baseUrl: String
    var externalLinks: List<String> = emptyList()
    var internalLinks: List<String> = emptyList()

    // Process-wide navigation event bus.
    val eventBus: MutableSharedFlow<Any?> = createEventFlow()

    fun postEvent(event: NavigationEvent)
    {
        // tryEmit never suspends; its Boolean result is discarded, so an event the flow cannot
        // accept at that moment is not retried.
        eventBus.tryEmit(event)
    }

    /**
     * The two flags act independently: updateState false with applyToView true only informs the
     * host, and both false does nothing.
     */
    fun setMode(mode: NavigationMode, applyToView: Boolean, updateState: Boolean)
    {
        if (updateState)
        {
            // Cleared first so every mode except BetHistory, including SearchModal which has no
            // branch below, leaves bet history off.
            betHistoryActive = false
            when
            {
                mode == NavigationMode.Sports ->
                {
                    redirectPath = null
                    betHistoryActive = false
                    liveSportsActive = false
                }
                mode == NavigationMode.LiveSports ->
                {
                    redirectPath = null
                    betHistoryActive = false
                    liveSportsActive = true
                }
                // liveSportsActive is left untouched, so moving from live sports to bet history
                // keeps it true.
                mode == NavigationMode.BetHistory ->
                {
                    redirectPath = null
                    betHistoryActive = true
                }
                // A redirect keeps liveSportsActive as it was and stores the path;
                // PathRedirect("/x") sets redirectPath to "/x".
                mode is NavigationMode.PathRedirect ->
                {
                    betHistoryActive = false
                    redirectPath = mode.path
                }
            }
        }

        if (applyToView)
        {
            instance.applyMode(mode)
        }
    }

    // ---------------------------------------------------------------------
    sealed class NavigationMode(val modeId: Int)
    {


        /**
         * modeId runs from 1 to 5 in declaration order; setMode matches on the object or type, not
         * on the id.
         */
        data object Sports : NavigationMode(0x01)

        data object LiveSports : NavigationMode(0x02)

        data object SearchModal : NavigationMode(0x03)

        data object BetHistory : NavigationMode(0x04)

        data class PathRedirect(val path: String) : NavigationMode(0x05)
    }
}
