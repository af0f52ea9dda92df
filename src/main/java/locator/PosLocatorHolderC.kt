/*
 * Holds one ProfileApi instance as repository and adds no behavior.
 */
package locator

import app.domain.ProfileApi

class PosLocatorHolderC(val repository: ProfileApi)
