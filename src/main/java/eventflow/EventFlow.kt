package eventflow

import app.events.ConversationKit
import app.events.collect.CollectEventsCoroutine
import kotlinx.coroutines.flow.Flow
import model.StateModels

/** The conversation kit's events as a cold flow. */
fun ConversationKit.eventFlow(): Flow<StateModels> = CollectEventsCoroutine(this).collectEvents()
