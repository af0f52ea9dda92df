/*
 * Handles a tap on a push notification without showing any screen: the activity finishes at once,
 * reads the notification type from its launch intent and picks a destination. The destination's
 * route depends on the current app state. When the state is idle or unknown, an event is posted to
 * the view model's effects, which the attached NotificationActionHandler consumes; otherwise most
 * types hand an event to the deep link channel. Sport types also report the click through the view
 * model's use case.
 */
package com.pelvevan.app.screens.push

import app.accountsettings.actions.NotificationActionHandler
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import androidx.lifecycle.Observer
import app.base.launchWithCallbacks
import com.pelvevan.domain.models.PushNotificationType
import app.model.DepositStatus
import app.navigation2.NavigationEventChannel
import org.koin.android.ext.android.inject

class NotificationClickReceiverActivity : AppCompatActivity() {

    companion object

    private val viewModel: NotificationClickViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() only schedules the end of the activity; the rest of onCreate still runs, so the
        // observer and events below are set up by an activity that never shows.
        finish()
        // observeForever keeps the handler active regardless of this activity's lifecycle, which
        // ends right after onCreate; the handler gets this activity as its context.
        viewModel.effects.observeForever(Observer(NotificationActionHandler(this, 2)))
        val pushNotificationClickIntent = this.intent
        // On API 33 (TIRAMISU) and up the typed getParcelableExtra overload is used, and older
        // versions use the untyped call. A missing extra yields null, which reaches the empty null
        // branch.
        val pushNotificationType = pushNotificationClickIntent.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("EXTRA_NOTIFICATION_TYPE", PushNotificationType::class.java)
            } else {
                it.getParcelableExtra<PushNotificationType>("EXTRA_NOTIFICATION_TYPE")
            }
        }
        when (pushNotificationType) {
            is PushNotificationType.Generic,
            is PushNotificationType.Delivery,
            is PushNotificationType.Zendesk -> {
                // Across branches, state First posts to effects for NotificationActionHandler;
                // Second and Third use deepLinkProvider instead, except here: a running app opens messaging.
                when (viewModel.appStateProvider.state.value) {
                    // A null app state is treated like IDLE, so an unknown state also takes the
                    // effects path.
                    DepositStatus.IDLE, null -> viewModel.effects.post(NotificationClickViewModel.NavigationEvent.Splash)
                    DepositStatus.FOREGROUND -> viewModel.effects.post(NotificationClickViewModel.NavigationEvent.Zendesk)
                    DepositStatus.BACKGROUND -> viewModel.effects.post(NotificationClickViewModel.NavigationEvent.Zendesk)
                }
            }

            is PushNotificationType.ActionButton -> {
                // A null target ends the click with no navigation; only the Lobby and Wallet
                // destinations lead anywhere.
                pushNotificationType.target?.let {
                    when (it) {
                        PushNotificationType.Destination.Lobby -> {
                            when (viewModel.appStateProvider.state.value) {
                                DepositStatus.IDLE, null -> viewModel.effects.post(NotificationClickViewModel.NavigationEvent.Lobby)
                                DepositStatus.FOREGROUND -> viewModel.deepLinkProvider.setEvent(NavigationEventChannel.NavigationEvent.Lobby)
                                DepositStatus.BACKGROUND -> viewModel.deepLinkProvider.setEvent(NavigationEventChannel.NavigationEvent.Lobby)
                            }
                        }
                        // Wallet maps to the Withdrawal event on both the effects path and the
                        // channel path.
                        PushNotificationType.Destination.Wallet -> {
                            when (viewModel.appStateProvider.state.value) {
                                DepositStatus.IDLE, null -> viewModel.effects.post(NotificationClickViewModel.NavigationEvent.Withdrawal)
                                DepositStatus.FOREGROUND -> viewModel.deepLinkProvider.setEvent(NavigationEventChannel.NavigationEvent.Withdrawal)
                                DepositStatus.BACKGROUND -> viewModel.deepLinkProvider.setEvent(NavigationEventChannel.NavigationEvent.Withdrawal)
                            }
                        }
                    }
                }
            }
            is PushNotificationType.SportEventAction -> {
                // Reports the click to notificationClickUseCase with no error handler passed; the
                // navigation below does not use this call's result.
                viewModel.launchWithCallbacks(
                    action = { viewModel.notificationClickUseCase(pushNotificationType) },
                )
                // The event path is passed unchanged, to PathRedirect when idle and to
                // SportRedirect when the app is running.
                val pathValue = pushNotificationType.eventPath
                when (viewModel.appStateProvider.state.value) {
                    DepositStatus.IDLE, null -> viewModel.effects.post(NotificationClickViewModel.NavigationEvent.PathRedirect(path = pathValue))
                    DepositStatus.FOREGROUND -> viewModel.deepLinkProvider.setEvent(NavigationEventChannel.NavigationEvent.SportRedirect(path = pathValue))
                    DepositStatus.BACKGROUND -> viewModel.deepLinkProvider.setEvent(NavigationEventChannel.NavigationEvent.SportRedirect(path = pathValue))
                }
            }
            is PushNotificationType.SportBetResult -> {
                // This is the same report as for sport events, but here a failure is routed to
                // showErrorDialog.
                viewModel.launchWithCallbacks(
                    onError = viewModel::showErrorDialog,
                    action = { viewModel.notificationClickUseCase(pushNotificationType) },
                )
                when (viewModel.appStateProvider.state.value) {
                    // When idle, BetHistory goes through effects; a running app gets
                    // ShowBetHistory on the channel instead.
                    DepositStatus.IDLE, null -> viewModel.effects.post(NotificationClickViewModel.NavigationEvent.BetHistory)
                    DepositStatus.FOREGROUND -> viewModel.deepLinkProvider.setEvent(NavigationEventChannel.NavigationEvent.ShowBetHistory)
                    DepositStatus.BACKGROUND -> viewModel.deepLinkProvider.setEvent(NavigationEventChannel.NavigationEvent.ShowBetHistory)
                }
            }

            // With no type, nothing is posted and the activity, already finishing, simply closes.
            null -> {
            }

        }
    }
}
