package app.session3

import app.domain.MainApi

/**
 * Claims the player's W-2G winnings through the repository it holds.
 */
class ClaimW2gWinningsUseCase(val repo: MainApi)
