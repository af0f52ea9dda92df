package app.clicks

import android.view.View

/** Sets [listener] as this view's click listener. */
fun View.attach(listener: (View) -> Unit) = setOnClickListener(listener)
