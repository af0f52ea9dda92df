/*
 * Base holder type for the history list; its in-variant T only tags which item subclass each
 * holder serves.
 */
package app.transactionhistory

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryItem

abstract class BaseTransactionViewHolder<in T : TransactionHistoryItem>(itemView: View) : RecyclerView.ViewHolder(itemView)
