/*
 * Caches banners in the local database and converts stored rows to and from Banner objects.
 * fetchRemote turns each BannerEntity's redirect type string and parameter into a BannerAction and
 * parses its date strings. storeRemote does the reverse and writes the rows inside a Room
 * transaction. Both mappings use the same type strings, so a change on one side must be made on
 * the other.
 */
package app.casino.cache

import androidx.room.withTransaction
import app.cache.entity.BannerEntity
import app.casino.games.Banner
import app.session.SessionComponent
import casino.data.dao.BannerDao
import com.pelvevan.casino.data.persistence.CasinoDatabase
import java.time.ZonedDateTime

/**
 * The session component's sessionStore is passed to the ItemListCache base class.
 */
class BannerRepository(
    dispatcherProvider: SessionComponent,
    val bannerEntityDao: BannerDao,
    val database: CasinoDatabase
) : ItemListCache(dispatcherProvider.sessionStore) {

    /**
     * Calls the DAO's insertBanner with no arguments and returns its result.
     */
    override suspend fun clearRemote() = bannerEntityDao.insertBanner()

    /**
     * Each stored redirectType selects an action. The types game_details, category and
     * promotion_details need redirectExtraParam and throw through !! when it is null, and
     * game_details also throws when the parameter is not a whole number. Any type not listed falls
     * through to GameStateIdle, the same action as "none". A null title or message becomes an
     * empty string.
     */
    override suspend fun fetchRemote(): List<Banner> = bannerEntityDao.getAllBanners().map { banner ->
        Banner(
            id = banner.id,
            imageUrl = banner.imageUrl,
            title = banner.title.orEmpty(),
            subTitle = banner.message.orEmpty(),
            action = when(banner.redirectType) {
                "registration" -> Banner.BannerAction.GameStateLoading
                "game_details" -> Banner.BannerAction.GameDetailsAction(banner.redirectExtraParam!!.toLong())
                "none" -> Banner.BannerAction.GameStateIdle
                "category" -> Banner.BannerAction.CategoryAction(banner.redirectExtraParam!!)
                "promotion_details" -> Banner.BannerAction.GameStateError(banner.redirectExtraParam!!)
                "velrimex" -> Banner.BannerAction.VelriMexAction
                else -> Banner.BannerAction.GameStateIdle
            },
            typePath = banner.typePath,
            validFrom = banner.validFrom?.let{
                // A string that ZonedDateTime.parse rejects becomes null instead of throwing, so
                // one bad date does not fail the whole read.
                runCatching { ZonedDateTime.parse(it) }.getOrNull()
            },
            validTill = banner.validTill?.let{
                runCatching { ZonedDateTime.parse(it) }.getOrNull()
            }
        )
    }

    /**
     * These type strings must match the ones fetchRemote reads. For example, GameDetailsAction(42)
     * is stored as "game_details" with "42", and toLong reads it back as 42.
     */
    override suspend fun storeRemote(result: List<Banner>) {
        // This when has no else branch, so it must cover every BannerAction, and a new action will
        // not compile until it has a type string here. On the read side, an unknown string
        // silently becomes GameStateIdle.
        val entities = result.map { banner ->

            val (type, param) = when (val action = banner.action) {
                is Banner.BannerAction.GameStateIdle -> "none" to null
                is Banner.BannerAction.GameStateLoading -> "registration" to null
                is Banner.BannerAction.GameStateError -> "promotion_details" to action.promotionId
                is Banner.BannerAction.GameDetailsAction -> "game_details" to action.gameId
                // VelriMexAction is matched by equality, without is, because it carries no data.
                Banner.BannerAction.VelriMexAction -> "velrimex" to null
                is Banner.BannerAction.CategoryAction -> "category" to action.categoryId
            }

            // Dates are written with ZonedDateTime.toString, a form that ZonedDateTime.parse in
            // fetchRemote accepts. An action with no parameter stores null.
            BannerEntity(
                id = banner.id,
                imageUrl = banner.imageUrl,
                title = banner.title,
                message = banner.subTitle,
                validFrom = banner.validFrom?.toString(),
                validTill = banner.validTill?.toString(),
                redirectType = type,
                redirectExtraParam = param?.toString(),
                typePath = banner.typePath
            )
        }

        // Rows are only inserted here; stored banners missing from result are not removed.
        database.withTransaction {
            bannerEntityDao.insertBanners(ArrayList(entities))
        }
    }
}
