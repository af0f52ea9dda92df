package app.usecase

import app.domain.AuthApi

/**
 * The use case over AuthApi that PushViewModelFactory builds (any kind but 0). No code asks it for
 * a member, so it has none.
 */
class AuthApiUseCase(val authApi: AuthApi)
