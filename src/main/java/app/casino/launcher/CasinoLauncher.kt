package app.casino.launcher

import android.os.Bundle
import app.account.DialogProvider
import app.api.ScheduleApi
import app.cache.refresh.CasinoHomeFragment
import auth.AuthDestination
import com.pelvevan.app.screens.lobby.LobbyLoadCoroutine
import com.pelvevan.casino.domain.model.Tenant
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import org.koin.core.component.KoinComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules

/**
 *  Key class responsible for managing Casino module
 */
object CasinoLauncher : KoinComponent {
    // Resolved from the component's own scope if it has one, else from the root scope
    @OptIn(KoinInternalApi::class)
    private val scheduleApi: ScheduleApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // this is CasinoLauncher itself, so the branch depends only on whether this object
        // implements KoinScopeComponent.
        val component: Any = this
        val scope = if (component is KoinScopeComponent) component.scope else getKoin().scopeRegistry.rootScope
        scope.get<ScheduleApi>(ScheduleApi::class, null, null)
    }

    var host: DialogProvider? = null
    var casinoFragment: CasinoHomeFragment? = null
    var lobbyListener: LobbyLoadCoroutine? = null

    val initialized = AtomicBoolean(false)
    val events: Channel<CasinoEvent> = Channel(Channel.CONFLATED)
    var keepSelection: Boolean = false

    fun newCasinoFragment(tenant: Tenant, isLive: Boolean = false, providerId: String? = null): CasinoHomeFragment {
        // initialized must already be true, or check throws IllegalStateException before any
        // fragment is built.
        check(initialized.get()) { "Casino not initialized" }

        // Stored on the shared object, so each call replaces the value for every reader, not just
        // this fragment.
        this.keepSelection = isLive

        val fragment = CasinoHomeFragment()
        val args = Bundle()
        args.putSerializable("tenant", tenant)
        // A null category is still written under its key, so the fragment reads null rather than a
        // missing entry.
        args.putString("preselected_category", providerId)

        fragment.arguments = args
        // Only the most recently created fragment is held here; an earlier one is simply replaced.
        casinoFragment = fragment

        return fragment
    }

    fun setUp() {
        loadModules()
    }

    private fun loadModules() {
        val modules = listOf(
                app.di2.firstModule,
                app.di2.secondModule,
                app.di.modules.AppModules.baseModule,
                app.di.modules.AppModules.sessionModule,
                app.di.modules.AppModules.gameModule,
                app.di.modules.AppModules.servicesModule,
                app.di.AppModules.Module
        )

        // Loads the modules into the already started Koin instance
        synchronized(GlobalContext) {
            // The lookup and the load share one lock, so the instance read here cannot change
            // before modules(modules) runs.
            val koinApplication = GlobalContext.getKoinApplicationOrNull()
                    ?: error("KoinApplication has not been started")

            koinApplication.modules(modules)
        }
    }

    /**
     * Called each time a game screen comes to the front (GameActivity's onAfterInit and onResume).
     * Nothing in the lobby listens for it yet, so it changes no state.
     */
    fun onGameScreenVisible() = Unit

    fun post(event: CasinoEvent) {
        events.trySend(event)
    }

    /**
     * Events emitted through post; only RedirectToPromotionDetails and RedirectToLogin carry data.
     */
    sealed class CasinoEvent {
        data class RedirectToLogin(
                val showSelection: Boolean = false,
                val authDestination: AuthDestination = AuthDestination.DefaultDestination,
        ) : CasinoEvent()

        data object RedirectToRegistration : CasinoEvent()

        data object RedirectToVelrimex : CasinoEvent()

        data object RedirectToSetUserLimitsInfo : CasinoEvent()

        data class RedirectToPromotionDetails(val slug: String) : CasinoEvent()
    }
}
