/*
 * Converts a PIN response DTO to the domain model, carrying over control code and token only.
 */
package app.network.dto

import com.pelvevan.domain.models.auth.DokobitReceivePinResponse

fun DokobitReceivePinResponseDto.toDomain(): DokobitReceivePinResponse {
    return DokobitReceivePinResponse(controlCode, token)
}
