package app.casino.ui

import kotlinx.coroutines.flow.Flow as f_2
import kotlinx.coroutines.flow.FlowCollector as g_2
import kotlinx.coroutines.flow.Flow as p0_2
import auth.AuthStatus

public class BooleanFlowMapper(public val upstream: p0_2<AuthStatus>) : f_2<Boolean> {
  public override suspend fun collect(collector: g_2<Boolean>) {
    this.upstream.collect(object : g_2<AuthStatus> {
      override suspend fun emit(value: AuthStatus) {
        // Every upstream status maps to exactly one value: true only when Authorized.
        collector.emit(value is AuthStatus.Authorized)
      }
    })
  }

}
