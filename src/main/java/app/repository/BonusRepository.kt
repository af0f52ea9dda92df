/*
 * Adapts the BonusApi service to the BonusGateway interface: it turns Bonus models into request
 * DTOs for activation and cancellation, and maps the service's bonus list into domain objects.
 * Both fetchGalveTra and fetchBonusBalance read getGalveTra and split its entries by numeric
 * status. Statuses 3, 4 and 5 become GalveTraEntry rows, and 1, 2 and 6 become Bonus items, so
 * entries with any other status appear in neither list. The class keeps no state, and every call
 * goes straight to the service.
 */
package app.repository

import api.dto.BonusRequestDto
import app.api2.BonusApi
import app.domain.BonusApi as BonusGateway
import app.model.Bonus
import app.model.BonusEngine
import app.model.BonusStatus
import ga.PagedList
import app.remote.dto.CampaignSegmentDto
import bonus.history.GalveTraEntry

/**
 * Repository 实现层：通过 API 层访问数据
 */
class BonusRepository(
    private val bonusService: BonusApi
) : BonusGateway {

    override suspend fun applyBonusCode(bonus: Bonus) {
        // The request is built from the bonus's engine id and usage id, and nothing from the
        // service's reply is returned to the caller.
        bonusService.activateBonus(BonusRequestDto(bonus.engine.id, bonus.usageId))
    }

    override suspend fun redeemBonusCode(segment: String, campaignId: Int?) {
        // A null campaignId is passed through unchanged next to the segment.
        bonusService.claimUserBonus(CampaignSegmentDto(campaignId, segment))
    }

    override suspend fun fetchGalveTra(): PagedList<GalveTraEntry> {
        // For example, a dto with status 4 whose engine id matches no BonusEngine entry becomes an
        // entry with engine UNKNOWN, while a dto with status 2 is dropped here. The numeric
        // bonusId becomes the string id.
        val dtoList = bonusService.getGalveTra()
            .filter { item -> item.bonusStatus in listOf(4L, 3L, 5L) }
            .map { dto ->
                GalveTraEntry(
                    id = dto.bonusId.toString(),
                    title = dto.name,
                    date = dto.receivedAt,
                    amount = dto.amount,
                    boostPercentage = dto.boostPercentage,
                    boostOdds = dto.boostOdds,
                    count = dto.count,
                    status = BonusStatus.entries.find { it.id == dto.bonusStatus } ?: BonusStatus.UNKNOWN,
                    engine = BonusEngine.entries.find { it.id == dto.engine } ?: BonusEngine.UNKNOWN,
                )
            }
        // The whole filtered list is returned as one page, with null as the second argument.
        return PagedList(dtoList, null)
    }

    override suspend fun claimBonus(bonus: Bonus) {
        // Builds the same engine id and usage id request as applyBonusCode, but sends it to
        // cancelBonus.
        bonusService.cancelBonus(BonusRequestDto(bonus.engine.id, bonus.usageId))
    }

    /**
     * This makes its own getGalveTra request, separate from fetchGalveTra. The two lists
     * differ only by the status filter.
     */
    override suspend fun fetchBonusBalance(): List<Bonus> =
        bonusService.getGalveTra()
            .filter { item -> item.bonusStatus in listOf(1L, 2L, 6L) }
            .map { dto ->
                Bonus(
                    bonusId = dto.bonusId,
                    usageId = dto.usageId,
                    engine = BonusEngine.entries.find { it.id == dto.engine } ?: BonusEngine.UNKNOWN,
                    count = dto.count,
                    bonusStatus = BonusStatus.entries.find { it.id == dto.bonusStatus } ?: BonusStatus.UNKNOWN,
                    name = dto.name,
                    isVoided = dto.isVoided,
                    amount = dto.amount,
                    validTo = dto.validTo,
                    receivedAt = dto.receivedAt,
                    totalRollover = dto.totalRollover,
                    rolloverAmountLeft = dto.rolloverAmountLeft,
                    isActive = dto.isActive,
                    canActivate = dto.canActivate,
                    canCancel = dto.canCancel,
                    boostPercentage = dto.boostPercentage,
                    boostOdds = dto.boostOdds
                )
            }
}
