package app.api

import com.pelvevan.casino.domain.model.Category

public interface NotificationApi {
    /**
     * The casino categories, from the cache, or from the server when [forceRefresh] is true.
     */
    public suspend fun fetchCategories(forceRefresh: Boolean): List<Category>
}
