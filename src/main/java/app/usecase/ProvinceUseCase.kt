/*
 * Holds a FlagApi as provinceRepository and defines no behaviour itself.
 */
package app.usecase

import app.domain.FlagApi

class ProvinceUseCase(val provinceRepository: FlagApi)
