package ui

import android.content.Context
import android.view.LayoutInflater

/**
 * The layout inflater of this context, as views that inflate their own layout take it.
 */
val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)
