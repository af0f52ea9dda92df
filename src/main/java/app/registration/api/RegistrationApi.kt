/*
 * Declares the suspend HTTP calls of the registration flow; each POSTs a request body to a path
 * under restapi/v2/registration. Start, submit, status and step change all answer with a
 * DynamicRegistrationResponseDto. Submit also takes that type as its body, so a received response
 * can be filled in and sent back.
 */
package app.registration.api

import app.network.util.MethodTagTwo
import app.registration.DynamicRegistrationResponseDto
import app.registration.RegistrationCancelRequest
import app.registration.RegistrationChangeStepRequest
import app.registration.RegistrationStartRequest
import app.registration.RegistrationStatusRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface RegistrationApi {
    // Начало регистрации
    @POST("restapi/v2/registration/start")
    @MethodTagTwo
    suspend fun startRegistration(@Body request: RegistrationStartRequest): DynamicRegistrationResponseDto
    
    // Отправка данных регистрации
    @POST("restapi/v2/registration/submit")
    @MethodTagTwo
    suspend fun submitRegistration(@Body request: DynamicRegistrationResponseDto): DynamicRegistrationResponseDto
    
    // Получение статуса регистрации
    @POST("restapi/v2/registration/status")
    suspend fun getRegistrationStatus(@Body request: RegistrationStatusRequest): DynamicRegistrationResponseDto
    
    // Смена шага регистрации
    @POST("restapi/v2/registration/change_step")
    @MethodTagTwo
    suspend fun changeStep(@Body request: RegistrationChangeStepRequest): DynamicRegistrationResponseDto
    
    // Отмена регистрации
    @POST("restapi/v2/registration/cancel")
    @MethodTagTwo
    suspend fun cancelRegistration(@Body request: RegistrationCancelRequest)
}
