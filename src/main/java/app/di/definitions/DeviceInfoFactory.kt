package app.di.definitions

import app.actions2.CustomMenuBottomSheetViewModel

/**
 * Returns a new CustomMenuBottomSheetViewModel on every call; it takes no dependencies.
 */
class DeviceInfoFactory : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(`$this$viewModel`: ie.a_2, it: fe.a_2): Any {
        return CustomMenuBottomSheetViewModel()
    }
}
