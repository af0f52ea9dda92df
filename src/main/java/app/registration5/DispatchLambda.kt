/*
 * A function object whose behaviour is fixed by the mode given at construction. Both the invoke
 * argument and the stored lambdaParam2 are cast without checks to the types that mode expects, so
 * a mismatched pairing fails with a ClassCastException when it is invoked. Modes 0 and 1 only
 * forward an event to the stored handler, while the remaining branch configures the
 * KoinApplication it receives.
 */
package app.registration5

import additionalinformation.AdditionalInformationAction
import app.di3.DiModules
import app.responsiblegaming.ResponsibleGamingAction
import app.di4.AppModules as AppModuleDefinitions
import app.di4.module
import app.flow.isDevEnvironment
import app.flow.isUatEnvironment
import app.di6.appModule
import app.registration.RegistrationModules
import com.pelvevan.app.App
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

// Mode 0 opens a link, mode 1 closes additional information, any other mode sets up Koin for the app
internal class DispatchLambda(
    private val lambdaParam2: Any?,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                // The argument is taken as the link text and wrapped in an OpenLinkEvent before it
                // is passed to the FormEvent handler.
                val url = param as String
                (lambdaParam2 as ((FormEvent) -> Unit))(FormEvent.OpenLinkEvent(url))
            }
            1 -> {
                // Only a refresh or a dismiss action sends Close, and every other
                // ResponsibleGamingAction does nothing.
                when (param as ResponsibleGamingAction) {
                    ResponsibleGamingAction.WebViewActionRefresh, ResponsibleGamingAction.DismissEvent -> {
                        (lambdaParam2 as ((AdditionalInformationAction) -> Unit))(AdditionalInformationAction.Close)
                    }
                }
            }
            else -> {
                val appParam = param as KoinApplication
                val app = lambdaParam2 as App
                // The ERROR-level Android logger is installed only when one of these "prod" checks
                // passes; otherwise no Koin Android logger is set.
                if (isDevEnvironment("prod") || isUatEnvironment("prod")) {
                    appParam.androidLogger(Level.ERROR)
                }
                // Registers the App instance as the Android Context, so module definitions can
                // resolve it.
                appParam.androidContext(app)
                // All seventeen module definitions are loaded in this single call, in the order
                // listed.
                appParam.modules(
                    listOf(
                        RegistrationModules.uiModule,
                        RegistrationModules.appModule,
                        RegistrationModules.networkModule,
                        RegistrationModules.storageModule,
                        appModule,
                        AppModuleDefinitions.coreModule,
                        AppModuleDefinitions.dataModule,
                        AppModuleDefinitions.networkModule,
                        AppModuleDefinitions.domainModule,
                        AppModuleDefinitions.uiModule,
                        AppModuleDefinitions.cacheModule,
                        AppModuleDefinitions.sessionModule,
                        AppModuleDefinitions.storageModule,
                        AppModuleDefinitions.repositoryModule,
                        AppModuleDefinitions.dispatcherModule,
                        DiModules.authModule,
                        module,
                    )
                )
            }
        }
    }
}
