/*
 * Predicate that is true only for a categories section.
 */
package app.home2

import app.home.state.HomeSection

class IsCategoriesSectionFilter : Function1<HomeSection, Boolean> {
    override fun invoke(section: HomeSection): Boolean {
        return section is HomeSection.CategoriesSection
    }
}
