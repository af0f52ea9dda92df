/*
 * Holds the given BonusApi and exposes it as a public read-only property.
 */
package app.bonus2

import app.domain.BonusApi

class BonusRepositoryHolderC(
    val bonusRepository: BonusApi,
)
