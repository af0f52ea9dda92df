package depositusecase

import app.domain.ConfigApi
import java.math.BigDecimal

/**
 * The last deposit amount the user typed in, kept by the deposit repository. An empty or
 * unreadable stored value reads as null.
 */
class LastDepositInputUseCase(val depositRepository: ConfigApi) {
    fun get(): BigDecimal? = depositRepository.getTermsAccepted().toBigDecimalOrNull()

    fun clear() = depositRepository.wipeConfig()
}
