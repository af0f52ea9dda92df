package app.bonus2

import app.domain.BonusApi

/**
 * Holds one BonusApi, as AppModuleDefinition builds it (ContactStoreFactory); no caller reads a
 * member yet.
 */
class BonusRepositoryHolder(
    val bonusApi: BonusApi,
)
