/*
 * Converts an incoming deep-link URI into a launch of LobbyActivity that carries one
 * destination-specific extra, and always closes itself. onCreate tests the intent's URI against a
 * fixed, ordered list of localized strings. The first match records a Destination and yields a
 * value. It then reads the current StateSource status and, for any non-null status, hands the
 * value to startLobbyActivity. The destination field is the only state shared between these two
 * methods, so it must be assigned before startLobbyActivity runs.
 */
package com.pelvevan.app.screens.deeplink

import android.content.Intent
import android.os.Bundle
import app.model.DepositStatus
import app.state.StateSource
import androidx.appcompat.app.AppCompatActivity
import app.ui2.getLocalizedString
import com.pelvevan.app.R
import com.pelvevan.app.screens.lobby.LobbyActivity
import org.koin.android.ext.android.getKoinScope
import timber.log.Timber

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class DeeplinkActivity : AppCompatActivity() {
    /**
     * Resolved from the Koin scope on first access, which happens in onCreate after the URI has
     * been matched and finish() has been called.
     */
    private val stateSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<StateSource>() }

    /**
     * Stays null when no branch in onCreate matched; startLobbyActivity reads it to choose the
     * extra key.
     */
    private var destination: Destination? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("DEEPLINKACTIVITY onCreate ${intent.data}")

        // Branches are tested top to bottom and the first non-null result wins, so a URI that
        // starts with several configured strings goes to the earliest branch. Each branch calls
        // its finder twice, once as the test and once to produce the value. For prefix matches the
        // value is the whole URI string.
        val data = when {
            findDeeplink(intent, getLocalizedString(R.string.deeplink_pending_deposit)) != null -> {
                destination = Destination.PendingDeposit
                findDeeplink(intent, getLocalizedString(R.string.deeplink_pending_deposit))
            }

            findDeeplink(intent, getLocalizedString(R.string.deeplink_deposit)) != null -> {
                destination = Destination.Deposit
                findDeeplink(intent, getLocalizedString(R.string.deeplink_deposit))
            }

            findDeeplink(intent, getLocalizedString(R.string.deeplink_itsme_registration)) != null -> {
                destination = Destination.ItsmeRegistration
                findDeeplink(intent, getLocalizedString(R.string.deeplink_itsme_registration))
            }

            // This is the only branch that matches on path segments instead of a string prefix,
            // and its value is the URI's last path segment rather than the full URI.
            findPathSegment(intent, getLocalizedString(R.string.deeplink_password_reset)) != null -> {
                destination = Destination.PasswordReset
                findPathSegment(intent, getLocalizedString(R.string.deeplink_password_reset))
            }

            findDeeplink(intent, getLocalizedString(R.string.deeplink_itsme_login)) != null -> {
                destination = Destination.ItsmeLogin
                findDeeplink(intent, getLocalizedString(R.string.deeplink_itsme_login))
            }

            findDeeplink(intent, getLocalizedString(R.string.deeplink_itsme_password_reset)) != null -> {
                destination = Destination.ItsmePasswordReset
                findDeeplink(
                    intent,
                    getLocalizedString(R.string.deeplink_itsme_password_reset)
                )
            }

            findDeeplink(intent, getLocalizedString(R.string.deeplink_itsme_personal_details)) != null -> {
                destination = Destination.ItsmePersonalDetails
                findDeeplink(
                    intent,
                    getLocalizedString(R.string.deeplink_itsme_personal_details)
                )
            }

            findDeeplink(intent, getLocalizedString(R.string.deeplink_withdrawal)) != null -> {
                destination = Destination.Withdrawal
                findDeeplink(intent, getLocalizedString(R.string.deeplink_withdrawal))
            }

            findDeeplink(intent, getLocalizedString(R.string.deeplink_lobby)) != null -> {
                destination = Destination.Lobby
                findDeeplink(intent, getLocalizedString(R.string.deeplink_lobby))
            }

            else -> {
                null
            }
        }
        // The activity closes whether or not anything matched. Any LobbyActivity launch below
        // still runs because onCreate continues after this call.
        finish()
        Timber.d("DEEPLINKACTIVITY handleDefaultRedirection ${stateSource.state.value} code: $data")
        // All three non-null statuses lead to the same launch. When the status is null nothing is
        // started, and since finish() already ran, the link is dropped.
        when (stateSource.state.value) {
            DepositStatus.IDLE -> startLobbyActivity(data)
            DepositStatus.FOREGROUND -> startLobbyActivity(data)
            DepositStatus.BACKGROUND -> startLobbyActivity(data)
            null -> Unit
        }
    }

    /**
     * A null code means no launch at all. Every branch except PasswordReset builds an explicit
     * LobbyActivity intent with FLAG_ACTIVITY_NEW_TASK and a single extra. Withdrawal and Lobby
     * store Boolean true instead of the code, so for those the code only decides whether the
     * launch happens.
     */
    private fun startLobbyActivity(code: String?) {
        code?.let {
            Timber.d("DEEPLINKACTIVITY startLobbyActivity $destination")
            when (destination) {
                Destination.PendingDeposit -> {
                    val intent = Intent(this@DeeplinkActivity, LobbyActivity::class.java)
                    intent.putExtra("PENDING_DEPOSIT_CODE", code)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }

                Destination.Deposit -> {
                    val intent = Intent(this@DeeplinkActivity, LobbyActivity::class.java)
                    intent.putExtra("DEPOSIT_SUCCESS_CODE", code)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }

                Destination.ItsmeLogin -> {
                    val intent = Intent(this@DeeplinkActivity, LobbyActivity::class.java)
                    intent.putExtra("ITSME_LOGIN_CODE", code)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }

                Destination.ItsmeRegistration -> {
                    val intent = Intent(this@DeeplinkActivity, LobbyActivity::class.java)
                    intent.putExtra("ITS_ME_CODE", code)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }

                // This branch builds its intent through LobbyActivity.Launcher and sets no flags
                // here, so its task behaviour depends on createIntent.
                Destination.PasswordReset -> {
                    startActivity(
                        LobbyActivity.Launcher.createIntent(
                            this,
                            passwordResetCode = code
                        )
                    )

                }

                Destination.ItsmePasswordReset -> {
                    val intent = Intent(this@DeeplinkActivity, LobbyActivity::class.java)
                    intent.putExtra("ITSME_PASSWORD_RESET_CODE", code)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }

                Destination.ItsmePersonalDetails -> {
                    val intent = Intent(this@DeeplinkActivity, LobbyActivity::class.java)
                    intent.putExtra("ITSME_PERSONAL_DETAILS_CODE", code)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }

                Destination.Withdrawal -> {
                    val intent = Intent(this@DeeplinkActivity, LobbyActivity::class.java)
                    intent.putExtra("WITHDRAWAL_CODE", true)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }

                Destination.Lobby -> {
                    val intent = Intent(this@DeeplinkActivity, LobbyActivity::class.java)
                    intent.putExtra("LOBBY_CODE", true)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }

                null -> {

                }
            }

        }
    }

    /**
     * There is one object per matching branch in onCreate. As data objects, they print their own
     * names in the log line inside startLobbyActivity.
     */
    private sealed class Destination {
        data object PendingDeposit : Destination()
        data object Deposit : Destination()
        data object ItsmeRegistration : Destination()
        data object ItsmeLogin : Destination()
        data object PasswordReset : Destination()
        data object ItsmePasswordReset : Destination()
        data object ItsmePersonalDetails : Destination()
        data object Withdrawal : Destination()
        data object Lobby : Destination()


    }

    companion object {
        /**
         * Returns the entire URI string when it begins with the given text, and null when the
         * intent has no data or the prefix differs. The comparison is a plain, case-sensitive
         * string prefix check.
         */
        private fun findDeeplink(intent: Intent, scheme: String): String? {
            return intent.data?.toString()?.takeIf { it.startsWith(scheme) }
        }

        // Returns the URI's last path segment when its second segment matches the third "/" part of the given path.
        private fun findPathSegment(intent: Intent, pathSegment: String): String? {
            return intent.data?.let { uri ->
                val pathSegments = pathSegment.split("/")
                // Example: for a URI path "/a/b/c" the segments are [a, b, c]. A pathSegment of
                // "x/y/b" splits into [x, y, b], and index 2 "b" equals URI index 1, so the result
                // is "c". A pathSegment with a leading "/" splits with an empty first element,
                // which shifts which part lands at index 2.
                if (uri.pathSegments.isNotEmpty() && uri.pathSegments.size > 1 && pathSegments.size > 2 && uri.pathSegments[1] == pathSegments[2])
                    uri.lastPathSegment
                else null
            }
        }
    }
}
