/*
 * Renders the personal details screen in Compose from the store's uiState flow. The Loading state
 * shows a centred status badge, ErrorOccurred shows a short toast with the load-error text, and
 * FieldsReady lists one text field per item. Each item's display value and label come from the
 * item's value type and from the ordinal of its key, and the fields are for display only, because
 * every edit callback is a no-op.
 */
@file:JvmName("PersonalDetailsContent")

package app.personaldetails

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.account2.Gender
import app.buttons.StatusBadge
import app.buttons.renderTextField as TextFieldHost
import app.ui.theme.ThemeHolder
import app.ui2.ImmutableList
import app.ui2.getStringResource
import com.pelvevan.app.R

@Composable
fun PersonalDetailsScreen(viewModel: PersonalDetailsStore) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least started, so the
    // screen does not receive updates while it is stopped.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    when (val state = uiState.value) {
        is PersonalDetailsState.Loading -> {
            Box(modifier = Modifier.fillMaxSize()) {
                StatusBadge(Modifier.align(Alignment.Center))
            }
        }
        is PersonalDetailsState.ErrorOccurred -> {
            // LocalContext can only be read inside composition, so the context for the toast is
            // taken here rather than passed in.
            val context = LocalContext.current
            Toast.makeText(
                context,
                R.string.account_info_error_load_button_text,
                Toast.LENGTH_SHORT
            ).show()
        }
        is PersonalDetailsState.FieldsReady -> PersonalDetailsList(state.inputFieldsInfo)
    }
}

@Composable
fun PersonalDetailsList(
    items: ImmutableList<PersonalInfoField>
) {
    Column {
        // The top gap equals the sheet header height plus one medium spacing.
        Spacer(Modifier.height(ThemeHolder.localProviderChip.current.sheetHeaderHeight + ThemeHolder.localProviderCard.current.medium))
        Text(
            text = getStringResource(R.string.personal_details_settings_screen_title),
            style = ThemeHolder.localProviderDialog.current.headlineSmall,
            modifier = Modifier.padding(horizontal = ThemeHolder.localProviderCard.current.large)
        )
        Spacer(Modifier.height(ThemeHolder.localProviderCard.current.medium))
        // The inner column scrolls on its own, so the title stays fixed while the list scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = ThemeHolder.localProviderCard.current.large,
                    end = ThemeHolder.localProviderCard.current.large,
                    bottom = ThemeHolder.localProviderCard.current.medium
                )
        ) {
            // Each field is preceded by a medium spacer, which also gives the first field a gap
            // below the title.
            items.list.forEach { item ->
                Spacer(Modifier.height(ThemeHolder.localProviderCard.current.medium))
                val rawValue = item.value
                // Gender values use their ordinal to pick one of three string resources, with
                // every ordinal above 1 sharing the third; other non-null values use toString.
                val value = when (rawValue) {
                    is Gender -> getStringResource(
                        when (rawValue.ordinal) {
                            0 -> 2132017753
                            1 -> 2132017752
                            else -> 2132017754
                        }
                    )
                    // A missing value is shown as a dash rather than as an empty field.
                    null -> "-"
                    else -> rawValue.toString()
                }
                // Label string resource per field, picked by the field's position in its enum
                val labelRes: Int? = when (item.key.ordinal) {
                    0 -> 2132017676
                    2 -> 2132017678
                    3 -> 2132017674
                    6 -> 2132017681
                    7 -> 2132017673
                    8 -> 2132017672
                    11 -> 2132017682
                    12 -> 2132017679
                    13 -> 2132017675
                    14 -> 2132017677
                    17 -> 2132017680
                    18 -> 2132017684
                    19 -> 2132017683
                    else -> null
                }
                TextFieldHost(
                    modifier = Modifier.fillMaxWidth(),
                    value = value,
                    label = labelRes?.let { getStringResource(it) } ?: "",
                    readOnly = !item.enabled,
                    onValueChanged = {}
                )
            }
        }
    }
}
