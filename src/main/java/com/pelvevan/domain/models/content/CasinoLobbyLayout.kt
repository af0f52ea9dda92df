package com.pelvevan.domain.models.content

/** The order of the categories in the casino and live casino lobbies. */
data class CasinoLobbyLayout(
    val casino: List<Category>,
    val liveCasino: List<Category>
) {
    data class Category(val name: String)
}
