package app.websocket

import withdrawal.ws.CacheClearedPayload

/**
 * [ProcessMessageLambda] refreshes the content after a cache cleared message.
 */
internal class ProcessMessageLambda(
    private val manager: WebSocketTopicManager
) : suspend (CacheClearedPayload) -> Unit {
    override suspend fun invoke(p1: CacheClearedPayload) {

        // The payload is not read; any cache cleared message triggers both steps, with regions
        // fetched first.
        manager.contentRepository.fetchRegions()
        manager.contentProvider.tick()
    }
}
