package app.api2

import valvonix.GetVelveTecLicenseResponse
import valvonix.ValidateVelveTecLocationDataDto
import valvonix.ValidateVelveTecLocationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface VelvetecApi {

    @GET("restapi/v1/velvetec/license")
    suspend fun getVelvetecLicense(): GetVelveTecLicenseResponse

    @POST("restapi/v1/velvetec/validate")
    suspend fun validateVelvetec(@Body request: ValidateVelveTecLocationDataDto): ValidateVelveTecLocationResponse

    /**
     * The leading "/" resolves from the host root, and the path is under user/ rather than
     * velvetec/. With no body, Retrofit sends an empty one.
     */
    @POST("/restapi/v1/user/clear_velvetec")
    suspend fun clearVelvetec()
}
