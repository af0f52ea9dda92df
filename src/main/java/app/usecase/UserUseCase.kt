/*
 * Wraps a MainApi and exposes it publicly for callers to use directly.
 */
package app.usecase

import app.domain.MainApi

class UserUseCase(val repository: MainApi)
