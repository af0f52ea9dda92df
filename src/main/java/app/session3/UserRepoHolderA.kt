package app.session3

import app.domain.MainApi

class UserRepoHolderA(val userRepository: MainApi)
