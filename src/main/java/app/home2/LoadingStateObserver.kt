/*
 * When asked, starts one collection over the view model's app-config, account and filter streams
 * and stores the returned job on the view model. Values go to homeData, and a data-unavailable
 * signal sets isDataUnavailable to true.
 */
package app.home2

import Oc.T_2
import Oc.f_2
import Oc.h_2
import base.collectWithCallbacks

class LoadingStateObserver(private val viewModel: HomeViewModel) {
    suspend fun invoke(shouldObserve: Boolean) {
        // A false flag starts nothing and leaves any existing coroutineJob as it is.
        if (shouldObserve) {
            // Combines the three source flows and collects them into the view model's live data
            viewModel.coroutineJob = viewModel.collectWithCallbacks(
                flow = h_2.h(T_2(
                    arrayOf<f_2<*>>(
                        viewModel.appConfigUseCase.repository.observeAppConfig(),
                        viewModel.accountUseCase.repository.observeAccount(),
                        viewModel.filtersUseCase.repository.observeFilters()
                    ),
                    ActionButtonArgs
                )),
                onHasPreferredLanguage = viewModel.homeData::setValue,
                onDataUnavailable = { viewModel.isDataUnavailable.value = true })
        }
    }
}
