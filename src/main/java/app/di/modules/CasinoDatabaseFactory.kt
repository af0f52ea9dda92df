/*
 * Builds the Room database behind the casino data layer and serves as the Koin definition lambda
 * for the CasinoDatabase singleton. It opens the file named casino_database with the Android
 * context from the resolving scope, registers the nine supplied migrations and returns the built
 * instance.
 */
package app.di.modules

import androidx.room.Room
import app.di.modules.AppModules.AddLaunchTypeMigration
import app.di.modules.AppModules.AddAgeCategoryMigration
import app.di.modules.AppModules.AddCategoryDisplaySectionsMigration
import app.di.modules.AppModules.AddCategoryEnabledMigration
import app.di.modules.AppModules.CreateGamesDetailsMigration
import app.di.modules.AppModules.CreateGameCategoryCrossRefMigration
import app.di.modules.AppModules.AddBannerValidityMigration
import app.di.modules.AppModules.AddCrossRefDisplaySectionsMigration
import app.di.modules.AppModules.AddProviderNameMigration
import androidx.room.migration.Migration
import com.pelvevan.casino.data.persistence.CasinoDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The constructor takes one typed migration per version step, so a caller cannot leave out a step
 * or swap two of them. invoke ignores the ParametersHolder.
 */
class CasinoDatabaseFactory(private val migration15To16: AddLaunchTypeMigration, private val migration16To17: AddAgeCategoryMigration, private val migration17To18: AddCategoryDisplaySectionsMigration, private val migration18To19: AddCategoryEnabledMigration, private val migration19To20: CreateGamesDetailsMigration, private val migration20To21: CreateGameCategoryCrossRefMigration, private val migration21To22: AddBannerValidityMigration, private val migration22To23: AddCrossRefDisplaySectionsMigration, private val migration23To24: AddProviderNameMigration) :
    Function2<Scope, ParametersHolder, CasinoDatabase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CasinoDatabase {
        val roomBuilder = Room.databaseBuilder(
            scope.androidContext(),
            CasinoDatabase::class.java,
            "casino_database"
        )
        // Destructive fallback applies only when Room finds no migration path from the installed
        // version to the current one. For example, a file at version 12 has no chain here, so its
        // tables are dropped and recreated and the stored data is lost.
        roomBuilder.fallbackToDestructiveMigration()
        val migration: Migration = migration15To16
        val migration2: Migration = migration16To17
        val migration3: Migration = migration17To18
        val migration4: Migration = migration18To19
        val migration5: Migration = migration19To20
        val migration6: Migration = migration20To21
        val migration7: Migration = migration21To22
        val migration8: Migration = migration22To23
        val migration9: Migration = migration23To24
        // Room keys migrations by their start and end versions, so the order of this array does
        // not affect which steps run.
        roomBuilder.addMigrations(*arrayOf(migration,migration2,migration3,migration4,migration5,migration6,migration7,migration8,migration9))
        return roomBuilder.build()
    }
}
