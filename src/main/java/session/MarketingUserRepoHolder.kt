package session

import app.domain.MainApi

/**
 * The marketing screen's holder of the user repository that ChangeMarketingDefinition builds from
 * MainApi (any kind but 0). No code asks it for a member, so it has none.
 */
class MarketingUserRepoHolder(val userRepository: MainApi)
