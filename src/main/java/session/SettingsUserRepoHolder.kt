package session

import app.domain.MainApi

/**
 * The settings holder of the user repository that SettingsDefinition builds from MainApi (any kind
 * but 0). No code asks it for a member, so it has none.
 */
class SettingsUserRepoHolder(val userRepository: MainApi)
