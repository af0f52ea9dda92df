package app.di

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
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
internal val exportDefinitions: Module.() -> Unit = {
    factory { LastPlayedIdsHolder(get<TransferApi>()) }
    single { VelveTecLicenseRepository( get<VelvetecApi>(), get<LicensePreference>()) }
    factory { BonusRepositoryHolderA(get<BonusApi>()) }
}

/**
 * The definitions of [exportDefinitions] as one class, chosen by kind: 0 gives LastPlayedIdsHolder, 1 gives VelveTecLicenseRepository and any
 * other value gives BonusRepositoryHolderA. Each call builds a new instance; the module that registers it decides
 * whether Koin keeps one.
 */
class ExportDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> LastPlayedIdsHolder(scope.get<TransferApi>())
        1 -> VelveTecLicenseRepository(scope.get<VelvetecApi>(), scope.get<LicensePreference>())
        else -> BonusRepositoryHolderA(scope.get<BonusApi>())
    }
}
