package app.session3

import app.domain.MainApi
import com.pelvevan.domain.models.auth.EmployerInfoFields
import com.pelvevan.domain.models.auth.JobInfoFields
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Exposes the supplied MainApi as a read-only property. Invoked, it fetches the job and the employer
 * record at once; a job record without a category counts as none.
 */
class UserRepositoryWrapper(
    val userRepository: MainApi
) {
    suspend operator fun invoke(): Pair<JobInfoFields?, EmployerInfoFields?> = coroutineScope {
        val job = async { userRepository.fetchBeneficiaries() }
        val employer = async { userRepository.fetchWithdrawals() }
        val jobInfo = job.await()?.let { info ->
            info.jobCategory?.let {
                JobInfoFields(it, info.jobDescription, info.jobDetailedDescription, info.citizenship)
            }
        }
        val employerInfo = employer.await()?.let {
            EmployerInfoFields(
                it.name,
                it.streetAddress,
                it.city,
                it.provinceId?.toInt(),
                it.countryId,
                it.postalCode,
                it.businessPhoneNumber,
                it.businessPhoneExtension
            )
        }
        jobInfo to employerInfo
    }
}
