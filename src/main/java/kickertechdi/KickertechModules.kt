package kickertechdi

import app.home3.MainViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import session2.SessionState

/** The Kickertech sportsbook's data: the session state that builds the client's config. */
val kickertechDataModule = module {
    factory { SessionState(get(), get(), get()) }
}

/** The Kickertech sportsbook page's view model. */
val kickertechPresentationModule = module {
    viewModel { MainViewModel(get(), get(), get(), get(), get(), get()) }
}
