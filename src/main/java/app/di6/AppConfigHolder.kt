package app.di6

import app.domain.MainApi
import app.flags.FlagHolder
import app.session3.UserUseCaseU

internal class AppConfigHolder(
  @JvmField val kind: Int
) : Function2<ie.a_2, fe.a_2, Any> {
  /**
   * Only kind 0 touches scope; any other value returns a fresh FlagHolder.
   */
  override fun invoke(scope: ie.a_2, it: fe.a_2): Any = when (kind) {
    0 -> UserUseCaseU(scope.a<MainApi>(MainApi::class, null, null))
    else -> FlagHolder()
  }
}
