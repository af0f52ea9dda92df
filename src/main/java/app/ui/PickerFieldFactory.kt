/*
 * Builds CommonPickerField.PickerConfig objects whose sizes and colours come from fixed app
 * resources. The nested factories are presets over createPickerField. The hint preset uses its
 * text as the label and overrides the text colour. The resource preset resolves a localized label
 * and passes a header colour through. Every path ends in the same constructor call.
 */
package app.ui

import android.content.Context
import app.ui2.getColor
import app.ui2.getDimensionPixelSize2
import app.ui2.getLocalizedString
import com.pelvevan.featurecommon.view.CommonPickerField

object PickerFieldFactory {
    object HintPickerFactory {
        /**
         * The hint becomes the label, and only textColor is overridden; the other colours keep
         * their defaults.
         */
        fun create(context: Context, hint: String): CommonPickerField.PickerConfig {
            return createPickerField(
                context = context,
                label = hint,
                mode = CommonPickerField.PickerMode.INTERNAL,
                textColor = context.getColor(2131101015)
            )
        }
    }

    object ResourcePickerFactory {
        /**
         * The label is resolved from labelResId on each call. The caller's colour goes into the
         * appHeaderTextColor slot, not the fixed header colour.
         */
        fun create(context: Context, labelResId: Int, appHeaderTextColor: Int): CommonPickerField.PickerConfig {
            return createPickerField(
                context = context,
                label = context.getLocalizedString(labelResId),
                mode = CommonPickerField.PickerMode.INTERNAL,
                appHeaderTextColor = appHeaderTextColor
            )
        }
    }

    /**
     * Defaults: prefixTextColor uses the same resource as hintTextColor, and textColor the same as
     * appHeaderTextColor2. appHeaderTextColor and startIconResource default to 0.
     */
    fun createPickerField(
        context: Context,
        label: String,
        mode: CommonPickerField.PickerMode,
        prefixTextColor: Int = context.getColor(2131099879),
        textColor: Int = context.getColor(2131099876),
        appHeaderTextColor: Int = 0,
        startIconResource: Int = 0
    ): CommonPickerField.PickerConfig {
        // These sizes and colours are read fresh from the context on every call, so they follow
        // its current configuration.
        val size = context.getDimensionPixelSize2(2131166113)
        val textSize = context.getDimensionPixelSize2(2131165300)
        val defaultPrefixTextColor = context.getColor(2131099877)
        val hintTextColor = context.getColor(2131099879)
        val labelColor = context.getColor(2131100999)
        val backgroundColor = context.getColor(2131099862)
        val subLabelColor = context.getColor(2131101018)
        // This fixed colour and the appHeaderTextColor parameter fill two separate constructor
        // slots, in that order.
        val appHeaderTextColor2 = context.getColor(2131099876)
        return CommonPickerField.PickerConfig(
            label,
            mode,
            size,
            textSize,
            defaultPrefixTextColor,
            hintTextColor,
            prefixTextColor,
            labelColor,
            backgroundColor,
            textColor,
            subLabelColor,
            appHeaderTextColor2,
            appHeaderTextColor,
            startIconResource
        )
    }
}
