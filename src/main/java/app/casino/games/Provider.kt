package app.casino.games

import Oc.Y_2
import Oc.r0_2

/**
 * The isSelected default runs r0_2.a(false) again for each Provider built without one. isSelected
 * also takes part in equals.
 */
data class Provider(
    val id: Long,
    val name: String?,
    val translatedName: String?,
    val imageUrl: String? = null,
    val isSelected: Y_2<Boolean> = r0_2.a(false)
)
