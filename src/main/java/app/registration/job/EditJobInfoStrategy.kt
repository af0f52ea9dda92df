/*
 * Implements the editable job description strategy. saveInfo starts the job info update and the
 * employer info update as two concurrent async calls inside one coroutineScope and waits for both.
 * fetchInfo returns the pair from the fetch use case unchanged.
 */
package app.registration.job

import app.session3.UserRepositoryBinder
import app.session3.UserRepositoryRef
import app.session3.UserRepositoryWrapper
import com.pelvevan.domain.models.JobDescriptionStrategyType
import com.pelvevan.domain.models.auth.EmployerInfoFields
import com.pelvevan.domain.models.auth.JobInfoFields
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class EditJobInfoStrategy(
    private val getJobAndEmployerInfoUseCase: UserRepositoryWrapper,
    private val updateJobInfoUseCase: UserRepositoryBinder,
    private val updateEmployerInfoUseCase: UserRepositoryRef
) :
    JobDescriptionStrategy {

    override val isEditable: Boolean = true

    override val type: JobDescriptionStrategyType = JobDescriptionStrategyType.EDIT

    override suspend fun saveInfo(
        jobInfo: JobInfoFields,
        employerInfo: EmployerInfoFields
    ): Unit = coroutineScope {
        val jobInfoSave = async {
            updateJobInfoUseCase(
                jobInfo.citizenship,
                jobInfo.jobCategory,
                jobInfo.jobDescription,
                jobInfo.jobDetailedDescription
            )
        }
        val employerInfoSave = async {
            updateEmployerInfoUseCase(
                employerInfo.name,
                employerInfo.streetAddress,
                employerInfo.city,
                employerInfo.provinceId,
                employerInfo.countryId,
                employerInfo.postalCode,
                employerInfo.businessPhoneNumber,
                employerInfo.businessPhoneExtension,
            )
        }
        // awaitAll suspends until both saves finish; if either throws, coroutineScope cancels the
        // other and rethrows the failure to the caller of saveInfo.
        listOf(jobInfoSave, employerInfoSave).awaitAll()
    }

    /**
     * Unlike the interface's return type, the pair returned here is never null, though either half
     * may be.
     */
    override suspend fun fetchInfo(): Pair<JobInfoFields?, EmployerInfoFields?> =
        getJobAndEmployerInfoUseCase()
}
