/*
 * Holds one Initializer instance, exposed as userStatusRefresher, for injection.
 */
package app.usecase

import startup.Initializer

class UserStatusRefresherHolder(
    val userStatusRefresher: Initializer
)
