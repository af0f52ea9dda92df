/*
 * Shows W-2G forms in a RecyclerView, with a progress row standing in for loading items.
 * ListAdapter diffs each submitted list with ItemDiff, getItemViewType picks the holder kind, and
 * onBindViewHolder fills form rows. Each form row's download icon hands its bound form to the
 * caller's callback.
 */
package com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.history.BetHistoryItem
import app.ui.binding.ImageTextBinding
import app.ui2.formatAmount
import java.time.format.DateTimeFormatter

/**
 * The W-2G forms list: one row per form (date won, bet id, winnings and a download button) and a
 * loading row while more pages remain.
 */
class W2gFormAdapter(
    private val onDownloadClicked: (BetHistoryItem.W2gForm) -> Unit
) : ListAdapter<BetHistoryItem, RecyclerView.ViewHolder>(ItemDiff) {

    /**
     * Only a Loading item gets the loading type. Every other item, form or not, is given a form
     * row.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is BetHistoryItem.Loading) TYPE_LOADING else TYPE_FORM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_LOADING) {
            val frame = FrameLayout(parent.context)
            // These params are set by hand because the frame is not inflated against the parent.
            // The row fills the width and wraps the spinner's height.
            frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            frame.addView(ProgressBar(parent.context))
            object : RecyclerView.ViewHolder(frame) {}
        } else {
            FormViewHolder(ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Loading rows bind nothing, since their holder shows only a spinner.
        if (holder is FormViewHolder && item is BetHistoryItem.W2gForm) holder.bind(item)
    }

    inner class FormViewHolder(private val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BetHistoryItem.W2gForm) {
            binding.titleView.text = item.dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE)
            binding.subtitleView.text = item.betId.toString()
            binding.captionView.text = item.wager.formatAmount(false)
            binding.valueView.text = item.win.formatAmount(false)
            // The listener is replaced on every bind, so a recycled holder reports the form it now
            // shows.
            binding.iconView.setOnClickListener { onDownloadClicked(item) }
        }
    }

    private object ItemDiff : DiffUtil.ItemCallback<BetHistoryItem>() {
        /**
         * Rows are matched by id, so an edited form with the same id is updated in place.
         */
        override fun areItemsTheSame(oldItem: BetHistoryItem, newItem: BetHistoryItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: BetHistoryItem, newItem: BetHistoryItem) = oldItem == newItem
    }

    private companion object {
        const val TYPE_FORM = 0
        const val TYPE_LOADING = 1
    }
}
