/*
 * Abstract Room database that hands out eight DAOs, one per abstract accessor. Callers get the
 * database instance and then call an accessor to reach that DAO's operations.
 */
package com.pelvevan.casino.data.persistence

import androidx.room.RoomDatabase

import casino.data.dao.BannerDao
import casino.data.dao.BannerWriteDao
import casino.data.dao.ConfigDao
import casino.data.dao.FavoriteGameDao
import casino.data.dao.GameCategoryCrossRefDao
import casino.data.dao.GameDetailsDao
import casino.data.dao.GameDetailsUpsertDao
import casino.data.dao.ProviderDao

public abstract class CasinoDatabase : RoomDatabase() {
    /**
     * Accessor names do not follow the returned types. This one yields BannerDao, and sessionDao
     * yields BannerWriteDao, so choose by return type.
     */
    public abstract fun gameDao(): BannerDao

    public abstract fun sessionDao(): BannerWriteDao

    public abstract fun walletDao(): GameDetailsDao

    public abstract fun bonusDao(): FavoriteGameDao

    public abstract fun favoriteDao(): GameCategoryCrossRefDao

    public abstract fun historyDao(): GameDetailsUpsertDao

    public abstract fun providerDao(): ProviderDao

    public abstract fun settingsDao(): ConfigDao
}
