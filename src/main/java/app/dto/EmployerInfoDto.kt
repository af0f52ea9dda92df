/*
 * Groups eight employer fields, each read by Gson from its snake_case key into an
 * EmployerInfoFieldDto that pairs a nullable string value with a can_edit flag.
 */
package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Province and country are string ids held in the field wrapper, and the phone extension is a
 * separate field.
 */
data class EmployerInfoDto(
  @SerializedName("name")
  val name: EmployerInfoFieldDto,
  @SerializedName("street_address")
  val streetAddress: EmployerInfoFieldDto,
  @SerializedName("city")
  val city: EmployerInfoFieldDto,
  @SerializedName("province_id")
  val provinceId: EmployerInfoFieldDto,
  @SerializedName("country_id")
  val countryId: EmployerInfoFieldDto,
  @SerializedName("postal_code")
  val postalCode: EmployerInfoFieldDto,
  @SerializedName("business_phone_number")
  val businessPhoneNumber: EmployerInfoFieldDto,
  @SerializedName("business_phone_extension")
  val businessPhoneExtension: EmployerInfoFieldDto
)
