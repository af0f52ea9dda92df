/*
 * The job description strategy used during registration, which only writes into a shared register
 * data bundle and loads nothing.
 */
package app.registration.job

import com.pelvevan.domain.models.JobDescriptionStrategyType
import com.pelvevan.domain.models.auth.EmployerInfoFields
import com.pelvevan.domain.models.auth.JobInfoFields
import com.pelvevan.domain.models.auth.RegisterDataBundle

class RegistrationJobStrategy(
    private val registerDataBundle: RegisterDataBundle,
) : JobDescriptionStrategy {
    override val type = JobDescriptionStrategyType.REGISTRATION

    override val isEditable = false

    // During registration the fields are only stored in the bundle, nothing is sent yet.
    override suspend fun saveInfo(
        fields: JobInfoFields,
        employerFields: EmployerInfoFields,
    ) {
        // employerFields is ignored, and each call replaces the fields stored by the previous one.
        registerDataBundle.registrationFields = fields
    }

    /**
     * Always returns null, so callers get no existing info in this mode.
     */
    override suspend fun fetchInfo() = null
}
