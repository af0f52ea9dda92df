/*
 * Forwards change events from an optional ConversationKit source to an EventDispatcher. The
 * collector launched at construction turns each StateModels.Changed into an EventModels.EventType
 * dispatch. The companion keeps one shared instance: initialize builds it once, under a mutex,
 * through InitializerImpl on a main-thread supervisor scope.
 */
package messaging2

import android.content.Context
import app.events.ConversationKit
import model.ResourceState
import model.StateModels
import dispatch.EventDispatcher
import event.EventModels
import eventflow.eventFlow
import initializer.InitializerImpl
import initializer.MessagingError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.messaging.MessagingFactory
import app.messaging.MessagingNotifier
import sdk.MessagingSdkHolder

class MessagingManager internal constructor(
  val messaging: MessagingNotifier,
  private val scope: CoroutineScope,
  private val eventDispatcher: EventDispatcher,
  private val eventSource: ConversationKit?,
) {
  init {
    // With a null eventSource, the launched coroutine does nothing and ends.
    scope.launch {
      eventSource?.let { dsi ->
        dsi.eventFlow()
          .collect { state ->
            when (state) {
              is StateModels.Changed -> {
                val eventType = EventModels.EventType(state.event)
                eventDispatcher.dispatch(eventType)
              }
              else -> {}
            }
          }
      }
    }
  }

  suspend fun fetchState(): ApiResult<Any?, Any?> {
    return when (val currentState = eventSource?.state()) {
      is ResourceState.Loaded -> {
        ApiResult.Success(currentState.value)
      }
      is ResourceState.Loading -> {
        ApiResult.Failure(currentState.error)
      }
      null -> {
        ApiResult.Failure(MessagingError.NotInitialized)
      }
    }
  }

  companion object {
    private val mutex = Mutex()

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in this shared
     * scope.
     */
    private val sharedScope = CoroutineScope(
      SupervisorJob() + Dispatchers.Main
    )

    private var _instance: MessagingManager? = null

    suspend fun initialize(
      context: Context,
      channelKey: String,
      serviceProvider: MessagingFactory,
    ): ApiResult<MessagingManager, Any> {
      return mutex.withLock {
        // Later calls return the stored instance and ignore their arguments, even a different
        // channelKey.
        if (_instance != null) {
          return@withLock ApiResult.Success(_instance!!)
        }

        when (val result = InitializerImpl.buildInstance(context, ChannelCredentials(channelKey), serviceProvider, sharedScope)) {
          is ApiResult.Success -> {
            // Only a successful build is stored, so a failed initialize can be retried.
            _instance = result.value
            result
          }
          else -> result
        }
      }
    }

    val instance: MessagingManager get() {
        // Until initialize succeeds, each access builds a fresh manager with no event source,
        // whose fetchState reports NotInitialized.
        return _instance ?: MessagingManager(MessagingSdkHolder, sharedScope, EventDispatcher(), null)
    }
  }
}
