/*
 * Holds a LookupApi as updateRepository and defines no behaviour itself.
 */
package app.usecase

import app.domain.LookupApi

class UpdateUseCase(val updateRepository: LookupApi)
