package com.pelvevan.app

import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature

import app.registration5.DispatchLambda

import app.account3.AppUrls
import app.session.SessionEventSource as AccountSettingsViewModel

import app.ui.StartupCheckLambda
import app.ui.FlowCollectCoroutine

import app.model.AnalyticsEvent

import android.app.Application

import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.database.FirebaseDatabase

import io.customer.messaginginapp.MessagingInAppModuleConfig
import io.customer.messaginginapp.ModuleMessagingInApp
import io.customer.datapipelines.DataPipelinesModule
import io.customer.sdk.CustomerIOBuilder
import io.customer.sdk.data.model.Region

import app.usecase.UserStatusRefresherHolder
import app.usecase.AnalyticsDeviceHolder

import app.auth3.LogoutUseCase2

import app.location.permission.LocationPermissionChecker

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.context.startKoin

import timber.log.Timber

class App: Application() {

    /**
     * SYNCHRONIZED means that when several threads read one of these values first at the same
     * moment, the instance is still resolved only once.
     */
    internal val appComponentLazy = lazy<AccountSettingsViewModel>(LazyThreadSafetyMode.SYNCHRONIZED) { get<AccountSettingsViewModel>() }

    private val storageLazy = lazy<UserStatusRefresherHolder>(LazyThreadSafetyMode.SYNCHRONIZED) { get<UserStatusRefresherHolder>() }

    internal val storage get() = storageLazy.value

    internal val networkLazy = lazy<LogoutUseCase2>(LazyThreadSafetyMode.SYNCHRONIZED) { get<LogoutUseCase2>() }

    private val deviceInfoLazy = lazy<AnalyticsDeviceHolder>(LazyThreadSafetyMode.SYNCHRONIZED) { get<AnalyticsDeviceHolder>() }

    internal val deviceInfo get() = deviceInfoLazy.value

    internal val moduleLazy = lazy<LocationPermissionChecker>(LazyThreadSafetyMode.SYNCHRONIZED) { get<LocationPermissionChecker>() }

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



        // Starts the global Koin application; starting it twice fails with
        // KoinApplicationAlreadyStartedException. The application is registered before the
        // declaration runs, so if the declaration throws, any later start throws as well.
        val appDeclaration = DispatchLambda(this, 2)
        startKoin(appDeclaration)



        GlobalScope.launch { StartupCheckLambda(this@App).run() }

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
        }.exceptionOrNull()?.let { Timber.e(it) }

        GlobalScope.launch { FlowCollectCoroutine(this@App).run() }

        // Customer.io SDK setup with the in-app messaging module. Only the first build creates
        // the SDK instance; each module is then registered under its name and initialised.
        val region = Region.US
        val dataPipelinesModule = DataPipelinesModule()
        CustomerIOBuilder(this)
            .addCustomerIOModule(ModuleMessagingInApp(MessagingInAppModuleConfig.Builder("fake", region).build()))
            .addCustomerIOModule(dataPipelinesModule)
            .build()

        if (WebViewFeature.isFeatureSupported(WebViewFeature.SAFE_BROWSING_ALLOWLIST)) {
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

            // Uses the allowlist API where supported, else the older whitelist API. Where neither
            // is supported it throws UnsupportedOperationException; nothing catches it, so it
            // ends onCreate.
            WebViewCompat.setSafeBrowsingAllowlist(allowlist, null)
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
