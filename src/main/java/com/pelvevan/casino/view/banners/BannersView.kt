package com.pelvevan.casino.view.banners

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.casino.banner.BannerPageListener
import app.casino.banner.BannerTouchListener
import app.casino.bindings.BannersBinding
import com.pelvevan.casino.R
import app.coroutines.CoroutineDispatchers
import coroutines.CoroutineJob
import coroutines.delay
import jobs.launchJob
import scope.ConfigHolder
import app.ui2.getDimensionPixelSize2
import ui.layoutInflater

class BannersView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0) {
  private val binding: BannersBinding
  private val scope = ConfigHolder(CoroutineDispatchers.Main)

  private var autoScrollJob: CoroutineJob? = null
  private var pendingJob: CoroutineJob? = null

  init {
    binding = BannersBinding.inflate(context.layoutInflater, this)

    context.getDimensionPixelSize2(R.dimen.banners_square_pager_card_height)
    binding.bannersPager.setOnTouchListener(BannerTouchListener(this))
    binding.bannersPager.addOnPageChangeListener(BannerPageListener())
  }

  /**
   * Any earlier loop is cancelled first, so repeated attaches never run two loops at once.
   */
  private fun startAutoScroll() {
    autoScrollJob?.cancel(null)
    autoScrollJob = scope.launchJob {
      // The first tick comes a full five seconds after attaching; the loop runs until the job or
      // scope is cancelled.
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
    // Cancelling the scope stops the loop once the view leaves the window, before the parent
    // detaches.
    scope.cancel()
    super.onDetachedFromWindow()
  }
}
