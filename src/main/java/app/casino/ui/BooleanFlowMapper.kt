/*
 * Wraps an AuthStatus flow as a Boolean flow that emits true for each Authorized status and false
 * for every other status, one value per upstream value.
 */
package app.casino.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import auth.AuthStatus

public class BooleanFlowMapper(public val upstream: Flow<AuthStatus>) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    this.upstream.collect(object : FlowCollector<AuthStatus> {
      override suspend fun emit(value: AuthStatus) {
        collector.emit(value is AuthStatus.Authorized)
      }
    })
  }

}
