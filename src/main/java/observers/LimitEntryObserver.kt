package observers

import androidx.lifecycle.MutableLiveData
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView.PlayLimitSection

/**
 * Lets the confirm button of the entry's section be pressed only while its flag is true; the view
 * model's flag may hold null, which counts as false.
 */
class LimitEntryObserver(
    private val fragment: SyriNoFragment,
    private val entry: Map.Entry<PlayLimitSection, MutableLiveData<Boolean>>
) : (Boolean?) -> Unit {
    override fun invoke(isEnabled: Boolean?) {
        fragment.sectionViewFor(entry.key).setConfirmEnabled(isEnabled == true)
    }
}
