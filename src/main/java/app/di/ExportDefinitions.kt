package app.di

import org.koin.core.module.Module as KoinDefinitionSpec
import app.api.TransferApi
import app.api2.VelvetecApi
import app.domain.BonusApi
import app.home.LastPlayedIdsHolder
import app.preferences.LicensePreference
import app.bonus2.BonusRepositoryHolderA
import app.repository.VelveTecLicenseRepository

/**
 * VelveTecLicenseRepository is a single instance over LicensePreference, and the other two
 * entries are rebuilt on each lookup.
 */
internal val exportDefinitions: KoinDefinitionSpec.() -> Unit = {
    factory { LastPlayedIdsHolder(get<TransferApi>()) }
    single { VelveTecLicenseRepository( get<VelvetecApi>(), get<LicensePreference>()) }
    factory { BonusRepositoryHolderA(get<BonusApi>()) }
}
