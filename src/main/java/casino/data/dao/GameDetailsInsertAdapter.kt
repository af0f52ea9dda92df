/*
 * Room insertion adapter for GameDetailsEntity. createQuery supplies one INSERT statement with 25
 * placeholders, and bind fills them from an entity in the column order of that statement. Nullable
 * properties are bound as SQL NULL when absent. Volatility is stored as text through the DAO's
 * converter, so the adapter needs the DAO as well as the database.
 */
package casino.data.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement

import app.cache.entity.GameDetailsEntity
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl

class GameDetailsInsertAdapter(
    private val dao: GameDetailsDaoImpl,
    database: CasinoDatabase_Impl,
) : EntityInsertionAdapter<GameDetailsEntity>(database) {
    /**
     * OR ABORT makes a constraint violation, such as a duplicate unique key, fail the statement
     * and raise an exception instead of replacing the row. nullif(?, 0) turns an id of 0 into
     * NULL, which lets SQLite assign the key when id is the table's integer primary key; any other
     * id is written as given.
     */
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `games_details` (`id`,`game_id`,`provider_game_id`,`name`,`slug`," +
                "`description`,`short_description`,`long_description`,`features`,`order_id`," +
                "`image_url`,`provider_id`,`provider_name`,`volatility`,`min_bet`,`max_bet`," +
                "`theme`,`reels`,`lines`,`rtr`,`rtp`,`max_payout`,`bottom_ribbon`,`launch_type`," +
                "`age_category`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Placeholder indices are 1-based and must follow the column list in createQuery; swapping two
     * lines would write values into the wrong columns without any error.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: GameDetailsEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.gameId)
        statement.bindString(3, entity.providerGameId)
        statement.bindString(4, entity.name)
        statement.bindString(5, entity.slug)
        // bindString returns Unit, so the elvis branch runs only when the property is null and
        // then writes SQL NULL.
        entity.description?.let { statement.bindString(6, it) }
            ?: statement.bindNull(6)
        entity.shortDescription?.let { statement.bindString(7, it) }
            ?: statement.bindNull(7)
        entity.longDescription?.let { statement.bindString(8, it) }
            ?: statement.bindNull(8)
        // features, minBet, maxBet and maxPayout are bound without a null check, so they are
        // expected to always hold a value.
        statement.bindString(9, entity.features)
        // orderId is widened to Long because bindLong is the only integer binder.
        entity.orderId?.let { statement.bindLong(10, it.toLong()) }
            ?: statement.bindNull(10)
        entity.imageUrl?.let { statement.bindString(11, it) }
            ?: statement.bindNull(11)
        statement.bindLong(12, entity.providerId)
        entity.providerName?.let { statement.bindString(13, it) }
            ?: statement.bindNull(13)
        // with(dao) brings the DAO's member converter into scope; Volatility.HIGH is stored as the
        // text "HIGH".
        statement.bindString(14, with(dao) { __Volatility_enumToString(entity.volatility) })
        statement.bindString(15, entity.minBet)
        statement.bindString(16, entity.maxBet)
        entity.theme?.let { statement.bindString(17, it) }
            ?: statement.bindNull(17)
        entity.reels?.let { statement.bindString(18, it) }
            ?: statement.bindNull(18)
        entity.lines?.let { statement.bindString(19, it) }
            ?: statement.bindNull(19)
        entity.rtr?.let { statement.bindString(20, it) }
            ?: statement.bindNull(20)
        entity.rtp?.let { statement.bindString(21, it) }
            ?: statement.bindNull(21)
        statement.bindString(22, entity.maxPayout)
        entity.bottomRibbon?.let { statement.bindString(23, it) }
            ?: statement.bindNull(23)
        entity.launchType?.let { statement.bindString(24, it) }
            ?: statement.bindNull(24)
        entity.ageCategory?.let { statement.bindString(25, it) }
            ?: statement.bindNull(25)
    }
}
