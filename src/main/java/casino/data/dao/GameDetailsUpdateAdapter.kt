package casino.data.dao

import app.cache.entity.GameDetailsEntity
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl
import n2.j_2
import s2.f_2

public class GameDetailsUpdateAdapter(
    private val dao: GameDetailsDaoImpl,
    database: CasinoDatabase_Impl,
) : j_2<GameDetailsEntity>(database) {
    /**
     * Every column is rewritten, including id. UPDATE OR ABORT fails the statement on a constraint
     * clash.
     */
    override fun c(): String =
        "UPDATE OR ABORT `games_details` SET `id` = ?,`game_id` = ?,`provider_game_id` = ?,`name` = ?,`slug` = ?,`description` = ?,`short_description` = ?,`long_description` = ?,`features` = ?,`order_id` = ?,`image_url` = ?,`provider_id` = ?,`provider_name` = ?,`volatility` = ?,`min_bet` = ?,`max_bet` = ?,`theme` = ?,`reels` = ?,`lines` = ?,`rtr` = ?,`rtp` = ?,`max_payout` = ?,`bottom_ribbon` = ?,`launch_type` = ?,`age_category` = ? WHERE `id` = ?"

    /**
     * Arguments 1 to 25 mirror the insert adapter's order, so keep both in step when columns
     * change.
     */
    override fun e(statement: f_2, entity: GameDetailsEntity) {
        statement.p0(1, entity.id)
        statement.p0(2, entity.gameId)
        statement.d0(3, entity.providerGameId)
        statement.d0(4, entity.name)
        statement.d0(5, entity.slug)
        entity.description?.let { statement.d0(6, it) }
            ?: statement.E0(6)
        entity.shortDescription?.let { statement.d0(7, it) }
            ?: statement.E0(7)
        entity.longDescription?.let { statement.d0(8, it) }
            ?: statement.E0(8)
        statement.d0(9, entity.features)
        entity.orderId?.let { statement.p0(10, it.toLong()) }
            ?: statement.E0(10)
        entity.imageUrl?.let { statement.d0(11, it) }
            ?: statement.E0(11)
        statement.p0(12, entity.providerId)
        entity.providerName?.let { statement.d0(13, it) }
            ?: statement.E0(13)
        statement.d0(14, with(dao) { __Volatility_enumToString(entity.volatility) })
        statement.d0(15, entity.minBet)
        statement.d0(16, entity.maxBet)
        entity.theme?.let { statement.d0(17, it) }
            ?: statement.E0(17)
        entity.reels?.let { statement.d0(18, it) }
            ?: statement.E0(18)
        entity.lines?.let { statement.d0(19, it) }
            ?: statement.E0(19)
        entity.rtr?.let { statement.d0(20, it) }
            ?: statement.E0(20)
        entity.rtp?.let { statement.d0(21, it) }
            ?: statement.E0(21)
        statement.d0(22, entity.maxPayout)
        entity.bottomRibbon?.let { statement.d0(23, it) }
            ?: statement.E0(23)
        entity.launchType?.let { statement.d0(24, it) }
            ?: statement.E0(24)
        entity.ageCategory?.let { statement.d0(25, it) }
            ?: statement.E0(25)
        // The WHERE id binds the same value as argument 1, so this update never changes the key.
        statement.p0(26, entity.id)
    }
}
