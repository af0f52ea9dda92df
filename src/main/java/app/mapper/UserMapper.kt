/*
 * Builds the domain User from an app-user response. Each conversation is mapped with the user's id
 * and metadata, and the realtime and typing settings are copied from the response's settings. The
 * credential stored on the User depends on which InternalUserDetails subtype the caller passes.
 */
package app.mapper

import zendesk.conversationkit.android.internal.rest.model.AppUserResponseDto
import zendesk.conversationkit.android.model.RealtimeSettings
import zendesk.conversationkit.android.model.TypingSettings
import zendesk.conversationkit.android.model.User

@JvmSynthetic
internal fun AppUserResponseDto.toUser(
    appId: String,
    authenticationType: InternalUserDetails,
): User {
    val userId = appUser.id
    val conversations = this.conversations.map { conversationDto ->
        conversationDto.toConversation(
            userId = userId,
            userMetadata = metadata,
            messages = conversationDto.messages,
        )
    }

    val realtimeSettingsDto = settings.realtime
    // pingInterval takes the DTO's timeout and maxReconnections its maxAttempts; appId comes from
    // the caller rather than the response.
    val userRealTimeSettings = RealtimeSettings(
        enabled = realtimeSettingsDto.enabled,
        url = realtimeSettingsDto.url,
        pingInterval = realtimeSettingsDto.timeout,
        reconnectDelay = realtimeSettingsDto.reconnectDelay,
        maxReconnections = realtimeSettingsDto.maxAttempts,
        appId = appId,
        userId = userId,
    )

    val userTypingSettings = TypingSettings(enabled = settings.typing.enabled)
    // At most one of sessionToken and jwt is non-null; when authenticationType is neither of these
    // subtypes, both stay null.
    val sessionToken = (authenticationType as? InternalUserDetails.SessionToken)?.sessionToken
    val jwt = (authenticationType as? InternalUserDetails.Jwt2)?.jwt

    return User(
        id = appUser.id,
        externalId = appUser.externalId,
        givenName = appUser.givenName,
        surname = appUser.surname,
        email = appUser.email,
        locale = appUser.locale,
        pictureUrl = appUser.pictureUrl,
        conversations = conversations,
        realtimeSettings = userRealTimeSettings,
        typingSettings = userTypingSettings,
        sessionToken = sessionToken,
        jwt = jwt,
    )
}
