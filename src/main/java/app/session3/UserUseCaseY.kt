package app.session3

import app.domain.MainApi

/**
 * The period bet limit's use case over MainApi (SyriNoFactory hands it to SyriNoViewModel).
 */
class UserUseCaseY(val userRepository: MainApi)
