package app.registration4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import app.preferences.AppsFlyerSubStoreBase
import app.registration.toDomain
import app.registration.DynamicRegistrationResponseDto
import app.registration.RegistrationCancelRequest
import app.registration.RegistrationChangeStepRequest
import app.registration.RegistrationStartRequest
import app.registration.RegistrationStatusRequest
import app.registration.StepDataDto
import app.registration.StepItemDto
import app.registration.StepItemValueDto
import app.registration.api.RegistrationApi
import app.registration2.DynamicRegistrationData
import app.registration2.DynamicRegistrationStoreBase
import app.registration3.DynamicRegistrationResponse
import app.timer.TimeTracker

/**
 * Репозиторий регистрации: сервис, кеш регистрации, трекер статуса
 * и кеш кода партнёрского трекера.
 */
class RegistrationRepositoryImpl(
    private val dynamicRegistrationService: RegistrationApi,
    private val dynamicRegistrationCache: DynamicRegistrationStoreBase,
    private val dynamicRegistrationStatusProvider: TimeTracker,
    private val affiliateTrackerCodeCache: AppsFlyerSubStoreBase
): RegistrationRepository {

    /** Отправить данные регистрации вместе с хешем из кеша. */
    override suspend fun register(data: DynamicRegistrationResponse): DynamicRegistrationResponse {
        // If nothing is cached, the hash in the request is null rather than an error being thrown.
        val cache = dynamicRegistrationCache.get()
        val dynamic = data.stepData
        // Rebuilds the whole response as a DTO, with enums sent as their code. Null handler lists
        // become empty lists, while a null values list stays null. For example, an item with
        // handlers = null and values = null is sent with handlers = [] and values = null.
        val dto = DynamicRegistrationResponseDto(
            registrationId = data.registrationId,
            registrationHash = cache?.hash,
            registrationStatus = data.registrationStatus.code,
            playerId = data.playerId,
            franchiseId = data.franchiseId,
            companyId = data.companyId,
            totalSteps = data.totalSteps,
            rejectReason = data.rejectReason,
            stepData = StepDataDto(
                id = dynamic.id,
                configurationId = dynamic.configurationId,
                step = dynamic.step,
                name = dynamic.name,
                isFinal = dynamic.isFinal,
                handlers = dynamic.handlers ?: emptyList(),
                hasError = dynamic.hasError,
                error = dynamic.error,
                items = dynamic.items.map { item ->
                    StepItemDto(
                        type = item.type.code,
                        value = item.value,
                        defaultValue = item.defaultValue,
                        typeName = item.typeName,
                        name = item.name,
                        group = item.group,
                        handlers = item.handlers ?: emptyList(),
                        isMandatory = item.isMandatory,
                        hidden = item.hidden,
                        formatRegex = item.formatRegex,
                        format = item.format,
                        formatDisplay = item.formatDisplay,
                        hasErrors = item.hasErrors,
                        error = item.error,
                        additionalData = item.additionalData,
                        values = item.values?.map { value ->
                            StepItemValueDto(
                                id = value.id,
                                name = value.name,
                                parentName = value.parentName,
                                parentId = value.parentId
                            )
                        }
                    )
                },
                additionalData = dynamic.additionalData
            ),
            additionalData = data.additionalData
        )
        // The server's reply, not the submitted data, is converted and returned.
        return dynamicRegistrationService.submitRegistration(dto).toDomain()
    }

    /** Сохранить статус регистрации в кеш и трекер. */
    override suspend fun saveStatus(registrationId: Long, verified: Boolean) {
        // The stored hash is carried into the new record. For example, a stored record (-1, false,
        // H) followed by saveStatus(42, true) leaves (42, true, H), and with no stored record it
        // leaves (42, true, null).
        val cache = dynamicRegistrationCache.get()
        dynamicRegistrationCache.put(DynamicRegistrationData(registrationId, verified, cache?.hash))
        // The same id goes to the tracker whose state observeStepChanges watches.
        dynamicRegistrationStatusProvider.setElapsed(registrationId)
    }

    /** Получить кеш данных. */
    override suspend fun loadCache(): DynamicRegistrationData =
        dynamicRegistrationCache.get()!!

    /** Запросить статус регистрации. */
    override suspend fun sendTimestamp(registrationId: Long): DynamicRegistrationResponse {
        val cache = dynamicRegistrationCache.get()
        // Asks the server for the status of the given id, paired with the cached hash.
        return dynamicRegistrationService.getRegistrationStatus(
            RegistrationStatusRequest(registrationId = registrationId, registrationHash = cache?.hash)
        ).toDomain()
    }

    /** Начать регистрацию; полученный хеш сохраняется в кеш. */
    override suspend fun processDevice(registrationSource: Int?): DynamicRegistrationResponse {
        // afSub1 from the affiliate store is sent as the tracker code, or null when that store is
        // empty.
        val affs = affiliateTrackerCodeCache.get()
        val response = dynamicRegistrationService.startRegistration(
            RegistrationStartRequest(source = registrationSource, affiliateTrackerCode = affs?.afSub1)
        )
        // Keeps the stored id and flag. With no stored record the defaults -1 and false are used,
        // so a first start stores (-1, false, hash from the response).
        val cache = dynamicRegistrationCache.get() ?: DynamicRegistrationData(-1, false, null)
        dynamicRegistrationCache.put(DynamicRegistrationData(
            cache.id,
            cache.isItsMe,
            response.registrationHash
        ))
        // The hash is stored before the reply is converted, so later calls in this class use it
        // even if the caller drops the returned value.
        return response.toDomain()
    }

    /** Перейти к шагу регистрации. */
    override suspend fun sendEvent(
        registrationId: Long,
        step: Long,
        configurationId: Long?
    ): DynamicRegistrationResponse {
        val cache = dynamicRegistrationCache.get()
        // configurationId may be null and is passed through unchanged.
        val response = dynamicRegistrationService.changeStep(
            RegistrationChangeStepRequest(
                registrationId = registrationId,
                registrationHash = cache?.hash,
                step = step,
                configurationId = configurationId
            )
        )
        return response.toDomain()
    }

    /** Отправить запрос с id регистрации и хешем из кеша. */
    override suspend fun reportTimestamp(registrationId: Long) {
        val cache = dynamicRegistrationCache.get()
        // Sends the cancel request and discards the reply; the local cache and tracker are left as
        // they are.
        dynamicRegistrationService.cancelRegistration(
            RegistrationCancelRequest(
                registrationId = registrationId,
                registrationHash = cache?.hash
            )
        )
    }

    /** Сбросить сохранённую регистрацию, оставив хеш, и очистить трекер. */
    override suspend fun clearState() {
        var cache = dynamicRegistrationCache.get()
        // Only the id and flag are reset. For example, a stored (42, true, H) becomes (-1, false,
        // H), so later requests still carry H.
        dynamicRegistrationCache.put(DynamicRegistrationData(-1, false, cache?.hash))
        // observeStepChanges drops null tracker states through filterNotNull, so this value starts
        // no status fetch.
        dynamicRegistrationStatusProvider.setElapsed(null)
    }

    /**
     * The websocket records the time of each step-change message in the status tracker; each
     * one fetches the registration's state.
     */
    override fun observeStepChanges(): Flow<DynamicRegistrationResponse> =
        dynamicRegistrationStatusProvider.state.filterNotNull().map {
            // The tracker value only triggers the fetch. The id is read from the cache at that
            // moment, with -1 when nothing is stored, and map runs one status call per value, one
            // after another, in the collecting coroutine.
            sendTimestamp(dynamicRegistrationCache.get()?.id ?: -1L)
        }
}
