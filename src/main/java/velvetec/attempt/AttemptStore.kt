/*
 * Has the same shape as AttemptSaver, holding one ProfileDataSource as
 * velveTecAttemptDataRepository.
 */
package velvetec.attempt

import app.analytics2.ProfileDataSource

class AttemptStore(
    val velveTecAttemptDataRepository: ProfileDataSource,
)
