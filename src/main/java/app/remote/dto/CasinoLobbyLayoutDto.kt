/*
 * Gson model of the casino and live casino category lists in the lobby layout, compared by value
 * through category names.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

class CasinoLobbyLayoutDto {

    /**
     * lateinit: reading it while Gson has left it unset throws, and so do equals, hashCode and
     * toString.
     */
    @SerializedName("casino")
    lateinit var casino: List<Category>
        private set

    @SerializedName("live-casino")
    lateinit var liveCasino: List<Category>
        private set

    class Category {

        @SerializedName("category")
        lateinit var name: String
            private set

        /**
         * Two categories are equal when their names match, so list equality compares names in
         * order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Category) return false

            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }


        override fun toString(): String {
            return "Category(name=$name)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CasinoLobbyLayoutDto) return false

        // List equality is element-wise and order-sensitive.
        if (casino != other.casino) return false
        if (liveCasino != other.liveCasino) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both lists with the factor 31, in step with equals.
        var result = casino.hashCode()
        result = 31 * result + liveCasino.hashCode()
        return result
    }

    override fun toString(): String {
        return "CasinoLobbyLayoutDto(casino=$casino, liveCasino=$liveCasino)"
    }

}
