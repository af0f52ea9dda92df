package com.pelvevan.app

import F2.h_2

import G2.A_2
import G2.B_2

import app.registration5.DispatchLambda

import Lc.n0_2

import Rb.f_2

import app.account3.AppUrls
import app.account3.AccountSettingsViewModel

import app.ui.StartupCheckLambda
import app.ui.FlowCollectCoroutine

import app.model.AnalyticsEvent

import android.app.Application

import bc.d_2
import bc.e_2

import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.database.FirebaseDatabase

import io.customer.messaginginapp.MessagingInAppModuleConfig
import io.customer.messaginginapp.ModuleMessagingInApp

import app.usecase.UserStatusRefresherHolder
import app.usecase.AnalyticsDeviceHolder

import app.ixnelia.CoroutineBuilders

import app.auth3.LogoutUseCase2

import app.location.permission.LocationPermissionChecker

import kotlin.LazyThreadSafetyMode

import org.koin.core.error.KoinApplicationAlreadyStartedException

import timber.log.Timber

class App: Application() {

    /**
     * SYNCHRONIZED means that when several threads read one of these values first at the same
     * moment, the instance is still resolved only once.
     */
    private val appComponentLazy = lazy<AccountSettingsViewModel>(LazyThreadSafetyMode.SYNCHRONIZED) { Ud.a_2.a(this).a(AccountSettingsViewModel::class, null, null) }

    private val storageLazy = lazy<UserStatusRefresherHolder>(LazyThreadSafetyMode.SYNCHRONIZED) { Ud.a_2.a(this).a(
        UserStatusRefresherHolder::class, null, null
    ) }

    internal val storage get() = storageLazy.value

    private val networkLazy = lazy<LogoutUseCase2>(LazyThreadSafetyMode.SYNCHRONIZED) { Ud.a_2.a(this).a(
        LogoutUseCase2::class, null, null
    ) }

    private val deviceInfoLazy = lazy<AnalyticsDeviceHolder>(LazyThreadSafetyMode.SYNCHRONIZED) { Ud.a_2.a(this).a(
        AnalyticsDeviceHolder::class, null, null
    ) }

    internal val deviceInfo get() = deviceInfoLazy.value

    private val moduleLazy = lazy<LocationPermissionChecker>(LazyThreadSafetyMode.SYNCHRONIZED) { Ud.a_2.a(this).a(
        LocationPermissionChecker::class, null, null
    ) }

    internal var started = false



    override fun onCreate() {
        super.onCreate()

        // Must come first, because the Database and App Check getInstance calls below need a
        // default FirebaseApp.
        FirebaseApp.initializeApp (this)

        val database = FirebaseDatabase.getInstance()
        // Firebase only accepts this before any other use of the database instance, so it must
        // stay right after getInstance.
        database.setPersistenceEnabled(false)

        val firebaseAppCheck = FirebaseAppCheck.getInstance()
        firebaseAppCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())



        // Starts the global Koin application; starting it twice fails
        val appDeclaration = DispatchLambda(this, 2)
        synchronized(ae.b_2.a) {
            val koinApplication = Yd.b_2()
            if (ae.b_2.b != null) {
                throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
            }
            // Set before the declaration runs. If the declaration throws, the field stays set and
            // any later start throws as well.
            ae.b_2.b = koinApplication.a
            appDeclaration.invoke(koinApplication)
            koinApplication.a.a()
        }



        CoroutineBuilders.e(
            n0_2.a, null, null, null, null, null,
            StartupCheckLambda(this, null)
        )

        // Reading storage here resolves its lazy value, after the start block above has finished.
        storage.refresher.initialize()

        val deviceHolder = deviceInfo
        val deviceData = deviceHolder.deviceData
        // Errors from reading device details or from tracking are logged and startup continues.
        // Reading deviceData above is not covered.
        runCatching {
            // For example, osVersion 13 and apiLevel 33 give "Android 13 (API level 33)".
            val os = "Android ${deviceData.osVersion()} (API level ${deviceData.apiLevel()})"
            val device = "${deviceData.manufacturer()} ${deviceData.model()}"
            deviceHolder.analytics.track(AnalyticsEvent.DeviceDetails(os, device))
        }.exceptionOrNull()?.let { Timber.c(it) }

        CoroutineBuilders.e(
            n0_2.a, null, null, null, null, null,
            FlowCollectCoroutine(this, null)
        )

        // Customer.io SDK setup with the in-app messaging module
        val sdkComponent = d_2.c
        val androidSdkComponent = e_2.a(sdkComponent, this)
        val logger = sdkComponent.d()
        val region = gc.a_2.b_2.b

        val modules = ArrayList<ec.a_2>().apply {
            add(ModuleMessagingInApp(MessagingInAppModuleConfig.Builder("fake", region).build()))

            val dataPipelinesModule = f_2()
            add(dataPipelinesModule)
        }

        val registeredModules = d_2.d
        sdkComponent.d().b()
        val moduleConfig = Nb.a_2(emptyList())

        // The lock together with the null check means only the first call creates the instance.
        // Later calls reuse the stored one.
        val analyticsImplementation = synchronized(Zb.a_2.i) {
            val instanceLogger = sdkComponent.d()
            var instance = Zb.a_2.j
            if (instance != null) {
                instanceLogger.a("CustomerIO instance is already initialized, skipping the initialization.")
            } else {
                instanceLogger.c("creating new instance of CustomerIO SDK.")
                // Looks in a first, then b. If neither holds a matching factory, analytics is null
                // and the instance is still created.
                val factory =
                    sdkComponent.a["AnalyticsFactory"] as? (Nb.a_2) -> com.segment.analytics.kotlin.core.a_2
                        ?: sdkComponent.b["AnalyticsFactory"] as? (Nb.a_2) -> com.segment.analytics.kotlin.core.a_2
                val analytics = factory?.invoke(moduleConfig)
                instance = Zb.a_2(androidSdkComponent, moduleConfig, analytics)
                Zb.a_2.j = instance
            }
            instance
        }

        // Set before putAll, so a module whose moduleName is "DataPipelines" replaces this entry.
        // When names are duplicated, the last module wins.
        registeredModules["DataPipelines"] = analyticsImplementation
        registeredModules.putAll(modules.associateBy { it.moduleName })
        for (entry in registeredModules.entries) {
            val sdkModule = entry.value as ec.a_2
            logger.c("initializing SDK module ${sdkModule.moduleName}...")
            sdkModule.initialize()
        }

        if (h_2.a("SAFE_BROWSING_ALLOWLIST")) {
            val allowlist = AppUrls::class.java.declaredFields
                .filter { it.name.equals("url", ignoreCase = true) && it.type == String::class.java } // Filter fields where name ignores case
                .map { field ->
                    field.isAccessible = true
                    // Only String fields named "url", in any letter case, are read, and each is
                    // read from AppUrls.
                    field.get(AppUrls) as String
                }
                .map({ url ->
                    val regex = "^(?:https?://)?(?:www\\.)?([^/]+)".toRegex()
                    val matchResult = regex.find(url)
                    matchResult?.groupValues?.get(1) ?: ""
                })
                .filterNot { it.isBlank()}
                .toSet()

            // Uses the allowlist API where supported, else the older whitelist API
            val allowlistFeature = A_2.b
            val whitelistFeature = A_2.a
            if (allowlistFeature.c()) {
                B_2.b_2.a.getStatics().setSafeBrowsingAllowlist(allowlist, null)
            } else {
                // The whitelist calls receive the list copy; the allowlist call receives the set.
                val allowlistCopy = ArrayList(allowlist)
                if (whitelistFeature.b()) {
                    G2.k_2.d(allowlistCopy, null)
                } else {
                    if (!whitelistFeature.c()) {
                        // Nothing catches this, so it ends onCreate.
                        throw UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK")
                    }
                    B_2.b_2.a.getStatics().setSafeBrowsingWhitelist(allowlistCopy, null)
                }
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
