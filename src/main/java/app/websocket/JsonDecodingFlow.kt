/*
 * Turns a shared stream of raw JSON strings into decoded payloads for one topic, parsing each
 * string with the held Gson into the topic's payloadType.
 */
package app.websocket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

// Decodes each raw message into the topic's payload type
class JsonDecodingFlow(
    private val source: MutableSharedFlow<String>,
    private val json: GsonHolder,
    private val topic: EventTopic<*>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(object : FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                // JSON that cannot be parsed into the payload class makes Gson throw, which ends
                // this collection.
                collector.emit(
                    json.gson.fromJson(
                        value,
                        topic.payloadType
                    )
                )
            }
        })
    }
}
