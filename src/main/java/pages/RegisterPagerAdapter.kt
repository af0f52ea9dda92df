package pages

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The register screen's pager: one page per entry of [registerPages], each a child fragment of
 * [fragment], built by class name through its child fragment manager's FragmentFactory.
 */
class RegisterPagerAdapter(
    private val fragment: Fragment,
    private val registerPages: RegisterPages,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = registerPages.fragmentClassNames.size

    override fun createFragment(position: Int): Fragment =
        fragment.childFragmentManager.fragmentFactory.instantiate(
            fragment.requireContext().classLoader,
            registerPages.fragmentClassNames[position],
        )
}
