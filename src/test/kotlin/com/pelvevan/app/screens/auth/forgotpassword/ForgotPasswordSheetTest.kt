package com.pelvevan.app.screens.auth.forgotpassword

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.testing.clickables
import app.testing.label
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.login.LoginFragment
import com.pelvevan.app.screens.lobby.LobbyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The forgotten password from the lobby: the toolbar's log-in opens the auth sheet, the log-in screen's
 * forgot-password link leads to the forgot-password screen, whose typed e-mail goes to the server
 * (a local one) for a reset mail; the screen then says that the mail was sent.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordSheetTest {

    companion object {
        private val resets = mutableListOf<String>()

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            val path = exchange.requestURI.path
            if (path.endsWith("update.json")) {
                200 to """{"minimumSupportedVersion":1,"currentVersion":1,"url":"https://update.example/app"}"""
            } else if (path.endsWith("restapi/v1/user/login/forgot_password")) {
                resets += exchange.requestBody.readBytes().decodeToString()
                200 to """{"success":true,"code":200,"data":{}}"""
            } else {
                404 to "{}"
            }
        }
    }

    private inline fun <reified T : Fragment> screen(lobby: LobbyActivity): T? {
        var found: T? = null
        idleMainLooperUntil {
            found = lobby.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<NavHostFragment>()
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull()
            found?.view != null
        }
        return found
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Types [text] into the one text field of the Compose content under [view]. */
    private fun typeInto(view: View, text: String) {
        fun root(v: View): ViewRootForTest? = when (v) {
            is ViewRootForTest -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
            else -> null
        }
        fun fields(n: SemanticsNode): List<SemanticsNode> =
            (if (n.config.getOrNull(SemanticsActions.SetText) != null) listOf(n) else emptyList()) + n.children.flatMap(::fields)
        fields(root(view)!!.semanticsOwner.unmergedRootSemanticsNode).single()
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the log-in's forgot-password link sends the typed e-mail for a reset mail`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val lobby = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        lobby.binding.toolbar.binding.loginButton.performClick()

        val login = screen<LoginFragment>(lobby)!!
        val link = login.binding.forgotPasswordButton
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).first().onClick(link)

        val forgot = screen<ForgotPasswordFragment>(lobby)!!
        typeInto(forgot.binding.topCompose, "player@example.com")
        clickables(forgot.binding.topCompose)
            .single { label(it) == forgot.getString(R.string.forgot_password_button) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { shadowOf(lobby.application).latestPopupWindow != null }

        assertEquals(1, resets.size)
        assertTrue(resets.single().contains("\"email\":\"player@example.com\""))
        val popup = shadowOf(lobby.application).latestPopupWindow
        assertTrue(popup.isShowing)
        assertTrue(texts(popup.contentView).contains(forgot.getString(R.string.account_success_password_reset_change)))
        controller.destroy()
    }
}
