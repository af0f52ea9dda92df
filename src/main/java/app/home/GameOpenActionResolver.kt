/*
 * Chooses what tapping a game does, based on the user's authorization state. resolveAction returns
 * OpenGameAction when authStatusProvider.isEnabled() is true and LoginAction otherwise, and both
 * carry the same game id. GameAction is a sealed interface with three hand-written value classes,
 * so callers can match on it exhaustively.
 */
package app.home

import app.account3.AccountSettingsConfig
import app.auth3.AuthStatusHolder

class GameOpenActionResolver(
    private val uiConfig: AccountSettingsConfig,
    private val isUserAuthorizedUseCase: AuthStatusHolder
) {

    // Authorized users open the game directly, others are sent to login first
    internal fun resolveAction(gameId: Long): GameAction {
        return if (isUserAuthorizedUseCase.authStatusProvider.isEnabled()) {
            GameAction.OpenGameAction(gameId)
        } else {
            GameAction.LoginAction(gameId)
        }
    }

    internal sealed interface GameAction {
        /**
         * Two LoginActions are equal when their gameId matches, but LoginAction(5) never equals
         * OpenGameAction(5), because each equals checks the exact class.
         */
        class LoginAction(val gameId: Long) : GameAction {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is LoginAction) return false
                return gameId == other.gameId
            }

            /**
             * The false.hashCode() term adds the same constant to every LoginAction, so equal
             * instances still hash alike.
             */
            override fun hashCode(): Int = gameId.hashCode() + false.hashCode() * 31

            /**
             * openLoginSelection=false is fixed text; only gameId varies in the output.
             */
            override fun toString(): String = "Login(openLoginSelection=false, gameId=$gameId)"
        }

        class OpenGameAction(val gameId: Long) : GameAction {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenGameAction) return false
                return gameId == other.gameId
            }

            override fun hashCode(): Int = gameId.hashCode()

            override fun toString(): String = "OpenGame(gameId=$gameId)"
        }

        /**
         * EmptyAction has no state, so every instance equals every other, and hashing by class
         * keeps their hashes equal too.
         */
        class EmptyAction : GameAction {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other is EmptyAction) return true
                return false
            }

            override fun hashCode(): Int = javaClass.hashCode()

            override fun toString(): String = "Empty"
        }
    }
}
