/*
 * Returns the fragment's arguments Bundle on each call, and throws IllegalStateException when they
 * are null.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory.filters

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
