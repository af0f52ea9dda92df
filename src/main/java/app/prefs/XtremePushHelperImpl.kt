/*
 * Configures a push SDK singleton and, once reset, watches auth and app lifecycle state together
 * to keep the SDK's stored user id current and to poll its inbox while the app is in the
 * foreground. submitCredentials builds the config, fills the shared excluded-activity list, writes
 * preference flags and registers an activity tracker. reset cancels the work in both scopes and
 * starts one combined collector; each foreground emission syncs the user id, then starts inbox
 * polling. Polling writes the badge count into inboxState, which getEvents exposes read-only.
 */
package app.prefs

import app.auth.contract.AuthActions
import app.auth.contract.LabelProvider
import app.authstatus.UiStateProvider
import kotlinx.coroutines.CoroutineScope
import app.domain.MainApi
import app.flow.tickEvery
import app.ixnelia.launchCollect
import app.model.DepositStatus
import app.platform.SessionManager
import app.push.ConnectionManager
import app.push.TagStore
import app.state.StateSource
import push.core.PushLogger
import app.util.PushUtils
import app.util.XPushManager
import android.app.Application
import auth.AuthStatus
import java.util.TreeSet
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

internal class XtremePushHelperImpl(
    private val application: Application,
    private val authStatusProvider: UiStateProvider,
    private val appStateProvider: StateSource,
    private val userRepository: MainApi,
    private val inboxCheckScope: CoroutineScope,
    private val xtremePushScope: CoroutineScope,
    private val xtremePushIgnoreActivitiesProvider: LabelProvider
) : AuthActions {

    /**
     * Latest inbox badge count; it stays 0 until the first poll completes.
     */
    private val inboxState = MutableStateFlow(0)

    override fun submitCredentials(appKey: String, senderId: String) {
        val config = XPushManager.Builder(appKey, senderId)
        config.inboxEnabled = true
        config.inboxTitle = ""
        config.trackImpressions = true
        config.trackOpens = true
        config.trackDelivery = true
        config.showForegroundNotifications = true

        // Each label is appended to the shared static list, which is created only if null and
        // never cleared here, so calling this again appends the same labels a second time.
        for (excludedClass in xtremePushIgnoreActivitiesProvider.getLabels()) {
            if (XPushManager.excludedActivities == null) {
                XPushManager.excludedActivities = ArrayList()
            }
            XPushManager.excludedActivities.add(excludedClass)
        }

        val context = application.applicationContext
        // Every preference write is guarded by canAccessPreferences and committed asynchronously
        // with apply(); if access fails, that write is silently skipped.
        if (PushUtils.canAccessPreferences(context)) {
            val editor = PushUtils.getPreferences(context).edit()
            editor.putBoolean("geo_enabled", false)
            editor.apply()
        }
        val context1 = application.applicationContext
        if (PushUtils.canAccessPreferences(context1)) {
            val editor1 = PushUtils.getPreferences(context1).edit()
            editor1.putBoolean("beacon_enabled", false)
            editor1.apply()
        }
        val context2 = application.applicationContext
        if (PushUtils.canAccessPreferences(context2)) {
            PreferenceWriter.saveBoolean(PushUtils.getPreferences(context2), "beacon_enabled", false)
        }
        // Read from the built config, so whatever default the builder holds is what gets stored
        // under SHARED_NOTIFICATION_CHANNEL_NAME.
        val channelName = config.notificationChannelName
        val context3 = application.applicationContext
        if (PushUtils.canAccessPreferences(context3)) {
            val editor2 = PushUtils.getPreferences(context3).edit()
            editor2.putString("SHARED_NOTIFICATION_CHANNEL_NAME", channelName)
            editor2.apply()
        }
        // The config is published only after the preference writes have been queued.
        XPushManager.config = config

        val activityTracker = XPushManager.ActivityTracker()

        if (XPushManager.excludedActivities == null) {
            XPushManager.excludedActivities = ArrayList()
        }
        // Appended after the provider's labels, so once this method runs the list always contains
        // this entry.
        XPushManager.excludedActivities.add("LocationDialogActivity")

        application.registerActivityLifecycleCallbacks(activityTracker)
        TagStore.primaryLoaded = false
    }

    override fun reset() {
        // Cancelling children rather than the scopes keeps both usable, so reset can run
        // repeatedly without leaving an earlier collector or poller running.
        xtremePushScope.coroutineContext.cancelChildren()
        inboxCheckScope.coroutineContext.cancelChildren()
        // combine emits whenever either the auth or the app state changes, pairing the latest
        // value of each.
        launchCollect(
            xtremePushScope,
            { combine(authStatusProvider.state, appStateProvider.state, ::Pair) },
            { cause ->
                Timber.d(cause, "[XtremePushHelperImpl]")
                // The error handler logs the failure, plus a hint when the SDK instance was never
                // created.
                if (XPushManager.instance == null) {
                    Timber.d("PushConnector is not initialized in onCreate()")
                }
            }
        ) { (authStatus, appState) ->
            when (appState) {
                // Polling runs only while the app is in the foreground; idle, background or no state yet stop it.
                DepositStatus.IDLE, DepositStatus.BACKGROUND, null -> inboxCheckScope.coroutineContext.cancelChildren()
                DepositStatus.FOREGROUND -> {
                    // syncUserId may suspend on the wallet fetch, so polling starts only after the
                    // id has been stored.
                    syncUserId(authStatus)
                    startInboxCheck()
                }
            }
        }
    }

    override fun getEvents(): StateFlow<Int> {
        return inboxState.asStateFlow()
    }

    // Polls the inbox every 10 seconds and publishes the badge count.
    private fun startInboxCheck() {
        launchCollect(inboxCheckScope, { tickEvery(10000L) }, null) {
            // checkInbox runs before inboxData is read; assigning the same count again does not
            // re-emit from the StateFlow.
            XPushManager.instance.checkInbox()
            inboxState.value = PushUtils.parseBadgeCount(XPushManager.instance.inboxData.get())
        }
    }

    // Stores the user id for the push SDK and, when it changes, closes the previous user's session.
    private suspend fun syncUserId(authStatus: AuthStatus) {
        // A signed-out user maps to an empty id. That empty id is also how the branch further down
        // tells a first sign-in apart from a user switch.
        val newId = when (authStatus) {
            AuthStatus.Unauthorized -> ""
            is AuthStatus.Authorized -> userRepository.fetchWallet().toString()
        }
        // Without an app context reference nothing is stored and no session is recorded.
        val contextRef = XPushManager.appContext ?: return
        val oldId = PushUtils.getUserId(contextRef.get())
        val context = XPushManager.appContext.get()
        val currentRef = XPushManager.appContext
        val currentContext = currentRef?.get()

        // The reference is re-read and both contexts are tried in turn; if neither can reach
        // preferences, SHARED_USER_ID is left unchanged but the change handling below still runs.
        val prefs = when {
            PushUtils.canAccessPreferences(currentContext) -> PushUtils.getPreferences(currentContext)
            PushUtils.canAccessPreferences(context) -> PushUtils.getPreferences(context)
            else -> null
        }
        if (prefs != null) {
            PreferenceStringWriter.saveString(prefs, "SHARED_USER_ID", newId)
        }

        // Example: old "" and new "42" enqueue a retry and then save "42" through saveUserId; old
        // "42" and new "" enqueue a retry and then record the ended session.
        if (oldId != newId) {
            val ref = XPushManager.appContext
            if (ref != null && ref.get() != null) {
                ConnectionManager.getInstance()
                    .enqueueRetry(XPushManager.appContext.get())
                if (oldId != "") {
                    val sessionRef = XPushManager.appContext
                    if (sessionRef != null && sessionRef.get() != null) {
                        val events = SessionManager.buildEvents(sessionRef)
                        // TreeSet orders the keys ascending, so the smallest start time is
                        // dropped; only one entry is removed per call.
                        if (events.size > SessionManager.max) {
                            val key = TreeSet(events.keys).first()
                            events.remove(key)
                        }
                        val vals = JSONObject()
                        try {
                            // Times are stored in seconds; a start of 1,000,000 ms with now at
                            // 1,090,000 ms gives start 1000 and length 90.
                            vals.put("start", SessionManager.start / 1000L)
                            vals.put(
                                "length",
                                (System.currentTimeMillis() - SessionManager.start)
                                        / 1000L
                            )
                            vals.put("user_id", PushUtils.getUserId(sessionRef.get()))
                            // user_tmp is set only when the stored id is non-empty and differs
                            // from the temporary id.
                            if (PushUtils.getUserId(sessionRef.get()) != PushUtils.getTmpUserId(sessionRef.get())
                                && PushUtils.getUserId(sessionRef.get()) != ""
                            ) {
                                vals.put("user_tmp", "1")
                            }
                        } catch (exc: JSONException) {
                            // On a JSON error the partly filled object is still stored below.
                            PushLogger.logException("z0", exc)
                        }
                        // Keyed by start second, so a record with the same start second replaces
                        // the earlier one.
                        events[SessionManager.start / 1000L] = vals.toString()
                        SessionManager.save(
                            2,
                            newId,
                            sessionRef,
                            events,
                            null
                        )
                    }
                } else {
                    PushUtils.saveUserId(XPushManager.appContext.get(), newId)
                }
            }
        }
    }
}
