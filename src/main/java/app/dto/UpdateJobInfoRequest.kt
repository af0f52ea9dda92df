/*
 * Request body for updating job details, where all four text fields are nullable.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class UpdateJobInfoRequest(
    @SerializedName("citizenship") val citizenship: String?,
    @SerializedName("job_category") val jobCategory: String?,
    @SerializedName("job_description") val jobDescription: String?,
    @SerializedName("job_detailed_description") val jobDetailedDescription: String?
)
