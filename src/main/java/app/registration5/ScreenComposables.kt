/*
 * Holds three composable lambdas that turn a StepItemValue into display text: the first and third
 * return its id, and the second returns its name.
 */
package app.registration5

import androidx.compose.runtime.Composable
import app.registration3.StepItemValue

internal object ScreenComposables {

    // Label getters for step item values
    val LabelTextGetterFirst: @Composable (StepItemValue) -> String = { it.id }
    val LabelTextGetterSecond: @Composable (StepItemValue) -> String = { it.name }
    val LabelTextGetterThird: @Composable (StepItemValue) -> String = { it.id }
}
