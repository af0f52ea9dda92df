/*
 * Predicate that is true only for a game-of-the-week section.
 */
package app.home2

import app.home.state.HomeSection

class IsGameOfTheWeekSectionFilter : Function1<HomeSection, Boolean> {
    override fun invoke(section: HomeSection): Boolean {
        return section is HomeSection.GameOfTheWeekSection
    }
}
