/*
 * Wraps a MainApi instance, reachable only through the userRepository property.
 */
package app.profile

import app.domain.MainApi

class UserRepositoryWrapper(val userRepository: MainApi)
