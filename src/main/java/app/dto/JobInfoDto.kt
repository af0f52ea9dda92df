/*
 * Groups five job fields, each held as a JobInfoFieldDto with a nullable string value and a
 * can_edit flag, so is_politician also arrives as a string.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class JobInfoDto(
  @SerializedName("is_politician")
  val isPolitician: JobInfoFieldDto,
  @SerializedName("citizenship")
  val citizenship: JobInfoFieldDto,
  @SerializedName("job_category")
  val jobCategory: JobInfoFieldDto,
  @SerializedName("job_description")
  val jobDescription: JobInfoFieldDto,
  @SerializedName("job_detailed_description")
  val jobDetailedDescription: JobInfoFieldDto
)
