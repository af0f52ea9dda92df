/*
 * Holds one ProfileApi instance as repository and adds no behavior.
 */
package locator

import app.domain.ProfileApi

class PosLocatorHolder(val repository: ProfileApi)
