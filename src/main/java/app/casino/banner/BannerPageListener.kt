/*
 * A ViewPager page-change listener that overrides no callbacks, so every page event is ignored.
 */
package app.casino.banner

import androidx.viewpager.widget.ViewPager

class BannerPageListener : ViewPager.SimpleOnPageChangeListener()
