/*
 * Holds one LocationRequirementsProv; only code in this module can construct it.
 */
package app.location.permission

import app.location.LocationRequirementsProv

class LocationStatusBox internal constructor(
    val locationStatusProvider: LocationRequirementsProv,
)
