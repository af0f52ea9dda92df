package app.di4

import app.domain.LocaleApi
import app.util.DefaultTextState
import content.usecase.FeedUseCase

// id selects which of the two definitions this lambda builds.
class PlayLimitRequest(val id: Int) : (ie.a_2, fe.a_2) -> Any {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        // Id 0 needs nothing from scope; any other id requires LocaleApi to be resolvable.
        return when (id) {
            0 -> {
                val watchWithEarning = DefaultTextState()
                watchWithEarning.onCallback = ""
                watchWithEarning
            }
            else -> FeedUseCase(scope.a(LocaleApi::class, null, null) as LocaleApi)
        }
    }
}
