package accountstatus

import app.auth.status.AuthUseCases
import app.base.BaseViewModel
import app.domain.MainApi

/**
 * The account status view model, as the app's DI builds it (AccountStatusViewModelFactory): from
 * the auth use cases and the main API. No screen in the tree asks for it, so it has no members yet.
 */
class AccountStatusViewModel(
    authUseCases: AuthUseCases,
    mainApi: MainApi,
) : BaseViewModel()
