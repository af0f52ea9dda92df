package app.presentation

import app.domain.MainApi

/**
 * Wraps the given MainApi and nothing more; no logic here.
 */
class UserSettingsHolder(val userRepository: MainApi)
