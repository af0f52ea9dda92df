package com.pelvevan.app.screens.auth.register.unsuccessful

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.fragment.app.Fragment
import app.lobby.util.LobbyHelpers
import app.mainmenu.handlers.MainMenuActionHandler
import app.maps.ui.SpanAction
import app.registration.unsuccessful.ClickableLinkSpan
import app.ui2.applyClickableSpan
import ui.contactus.ContactUsBottomSheet

/** Makes [highlightedText] a link that opens the contact-us sheet over [navigator]'s activity. */
fun SpannableStringBuilder.clickableSpan(context: Context, highlightedText: String, navigator: Fragment) =
    applyClickableSpan(highlightedText, SpanAction(context, 1)) {
        LobbyHelpers.findActivity(navigator.requireContext())?.let {
            ContactUsBottomSheet().show(it.supportFragmentManager, "ContactUsBottomSheet")
        }
    }

/** Makes [text] a link that writes a mail to it, with [description] as its subject and [descriptionBackPress] as its text. */
fun SpannableStringBuilder.mailSpan(fragment: Fragment, text: String, description: String, descriptionBackPress: String) =
    applyClickableSpan(
        text,
        MainMenuActionHandler(2, fragment.requireContext()),
        ClickableLinkSpan(fragment.requireContext(), text, description, descriptionBackPress)
    )
