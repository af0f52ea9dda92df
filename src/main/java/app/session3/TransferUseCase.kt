package app.session3

import app.domain.ExchangeApi

/**
 * A use case over ExchangeApi that the DI builds (app.di4.PreferencesDefinition2); no caller reads it yet.
 */
class TransferUseCase(
    private val api: ExchangeApi,
)
