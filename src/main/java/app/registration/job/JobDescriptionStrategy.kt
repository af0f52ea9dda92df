package app.registration.job

import com.pelvevan.domain.models.JobDescriptionStrategyType
import com.pelvevan.domain.models.auth.EmployerInfoFields
import com.pelvevan.domain.models.auth.JobInfoFields

/**
 * Loads and saves job and employer info. Either half of a fetched pair may be null, and so may the pair when nothing is loaded.
 */
interface JobDescriptionStrategy {

    val type: JobDescriptionStrategyType

    suspend fun saveInfo(jobInfo: JobInfoFields, employerInfo: EmployerInfoFields)
    suspend fun fetchInfo(): Pair<JobInfoFields?, EmployerInfoFields?>?
    val isEditable: Boolean
}
