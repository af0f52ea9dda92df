/*
 * Creates a fresh CustomMenuBottomSheetViewModel with no dependencies on each call; the scope and
 * parameters are unused.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.actions2.CustomMenuBottomSheetViewModel

class DeviceInfoFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(`$this$viewModel`: Scope, it: ParametersHolder): Any {
        return CustomMenuBottomSheetViewModel()
    }
}
