package app.event

import app.conversation.api.AppUserRepository

/**
 * Access level backed by an app user processor.
 */
private data class AppAccess(
    private val appProcessor: AppUserRepository
) : BaseHttpStack()
