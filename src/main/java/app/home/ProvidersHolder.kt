package app.home

import app.api.ConfirmationApi

/**
 * Holds the providers repository (ConfirmationApi) for one injection; declares no members.
 */
class ProvidersHolder(val providersRepository: ConfirmationApi)
