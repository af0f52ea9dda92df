package app.di.definitions

import com.pelvevan.app.screens.mainmenu.WrappedBottomSheetViewModel

/**
 * Ignores scope and parameters; each call returns a new WrappedBottomSheetViewModel.
 */
class MainMenuStateDefinition : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(
        scope: ie.a_2,
        parameters: fe.a_2
    ): Any = WrappedBottomSheetViewModel()
}
