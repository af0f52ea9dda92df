package app.coroutines.deposit

import android.text.style.StyleSpan

/**
 * Text style span for deposit specific formatting.
 */
class DepositTextStyleSpan(style: Int) : StyleSpan(style)
