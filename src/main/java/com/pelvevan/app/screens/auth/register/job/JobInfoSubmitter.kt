/*
 * Saves the job and employer fields through the view model's current strategy. Only after saveInfo
 * returns does it emit Next navigation carrying that strategy's type.
 */
package com.pelvevan.app.screens.auth.register.job

import com.pelvevan.domain.models.auth.EmployerInfoFields
import com.pelvevan.domain.models.auth.JobInfoFields

class JobInfoSubmitter(
    private val viewModel: JobDetailsViewModel,
    private val jobInfo: JobInfoFields,
    private val employerInfo: EmployerInfoFields,
) {

    suspend fun submit() {
        val strategy = viewModel.strategy
        strategy.saveInfo(jobInfo, employerInfo)
        viewModel.navigationEvents.setValue(JobDetailsViewModel.NavigationEvent.Next(strategy.type))
    }
}
