package app.home

import app.api.ConfirmationApi

/**
 * Keeps its ConfirmationApi private and declares no members.
 */
class ProvidersHolder(private val providersRepository: ConfirmationApi)
