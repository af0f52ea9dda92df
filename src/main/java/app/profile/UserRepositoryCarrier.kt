/*
 * Carries a MainApi instance in the read-only userRepository property.
 */
package app.profile

import app.domain.MainApi

class UserRepositoryCarrier(val userRepository: MainApi)
