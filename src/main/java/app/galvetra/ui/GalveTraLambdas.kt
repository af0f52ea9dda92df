/*
 * Holds a single composable item lambda that draws a full-width placeholder; the list builder
 * passes it as the first list item.
 */
package app.galvetra.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvevan.app.screens.mainmenu.main.bonus.galvetra.GalveTraComposables

object GalveTraLambdas {
	val itemPlaceholderLambda: @Composable LazyItemScope.() -> Unit = {
		GalveTraComposables.GalveTraPlaceholder(Modifier.fillMaxWidth())
	}
}
