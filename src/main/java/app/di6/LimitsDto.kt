package app.di6

import app.auth3.BasicRequestSubmitter
import app.domain.AuthApi

/**
 * Produces a BasicRequestSubmitter wrapping the AuthApi obtained through scope.a.
 */
internal class LimitsDto : Function2<ie.a_2, fe.a_2, BasicRequestSubmitter> {
  override fun invoke(scope: ie.a_2, it: fe.a_2): BasicRequestSubmitter = BasicRequestSubmitter(scope.a<AuthApi>(AuthApi::class, null, null))
}
