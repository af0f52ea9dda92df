/*
 * Two-argument callback whose behaviour depends on kind: kind 0 casts its arguments to a MapCard
 * and an Int, logs them and returns Unit, and any other kind returns a new
 * SessionCookieInterceptor.
 */
package app.maps.ui

import app.network.interceptor.SessionCookieInterceptor
import map.models.MapCard
import timber.log.Timber

class CardCallbackFunction(val kind: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {
            0 -> {
                val card = first as MapCard
                val itemSelected = second as Int
                Timber.d("MapsCardHorizontalAdapter itemSelected " + itemSelected + " card " + card)
                return Unit
            }
            // Koin `single` definition
            else -> return SessionCookieInterceptor()
        }
    }
}
