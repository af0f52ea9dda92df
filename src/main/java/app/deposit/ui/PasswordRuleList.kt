/*
 * Places each password rule in its own Row inside a FlowRow. Every Row gets weight 1f, so rules on
 * the same line split its width evenly.
 */
package app.deposit.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * FlowRow content that puts each password rule into its own weighted [Row].
 */
@OptIn(ExperimentalLayoutApi::class)
class PasswordRuleList(
    val rules: ArrayList<PasswordRuleConfig>,
) : @Composable FlowRowScope.() -> Unit {
    /**
     * The receiver of the function type arrives here as scope, and with(scope) is needed to reach
     * weight.
     */
    @Composable
    override fun invoke(scope: FlowRowScope) {
        // Rules appear in list order, and an empty list draws nothing.
        rules.forEach { rule ->
            Row(
                modifier = with(scope) { Modifier.weight(1f, fill = true) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                render(rule, Modifier.fillMaxWidth())
            }
        }
    }
}
