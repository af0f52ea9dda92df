/*
 * Converts a REST action DTO into the domain MessageAction subtype chosen by its type string.
 * Missing text, uri, payload, webViewTitle and currency become empty strings, a missing
 * openExternally becomes false and a missing price becomes 0, so every domain action gets non-null
 * values. A type string that matches no MessageActionType value yields null, and the message
 * mapper's mapNotNull calls drop such actions.
 */
package app.mapper

import zendesk.conversationkit.android.internal.rest.model.MessageActionDto
import zendesk.conversationkit.android.model.MessageAction

internal object MessageActionMapper {

    fun MessageActionDto.toAction(): MessageAction? {
        // Inside the lambda, type still means the DTO's raw string, because a local val is not in
        // scope in its own initializer; from here on type is the matched enum constant.
        val type = MessageActionType.values().find { it.value == type } ?: return null
        return when (type) {
            MessageActionType.SHARE -> MessageAction.Share(
                id = id,
                metadata = metadata,
            )
            MessageActionType.LINK -> MessageAction.Link(
                id = id,
                metadata = metadata,
                text = text.orEmpty(),
                uri = uri.orEmpty(),
                openExternally = openExternally ?: false,
            )
            MessageActionType.REPLY -> MessageAction.Reply(
                id = id,
                metadata = metadata,
                text = text.orEmpty(),
                iconUri = iconUri,
                payload = payload.orEmpty(),
            )
            MessageActionType.POSTBACK -> MessageAction.Postback(
                id = id,
                text = text.orEmpty(),
                metadata = metadata,
                payload = payload.orEmpty(),
            )
            MessageActionType.LOCATION_REQUEST -> MessageAction.LocationRequest(
                id = id,
                text = text.orEmpty(),
                metadata = metadata,
            )
            MessageActionType.WEB_VIEW -> MessageAction.WebView(
                id = id,
                metadata = metadata,
                text = text.orEmpty(),
                uri = uri.orEmpty(),
                webViewTitle = webViewTitle.orEmpty(),
                openExternally = openExternally ?: false,
            )
            // Only the exact string "paid" gives PAID; null, "PAID" or any other value gives
            // OFFERED.
            MessageActionType.BUY -> MessageAction.Buy(
                id = id,
                metadata = metadata,
                text = text.orEmpty(),
                uri = uri.orEmpty(),
                price = price ?: 0,
                currency = currency.orEmpty(),
                state = if (state == "paid") OfferState.PAID else OfferState.OFFERED,
            )
        }
    }
}
