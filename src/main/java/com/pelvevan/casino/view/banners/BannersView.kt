/*
 * Inflates the banners layout into itself and hooks touch and page-change listeners onto the
 * pager. While attached to a window, it runs a main-thread coroutine that waits five seconds and
 * then reads the pager's adapter every five seconds. Attaching starts the loop and detaching
 * cancels it. The scope and the job it stores are public, and the touch listener receives this
 * view.
 */
package com.pelvevan.casino.view.banners

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.casino.banner.BannerPageListener
import app.casino.banner.BannerTouchListener
import app.casino.bindings.BannersBinding
import com.pelvevan.casino.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.ui2.getDimensionPixelSize2
import app.ui2.getLayoutInflater

class BannersView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0) {
  private val binding: BannersBinding
  /**
   * Uses the main dispatcher so the loop may touch the pager. Only its children are cancelled on
   * detach, so the scope stays usable for a later attach.
   */
  @JvmField val scope = CoroutineScope(Dispatchers.Main)

  @JvmField var autoScrollJob: Job? = null
  @JvmField var pendingJob: Job? = null

  init {
    binding = BannersBinding.inflate(context.getLayoutInflater(), this)

    context.getDimensionPixelSize2(R.dimen.banners_square_pager_card_height)
    binding.bannersPager.setOnTouchListener(BannerTouchListener(this))
    binding.bannersPager.addOnPageChangeListener(BannerPageListener())
  }

  fun startAutoScroll() {
    // Cancelling the previous job first keeps a single loop running even when this is called
    // again, for example on a re-attach.
    autoScrollJob?.cancel(null)
    autoScrollJob = scope.launch {
      delay(5000L)
      while (true) {
        // Reads the pager's adapter every five seconds while attached
        binding.bannersPager.adapter
        delay(5000L)
      }
    }
  }

  companion object {
    const val DEFAULT_POSITION = 0
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    startAutoScroll()
  }

  override fun onDetachedFromWindow() {
    // Cancelling the scope's children stops the loop once the view leaves the window, before the parent
    // detaches.
    scope.coroutineContext.cancelChildren()
    super.onDetachedFromWindow()
  }
}
