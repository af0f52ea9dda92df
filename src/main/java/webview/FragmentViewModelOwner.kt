package webview

import com.pelvevan.app.screens.common.webview.InternalWebViewFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The Koin parameters of the internal web view's view model, from the fragment's navigation
 * arguments, in the order its definition reads them: the web view data, the close (exit) button
 * flag, the back button flag.
 */
class FragmentViewModelOwner(private val fragment: InternalWebViewFragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        val args = fragment.argsProvider
        return parametersOf(args.internalWebViewData, args.showExitButton, args.showBackButton)
    }
}
