package com.pelvevan.featurecommon.view.infobar

import app.ui.infobar.InfoBarData
import app.ui.infobar.InfoBarRemoveAfterAction
import app.ui.infobar.InfoBarRemoveTask
import app.ui.infobar.InfoBarTimeout
import app.ui.infobar.InfoBarType
import app.ui.infobar.InfoBarView

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import java.util.UUID

class InfoBarLayoutView @JvmOverloads constructor(context: Context, attrSet: AttributeSet? = null) : LinearLayout(context, attrSet, 0) {
    @JvmField
    val infoBars = HashMap<String, InfoBarView>()

    fun show(
        type: InfoBarType,
        message: String,
        showProgress: Boolean,
        timeout: InfoBarTimeout?,
        onClick: () -> Unit
    ): String {
        // A random UUID keys the bar in infoBars and is returned, so callers can refer to this bar
        // later. Duplicate keys are practically impossible.
        val id = UUID.randomUUID().toString()
        // The click action gets both this layout and the id.
        val action = InfoBarRemoveAfterAction(onClick, this, id)
        val infoBarData = InfoBarData(id, type, message, showProgress, action)
        val infoBarView = InfoBarView(context, infoBarData)

        infoBars[id] = infoBarView

        addView(infoBarView)

        // With a null timeout, no removal task is scheduled for this bar.
        timeout?.let {
            val task = InfoBarRemoveTask(this, infoBarData)

            // The task runs on the UI thread after it.delay milliseconds.
            postDelayed(task, it.delay)
        }

        return id
    }

    companion object {
        const val DEFAULT_DEF_STYLE = 0
    }
}
