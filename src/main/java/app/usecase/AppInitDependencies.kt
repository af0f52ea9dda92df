/*
 * Groups nine dependencies into one public holder with no logic, so they can be passed as a single
 * constructor argument.
 */
package app.usecase

import app.account4.AccountRemoteSource
import app.auth.contract.AuthActions
import app.callback.MapCallback
import app.callback2.MessageListener
import app.session.SessionComponent
import callbacks.StringListener
import realitycheck.RealityCheckTimeoutProvider
import state.MutableFlag
import ui.text.TextHolder

/**
 * Callers read the properties as declared; the holder neither checks nor initialises any of them.
 */
class AppInitDependencies(
    val xtremePushHelper: AuthActions,
    val zendeskHelper: AccountRemoteSource,
    val appsFlyerHelper: MessageListener,
    val dispatcherProvider: SessionComponent,
    val addressProvider: MapCallback,
    val sentryHelper: StringListener,
    val realityCheckTimeoutProvider: RealityCheckTimeoutProvider,
    val googleSignInHelper: TextHolder,
    val thirdPartyLibInitializationProvider: MutableFlag,
)
