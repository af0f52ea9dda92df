/*
 * Loads the bonuses, splits them into an active to-roll-over group and the rest, and publishes
 * both as one list for the screen, with a placeholder row when a group is empty. Loading starts in
 * init and runs again on refresh or after an activation. launchWithCallbacks feeds progress into
 * loading and errors into the error dialog. Taps arrive through onAction, and deletion and
 * navigation go out as events for the fragment to act on.
 */
package com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.bonus.state.BonusListItem
import app.bonus.state.BonusListItem.AvailableBonusesHeader
import app.bonus.state.BonusListItem.BonusItem
import app.bonus.state.BonusListItem.NoActiveBonusesItem
import app.bonus.state.BonusListItem.NoAvailableBonusesItem
import app.bonus.state.ListData
import app.account3.AccountSettingsConfig
import app.livedata.SingleLiveEvent
import app.model.Bonus
import app.model.BonusStatus
import app.bonus2.BonusRepositoryHolderA as ActivateBonusUseCase
import app.bonus2.BonusRepositoryHolderD as DeleteBonusUseCase
import app.bonus2.BonusRepositoryHolderF as GetBonusManagementBonusesUseCase
import app.ui.listeners.UniqueIdGenerator

class BonusManagementViewModel(
    private val getBonusManagementBonusesUseCase: GetBonusManagementBonusesUseCase,
    val deleteBonusUseCase: DeleteBonusUseCase,
    private val activateBonusUseCase: ActivateBonusUseCase,
    uiConfig: AccountSettingsConfig
) : BaseViewModel() {

    val navigationEvent = SingleLiveEvent<Navigation>()
    /**
     * Starts empty while loading is true, so the screen shows no rows until the first fetch
     * finishes.
     */
    val bonusList = MutableLiveData(ListData(listOf<BonusListItem>()))
    override val loading = MutableLiveData(true)
    val deleteBonusEvent = SingleLiveEvent<Bonus>()

    /**
     * Generated once per view model, so the header and placeholder rows keep the same ids across
     * reloads.
     */
    val availableBonusesHeaderId = UniqueIdGenerator.generateUniqueString()
    val noAvailableBonusesId = UniqueIdGenerator.generateUniqueString()
    val noActiveBonusesId = UniqueIdGenerator.generateUniqueString()

    val isSelfExcluded = uiConfig.isSelfExcluded

    init {
        loadBonuses()
    }

    fun loadBonuses() {
        launchWithCallbacks(
            onProgressChanged = loading::setValue,
            onError = ::showErrorDialog,
            action = { fetchBonuses() }
        )
    }

    private suspend fun fetchBonuses() {
        val list = getBonusManagementBonusesUseCase.bonusRepository.fetchBonusBalance()

        // partition keeps the original order; the first group holds bonuses that are active and
        // TO_ROLLOVER, and a null isActive counts as not active.
        val (toRollover, otherBonuses) = list.partition {
            it.isActive == true && it.bonusStatus == BonusStatus.TO_ROLLOVER
        }

        // An empty group becomes a single placeholder row; for example, no active to-roll-over
        // bonuses gives [NoActiveBonusesItem, header, other bonuses].
        val toRolloverAdapterItems = toRollover.map { BonusItem(it.hashCode().toString(), it) }
            .takeIf { it.isNotEmpty() }
            ?: listOf(NoActiveBonusesItem(noActiveBonusesId))

        val otherBonusAdapterItems = otherBonuses.map { BonusItem(it.hashCode().toString(), it) }
            .takeIf { it.isNotEmpty() }
            ?: listOf(NoAvailableBonusesItem(noAvailableBonusesId))

        // Active bonuses to roll over come first, then the header and the remaining bonuses
        val bonusItems = toRolloverAdapterItems + AvailableBonusesHeader(availableBonusesHeaderId) + otherBonusAdapterItems
        bonusList.value = ListData(bonusItems)
    }

    /** The screen's taps: activating runs at once, deactivating asks first (deleteBonusEvent). */
    fun onAction(action: BonusManagementAction) {
        when (action) {
            is BonusManagementAction.ActivateBonus -> launchWithCallbacks(loading::setValue, ::showErrorDialog) {
                // The list is fetched again after applying so the screen shows the change; if
                // applying throws, the fetch is skipped and showErrorDialog runs.
                activateBonusUseCase.bonusRepository.applyBonusCode(action.item.bonus)
                fetchBonuses()
            }
            is BonusManagementAction.DeleteBonus -> deleteBonusEvent.value = action.item.bonus
            BonusManagementAction.EnterBonusCode -> navigationEvent.value = Navigation.BonusCode
            BonusManagementAction.ShowHistory -> navigationEvent.value = Navigation.GalveTra
            BonusManagementAction.BonusRefreshAction -> loadBonuses()
        }
    }

    sealed class Navigation {
        data object BonusCode: Navigation()
        data object GalveTra: Navigation()
    }
}
