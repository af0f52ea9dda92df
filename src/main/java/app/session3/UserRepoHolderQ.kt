package app.session3

import app.domain.MainApi

class UserRepoHolderQ(val userRepository: MainApi)
