/*
 * Queues push-service requests and runs them one at a time on a dedicated background thread. init
 * sets up the tag and impression senders, the server hosts, token retrieval and device creation,
 * then queues a device-config request. Callers add RequestTask subclasses to taskQueue and call
 * processPendingRequests, which posts TaskQueueRunner to the handler thread's Looper to drain the
 * queue while running is true. Retry work passes through a second queue, updateQueue, one item at
 * a time, gated by the processing flag. Most tasks build a body with RequestBodyFactory and post
 * it through PushApi.asyncClient, and location and beacon tasks can go over XMPP instead.
 */
package app.push

import H2.E_2
import I2.G_2
import I2.X_2
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.TextUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import ie.imobile.extremepush.api.model.ImpressionItem
import ie.imobile.extremepush.api.model.InboxBadge
import ie.imobile.extremepush.api.model.TagItem
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import app.beacon.BeaconData
import app.xmpp.XmppSender
import app.xmpp.XmppService
import app.location.GeoLocationHelper
import app.util.LogUtils
import push.core.BackoffConfig
import push.core.PrefsUtils
import push.core.PushLogger
import push.core.PushStorage

/**
 * Holds the two queues and the worker thread and is reached through the companion getInstance.
 * TaskQueueRunner drains getInstance().taskQueue rather than its enclosing instance's queue, so
 * only work offered to the singleton's queue is picked up.
 */
class ConnectionManager {

    /**
     * Application context, set by init; it is lateinit, so reading it before a successful init
     * throws.
     */
    lateinit var appContext: Context
    /**
     * Receives tags handed back after a failed or timed-out tagsHit send; it must be set by init
     * before any TagSendTask callback or timer runs.
     */
    lateinit var tagDispatcher: BatchingConfig<TagItem>
    /**
     * Receives impressions re-added when an impressionsHit request fails; set by init, like
     * tagDispatcher.
     */
    lateinit var impressionDispatcher: BatchingConfig<ImpressionItem>
    /**
     * Gate for TaskQueueRunner: while false the runner exits without taking tasks, so queued work
     * stays in taskQueue. init sets it false when no topics are registered.
     */
    var running = true
    /**
     * True while an item moved from updateQueue is in flight. enqueueRetry starts the update queue
     * only when this is false, and the fallback paths of RetryTask and DeviceConfigTask reset it
     * before advancing.
     */
    var processing = false
    /**
     * Holds RetryTask items waiting their turn; processUpdateQueue moves only the head into
     * taskQueue on each call.
     */
    val updateQueue = ArrayDeque<RequestTask>()
    /**
     * Unbounded blocking queue that the runner drains, so offer never blocks and never rejects a
     * task here.
     */
    val taskQueue = LinkedBlockingQueue<RequestTask>()
    /**
     * One runner instance is reused for every post; several posts run it again in order on the
     * handler thread, and a run that finds the queue empty returns at once.
     */
    val queueRunner = TaskQueueRunner()
    /**
     * Started at construction so that its Looper exists by the time processPendingRequests asks
     * for it.
     */
    val handlerThread = HandlerThread("apiHandlerThread").apply {
        start()
    }

    /* Init state for ConnectionManager */
    fun init(
        ctx: Context?,
        tagMode: BatchingConfig.BatchingMode,
        impressionMode: BatchingConfig.BatchingMode,
        xpPushHosts: Set<String>,
        tagMax: Int,
        impressionMax: Int,
    ) {
        // A null context returns before any lateinit field is set, so later use of appContext or
        // the dispatchers would throw.
        if (ctx == null) {
            return
        }
        // Any exception in the steps below is only logged, so init can stop partway and skip
        // everything after the failing step.
        try {
            appContext = ctx.applicationContext
            tagDispatcher = SenderFactory.createTagSender(this, tagMode, tagMax)
            impressionDispatcher = SenderFactory.createImpressionSender(this, impressionMode, impressionMax)
            // An empty id means no stored registration or an app version change (see
            // getRegistrationId), and it triggers a fresh token request.
            val xpId = getRegistrationId(appContext)
            PushApi.setHosts(xpPushHosts)
            PushLogger.logDebug("ConnectionManager", "GCM id:" + xpId)
            if (xpId.isEmpty()) {
                // The token is requested only when play services are available; the result reaches
                // TokenCompleteListener asynchronously, after init has returned.
                if (PrefsUtils.isPlayServicesAvailable(appContext)) {
                    FirebaseApp.initializeApp(appContext)
                    FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(TokenCompleteListener(appContext))
                }
            }
            // A work request built from TimeUnit.DAYS is enqueued under the unique name
            // "XP_TOKEN_WORKER" with the KEEP policy, using the original ctx rather than
            // appContext.
            val actionWorkRequest: E_2 = E_2.a_2(TimeUnit.DAYS).a()
            G_2(
                X_2.a(ctx),
                "XP_TOKEN_WORKER",
                H2.i_2.KEEP,
                Collections.singletonList(actionWorkRequest)
            ).c()
            // No registered topics: pause the runner so that no queued task runs before device
            // creation, post the runner (which returns at once while running is false), and send
            // the device-create request.
            if (PrefsUtils.getRegisteredTopics(ctx).isEmpty()) {
                running = false
                processPendingRequests()
                // Makes sure the calling thread has a Looper before sendDeviceCreate is called; a
                // thread that already has one is left as it is.
                if (Looper.myLooper() == null) {
                    Looper.prepare()
                }
                PushApi.sendDeviceCreate(appContext, ApiCallback(appContext, RegisterOnServerHandler(appContext)))
            }
            // Queued on every init that gets this far, even when the runner was paused above; in
            // that case the task waits in taskQueue until running is true and the runner is posted
            // again.
            taskQueue.offer(DeviceConfigTask(appContext.applicationContext))
            processPendingRequests()
        } catch (e: Exception) {
            PushLogger.logDebug("ConnectionManager", "Init failed with error " + e.message)
        }
    }

    /* Processes next update in queue */
    fun processUpdateQueue() {
        val updates = updateQueue
        try {
            // An empty updateQueue does nothing and leaves processing unchanged.
            if (updates.size > 0) {
                val q = taskQueue
                if (q != null) {
                    // Marks an update as in flight before handing it over, so enqueueRetry will
                    // not start another one until the flag is reset.
                    processing = true
                    // Moves only the head item; the next one moves when processUpdateQueue is
                    // called again, as RetryTask and DeviceConfigTask do on their no-op paths.
                    q.offer(updates.poll())
                }
                processPendingRequests()
            }
        } catch (ignored: NullPointerException) {
            // processing is reset so that a later enqueueRetry can restart the update queue.
            PushLogger.logDebug("ConnectionManager", "process update queue null")
            processing = false
        }
    }

    /* Posts the queue runner to the handler thread, unless its looper is missing */
    fun processPendingRequests() {
        // getLooper returns null when the thread is not alive; since the thread starts at
        // construction, the null branch covers a thread that has quit.
        val looper = handlerThread.looper
        if (looper == null) {
            PushLogger.logDebug("ConnectionManager", "processPendingRequests - Looper null")
        } else {
            // A new Handler is made on each call, but every post lands on the same thread, so
            // queued tasks never run at the same time as each other.
            Handler(looper).post(queueRunner)
        }
    }

    /* Executes queued tasks until the queue is empty or processing is paused. */
    inner class TaskQueueRunner : Runnable {
        override fun run() {
            // running is checked before each task, so setting it false stops the loop once the
            // current task finishes; the queue is always read through getInstance().
            while (!getInstance().taskQueue.isEmpty() && running) {
                try {
                    // take would block if the queue emptied after the check, but only this runner
                    // removes items and it runs on one thread, so the check and take agree.
                    val task = getInstance().taskQueue.take()
                    task.execute()
                } catch (e: InterruptedException) {
                    PushLogger.logDebug("ConnectionManager", "Error retrieving task in mQueue")
                } catch (e: RuntimeException) {
                    // A runtime exception from one task is logged and the loop goes on to the next
                    // task instead of stopping.
                    PushLogger.logDebug("ConnectionManager", "Error executing task: " + e.toString())
                }
            }
        }
    }

    /* Queues an action hit and starts processing */

    fun enqueueAction(ctx: Context?, tagId: String, actionName: String, pageNumber: Int?, sponsorId: Int?, inBox: Boolean) {
        // Any context is accepted, including null; a null or collected context makes
        // ActionTask.execute return without sending.
        taskQueue.offer(ActionTask(ctx, tagId, actionName, pageNumber, sponsorId, inBox))
        processPendingRequests()
    }

    /**
     * Adds a RetryTask and starts the update queue only when it is the sole waiting item and
     * nothing is in flight. Example: two calls in a row — the first finds size 1 and processing
     * false, so it moves to taskQueue and processing becomes true; the second again finds size 1,
     * but processing is true, so it waits for the next processUpdateQueue.
     */
    fun enqueueRetry(ctx: Context?) {
        if (ctx == null) return
        // The application context is stored, so the weak reference points at an object that lives
        // as long as the process.
        updateQueue.offer(RetryTask(ctx.applicationContext))
        if (updateQueue.size == 1) {
            if (!processing) {
                processUpdateQueue()
            }
        }
    }


    /**
     * Base for every queued request. The context is held weakly so that a waiting task does not
     * keep it alive, and no subclass sends anything once it has been collected.
     */
    abstract class RequestTask(context: Context?) {
        val contextRef: WeakReference<Context?> = WeakReference(context)

        /**
         * The default does nothing, so a subclass that does not override it is run by the queue
         * and silently has no effect.
         */
        open fun execute() {}
    }

    /**
     * Reports an action hit; inBox picks both the endpoint and the body builder.
     */
    inner class ActionTask(ctx: Context?, private val tagId: String, private val actionName: String, private val pageNumber: Int?, private val sponsorId: Int?, private val inBox: Boolean) : RequestTask(ctx) {
        /**
         * Always 0, and passed as the last argument to both body builders.
         */
        private val cat: Int = 0

        override fun execute() {
            val ctx = contextRef.get() ?: return
            val callback = ApiCallback(ctx, LogResponseHandler())
            val client = PushApi.asyncClient
            val url: String = if (inBox) {
                PrefsUtils.getBaseUrl(ctx) + "/push/api/inboxMessageActionsHit"
            } else {
                PrefsUtils.getBaseUrl(ctx) + "/push/api/actionHit"
            }
            try {
                // ensureClients runs before the call reads PushApi.asyncClient again, so the
                // request uses the client as it stands after that call.
                PushApi.ensureClients(ctx)
                val body = if (inBox) {
                    RequestBodyFactory.buildInboxActionBody(ctx, tagId, actionName, pageNumber, sponsorId, cat)
                } else {
                    RequestBodyFactory.buildActionBody(ctx, tagId, actionName, pageNumber, sponsorId, cat)
                }
                val request = Request.Builder()
                    .url(url)
                    .post(body!!)
                    .build()
                // enqueue returns at once; the response reaches LogResponseHandler through
                // ApiCallback on OkHttp's own threads, not on the handler thread.
                PushApi.asyncClient.newCall(request).enqueue(callback)
                PushLogger.logDebug("D", "Sent request to: $url with data: $tagId")
            } catch (e: JSONException) {
                PushLogger.logDebug("D", e.toString())
            } catch (e: UnsupportedEncodingException) {
                PushLogger.logDebug("D", e.toString())
            } catch (e: NullPointerException) {
                PushLogger.logDebug("D", e.toString())
            }

        }
    }

    /**
     * Reports that an action was delivered, keyed only by actionId, using the same send and error
     * handling as ActionTask.
     */
    inner class ActionDeliveredTask(ctx: Context, private val actionId: String) : RequestTask(ctx) {

        override fun execute() {
            val ctx = contextRef.get() ?: return
            val callback = ApiCallback(ctx, LogResponseHandler())
            val client = PushApi.asyncClient
            val url = PrefsUtils.getBaseUrl(ctx) + "/push/api/actionDelivered"

            try {
                PushApi.ensureClients(ctx)
                val body = RequestBodyFactory.buildDeliveredBody(ctx, actionId)
                val request = Request.Builder()
                    .url(url)
                    .post(body!!)
                    .build()
                PushApi.asyncClient.newCall(request).enqueue(callback)
                PushLogger.logDebug("D", "Sent request to: " + url + " with actionId: " + actionId)
            } catch (e: JSONException) {
                PushLogger.logDebug("D", e.toString())
            } catch (e: UnsupportedEncodingException) {
                PushLogger.logDebug("D", e.toString())
            } catch (e: NullPointerException) {
                PushLogger.logDebug("D", e.toString())
            }

        }
    }

    /**
     * Takes only an XmppService as its context, and sends the receipt to a URL stored in
     * preferences instead of the base URL.
     */
    inner class DeliveryReceiptTask(
        ctx: XmppService,
        val actionId: String,
        val deliveryId: String
    ) : RequestTask(ctx) {

        override fun execute() {
            val context = contextRef.get() ?: return
            val callback = ApiCallback(context, LogResponseHandler())
            val client = PushApi.asyncClient

            // Any error while reading the preference becomes an empty string, and an empty URL
            // skips the request entirely, so receipts are sent only when a custom URL is stored.
            val url =
                try {
                    PrefsUtils.getString(context, "SHARED_ENABLE_DELIVERY_RECEIPTS_CUSTOM", "")
                } catch (_: Exception) { "" }

            if (!TextUtils.equals(url, "")) {
                try {
                    PushApi.ensureClients(context)
                    val body = RequestBodyFactory.buildReceiptBody(context, actionId, deliveryId)
                    val request = Request.Builder()
                        .url(url)
                        .post(body!!)
                        .build()
                    PushApi.asyncClient.newCall(request).enqueue(callback)
                    PushLogger.logDebug(
                        "D",
                        "Sent request to: $url with actionId: $actionId"
                    )
                } catch (e: JSONException) {
                    PushLogger.logDebug("D", e.toString())
                } catch (e: UnsupportedEncodingException) {
                    PushLogger.logDebug("D", e.toString())
                } catch (e: NullPointerException) {
                    PushLogger.logDebug("D", e.toString())
                }

            }
        }
    }


    inner class ActionRedeemTask(ctx: Context?, private val actionId: String) : RequestTask(ctx) {

        override fun execute() {
            val ctx = contextRef.get() ?: return
            // The redeem handler gets its own weak reference to the context, apart from the
            // task's, for use when the response arrives.
            val handler = RedeemResponseHandler()
            handler.contextRef = WeakReference(ctx)
            val callback = ApiCallback(ctx, handler)
            val client = PushApi.asyncClient
            val url = PrefsUtils.getBaseUrl(ctx) + "/push/api/actionRedeem"

            try {
                PushApi.ensureClients(ctx)
                val body = RequestBodyFactory.buildRedeemBody(ctx, actionId)
                val request = Request.Builder()
                    .url(url)
                    .post(body!!)
                    .build()
                PushApi.asyncClient.newCall(request).enqueue(callback)
                PushLogger.logDebug("D", "Sent request to: " + url + " with actionId: " + actionId)
            } catch (e: JSONException) {
                PushLogger.logDebug("D", e.toString())
            } catch (e: UnsupportedEncodingException) {
                PushLogger.logDebug("D", e.toString())
            } catch (e: NullPointerException) {
                PushLogger.logDebug("D", e.toString())
            }

        }
    }

    /**
     * location is a var so that a null one can be replaced by the last known location; if that is
     * also null, null is passed on to the body builder or to PushApi.
     */
    inner class LocationHitTask(ctx: Context?, val regionId: String, var location: Location?) : RequestTask(ctx) {
        override fun execute() {
            val ctx = contextRef.get() ?: return
            if (location == null) {
                location = GeoLocationHelper.getInstance().getLastLocation(false)
            }
            try {
                // The "SHARED_DEFAULT_GEO_XMPP" preference, false when unset, sends the hit over
                // XMPP and skips the HTTP path, so no response callback is set up in that case.
                val isXmpp = PrefsUtils.getBoolean(ctx, "SHARED_DEFAULT_GEO_XMPP", false)
                if (isXmpp) {
                    XmppSender().send(contextRef.get(), RequestBodyFactory.buildLocationHitBody(ctx, regionId, location))
                    return
                }
                // GeoEventCallback receives the location, the region and the event name
                // "locationHit" together with a ContextCallback.
                val callback = GeoEventCallback(ctx, ContextCallback(ctx), location, regionId, "locationHit")
                PushApi.sendLocationHit(ctx, callback, regionId, location)
            } catch (e: Exception) {
                PushLogger.logError("ConnectionManager", "Issue sending  location hit : $e")
            }

        }
    }

    /**
     * Counterpart of LocationHitTask for leaving a region: same location fallback and XMPP switch,
     * with the exit body, the "locationExit" event name and PushApi.sendLocationExit.
     */
    inner class LocationExitTask(ctx: Context?, val regionId: String, var location: Location?) : RequestTask(ctx) {
        override fun execute() {
            val ctx = contextRef.get() ?: return
            if (location == null) {
                location = GeoLocationHelper.getInstance().getLastLocation(false)
            }
            try {
                val isXmpp = PrefsUtils.getBoolean(ctx, "SHARED_DEFAULT_GEO_XMPP", false)
                if (isXmpp) {
                    XmppSender().send(contextRef.get(), RequestBodyFactory.buildLocationExitBody(ctx, regionId, location))
                    return
                }
                val cb = GeoEventCallback(ctx, ContextCallback(ctx), location, regionId, "locationExit")
                PushApi.sendLocationExit(ctx, cb, regionId, location)
            } catch (e: Exception) {
                PushLogger.logError("ConnectionManager", "Issue sending  location exit : " + e.toString())
            }

        }
    }

    /**
     * Beacon counterpart of the location tasks, switched by "SHARED_DEFAULT_BEACON_XMPP"; the
     * timestamp goes only to the HTTP path, and the XMPP body is built from the beacon alone.
     */
    inner class BeaconHitTask(ctx: Context?, private val beacon: BeaconData?, private val timestamp: Long) : RequestTask(ctx) {
        override fun execute() {
            val ctx = contextRef.get() ?: return
            try {
                val isXmpp = PrefsUtils.getBoolean(ctx, "SHARED_DEFAULT_BEACON_XMPP", false)
                if (isXmpp) {
                    XmppSender().send(contextRef.get(), RequestBodyFactory.buildBeaconHitBody(ctx, beacon))
                    return
                }
                val callback = GeoEventCallback(ctx, ContextCallback(ctx), beacon, "iBeaconHit")
                PushApi.sendBeaconHit(ctx, callback, beacon, timestamp)
            } catch (e: Exception) {
                PushLogger.logError("ConnectionManager", "Issue sending  beacon hit : " + e.toString())
            }

        }
    }

    /**
     * Same flow as BeaconHitTask, with the exit body, the "iBeaconExit" event name and
     * PushApi.sendBeaconExit.
     */
    inner class BeaconExitTask(ctx: Context?, private val beacon: BeaconData?, private val timestamp: Long) : RequestTask(ctx) {
        override fun execute() {
            val ctx = contextRef.get() ?: return
            try {
                val isXmpp = PrefsUtils.getBoolean(ctx, "SHARED_DEFAULT_BEACON_XMPP", false)
                if (isXmpp) {
                    XmppSender().send(contextRef.get(), RequestBodyFactory.buildBeaconExitBody(ctx, beacon))
                    return
                }
                val cb = GeoEventCallback(ctx, ContextCallback(ctx), beacon, "iBeaconExit")
                PushApi.sendBeaconExit(ctx, cb, beacon, timestamp)
            } catch (e: Exception) {
                PushLogger.logError("ConnectionManager", "Issue sending  beacon exit : " + e.toString())
            }

        }
    }

    /**
     * Fetches inbox messages; the response goes to InboxResponseHandler, which holds its own weak
     * reference to the context.
     */
    inner class InboxTask(ctx: Context) : RequestTask(ctx) {

        override fun execute() {
            val ctx = contextRef.get() ?: return
            val handler = InboxResponseHandler()
            handler.contextRef = WeakReference(ctx)
            val apiCallback = ApiCallback(ctx, handler)
            val client = PushApi.asyncClient
            val url = PrefsUtils.getBaseUrl(ctx) + "/push/api/inboxMobile"
            try {
                PushApi.ensureClients(ctx)
                val body = RequestBodyFactory.buildInboxBody(ctx)
                val request = Request.Builder()
                    .url(url)
                    .post(body!!)
                    .build()
                client.newCall(request).enqueue(apiCallback)
                PushLogger.logDebug("D", "Sent request to: $url")
            } catch (e: JSONException) {
                PushLogger.logDebug("D", e.toString())
            } catch (e: UnsupportedEncodingException) {
                PushLogger.logDebug("D", e.toString())
            } catch (e: NullPointerException) {
                PushLogger.logDebug("D", e.toString())
            }

        }
    }

    inner class InboxBadgeTask(ctx: Context?) : RequestTask(ctx) {
        /**
         * Set by the caller before the task runs; if it is left null, InboxBadge is built with a
         * null reference.
         */
        var activityRef: WeakReference<Activity>? = null
        override fun execute() {
            val ctx = contextRef.get() ?: return
            val handler = InboxBadgeResponseHandler()
            handler.contextRef = WeakReference(ctx)
            handler.badge = InboxBadge(activityRef)
            val apiCallback = ApiCallback(ctx, handler)
            val client = PushApi.asyncClient
            val url = PrefsUtils.getBaseUrl(ctx) + "/push/api/inboxBadge"

            try {
                PushApi.ensureClients(ctx)
                val body = RequestBodyFactory.buildInboxBadgeBody(ctx)
                val request = Request.Builder()
                    .url(url)
                    .post(body!!)
                    .build()
                client.newCall(request).enqueue(apiCallback)
                PushLogger.logDebug("D", "Sent request to: $url")
            } catch (e: JSONException) {
                PushLogger.logDebug("D", e.toString())
            } catch (e: UnsupportedEncodingException) {
                PushLogger.logDebug("D", e.toString())
            } catch (e: NullPointerException) {
                PushLogger.logDebug("D", e.toString())
            }

        }
    }

    inner class LocationCheckTask(ctx: Context?, private val location: Location?) : RequestTask(ctx) {

        override fun execute() {
            val ctx = contextRef.get() ?: return
            // No location means no check: unlike the hit and exit tasks, there is no fallback to
            // the last known location.
            val location = location ?: return
            val apiCallback = GeoEventCallback(ctx, LocationResponseHandler(ctx))
            // This GeoEventCallback is configured through its properties rather than through the
            // constructor used by the hit and exit tasks.
            apiCallback.eventName = "locationCheck"
            apiCallback.location = location
            val client = PushApi.asyncClient
            val url = PrefsUtils.getBaseUrl(ctx) + "/push/api/locationsCheck"

            try {
                PushApi.ensureClients(ctx)
                val body = RequestBodyFactory.buildLocationCheckBody(ctx, location)
                // A null body is skipped here instead of relying on the NullPointerException
                // catch, so nothing is logged in that case.
                if (body != null) {
                    val request = Request.Builder()
                        .url(url)
                        .post(body)
                        .build()
                    PushApi.asyncClient.newCall(request).enqueue(apiCallback)
                    PushLogger.logDebug("D", "Sent request to: " + url + " with location: " + location.latitude + "," + location.longitude)
                }
            } catch (e: JSONException) {
                PushLogger.logDebug("D", e.toString())
            } catch (e: UnsupportedEncodingException) {
                PushLogger.logDebug("D", e.toString())
            } catch (e: NullPointerException) {
                PushLogger.logDebug("D", e.toString())
            }

        }
    }

    /**
     * Sends a batch of tags and acts as its own response callback; the sent flag and a 30-second
     * timer hand the batch back to tagDispatcher when no response arrives in time.
     */
    inner class TagSendTask(context: Context, val tags: List<TagItem>) : RequestTask(context), ResponseCallback {
        /**
         * Set by either callback and read by the timer to tell whether a response came back.
         */
        var sent: Boolean = false

        override fun onSuccess(responseCode: Int, response: String) {
            PushLogger.logDebug("ConnectionManager", response)
            // Both outcomes clear TagStore.primaryLoaded.
            TagStore.primaryLoaded = false
            sent = true
        }

        override fun onFailure(responseCode: Int, e: IOException, response: String) {
            // The failed batch goes back to tagDispatcher so that it can be sent again later.
            tagDispatcher.addAll(tags)
            TagStore.primaryLoaded = false
            sent = true
        }

        override fun execute() {
            val ctx = contextRef.get() ?: return
            // Handler() binds to the current thread's Looper, which is the handler thread when
            // TaskQueueRunner runs the task. The timer is posted before the body is built, so if
            // building fails and no request goes out, sent stays false and the tags are re-added
            // 30000 ms later.
            Handler().postDelayed({
                if (!sent) {
                    tagDispatcher.addAll(tags)
                    TagStore.primaryLoaded = false
                }
            }, 30000L)
            val apiCallback = ApiCallback(ctx, this)
            val tag = tags
            val client = PushApi.asyncClient

            val url = PrefsUtils.getBaseUrl(ctx) + "/push/api/tagsHit"
            try {
                PushApi.ensureClients(ctx)
                val body = RequestBodyFactory.buildTagsBody(ctx, tag)
                val request = Request.Builder()
                    .url(url)
                    .post(body!!)
                    .build()
                PushApi.asyncClient.newCall(request).enqueue(apiCallback)
                PushLogger.logDebug("D", "Sent request to: $url with tag: $tag")
            } catch (e: JSONException) {
                PushLogger.logDebug("D", e.toString())
            } catch (e: UnsupportedEncodingException) {
                PushLogger.logDebug("D", e.toString())
            } catch (e: NullPointerException) {
                PushLogger.logDebug("D", e.toString())
            }

        }
    }

    /**
     * Sends a batch of impressions and handles its own response. Unlike TagSendTask it has no
     * timer, so the batch is re-added to impressionDispatcher only when onFailure is called.
     */
    inner class ImpressionSendTask(context: Context, val impressions: List<ImpressionItem>) : RequestTask(context), ResponseCallback {

        override fun onSuccess(responseCode: Int, responseStr: String) {
            // Both outcomes clear TagStore.secondaryLoaded.
            TagStore.secondaryLoaded = false
            LogUtils.log("Success: ", responseStr, "ConnectionManager")

        }

        override fun onFailure(responseCode: Int, e: IOException, responseStr: String) {
            PushLogger.logDebug("ConnectionManager", responseStr)
            impressionDispatcher.addAll(impressions)
            TagStore.secondaryLoaded = false
        }

        override fun execute() {
            val ctx = contextRef.get() ?: return
            val apiCallback = ApiCallback(ctx, this)
            val client = PushApi.asyncClient
            val url = PrefsUtils.getBaseUrl(ctx) + "/push/api/impressionsHit"

            try {
                PushApi.ensureClients(ctx)
                val body = RequestBodyFactory.buildImpressionsBody(ctx, impressions)
                val request = Request.Builder()
                    .url(url)
                    .post(body!!)
                    .build()
                PushApi.asyncClient.newCall(request).enqueue(apiCallback)
                PushLogger.logDebug("D", "Sent request to: $url with impression: $impressions")
            } catch (e: JSONException) {
                PushLogger.logDebug("D", e.toString())
            } catch (e: UnsupportedEncodingException) {
                PushLogger.logDebug("D", e.toString())
            } catch (e: NullPointerException) {
                PushLogger.logDebug("D", e.toString())
            }

        }
    }

    /**
     * Posts a "session_start" event to eventHit with an empty title and message; the response goes
     * to a ContextCallback.
     */
    inner class SessionStartTask(ctx: Context) : RequestTask(ctx) {
        val eventName = "session_start"
        val title = ""
        val message = ""

        override fun execute() {
            val ctx: Context = contextRef.get() ?: return
            val callback = ApiCallback(ctx, ContextCallback(ctx))
            val client = PushApi.asyncClient
            val url = PrefsUtils.getBaseUrl(ctx) + "/push/api/eventHit"

            try {
                PushApi.ensureClients(ctx)
                val body = RequestBodyFactory.buildEventBody(ctx, eventName, title, message)
                val request = Request.Builder()
                    .url(url)
                    .post(body!!)
                    .build()
                PushApi.asyncClient.newCall(request).enqueue(callback)
                PushLogger.logDebug("D", "Sent request to: $url with title: $title"
                )
            } catch (e: JSONException) {
                PushLogger.logDebug("D", e.toString())
            } catch (e: UnsupportedEncodingException) {
                PushLogger.logDebug("D", e.toString())
            } catch (e: NullPointerException) {
                PushLogger.logDebug("D", e.toString())
            }

        }
    }

    inner class DeviceConfigTask(context: Context) : RequestTask(context) {
        override fun execute() {
            val ctx = contextRef.get()

            if (ctx != null) {

                val apiCallback = ApiCallback(ctx, DeviceUpdateLogger())
                val client = PushApi.asyncClient
                val url = PrefsUtils.getBaseUrl(ctx) + "/push/api/deviceConfig"

                try {
                    PushApi.ensureClients(ctx)
                    // The body builder is handed a new, empty JSONObject.
                    val body = RequestBodyFactory.buildDeviceConfigBody(ctx, JSONObject())
                    val request = Request.Builder()
                        .url(url)
                        .post(body!!)
                        .build()
                    PushApi.asyncClient.newCall(request).enqueue(apiCallback)
                    PushLogger.logDebug("D", "Sent request to: $url")
                } catch (e: JSONException) {
                    PushLogger.logDebug("D", e.toString())
                } catch (e: UnsupportedEncodingException) {
                    PushLogger.logDebug("D", e.toString())
                } catch (e: NullPointerException) {
                    PushLogger.logDebug("D", e.toString())
                }
            } else {
                // With the context collected nothing is sent; processing is cleared and the update
                // queue advanced, so a RetryTask waiting in updateQueue can move on.
                processing = false
                processUpdateQueue()
            }

        }
    }

    /**
     * Resends the pending device updates saved in PushStorage through PushApi.sendDeviceUpdate,
     * with a DeviceUpdateHandler set up to retry.
     */
    inner class RetryTask(context: Context) : RequestTask(context) {

        override fun execute() {
            val ctx = contextRef.get()
            if (ctx != null && PushStorage.loadPending(ctx).isNotEmpty()) {
                val updates = PushStorage.loadPending(ctx)

                val handler = DeviceUpdateHandler().apply {
                    contextRef = WeakReference(ctx)
                    retryCount = 0
                    // Handler() takes the Looper of the thread running this task, which is the
                    // handler thread when TaskQueueRunner runs it.
                    handler = Handler()
                    // 5 * 60 * 1000 = 300000 ms.
                    baseDelay = 5 * 60 * 1000L // 5 minutes
                    maxRetries = 5
                    backoff = BackoffConfig()
                    this.updates = updates
                    retryTask = RetryRunnable(this, updates)
                }
                val callback = ApiCallback(ctx, handler)
                if (updates.isEmpty()) {
                    processing = false
                    processUpdateQueue()
                } else PushApi.sendDeviceUpdate(ctx, callback, updates)
            } else {
                // No context or no pending updates: clear processing and move the next RetryTask
                // out of updateQueue, so the update queue does not stall.
                processing = false
                processUpdateQueue()
            }

        }
    }

    companion object {

        /**
         * The singleton holds appContext, which init sets to the application context.
         */
        @SuppressLint("StaticFieldLeak")
        var instance: ConnectionManager? = null

        @JvmStatic
        fun getInstance(): ConnectionManager {
            if (instance == null) {
                instance = ConnectionManager()
            }
            return instance as ConnectionManager
        }

        @JvmStatic
        fun getRegistrationId(context: Context): String {
            var registrationId = PrefsUtils.getString(context, "registration_iid", "")
            if (registrationId.isEmpty()) {
                PushLogger.logDebug("ConnectionManager", "Registration not found.")
                return ""
            }
            // A missing stored version reads as 30. Example: stored 30 and versionCode 31 give a
            // mismatch, so 31 is stored if canStoreVersion allows and "" is returned; the next
            // call compares 31 with 31 and returns the id.
            val registeredVersion = PrefsUtils.getInt(context, "SHARED_PROPERTY_APP_VERSION", 30)
            // Stays Int.MIN_VALUE if the package lookup fails, which then counts as a version
            // change.
            var currentVersion = Int.MIN_VALUE
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                currentVersion = packageInfo.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                PushLogger.logExceptionDetail("ConnectionManager", "Could not get package name", e)
            }

            if (registeredVersion != currentVersion) {
                // The new version is saved only when canStoreVersion allows; otherwise each call
                // keeps returning "" while the stored and current versions differ.
                if (PrefsUtils.canStoreVersion(context)) {
                    val editor = PrefsUtils.getPrefs(context)!!.edit()
                    editor.putInt("SHARED_PROPERTY_APP_VERSION", currentVersion)
                    editor.apply()
                }
                PushLogger.logDebug("ConnectionManager", "App version changed.")
                return ""
            }
            return registrationId
        }
    }
}
