package app.syrino

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView.PlayLimitSection

internal class SyriNoActionFunction(
    private val kind: Int,
    private val target: Any?
) : Function0<Any?> {
    /**
     * kind fixes target's type: 0 needs a SyriNoFragment and 1 a Function0. Any other kind
     * goes to the last line, which builds Coil's default memory cache for the Context target.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as SyriNoFragment
                val context = fragment.requireContext()
                fragment.viewModel.loadSection(PlayLimitSection.TEMPORARY_EXCLUSION, context)
                return Unit
            }
            1 -> {
                val callback = target as Function0<Unit>
                callback()
                return Unit
            }
        }
        return coil.memory.MemoryCache.Builder(target as android.content.Context).build()
    }
}
