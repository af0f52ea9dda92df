/*
 * Holds a MainApi instance as a public read-only property and nothing else.
 */
package app.usecase2

import app.domain.MainApi

class UserRepositoryHolder(val userRepository: MainApi) {
}
