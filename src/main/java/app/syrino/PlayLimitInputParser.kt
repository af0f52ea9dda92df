/*
 * Cleans typed amount text for one limit period, stores the cleaned text in the shared ref, and
 * sets the limit amount when the text parses or the input is empty. The decimals are cut to two,
 * so "12.345.6" becomes "12.34".
 */
package app.syrino

import app.limits.PlayLimit
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

class PlayLimitInputParser(private val p: PlayLimit.LimitPeriod, private val f: SyriNoFragment, private val input: Ref.ObjectRef<String>) : (String) -> Unit {
    override fun invoke(t: String) {
        val str = t
        // Keep digits and a single dot that is not the first character
        val filtered = StringBuilder()
        for (i in str.indices) {
            val ch = str.get(i)
            // A dot passes here only when it is the string's first dot and not at index 0. A later
            // dot falls into the branch below, where the count is at least two, so ".5.3" becomes
            // "53".
            if (!ch.isDigit() && !(ch == '.' && i != 0 && str.indexOf('.') == i)) {
                if (ch == '.' && i != 0) {
                    val length = str.length - 1
                    var dotCount = 0
                    for (j in 0..length) {
                        if (str.get(j) == '.') {
                            dotCount++
                        }
                    }
                    if (dotCount <= 1) {
                        filtered.append(ch)
                    }
                }
            } else {
                filtered.append(ch)
            }
        }
        var amountText = filtered.toString()
        // Allow at most two digits after the dot
        for (k in amountText.indices) {
            if (amountText.get(k) == '.') {
                amountText = amountText.substringBefore('.') + "." + amountText.substringAfter('.').take(2)
                break
            }
        }
        // The ref takes the cleaned text even when it does not parse, so "abc" leaves the field
        // empty with no amount change.
        input.element = amountText
        val m = amountText.toBigDecimalOrNull()
        // Empty input resets the amount to zero.
        if (m != null || t.length == 0) {
            f.viewModel.setLimitAmount(p, m ?: BigDecimal.ZERO)
        }
    }
}
