package twaindi

import app.config.AppConfigLoader
import app.sports.SportsConfigViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The Twain sportsbook's data: the config loader that asks the backend for the launch parameters. */
val twainSportsDataModule = module {
    factory { AppConfigLoader(get(), get()) }
}

/** The Twain sportsbook page's view model. */
val twainSportsPresentationModule = module {
    viewModel { SportsConfigViewModel(get(), get(), get()) }
}
