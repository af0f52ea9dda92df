package com.pelvevan.app.screens.push

import android.content.Intent
import app.auth.AuthStateHolder
import app.home3.KickertechFragment
import app.model.DepositStatus
import app.state.StateSource
import app.testing.LobbyStart
import app.testing.webViewIn
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.domain.models.PushNotificationType
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/**
 * Starts [app]'s lobby on the sportsbook page and, once the page loads, taps a push of [type] with the app in the
 * foreground (as `NotificationClickReceiverActivityTest` sets it); gives the page's web view.
 */
internal fun tapPushOverSportsbook(app: LobbyStart, type: PushNotificationType): ShadowWebView {
    val controller = app.startOnPage(R.string.bet_sport)
    val page = controller.get().supportFragmentManager.fragments.single() as KickertechFragment
    val web = shadowOf(webViewIn(page.view))
    idleMainLooperUntil { web.lastLoadedUrl != null }
    (GlobalContext.get().get<StateSource>() as AuthStateHolder).mutableState.value = DepositStatus.FOREGROUND

    val push = Intent(RuntimeEnvironment.getApplication(), NotificationClickReceiverActivity::class.java)
        .putExtra("EXTRA_NOTIFICATION_TYPE", type)
    Robolectric.buildActivity(NotificationClickReceiverActivity::class.java, push).create()
    return web
}
