package app.home2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.buttons.StatusBadge
import app.gamedetails.items.HomeScreen

// Main composable to hold the HomeScreen
@Composable
fun HomeScreenContent(
    fragment: HomeFragment
) {

    val viewModel = fragment.viewModel  // Get the ViewModel
    // Observe isLoading state
    val isLoading by viewModel.isLoading3.observeAsState(false)

    // Use a Box to overlay the preloader on top of the HomeScreen
    Box(
        modifier = Modifier.fillMaxSize()
    ) {


        HomeScreen(
            viewModel = viewModel,
        )
        // Conditionally show the preloader
        if (isLoading) {
            // Drawn after HomeScreen so it sits on top, centred in the full-size Box.
            StatusBadge(
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }

}
