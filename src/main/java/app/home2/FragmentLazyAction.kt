/*
 * Factory whose invoke picks its job by fragmentIndex. Index 0 builds a Coil memory cache for
 * HomeFragment, sized at 15% of the app's available memory. Any other index emits the
 * AuthLockFragment view model's actions through EventEmitter and returns Unit.
 */
package app.home2

import androidx.fragment.app.Fragment
import app.events.EventEmitter
import coil.memory.MemoryCache
import com.pelvevan.app.screens.auth.lock.AuthLockFragment

class FragmentLazyAction(
    val fragment: Fragment,
    val fragmentIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (fragmentIndex) {
            0 -> {
                val fra = fragment as HomeFragment

                val context = fra.requireContext()
                val maxSize = 0.15
                val strongReferencesEnabled = true

                val builder = MemoryCache.Builder(context)
                builder.maxSizePercent(maxSize)
                // With strong references enabled, cached entries stay reachable until evicted,
                // instead of being held only weakly.
                builder.strongReferencesEnabled(strongReferencesEnabled)
                builder.build()
            }
            else -> {
                val frag = fragment as AuthLockFragment
                EventEmitter.emit(frag.viewModel.actions)
                Unit
            }
        }
    }
}
