package app.casino.games

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The isSelected default runs mutableStateOf(false) again for each Provider built without one. isSelected
 * also takes part in equals.
 */
data class Provider(
    val id: Long,
    val name: String?,
    val translatedName: String?,
    val imageUrl: String? = null,
    val isSelected: MutableState<Boolean> = mutableStateOf(false)
)
