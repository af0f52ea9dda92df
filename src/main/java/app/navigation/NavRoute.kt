/*
 * Closed set of navigation destinations. Fixed screens are data objects whose toString returns
 * exactly their own name. Casino carries an optional category, and PathRedirect carries a path
 * string. Because the interface is sealed, a when over NavRoute can cover every case without an
 * else branch.
 */
package app.navigation

sealed interface NavRoute {
    data object Menu : NavRoute {
        override fun toString(): String {
            return "Menu"
        }
    }

    data object Sports : NavRoute {
        override fun toString(): String {
            return "Sports"
        }
    }

    /**
     * category is null by default; two Casino routes are equal only when their categories match.
     */
    data class Casino(val category: String? = null) : NavRoute
    data object LiveSports : NavRoute {
        override fun toString(): String {
            return "LiveSports"
        }
    }

    data object LiveCasino : NavRoute {
        override fun toString(): String {
            return "LiveCasino"
        }
    }

    data object CrashGames : NavRoute {
        override fun toString(): String {
            return "CrashGames"
        }
    }
    data object GGPoker : NavRoute {
        override fun toString(): String {
            return "GGPoker"
        }
    }

    data object Twain : NavRoute {
        override fun toString(): String {
            return "Twain"
        }
    }

    data object VelriMex : NavRoute {
        override fun toString(): String {
            return "VelriMex"
        }
    }

    data object BetHistory : NavRoute {
        override fun toString(): String {
            return "BetHistory"
        }
    }

    data object RenbeVia : NavRoute {
        override fun toString(): String {
            return "RenbeVia"
        }
    }

    data object Search : NavRoute {
        override fun toString(): String {
            return "Search"
        }
    }

    /**
     * Equality and hashing follow path alone.
     */
    data class PathRedirect(val path: String) : NavRoute
}
