/*
 * Holds one ConfigApi, exposed as depositRepository, with no behaviour of its own.
 */
package deposit

import app.domain.ConfigApi

class DepositRepoHolderH(
    val depositRepository: ConfigApi
)
