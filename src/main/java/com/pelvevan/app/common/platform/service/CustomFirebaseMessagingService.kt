/*
 * Turns incoming Firebase messages into local notifications, picking one kind per message by
 * checking the payload in a fixed order: the Customer.io handler, the uninstall-tracking key, a
 * "message" the push SDK can parse, Zendesk messaging, Customer.io delivery keys, sport events,
 * and finally a generic fallback. Every notification goes through showNotification, which ensures
 * the shared channel exists, chooses icon and colour by notification kind, and posts with a fresh
 * id. onNewToken sends a refreshed token to local prefs, the push registration retry queue,
 * Zendesk, Customer.io and the injected tracker.
 */
package com.pelvevan.app.common.platform.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.analytics2.AnalyticsTracker
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.state.StateSource
import auth.tokens.Credentials2
import app.betting.Brand
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.pelvevan.app.R
import com.pelvevan.app.common.model.SportActionPushData
import com.pelvevan.app.common.model.ZendeskPushData
import com.pelvevan.app.screens.push.NotificationClickReceiverActivity
import com.pelvevan.domain.models.PushNotificationType
import io.customer.messagingpush.CustomerIOFirebaseMessagingService
import app.model.DepositStatus
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.push.ConnectionManager as PushRegistration
import app.push.ResponseParser
import push.core.PrefsUtils
import push.core.PushLogger
import timber.log.Timber
import app.ui2.getLocalizedString
import java.lang.ref.WeakReference
import zendesk.messaging.android.push.PushNotifications
import zendesk.messaging.android.push.PushResponsibility

class CustomFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {
    private val context by inject<Context>()
    private val appState by inject<StateSource>()
    /**
     * Its title() supplies the default title for action button notifications.
     */
    private val defaultTitle by inject<Credentials2>()
    /**
     * Each new token is passed to its setScreenName.
     */
    private val pushRegistrar by inject<AnalyticsTracker>()
    private val gson by inject<Gson>()

    private fun showNotification(type: PushNotificationType) {
        // Hashing title, message and the current milliseconds gives a code that differs per post,
        // so a new notification does not replace an earlier one or reuse its PendingIntent.
        val id = System.currentTimeMillis().toString()
        val requestCode = (type.title + type.message + id).hashCode()
        val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            Intent(
                this,
                NotificationClickReceiverActivity::class.java
            ).putExtra(
                "EXTRA_NOTIFICATION_TYPE",
                type
            ),
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        // The channel is created on every post so it exists before notify; creating it again with
        // the same id does not add a second channel.
        val channel = NotificationChannel(
            "push_notifications",
            "Push notifications",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.enableVibration(true)
        channel.enableLights(true)
        val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        val notificationBuilder = NotificationCompat.Builder(context, "push_notifications")
        notificationBuilder.apply {
            setContentTitle(type.title)
            setStyle(NotificationCompat.BigTextStyle().bigText(type.message))
            setContentText(type.message)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
        }

        // These four kinds get the brand-tinted, colorized icon (secondary_brand on Betarabia,
        // accent otherwise); Zendesk and Delivery fall to the plain app icon.
        if (type is PushNotificationType.Generic || type is PushNotificationType.SportBetResult || type is PushNotificationType.SportEventAction || type is PushNotificationType.ActionButton) {
            notificationBuilder.setSmallIcon(R.drawable.icon)
            notificationBuilder.setColor(
                getColor(
                    if (Brand.currentBrand() == Brand.Betarabia) {
                        R.color.secondary_brand
                    } else {
                        R.color.accent
                    }
                )
            )
            notificationBuilder.setColorized(true)
        } else {
            notificationBuilder.setSmallIcon(R.drawable.app_icon)
        }

        // The request code doubles as the notification id.
        NotificationManagerCompat.from(context).notify(requestCode, notificationBuilder.build())
    }

    /**
     * Fallback path: uses the notification block if present, else the data "title" and "body", so
     * a Generic notification is posted even when both are empty.
     */
    private fun handleNotificationPayload(message: RemoteMessage) {
        val notification = message.notification
        if (notification != null) {
            showNotification(PushNotificationType.Generic(notification.title.orEmpty(), notification.body.orEmpty()))
        } else {
            val title = message.data["title"] ?: ""
            val messageBody = message.data["body"] ?: ""
            showNotification(PushNotificationType.Generic(title, messageBody))
            Timber.d("unknown message")
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A true result means the Customer.io SDK took the message, and nothing else runs.
        if (CustomerIOFirebaseMessagingService.onMessageReceived(context, remoteMessage, true)) {
            return
        }
        // Messages with this key are dropped without any notification.
        if (remoteMessage.data.containsKey("af-uinstall-tracking")) return

        // A "message" payload that the push SDK can parse is shown as an action button notification
        var messageShouldBeShown = false
        try {
            if (!TextUtils.isEmpty(remoteMessage.data["message"])) {
                messageShouldBeShown =
                    ResponseParser.parse(remoteMessage.data["message"], WeakReference(context.applicationContext), false) != null
            }
        } catch (e: Exception) {
            // A parse failure is only logged; the flag stays false and the message falls through
            // to the later branches.
            PushLogger.logError("f", e.message)
        }
        // The flags are computed up front but checked in order, so a payload matching several of
        // them is handled only by the first one that applies.
        val shouldBeDisplayed =
            PushNotifications.shouldBeDisplayed(remoteMessage.data) === PushResponsibility.MESSAGING_SHOULD_DISPLAY
        val delivered = remoteMessage.data.containsKey("CIO-Delivery-ID") &&
                remoteMessage.data.containsKey("CIO-Delivery-Token")
        // A missing "event" compares unequal to both names, giving false.
        val sportEventNotification = remoteMessage.data["event"].let {
            it == "SPORT_EVENT_ACTION" || it == "SPORT_BET_RESULT"
        }
        if (messageShouldBeShown) {
            val appState = appState.state.value
            // Since && binds tighter than ||, the notification shows in BACKGROUND or IDLE, or in
            // FOREGROUND when the preference (default true) allows it; in any other state the
            // message is dropped rather than passed to later branches.
            if (!(appState == DepositStatus.BACKGROUND || appState == DepositStatus.IDLE ||
                        appState == DepositStatus.FOREGROUND && PrefsUtils.getBoolean(
                    context,
                    "SHARED_SHOW_FOREGROUND_NOTIFICATIONS",
                    true
                )
                    )
            ) return
            val data = JSONObject(remoteMessage.data["message"] ?: """{}""")
            // Missing "title" or "alert" keys fall back to the injected title and the localized
            // general text.
            val title = data.optString("title", defaultTitle.title())
            val message = data.optString("alert", getLocalizedString(context, R.string.push_general_text))
            val actionEvent = data.optString("event")
            // optString gives "" for a missing "event", which matches no state unless one has that
            // event, so the result is NONE.
            val actionButtonState = PushNotificationType.ActionButtonState.allStates
                .find { it.event == actionEvent } ?: PushNotificationType.ActionButtonState.NONE
            showNotification(PushNotificationType.ActionButton(title, message, actionButtonState))
            return
        }

        if (shouldBeDisplayed) {
            val message = remoteMessage.data["message"]
            // A null or malformed "message" yields null here, so nothing is shown, yet the return
            // below still stops further handling.
            val zendeskPushData = runCatching {
                gson.fromJson(message, ZendeskPushData::class.java)
            }.getOrNull()
            zendeskPushData?.let {
                showNotification(
                    PushNotificationType.Zendesk(
                        it.name ?: getLocalizedString(context, R.string.push_zendesk_title),
                        it.text ?: getLocalizedString(context, R.string.push_zendesk_body),
                    )
                )
            }
            return
        }

        // A Customer.io delivery is shown only when it carries a notification block; data-only
        // deliveries are logged and dropped.
        if (delivered) {
            val notification = remoteMessage.notification
            if (notification != null) {
                showNotification(
                    PushNotificationType.Delivery(
                        notification.title.orEmpty(),
                        notification.body.orEmpty()
                    )
                )
            } else {
                Timber.d("unknown message")
            }
            return
        }

        if (sportEventNotification) {
            val event = remoteMessage.data["event"]
            // A missing or malformed "action" becomes null instead of throwing, so both sport
            // branches still run.
            val action = runCatching {
                gson.fromJson(
                    remoteMessage.data["action"],
                    SportActionPushData::class.java
                )
            }.getOrNull()
            val title = remoteMessage.data["title"] ?: ""
            val messageBody = remoteMessage.data["body"] ?: ""
            if (event == "SPORT_EVENT_ACTION") {
                // Without an event path the sport action cannot be opened, so it is shown as a
                // generic notification instead.
                if (action?.eventPath == null) {
                    handleNotificationPayload(remoteMessage)
                } else {
                    showNotification(PushNotificationType.SportEventAction(
                        action.notificationId,
                        title,
                        messageBody,
                        action.eventPath
                    ))
                }
            } else if (event == "SPORT_BET_RESULT") {
                showNotification(
                    PushNotificationType.SportBetResult(
                        title,
                        messageBody,
                        action?.notificationId,
                    )
                )
            }
            return
        }

        // Reached when no earlier branch claimed the message.
        handleNotificationPayload(remoteMessage)
    }

    override fun onNewToken(token: String) {
        with(context) {
            PrefsUtils.saveRegistrationId(applicationContext, token)
            // A retry is queued only when a "registration_iid" value is already stored
            // (non-empty).
            if (PrefsUtils.getString(applicationContext, "registration_iid", "") != "") {
                PushRegistration.getInstance().enqueueRetry(applicationContext)
            }
            PushNotifications.updatePushNotificationToken(token)
            CustomerIOFirebaseMessagingService.onNewToken(context, token)
            pushRegistrar.setScreenName(token)
        }
    }
}
