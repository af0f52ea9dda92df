/*
 * Turns values to and from JSON text for the Serializer interface, using one instance built when
 * the serializer is constructed. Construction pairs every subtype of MessageContent, Field and
 * MessageAction with the name of a matching enum constant. Both directions call moshi.b with the
 * requested class and the same two other arguments, then call fromJson or toJson on the result.
 * Reading turns any exception into null, while writing lets exceptions reach the caller.
 */
package app.event

import app.serialization.Serializer
import app.mapper.FieldType
import app.mapper.MessageActionType
import app.mapper.MessageContentType
import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.MessageAction
import zendesk.conversationkit.android.model.MessageContent

class MoshiSerializer : Serializer {

    /**
     * Each label is an enum constant's name, e.g. MessageContent.Text gets TEXT and
     * MessageAction.WebView gets WEBVIEW, so renaming a constant changes the label paired with
     * that subtype.
     */
    private val moshi = y4.w_2.a_2()
        .a(z4.b_2.b(MessageContent::class.java)
            .c(MessageContent.Unsupported::class.java, MessageContentType.UNSUPPORTED.name)
            .c(MessageContent.Text::class.java, MessageContentType.TEXT.name)
            .c(MessageContent.Form::class.java, MessageContentType.FORM.name)
            .c(MessageContent.FormResponse::class.java, MessageContentType.FORM_RESPONSE.name)
            .c(MessageContent.Carousel::class.java, MessageContentType.CAROUSEL.name)
            .c(MessageContent.File::class.java, MessageContentType.FILE.name)
            .c(MessageContent.FileUpload::class.java, MessageContentType.FILE_UPLOAD.name)
            .c(MessageContent.Image::class.java, MessageContentType.IMAGE.name)
        )
        .a(z4.b_2.b(Field::class.java)
            .c(Field.Text::class.java, FieldType.TEXT.name)
            .c(Field.Email::class.java, FieldType.EMAIL.name)
            .c(Field.Select::class.java, FieldType.SELECT.name)
        )
        .a(z4.b_2.b(MessageAction::class.java)
            .c(MessageAction.Buy::class.java, MessageActionType.BUY.name)
            .c(MessageAction.Link::class.java, MessageActionType.LINK.name)
            .c(MessageAction.LocationRequest::class.java, MessageActionType.LOCATION_REQUEST.name)
            .c(MessageAction.Postback::class.java, MessageActionType.POSTBACK.name)
            .c(MessageAction.Reply::class.java, MessageActionType.REPLY.name)
            .c(MessageAction.Share::class.java, MessageActionType.SHARE.name)
            .c(MessageAction.WebView::class.java, MessageActionType.WEBVIEW.name)
        )
        .b(z4.c_2())
        .let { y4.w_2(it) }

    /**
     * Malformed JSON or any other Exception yields null here, so callers cannot tell a failed read
     * from a null result of fromJson.
     */
    override fun <T> deserialize(source: String, type: Class<T>): T? =
        try {
            moshi.b(type, A4.b_2.a, null).fromJson(source)
        } catch (e: Exception) {
            null
        }

    /**
     * Unlike deserialize, nothing is caught, so an exception from toJson propagates.
     */
    override fun <T> serialize(data: T, type: Class<T>): String =
        moshi.b(type, A4.b_2.a, null).toJson(data)

}
