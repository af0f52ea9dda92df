/*
 * Holds one CounterApi as a read-only property; the context argument is not kept.
 */
package app.location.permission

import android.content.Context
import app.domain.CounterApi

class LocationPermissionRepositoryHolder(
    context: Context,
    val locationPermissionStatusRepository: CounterApi,
)
