package com.pelvevan.app.screens.push

import android.content.Intent
import android.os.Looper
import app.auth.AuthStateHolder
import app.model.DepositStatus
import app.navigation2.NavigationEventChannel
import app.state.StateSource
import com.pelvevan.app.AndroidKeyStoreStandIn
import com.pelvevan.app.screens.splash.SplashActivity
import com.pelvevan.domain.models.PushNotificationType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * A tap on a push, from the app's start: the manifest's App builds Koin (with no lobby started, as when the
 * tap starts the app), and the click receiver routes the push's type by the app's state.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationClickReceiverActivityTest {

    companion object {
        // Before the first App is built: its encrypted preferences need the keystore.
        @JvmStatic
        @BeforeClass
        fun keyStore() = AndroidKeyStoreStandIn.install()
    }

    @After
    fun stop() = stopKoin()

    private fun tap(type: PushNotificationType): NotificationClickReceiverActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationClickReceiverActivity::class.java)
            .putExtra("EXTRA_NOTIFICATION_TYPE", type)
        val activity = Robolectric.buildActivity(NotificationClickReceiverActivity::class.java, intent).create().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun wallet() = PushNotificationType.ActionButton("t", "m", PushNotificationType.ActionButtonState.WALLET)

    @Test
    fun `a wallet push tapped while the app is not running starts the app for the withdrawal`() {
        val activity = tap(wallet())
        assertTrue(activity.isFinishing)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("WITHDRAWAL_CODE", false))
    }

    @Test
    fun `a push tapped while the app runs hands its destination to the running lobby`() {
        val koin = GlobalContext.get()
        (koin.get<StateSource>() as AuthStateHolder).mutableState.value = DepositStatus.FOREGROUND
        val activity = tap(PushNotificationType.ActionButton("t", "m", PushNotificationType.ActionButtonState.LOBBY))
        assertEquals(NavigationEventChannel.NavigationEvent.Lobby, koin.get<NavigationEventChannel>().currentEvent)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun `a support push tapped while the app runs opens the support messaging`() {
        (GlobalContext.get().get<StateSource>() as AuthStateHolder).mutableState.value = DepositStatus.FOREGROUND
        tap(PushNotificationType.Zendesk("t", "m"))
        // The messaging stand-in warns under this tag each time it is asked to show messaging.
        assertTrue(ShadowLog.getLogsForTag("Messaging").any { it.type == android.util.Log.WARN })
    }
}
