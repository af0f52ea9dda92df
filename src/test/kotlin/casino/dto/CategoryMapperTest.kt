/*
 * Checks how CategoryType.fromRawValue turns server slugs into category types. Three exact slugs
 * map to fixed types. Any other string, including one that differs only in case, and the empty
 * string, comes back as a CustomCategoryType that holds the raw value unchanged.
 */
package casino.dto

import com.pelvevan.casino.domain.model.Category.CategoryType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class CategoryMapperTest {

    @Test
    fun `server slugs map to their category types`() {
        assertEquals(CategoryType.SlotGamesCategoryType, CategoryType.fromRawValue("slot-games"))
        assertEquals(CategoryType.BannerGamesCategoryType, CategoryType.fromRawValue("banner-games"))
        assertEquals(CategoryType.BannerCrashCategoryType, CategoryType.fromRawValue("banner-games-crash"))
    }

    @Test
    fun `unknown or differently cased slugs become custom categories`() {
        // The match is case-sensitive, so "Slot-Games" misses SlotGamesCategoryType and keeps its
        // own spelling.
        assertEquals(CategoryType.CustomCategoryType("Slot-Games"), CategoryType.fromRawValue("Slot-Games"))
        assertEquals(CategoryType.CustomCategoryType(""), CategoryType.fromRawValue(""))
    }
}
