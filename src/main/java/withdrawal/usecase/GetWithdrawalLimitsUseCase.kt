/*
 * Keeps a TransferApi reference but declares no methods or other members.
 */
package withdrawal.usecase

import app.domain.TransferApi

class GetWithdrawalLimitsUseCase (private val withdrawalRepository: TransferApi) {

}
