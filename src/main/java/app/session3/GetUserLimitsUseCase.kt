package app.session3

import app.domain.MainApi

/** The player's limits, read through the user repository (UserLimitsViewModel). */
class GetUserLimitsUseCase(val userRepository: MainApi)
