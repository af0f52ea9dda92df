package depositusecase

import app.deposit.model.DepositStatus
import app.domain.ConfigApi
import com.pelvevan.domain.models.deposit.DepositRequestId

/**
 * The status of a deposit request, as the deposit repository reads it from the server.
 */
class GetDepositStatusUseCase(private val depositRepository: ConfigApi) {
    suspend operator fun invoke(depositRequestId: DepositRequestId): DepositStatus =
        depositRepository.getStatus(depositRequestId.value)
}
