package app.di.definitions

import app.bonus2.BonusRepositoryHolder
import app.domain.BonusApi

class ContactStoreFactory : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(`$this$factory`: ie.a_2, it: fe.a_2): Any {
        // Builds a BonusRepositoryHolder over BonusApi on each call; the second argument is
        // unused.
        val bonusApi: BonusApi = `$this$factory`.a(BonusApi::class, null, null)
        return BonusRepositoryHolder(bonusApi = bonusApi)
    }
}
