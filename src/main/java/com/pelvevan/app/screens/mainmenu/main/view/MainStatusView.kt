package com.pelvevan.app.screens.mainmenu.main.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The classic main menu's status row: the player's main status as text, on red while it is an
 * error and on green once it is completed.
 */
class MainStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    enum class Status { ERROR, OTHER }

    fun bind(text: String, status: Status, isCompleted: Boolean) {
        this.text = text
        setTextColor(Color.WHITE)
        setBackgroundColor(
            when {
                status == Status.ERROR -> 0xFFC62828.toInt()
                isCompleted -> 0xFF2E7D32.toInt()
                else -> 0xFF546E7A.toInt()
            }
        )
    }
}
