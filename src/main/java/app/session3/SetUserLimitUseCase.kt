package app.session3

import app.domain.MainApi

/** Saves one limit kind through the user repository (UserLimitsViewModel's submit). */
class SetUserLimitUseCase(val repository: MainApi)
