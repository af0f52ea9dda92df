/*
 * Gson model of one deposit payment method, read from snake_case JSON keys. Only id, bank_id,
 * name, code and min_deposit have non-null types; every other field is nullable, and form_data
 * lists the input fields described by DepositFormDataDto.
 */
package deposit.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The null default of isPrimary only spares callers from passing it when they build an instance in
 * code.
 */
data class DepositPaymentMethodDto(
  @SerializedName("id") var id: Long,
  @SerializedName("bank_id") var bankId: Long,
  @SerializedName("icon") var icon: String?,
  @SerializedName("app_image") var appImage: String?,
  @SerializedName("name") var name: String,
  @SerializedName("code") var code: String,
  @SerializedName("min_deposit") var minDeposit: BigDecimal,
  @SerializedName("max_deposit") var maxDeposit: BigDecimal?,
  @SerializedName("transfer_time") var transferTime: String?,
  @SerializedName("offline_deposits") var offlineDeposits: Boolean?,
  @SerializedName("info_modal") var infoModal: Boolean?,
  @SerializedName("form_data") var formData: List<DepositFormDataDto>?,
  @SerializedName("is_primary") var isPrimary: Boolean? = null,
)
