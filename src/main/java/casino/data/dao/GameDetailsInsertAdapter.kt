package casino.data.dao

import app.cache.entity.GameDetailsEntity
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl
import n2.k_2
import s2.f_2

class GameDetailsInsertAdapter(
    private val dao: GameDetailsDaoImpl,
    database: CasinoDatabase_Impl,
) : k_2<GameDetailsEntity>(database) {
    /**
     * nullif(?, 0) writes an id of 0 as NULL rather than 0. INSERT OR ABORT fails the statement on
     * a constraint clash instead of replacing the row.
     */
    override fun c(): String =
        "INSERT OR ABORT INTO `games_details` (`id`,`game_id`,`provider_game_id`,`name`,`slug`," +
                "`description`,`short_description`,`long_description`,`features`,`order_id`," +
                "`image_url`,`provider_id`,`provider_name`,`volatility`,`min_bet`,`max_bet`," +
                "`theme`,`reels`,`lines`,`rtr`,`rtp`,`max_payout`,`bottom_ribbon`,`launch_type`," +
                "`age_category`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indexes 1 to 25 follow the column list above. Each nullable field takes the E0 branch when
     * absent.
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
        // orderId is widened to Long before binding.
        entity.orderId?.let { statement.p0(10, it.toLong()) }
            ?: statement.E0(10)
        entity.imageUrl?.let { statement.d0(11, it) }
            ?: statement.E0(11)
        statement.p0(12, entity.providerId)
        entity.providerName?.let { statement.d0(13, it) }
            ?: statement.E0(13)
        // Volatility is stored as its name text, so reads must use the matching string-to-enum
        // mapping.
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
    }
}
