/*
 * Builds one of two objects by id: 0 gives a DefaultTextState, and any other id gives a
 * FeedUseCase wired to the container's LocaleApi.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.LocaleApi
import app.util.DefaultTextState
import content.usecase.FeedUseCase

// id selects which of the two definitions this lambda builds.
class PlayLimitRequest(val id: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (id) {
            0 -> {
                val watchWithEarning = DefaultTextState()
                // Assigned right after construction, so the resolved object already carries this
                // onCallback value when handed out.
                watchWithEarning.onCallback = ""
                watchWithEarning
            }
            else -> FeedUseCase(scope.get(LocaleApi::class, null, null) as LocaleApi)
        }
    }
}
