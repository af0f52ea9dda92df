package app.network.dto

/**
 * The answer to an identity verification status request; no field of it is read.
 */
class IdenfyStatusResponseDto
