/*
 * Wraps one ProfileDataSource and exposes it read-only as velveTecAttemptDataRepository.
 */
package velvetec.attempt

import app.analytics2.ProfileDataSource

class AttemptSaver(
    val velveTecAttemptDataRepository: ProfileDataSource,
)
