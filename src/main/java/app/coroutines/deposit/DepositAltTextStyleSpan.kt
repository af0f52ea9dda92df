package app.coroutines.deposit

import android.text.style.StyleSpan

/**
 * Alternative text style span for deposit specific formatting.
 */
class DepositAltTextStyleSpan(style: Int) : StyleSpan(style)
