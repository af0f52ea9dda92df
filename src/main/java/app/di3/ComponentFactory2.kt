package app.di3

import app.auth3.LogoutUseCase
import app.domain.AuthApi

class ComponentFactory2(
    private val kind: Int
) : (ie.a_2, fe.a_2) -> Any {
    override fun invoke(p1: ie.a_2, p2: fe.a_2): Any {
        // Kind 0 builds the ActivityHook. Any other kind resolves AuthApi from p1 and wraps it in
        // LogoutUseCase.
        when (kind) {
            0 -> {
                val context = Vd.b_2.b(p1)
                return NoOpActivityHook()
            }

            else -> {
                val authApi = p1.a(AuthApi::class, null, null) as AuthApi
                return LogoutUseCase(authApi)
            }
        }
    }
}
