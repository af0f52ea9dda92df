/*
 * Wraps one create-app-user request: each invoke sends the stored client id and request body, with
 * the remote source's app id, to its service and returns the untyped response.
 */
package app.conversation.api

import zendesk.conversationkit.android.internal.rest.model.AppUserRequestDto
import zendesk.conversationkit.android.internal.rest.model.ClientDto

class CreateAppUserLambda(
    private val repository: AppUserRepository,
    private val client: ClientDto,
    private val appUser: AppUserRequestDto
) {
    suspend operator fun invoke(): Any? {
        val remoteSource = repository.remoteSource
        return remoteSource.service.createAppUser(remoteSource.appId, client.id, appUser)
    }
}
