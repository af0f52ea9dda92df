/*
 * Models the four row kinds of a bonus list: a header, two empty-state rows and bonus rows, each
 * with an id.
 */
package app.bonus.state

import app.model.Bonus

sealed class BonusListItem {
    data class AvailableBonusesHeader(val id: String) : BonusListItem()
    data class NoActiveBonusesItem(val id: String) : BonusListItem()
    data class NoAvailableBonusesItem(val id: String) : BonusListItem()
    data class BonusItem(val id: String, val bonus: Bonus) : BonusListItem()
}
