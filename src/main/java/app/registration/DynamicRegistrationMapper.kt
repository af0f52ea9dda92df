/*
 * Converts the registration response DTO into the registration3 domain model in one pass. The
 * status and each item's button type are looked up by code among their enum values. Step data,
 * items and item values are copied field by field, and null handler lists become empty lists.
 */
package app.registration

import app.registration3.ButtonType
import app.registration3.DynamicRegistrationResponse
import app.registration3.RegistrationStatus
import app.registration3.StepData
import app.registration3.StepItem
import app.registration3.StepItemValue

/**
 * Pure mapping that does no I/O and leaves the DTO unchanged. In both enum lookups, firstOrNull
 * returns the first declared entry whose code matches. If two entries share a code, the earlier
 * one always wins.
 */
fun DynamicRegistrationResponseDto.toDomain(): DynamicRegistrationResponse {
    // Unknown status codes fall back to FAILED
    val status = RegistrationStatus.values().firstOrNull { it.code == this.registrationStatus }
        ?: RegistrationStatus.FAILED

    // Items keep their order. An item whose values list is null stays null rather than becoming
    // empty. validationResult always starts as null, so any validation result is set after
    // mapping.
    val step = StepData(
        id = this.stepData.id,
        configurationId = this.stepData.configurationId,
        step = this.stepData.step,
        name = this.stepData.name,
        isFinal = this.stepData.isFinal,
        handlers = this.stepData.handlers ?: emptyList(),
        hasError = this.stepData.hasError,
        error = this.stepData.error,
        items = this.stepData.items.map { item ->
            StepItem(
                type = ButtonType.values().firstOrNull { it.code == item.type }
                    ?: ButtonType.UNKNOWN,
                value = item.value,
                defaultValue = item.defaultValue,
                typeName = item.typeName,
                name = item.name,
                group = item.group,
                handlers = item.handlers ?: emptyList(),
                isMandatory = item.isMandatory,
                hidden = item.hidden,
                formatRegex = item.formatRegex,
                formatDisplay = item.formatDisplay,
                format = item.format,
                hasErrors = item.hasErrors,
                error = item.error,
                additionalData = item.additionalData,
                values = item.values?.map { v ->
                    StepItemValue(
                        id = v.id,
                        name = v.name,
                        parentId = v.parentId,
                        parentName = v.parentName
                    )
                },
                validationResult = null
            )
        },
        additionalData = this.stepData.additionalData
    )

    // Top-level fields pass straight through; only the status is replaced by its enum.
    return DynamicRegistrationResponse(
        registrationId = this.registrationId,
        registrationHash = this.registrationHash,
        playerId = this.playerId,
        franchiseId = this.franchiseId,
        companyId = this.companyId,
        totalSteps = this.totalSteps,
        rejectReason = this.rejectReason,
        registrationStatus = status,
        stepData = step,
        additionalData = this.additionalData
    )
}
