/*
 * Holds a MainApi as repository and defines no behaviour itself.
 */
package app.usecase

import app.domain.MainApi

class UserInfoUseCase(val repository: MainApi)
