package com.pelvevan.app.screens.push

import app.accountsettings.actions.NotificationActionHandler
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Observer
import app.base.launchWithCallbacks
import com.pelvevan.domain.models.PushNotificationType
import app.model.DepositStatus
import app.navigation2.NavigationEventChannel
import org.koin.android.ext.android.inject

/**
 * Trampoline for notification taps: shows no UI, reads the notification type from the intent and
 * routes it by app state.
 */
class NotificationClickReceiverActivity : h.c_2() {

    companion object

    private val viewModel: NotificationClickViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() only schedules teardown, so the rest of onCreate still runs while the activity
        // never shows.
        finish()
        // A lifecycle-bound observer would never turn active on an activity finished in onCreate,
        // so it is registered forever.
        viewModel.effects.observeForever(Observer(NotificationActionHandler(this)))
        val pushNotificationClickIntent = this.intent
        val pushNotificationType = pushNotificationClickIntent.let {
            // The typed getParcelableExtra exists from API 33; older versions need the untyped
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("EXTRA_NOTIFICATION_TYPE", PushNotificationType::class.java)
            } else {
                it.getParcelableExtra<PushNotificationType>("EXTRA_NOTIFICATION_TYPE")
            }
        }
        // A missing extra gives null, which does nothing.
        when (pushNotificationType) {
            is PushNotificationType.Dismissed,
            is PushNotificationType.Ignored,
            is PushNotificationType.Silent -> {
                // Across branches, state First posts to effects for NotificationActionHandler;
                // Second and Third use deepLinkProvider instead.
                when (viewModel.appStateProvider.state.value) {
                    DepositStatus.First -> viewModel.effects.post(NotificationClickViewModel.NavigationEvent.Splash)
                    // A running app gets no navigation for these types.
                    DepositStatus.Second -> NotificationClickViewModel.NavigationEvent.Zendesk
                    DepositStatus.Third -> NotificationClickViewModel.NavigationEvent.Zendesk
                }
            }

            is PushNotificationType.Navigation -> {
                // A Navigation without a target is dropped.
                pushNotificationType.target?.let {
                    when (it) {
                        PushNotificationType.Destination.Lobby -> {
                            when (viewModel.appStateProvider.state.value) {
                                DepositStatus.First -> viewModel.effects.post(NotificationClickViewModel.NavigationEvent.Lobby)
                                DepositStatus.Second -> viewModel.deepLinkProvider.setEvent(NavigationEventChannel.NavigationEvent.Lobby)
                                DepositStatus.Third -> viewModel.deepLinkProvider.setEvent(NavigationEventChannel.NavigationEvent.Lobby)
                            }
                        }
                        PushNotificationType.Destination.Wallet -> {
                            when (viewModel.appStateProvider.state.value) {
                                DepositStatus.First -> viewModel.effects.post(NotificationClickViewModel.NavigationEvent.Withdrawal)
                                DepositStatus.Second -> viewModel.deepLinkProvider.setEvent(NavigationEventChannel.NavigationEvent.Withdrawal)
                                DepositStatus.Third -> viewModel.deepLinkProvider.setEvent(NavigationEventChannel.NavigationEvent.Withdrawal)
                            }
                        }
                    }
                }
            }
            is PushNotificationType.Redirect -> {
                // Reports the click without an errorCallback; navigation below does not depend on
                // its result.
                viewModel.launchWithCallbacks(
                    actionCallback = { viewModel.notificationClickUseCase(pushNotificationType) },
                )
                val pathValue = pushNotificationType.path
                when (viewModel.appStateProvider.state.value) {
                    DepositStatus.First -> viewModel.effects.post(NotificationClickViewModel.NavigationEvent.PathRedirect(path = pathValue))
                    // Second and Third send the path as SportRedirect, First as PathRedirect.
                    DepositStatus.Second -> viewModel.deepLinkProvider.setEvent(NavigationEventChannel.NavigationEvent.SportRedirect(path = pathValue))
                    DepositStatus.Third -> viewModel.deepLinkProvider.setEvent(NavigationEventChannel.NavigationEvent.SportRedirect(path = pathValue))
                }
            }
            is PushNotificationType.Error -> {
                // Unlike Redirect, a failed report opens the error dialog; bet history is still
                // shown.
                viewModel.launchWithCallbacks(
                    errorCallback = viewModel::showErrorDialog,
                    actionCallback = { viewModel.notificationClickUseCase(pushNotificationType) },
                )
                when (viewModel.appStateProvider.state.value) {
                    DepositStatus.First -> viewModel.effects.post(NotificationClickViewModel.NavigationEvent.BetHistory)
                    DepositStatus.Second -> viewModel.deepLinkProvider.setEvent(NavigationEventChannel.NavigationEvent.ShowBetHistory)
                    DepositStatus.Third -> viewModel.deepLinkProvider.setEvent(NavigationEventChannel.NavigationEvent.ShowBetHistory)
                }
            }

            null -> {
            }

        }
    }
}
