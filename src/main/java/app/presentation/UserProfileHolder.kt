/*
 * Holds a MainApi instance as userRepository and adds no behavior of its own.
 */
package app.presentation

import app.domain.MainApi

class UserProfileHolder(val userRepository: MainApi)
