/*
 * Holds a MainApi as a public property and adds no behaviour.
 */
package app.session3

import app.domain.MainApi

class UserRepoHolderI(val userRepository: MainApi)
