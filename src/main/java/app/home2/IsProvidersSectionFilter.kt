/*
 * Predicate that is true only for a providers section.
 */
package app.home2

import app.home.state.HomeSection

class IsProvidersSectionFilter : Function1<HomeSection, Boolean> {
    override fun invoke(section: HomeSection): Boolean {
        return section is HomeSection.ProvidersSection
    }
}
