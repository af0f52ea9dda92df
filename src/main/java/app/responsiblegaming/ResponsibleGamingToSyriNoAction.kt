package app.responsiblegaming

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvevan.app.R

/** From the responsible-gaming dialog to the play-limits screen, showing its navigation or not. */
data class ResponsibleGamingToSyriNoAction(val showNavigation: Boolean) : NavDirections {
    override val actionId: Int = R.id.to_syri_no

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("showNavigation", showNavigation) }
}
