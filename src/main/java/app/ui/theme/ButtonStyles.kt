package app.ui.theme

import V0.G_2
import V0.q_2
import V0.w_2
import V0.x_2

object ButtonStyles {
    /**
     * Each style lists three w_2.a entries in the order j, label slot, f, all with 12. Only
     * secondaryButtonStyle uses G_2.i for the label instead of G_2.g.
     */
    val primaryButtonStyle: x_2 = q_2.a(
        w_2.a(R.raw.action_primary_background, G_2.j, 12),
        w_2.a(R.raw.action_primary_label, G_2.g, 12),
        w_2.a(R.raw.action_primary_supporting, G_2.f, 12)
    )

    val secondaryButtonStyle: x_2 = q_2.a(
        w_2.a(R.raw.action_secondary_background, G_2.j, 12),
        w_2.a(R.raw.action_secondary_label, G_2.i, 12),
        w_2.a(R.raw.action_secondary_supporting, G_2.f, 12)
    )

    val tertiaryButtonStyle: x_2 = q_2.a(
        w_2.a(R.raw.action_tertiary_background, G_2.j, 12),
        w_2.a(R.raw.action_tertiary_label, G_2.g, 12),
        w_2.a(R.raw.action_tertiary_supporting, G_2.f, 12)
    )

    val iconButtonStyle: x_2 = q_2.a(
        w_2.a(R.raw.action_icon_color, G_2.j, 12),
        w_2.a(R.raw.action_onVariant, G_2.g, 12),
        w_2.a(R.raw.action_container, G_2.f, 12)
    )
}
