package app.di.definitions

import app.auth3.RequestSubmitter
import app.domain.AuthApi
import com.pelvevan.domain.models.auth.RegisterDataBundle

/**
 * Kind 0 builds a RegisterDataBundle with no dependencies; any other kind builds a
 * RequestSubmitter over AuthApi.
 */
class RegisterDataBundleFactory(
    @JvmField val kind: Int,
) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(`$this$single`: ie.a_2, it: fe.a_2): Any = when (kind) {
        0 -> RegisterDataBundle()
        else -> RequestSubmitter(
            formSubmitter = `$this$single`.a(AuthApi::class, null, null),
        )
    }
}
