/*
 * Declares account and onboarding HTTP calls as Retrofit suspend functions: login and logout,
 * password recovery, registration and activation, identity verification, validators and casino
 * launch URLs. Retrofit generates the implementation from the annotations. Each call serialises
 * its @Body with the configured converter, suspends until the response arrives, and converts the
 * body into the declared return type. Paths that start with "/" resolve from the host root, while
 * the rest resolve against the base URL's path, so the two forms differ only when that base URL
 * has a path. The methods share no state, and the interface imposes no call order.
 */
package app.api2

import app.network.dto.ActivateRegistrationDto
import app.network.dto.RenbeViaTokenResponseDto
import app.network.dto.VelriMexTokenResponseDto
import app.network.dto.ChangePasswordDataDto
import app.network.dto.CheckEmailExistsRequest
import app.network.dto.CheckPersonalCodeValidRequest
import app.network.dto.CheckPersonalCodeValidResponse
import app.network.dto.CheckPhoneValidRequest
import app.network.dto.CheckPhoneValidResponse
import app.network.dto.CountryDto
import app.network.dto.DokobitReceivePersonalDataResponseDto
import app.network.dto.DokobitReceivePinDto
import app.network.dto.DokobitReceivePinResponseDto
import app.network.dto.DokobitReceivePinStatusResponseDto
import app.network.dto.DokobitRegistrationCompleteRequest
import app.network.dto.DokobitRegistrationSubmitResponseDto
import app.network.dto.DokobitSignDocumentRequest
import app.network.dto.ElevatedPrivilegesDto
import app.network.dto.GoogleSignInLoginDataDto
import app.network.dto.GrantAccessRequest
import app.network.dto.IdenfyRegistrationRequest
import app.network.dto.IdenfyRegistrationResponseDto
import app.network.dto.IdenfyStatusRequest
import app.network.dto.IdenfyStatusResponseDto
import app.network.dto.ItsmeAuthorizationUrlRequest
import app.network.dto.ItsmeCallbackRequest
import app.network.dto.ItsmeCallbackResponseDto
import app.network.dto.KickertechTokenResponseDto
import app.network.dto.LoginDataDto
import app.network.dto.LoginResponseDto
import app.network.dto.RegistrationResponseDto
import app.network.dto.ResendActivationCodeDto
import app.network.dto.SaveFirebaseTokenRequest
import app.network.dto.SbTokenRequest
import app.network.dto.SendForgotPasswordEmailDataDto
import app.network.dto.SendForgotPasswordPhoneDataDto
import app.network.dto.SetNewPasswordDataDto
import app.network.dto.TwainSportsTokenResponseDto
import app.network.dto.UpdateRegistrationPhoneDto
import app.network.dto.UserCodeResponseDto
import app.dto.UserStatusDto
import app.network.util.MethodTagOne
import app.network.util.MethodTagTwo
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AccountApi {

    /**
     * Declared with no return type, so the response body is ignored and the call simply completes.
     * A non-2xx status is thrown as an HttpException from the suspend call, which is the only
     * failure signal callers get from the Unit methods in this interface.
     */
    @MethodTagTwo
    @POST("/restapi/v1/user/login/forgot_login")
    suspend fun requestLoginReminder(@Body sendForgotPasswordEmailData: SendForgotPasswordEmailDataDto)

    /**
     * Same path and HTTP method as requestPasswordReset below; only the body type differs, so this
     * call sends an email payload and that one sends a phone payload.
     */
    @MethodTagTwo
    @POST("restapi/v1/user/login/forgot_password")
    suspend fun sendPasswordResetEmail(@Body sendForgotPasswordEmailData: SendForgotPasswordEmailDataDto)

    @MethodTagTwo
    @POST("restapi/v1/user/login/forgot_password")
    suspend fun requestPasswordReset(@Body sendForgotPasswordPhoneData: SendForgotPasswordPhoneDataDto)

    @POST("restapi/v1/user/login/set_password")
    suspend fun setPassword(@Body setNewPasswordData: SetNewPasswordDataDto)

    /**
     * Returns the parsed check result. verifyPersonalCode further down posts the same request type
     * to the same path, but it discards the body and relies on the HTTP status alone.
     */
    @POST("restapi/v1/registration/check/personal_code")
    suspend fun checkPersonalCode(@Body checkPersonalCodeValidRequest: CheckPersonalCodeValidRequest): CheckPersonalCodeValidResponse

    @GET("restapi/v1/registration/countries")
    suspend fun getCountries(): List<CountryDto>

    @POST("/restapi/v1/ext_auth/google_token")
    @MethodTagTwo
    suspend fun exchangeGoogleToken(@Body googleSignInLoginDataDto: GoogleSignInLoginDataDto): LoginResponseDto

    @POST("restapi/v1/dokobit/registration/submit")
    @JvmSuppressWildcards
    suspend fun submitDokobitRegistration(@Body data: Map<String, Any>): DokobitRegistrationSubmitResponseDto

    @POST("/restapi/v1/dokobit/receive_pin")
    suspend fun receiveDokobitPin(@Body payload: DokobitReceivePinDto): DokobitReceivePinResponseDto

    @POST("restapi/v1/dokobit/receive_pin_status")
    suspend fun getDokobitPinStatus(@Body payload: DokobitReceivePinDto): DokobitReceivePinStatusResponseDto

    @POST("/restapi/v1/firebase/save_token")
    suspend fun saveFirebaseToken(@Body request: SaveFirebaseTokenRequest)

    @MethodTagTwo
    @POST("restapi/v1/user/login/grant_access")
    suspend fun grantUserAccess(@Body data: GrantAccessRequest): LoginResponseDto

    @POST("/restapi/v1/authorization/itsme/callback")
    suspend fun completeItsmeCallback(@Body payload: ItsmeCallbackRequest): ItsmeCallbackResponseDto

    /**
     * The response body is converted directly into a String, so the Retrofit instance needs a
     * converter that can produce String.
     */
    @POST("restapi/v1/authorization/itsme/get_authorization_url")
    suspend fun getItsmeAuthorizationUrl(@Body data: ItsmeAuthorizationUrlRequest): String

    @POST("restapi/v1/dokobit/reverification/sign_document_status")
    suspend fun getReverificationSignStatus(@Body body: DokobitSignDocumentRequest): LoginResponseDto

    @POST("/restapi/v1/dokobit/login")
    suspend fun loginDokobit(): LoginResponseDto

    @GET("restapi/v1/user/verification/idenfy/token")
    suspend fun getVerificationIdenfyToken(): IdenfyRegistrationResponseDto

    /**
     * A GET on the v2 path with no request body, unlike getIdenfyRegistrationStatus, which posts
     * an IdenfyStatusRequest to the v1 registration path and decodes a different DTO.
     */
    @GET("restapi/v2/user/verification/idenfy/status")
    suspend fun getIdenfyStatus(): UserCodeResponseDto

    @POST("restapi/v1/dokobit/reverification/start")
    suspend fun startDokobitReverification(@Body data: DokobitRegistrationCompleteRequest): DokobitReceivePinResponseDto

    @MethodTagTwo
    @POST("restapi/v1/registration/update/phone_number")
    suspend fun updatePhoneNumber(@Body data: UpdateRegistrationPhoneDto)

    @MethodTagTwo
    @POST("restapi/v1/registration/activate")
    suspend fun activateRegistration(@Body data: ActivateRegistrationDto): LoginResponseDto

    @POST("restapi/v1/dokobit/registration/new")
    suspend fun createDokobitRegistration(): DokobitReceivePersonalDataResponseDto

    @POST("restapi/v1/dokobit/registration/complete")
    suspend fun completeDokobitRegistration(@Body data: DokobitRegistrationCompleteRequest): DokobitReceivePinResponseDto

    @GET("restapi/v1/authorization/itsme/check_elevated_privileges_record")
    suspend fun getElevatedPrivilegesRecord(): ElevatedPrivilegesDto

    @POST("restapi/v1/validators/email")
    suspend fun validateEmail(@Body dto: CheckEmailExistsRequest)

    @MethodTagTwo
    @POST("restapi/v1/registration/resend_activation_code")
    suspend fun resendActivationCode(@Body dto: ResendActivationCodeDto)

    /**
     * The result is a two-level map: each outer key maps to an inner map, and each inner key holds
     * a list of strings, as decoded by the converter.
     */
    @GET("restapi/v1/registration/occupations")
    suspend fun getOccupations(): Map<String, Map<String, List<String>>>

    @POST("restapi/v1/dokobit/registration/sign_document_status")
    suspend fun getRegistrationSignStatus(@Body request: DokobitSignDocumentRequest): LoginResponseDto
    @GET("restapi/v2/user/status")
    @MethodTagOne
    suspend fun getUserStatus(): UserStatusDto

    @POST("restapi/v1/user/settings/change_password")
    suspend fun changeUserPassword(@Body changePasswordData: ChangePasswordDataDto)

    @POST("restapi/v1/validators/check_phone_number")
    suspend fun checkPhoneNumber(@Body checkPhoneValidRequest: CheckPhoneValidRequest): CheckPhoneValidResponse

    /**
     * Returns Unit, so only the HTTP status decides the outcome: a 2xx completes normally and
     * anything else throws HttpException.
     */
    @POST("restapi/v1/registration/check/personal_code")
    suspend fun verifyPersonalCode(@Body checkPersonalCodeValidRequest: CheckPersonalCodeValidRequest)

    @POST("restapi/v1/registration/idenfy/token")
    suspend fun requestIdenfyToken(@Body data: IdenfyRegistrationRequest): IdenfyRegistrationResponseDto

    @POST("restapi/v1/registration/idenfy/status")
    suspend fun getIdenfyRegistrationStatus(@Body data: IdenfyStatusRequest): IdenfyStatusResponseDto

    /**
     * The caller passes the whole Cookie header value as one string, and Retrofit adds it to this
     * request only.
     */
    @MethodTagOne
    @MethodTagTwo
    @GET("restapi/v1/user/logout")
    suspend fun logoutUser(@Header("Cookie") header: String)

    /**
     * This method and the next three post the same SbTokenRequest to the same launch_url path.
     * They differ only in the DTO the response is decoded into, so the caller picks the method
     * that matches the response shape it expects.
     */
    @POST("restapi/v1/casino/launch_url")
    suspend fun fetchCasinoLaunchUrl(@Body data: SbTokenRequest): VelriMexTokenResponseDto

    @POST("restapi/v1/casino/launch_url")
    suspend fun fetchCasinoLaunchInfo(@Body data: SbTokenRequest): TwainSportsTokenResponseDto

    @POST("restapi/v1/casino/launch_url")
    suspend fun fetchCasinoLaunchData(@Body data: SbTokenRequest): RenbeViaTokenResponseDto

    @POST("restapi/v1/casino/launch_url")
    suspend fun fetchCasinoLaunchStatus(@Body data: SbTokenRequest): KickertechTokenResponseDto

    @MethodTagTwo
    @POST("restapi/v1/user/login")
    suspend fun loginUser(@Body loginData: LoginDataDto): LoginResponseDto

    @MethodTagTwo
    @POST("restapi/v1/registration/new")
    @JvmSuppressWildcards
    suspend fun createRegistration(
        @Body registrationData: Map<String, Any>
    ): RegistrationResponseDto
}
