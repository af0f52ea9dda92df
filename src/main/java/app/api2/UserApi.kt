/*
 * Declares the Retrofit suspend calls for the user's account: currencies, status, play and bet
 * limits, identity documents, KBA questions, tax forms, profile fields, communication preferences,
 * balances and transaction history. Each method maps to one HTTP request. Methods without a return
 * type discard the response body, and the rest are decoded into the given type. Paths starting
 * with "/" resolve from the host root and replace any path in the base URL, while the others are
 * appended relative to it, so the two forms reach the same place only when the base URL has no
 * path.
 */
package app.api2

import app.dto.ActivateRequestedLimitRequest
import app.dto.BalancesDto
import app.dto.BetLimitsResponse
import app.dto.CancelRequestedLimitRequest
import app.dto.CommunicationPreferences2Dto
import app.dto.CommunicationPreferencesDto
import app.dto.CommunicationPreferencesRequestDto
import app.dto.CurrenciesDto
import app.dto.DisablePlayerUntilRequest
import app.dto.DownloadW2gFormRequest
import app.dto.DownloadW2gFormRequestResponse
import app.dto.Enable2faDataDto
import app.dto.Enable2faResponse
import app.dto.EmployerInfoDto
import app.dto.GetActiveLimitRequestsResponseDto
import app.dto.GetTransactionSummaryRequest
import app.dto.GetW2gFormsRequest
import app.dto.JobInfoDto
import app.dto.KbaQuestionsDto
import app.dto.LimitSwitchClickAction
import app.dto.PersonalDetailsDto
import app.dto.PersonalInfoDto
import app.dto.SyriNoResponse
import app.dto.PlayerDocumentsStatusEntry
import app.dto.SendKbaAnswersRequest
import app.dto.SetActiveCurrencyRequest
import app.dto.SetBetLimitRequest
import app.dto.SetSessionLimitRequest
import app.dto.SetUserLimitRequest
import app.dto.SetWeekBetLimitRequest
import app.dto.SimpleSyriNoResponse
import app.dto.SportsbookExposureDto
import app.dto.TransactionSummaryDto
import app.dto.UpdateAddressRequest
import app.dto.UpdateEmployerInfoRequest
import app.dto.UpdateJobInfoRequest
import app.dto.UpdatePersonalInfoRequest
import app.dto.UpdatePhoneRequest
import app.dto.UserLimitsResponse
import app.dto.UserRequiredDocumentsResponse
import app.dto.UserStatusDto
import app.dto.W2gFormDto
import app.dto.W9ApprovalDto
import app.network.dto.ChangeEmailDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import transactions.TransactionsHistoryResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Suspend methods must be called from a coroutine; a non-2xx response or a decode failure surfaces
 * as a thrown exception rather than a return value.
 */
interface UserApi {
	@GET("/restapi/v1/user/currencies")
	suspend fun getCurrencies(): CurrenciesDto

	@POST("/restapi/v1/user/set_active_currency")
	suspend fun setActiveCurrency(@Body setActiveCurrencyRequest: SetActiveCurrencyRequest)

	@GET("/restapi/v1/user/sportsbook_exposure")
	suspend fun getSportsbookExposure(): SportsbookExposureDto

	@GET("restapi/v2/user/status")
	suspend fun getStatus(): UserStatusDto

	/**
	 * actionName picks the settings endpoint, so one method covers several actions that all take a
	 * LimitSwitchClickAction body.
	 */
	@POST("restapi/v1/user/settings/{actionName}")
	suspend fun performSettingAction(
		@Path("actionName") actionName: String,
		@Body limitSwitchClickAction: LimitSwitchClickAction,
	)

	/**
	 * Same endpoint template as performSettingAction; only the body type differs, for actions that
	 * need a SetUserLimitRequest.
	 */
	@POST("restapi/v1/user/settings/{actionName}")
	suspend fun performSettingActionWithOptions(
		@Path("actionName") actionName: String,
		@Body limitSwitchClickAction: SetUserLimitRequest,
	)

	@GET("restapi/v1/user/accept_tnc")
	suspend fun acceptTerms()

	@POST("restapi/v1/user/settings/required_documents")
	@Headers("Content-Disposition: attachment")
	@Multipart
	suspend fun uploadRequiredDocuments(
		@Part idCardFront: MultipartBody.Part?,
		@Part idCardBack: MultipartBody.Part?,
		@Part payStub: MultipartBody.Part?,
		@Part proofOfAddress: MultipartBody.Part?,
	)

	/**
	 * getSyriNo, getSyriNoSummary and getSyriNoDetail request the same play_limits URL and differ
	 * only in the type the reply is decoded into; pick the one whose fields the caller needs.
	 */
	@GET("restapi/v1/user/profile/play_limits")
	suspend fun getSyriNo(): SyriNoResponse

	@GET("restapi/v1/user/profile/play_limits")
	suspend fun getSyriNoSummary(): SimpleSyriNoResponse

	@GET("restapi/v1/user/profile/play_limits")
	suspend fun getSyriNoDetail(): UserLimitsResponse

	/**
	 * Returns one entry per limit; setPeriodLimit and setMaxBetAmount return the same list shape
	 * after the change, so callers can refresh without another read.
	 */
	@GET("restapi/v1/user/profile/bet_limits")
	suspend fun getBetLimits(): List<BetLimitsResponse>

	@POST("/restapi/v1/user/settings/set_period_limit")
	suspend fun setPeriodLimit(@Body setBetLimitRequest: SetBetLimitRequest): List<BetLimitsResponse>

	@POST("/restapi/v1/user/settings/set_max_bet_amount")
	suspend fun setMaxBetAmount(@Body setBetLimitRequest: SetBetLimitRequest): List<BetLimitsResponse>

	/**
	 * These two GETs decode nothing; the outcome is only the HTTP status, and a non-2xx status is
	 * thrown as an exception.
	 */
	@GET("restapi/v1/user/bgc/exceed_limit")
	suspend fun checkBgcExceedLimit();

	@GET("restapi/v1/user/bgc/request_exceed")
	suspend fun requestBgcExceed();

	@POST("restapi/v1/user/submit_kba_questions")
	suspend fun submitKbaQuestions(@Body request: SendKbaAnswersRequest)

	@GET("restapi/v1/user/kba_questions")
	suspend fun getKbaQuestions(): KbaQuestionsDto

	@POST("/restapi/v1/user/settings/set_bet_limit")
	suspend fun setBetLimit(@Body setBetLimitRequest: SetWeekBetLimitRequest)

	@POST("/restapi/v1/user/settings/set_session_interrupt_limit")
	suspend fun setSessionInterruptLimit(@Body setBetLimitRequest: SetSessionLimitRequest)

	/**
	 * Sits under deposits rather than user and is a GET with no parameters.
	 */
	@GET("restapi/v1/deposits/set_informed_threshold")
	suspend fun setInformedThreshold()

	@POST("/restapi/v1/user/transaction_summary")
	suspend fun fetchTransactionSummary(@Body request: GetTransactionSummaryRequest): TransactionSummaryDto

	@POST("restapi/v1/user/settings/disable_player_until")
	suspend fun disablePlayerUntil(@Body disablePlayerUntil: DisablePlayerUntilRequest)

	@GET("restapi/v1/user/profile/player_documents_status")
	suspend fun getPlayerDocumentsStatus(): List<PlayerDocumentsStatusEntry>

	/**
	 * Same URL as uploadRequiredDocuments, but it takes a prebuilt body, so the caller sets the
	 * content type and encoding, for example a multipart body assembled by hand.
	 */
	@POST("restapi/v1/user/settings/required_documents")
	@Headers("Content-Disposition: attachment")
	suspend fun uploadRequiredDocument(@Body request: RequestBody)

	@GET("restapi/v1/user/profile/required_documents")
	suspend fun getRequiredDocuments(): UserRequiredDocumentsResponse

	/**
	 * The v1 and v2 change_address calls take the same UpdateAddressRequest; only the version
	 * segment in the path differs.
	 */
	@POST("restapi/v1/user/settings/change_address")
	suspend fun changeAddress(@Body updateAddressRequest: UpdateAddressRequest)

	@POST("restapi/v2/user/settings/change_address")
	suspend fun changeAddressV2(@Body updateAddressRequest: UpdateAddressRequest)

	@GET("restapi/v1/user/profile/active_limit_requests")
	suspend fun getActiveLimitRequests(): List<GetActiveLimitRequestsResponseDto>

	@POST("restapi/v1/user/settings/activate_requested_limit")
	suspend fun activateRequestedLimit(@Body activateRequestedLimitRequest: ActivateRequestedLimitRequest)

	@POST("restapi/v1/user/settings/cancel_requested_limit")
	suspend fun cancelRequestedLimit(@Body request: CancelRequestedLimitRequest)

	@POST("restapi/v1/user/w9_file")
	suspend fun uploadW9File(@Body request: DownloadW2gFormRequest): DownloadW2gFormRequestResponse

	@POST("restapi/v1/user/w2g_taxes_list")
	suspend fun getW2gTaxes(@Body request: GetW2gFormsRequest): List<W2gFormDto>

	@POST("/restapi/v1/user/set_w9_status")
	suspend fun setW9Status(@Body request: W9ApprovalDto)

	@POST("restapi/v1/user/settings/change_phone_number")
	suspend fun changePhoneNumber(@Body request: UpdatePhoneRequest)

	@POST("restapi/v1/user/settings/change_email")
	suspend fun changeEmail(@Body request: ChangeEmailDto)

	@POST("restapi/v1/user/settings/authentication")
	suspend fun updateAuthentication(@Body enable2faData: Enable2faDataDto): Enable2faResponse

	@GET("restapi/v1/user/profile/job_info")
	suspend fun getJobInfo(): JobInfoDto

	@POST("restapi/v1/user/settings/update_job_info")
	suspend fun updateJobInfo(@Body request: UpdateJobInfoRequest)

	@GET("restapi/v1/user/profile/employer_info")
	suspend fun getEmployerInfo(): EmployerInfoDto

	@POST("restapi/v1/user/settings/update_employer_info")
	suspend fun updateEmployerInfo(@Body request: UpdateEmployerInfoRequest)

	/**
	 * v2 decodes to PersonalInfoDto and v3 to PersonalDetailsDto; they are separate endpoints with
	 * different reply shapes, not aliases.
	 */
	@GET("restapi/v2/user/profile/personal_info")
	suspend fun getPersonalInfoV2(): PersonalInfoDto

	@GET("restapi/v3/user/profile/personal_info")
	suspend fun getPersonalInfoV3(): PersonalDetailsDto

	@POST("restapi/v1/user/settings/update_personal_info")
	suspend fun updatePersonalInfo(@Body request: UpdatePersonalInfoRequest)


	/**
	 * updateCommunicationSettings and updateCommunicationPreferences post to the same v1 URL with
	 * different body types; the v2 update takes the CommunicationPreferences2Dto type that the v3
	 * getter returns.
	 */
	@POST("restapi/v1/user/settings/change_communication_preferences")
	suspend fun updateCommunicationSettings(@Body request: CommunicationPreferencesRequestDto)

	@GET("restapi/v2/user/profile/communication_preferences")
	suspend fun getCommunicationPreferencesV2(): CommunicationPreferencesDto

	@GET("restapi/v3/user/profile/communication_preferences")
	suspend fun getCommunicationPreferencesV3(): CommunicationPreferences2Dto

	@POST("restapi/v1/user/settings/change_communication_preferences")
	suspend fun updateCommunicationPreferences(@Body request: CommunicationPreferencesDto)

	@POST("restapi/v2/user/settings/change_communication_preferences")
	suspend fun updateCommunicationPreferencesV2(@Body request: CommunicationPreferences2Dto)

	@GET("restapi/v1/user/segments")
	suspend fun getSegments(): List<String>

	@GET("restapi/v1/user/balances")
	suspend fun getBalances(): BalancesDto

	/**
	 * Each map entry becomes a URL-encoded query parameter. Retrofit throws for a null value, so
	 * entries with null values must be removed before calling despite the String? type.
	 */
	@GET("restapi/v2/user/transactions")
	suspend fun getTransactions(@QueryMap map: Map<String, String?>): TransactionsHistoryResponse
}
