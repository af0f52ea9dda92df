/*
 * Checks how SplashViewModel, built from the app's own Koin modules on a plain Application, turns
 * the update server's answer into events. Each test starts a local HTTP server that answers every
 * request with one status and body, builds the view model, and polls the main looper until either
 * pendingEvents or errorEvents holds a value. A minimum version of 900 must yield a LowerThanMin
 * update carrying the server's URL, while a 500 answer must set an error and leave pendingEvents
 * empty. The module list adds one module of explicit definitions for the types the check needs.
 */
package com.pelvevan.app.screens.splash.main

import android.app.Application
import android.os.Looper
import app.update.UpdateState
import com.google.firebase.FirebaseApp
import com.pelvevan.app.startLocalAppServer
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.binds
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The splash's signed-out update check: SplashViewModel as the app's Koin modules build it asks the
 * update server (a local one, through the app.update.url setting) and acts on its answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the class alone, without the app's start (AppStartTest runs that)
class SplashUpdateCheckTest {

    /**
     * Kept so tearDown can stop it, and it stays null if a test never reaches splash.
     */
    private var server: HttpServer? = null

    @After
    fun tearDown() {
        stopKoin()
        // A stop delay of zero closes the server at once, after Koin is torn down.
        server?.stop(0)
    }

    /** Starts the view model against an update server answering [status] with [body]. */
    private fun splash(status: Int, body: String): SplashViewModel {
        server = startLocalAppServer { status to body }
        val app = RuntimeEnvironment.getApplication()
        // No app start-up runs under the plain Application, so Firebase is initialized here,
        // before Koin builds anything.
        FirebaseApp.initializeApp(app)
        // SplashViewModel is registered as a factory, so each test gets a new instance from the
        // Koin context started here.
        val viewModel = startKoin { androidContext(app); modules(appModules()) }.koin.get<SplashViewModel>()
        // The server answers on its own thread, so idling the looper alone cannot finish the
        // check. Each of up to 40 rounds idles the main looper, returns as soon as either event is
        // set, and otherwise sleeps 100 ms, about 4 seconds in all. On timeout the view model is
        // returned as it stands, and the assertions report the failure.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.pendingEvents.value != null || viewModel.errorEvents.value != null) return viewModel
            Thread.sleep(100)
        }
        return viewModel
    }

    @Test
    fun `a minimum version above the app's forces the update`() {
        val viewModel = splash(200, """{"minimumSupportedVersion":900,"currentVersion":900,"url":"https://update.example/app"}""")
        assertEquals(UpdateState.LowerThanMin("https://update.example/app"), viewModel.pendingEvents.value)
    }

    @Test
    fun `a failing update server is reported as an error, not an update`() {
        // A 500 status with an empty JSON object body must surface as an error event, not as an
        // update state.
        val viewModel = splash(500, "{}")
        assertNotNull(viewModel.errorEvents.value)
        assertNull(viewModel.pendingEvents.value)
    }

    /**
     * App's module list (App.kt is parked), with stand-ins for what only parked modules register:
     * registration ServicesModule's entries (its Credentials2 stood in) and AppModuleDefinition's.
     */
    @Suppress("UNCHECKED_CAST")
    private fun appModules(): List<Module> {
        val m = app.di4.AppModules
        return listOf(
            app.binding.appModule, module(moduleDeclaration = app.di.definitions.DataSourceModuleDefinition()), app.di6.appModule,
            m.coreModule, m.dataModule, m.networkModule, m.domainModule, m.uiModule, m.cacheModule, m.sessionModule,
            m.storageModule, m.repositoryModule, m.dispatcherModule, app.di3.DiModules.authModule, app.di4.module,
            module {
                // Each definition object is cast to Koin's Definition type. Only the function
                // shape is checked at run time, so a wrong result type would show only where the
                // instance is used, hence the unchecked-cast suppression.
                single<android.location.LocationManager>(definition = app.di.definitions.LocationManagerProvider as Definition<android.location.LocationManager>)
                single<com.google.android.gms.location.FusedLocationProviderClient>(definition = app.di.definitions.FusedLocationDefinition() as Definition<com.google.android.gms.location.FusedLocationProviderClient>)
                single<android.location.Geocoder>(definition = app.di.definitions.GeocoderDefinition() as Definition<android.location.Geocoder>)
                single<app.auth.AuthService>(definition = app.di.definitions.ContextPermissionCheckerDefinition() as Definition<app.auth.AuthService>)
                single<app.status.PlayerStore>(definition = app.di.definitions.LocationServiceCheckerDefinition() as Definition<app.status.PlayerStore>)
                // The one LocationStatusProvImpl instance also resolves as LocationStatusProv and
                // LocationRequirementsProv.
                single<app.location2.LocationStatusProvImpl>(definition = app.di.definitions.LocationServiceDefinition() as Definition<app.location2.LocationStatusProvImpl>) binds arrayOf(app.location.LocationStatusProv::class, app.location.LocationRequirementsProv::class)
                single<geo.location.VelveTecLocationManager>(definition = app.di.definitions.VelveTecLocationManagerDefinition() as Definition<geo.location.VelveTecLocationManager>)
                single<app.currency.AppCurrencyFormatter>(definition = app.coroutines2.currencyFormatterDefinition as Definition<app.currency.AppCurrencyFormatter>)
                single<app.session.Analytics>(definition = app.coroutines2.sessionDependenciesDefinition as Definition<app.session.Analytics>)
                single<auth.tokens.Credentials2> { object : auth.tokens.Credentials2 { override fun title() = "t"; override fun language() = "en" } }
                single<app.device.DeviceInfoProvider>(definition = app.di.definitions.SingleProvider as Definition<app.device.DeviceInfoProvider>)
                single<app.state.StateSource>(definition = app.di.definitions.ChannelProvider() as Definition<app.state.StateSource>)
                single<app.drawer.DrawerState>(definition = app.di.definitions.EmptyProvider as Definition<app.drawer.DrawerState>)
                single<app.flags2.FeatureFlag>(definition = app.di.definitions.ServiceProvider as Definition<app.flags2.FeatureFlag>)
                single<app.files.uri.FileUriMapper>(definition = app.di.definitions.StorageProvider() as Definition<app.files.uri.FileUriMapper>)
                single<app.analytics.Clock>(definition = app.di.definitions.ConfigDefinition() as Definition<app.analytics.Clock>)
                factory<SplashViewModel>(definition = app.di.definitions.SplashViewModelFactory() as Definition<SplashViewModel>)
                // UpdateUseCase is built with its single dependency resolved from this graph.
                factory<app.usecase.UpdateUseCase> { app.usecase.UpdateUseCase(get()) }
                // The label provider always answers with the one label SplashActivity.
                single<app.auth.contract.LabelProvider> { object : app.auth.contract.LabelProvider { override fun getLabels() = listOf("SplashActivity") } }
                factory<com.pelvevan.domain.models.auth.RegisterDataBundle>(definition = app.di.definitions.RegisterDataBundleFactory(0) as Definition<com.pelvevan.domain.models.auth.RegisterDataBundle>)
                single<app.errors.ErrorMessageMapper>(definition = app.di.definitions.ErrorMessageMapperDefinition() as Definition<app.errors.ErrorMessageMapper>)
            },
        )
    }
}
