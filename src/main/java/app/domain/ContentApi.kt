package app.domain

import app.model.Balances
import com.pelvevan.domain.models.BalanceChangedType
import kotlinx.coroutines.flow.Flow

/**
 * Balance calls. fetchBanners publishes fresh balances, fetchNews resets the change type and
 * fetchFaqs returns balances without publishing them; the two flows give the latest values
 * without suspending.
 */
interface ContentApi {
    suspend fun fetchBanners()

    suspend fun fetchNews()

    suspend fun fetchFaqs(): Balances

    val contentFlow: Flow<BalanceChangedType?>

    val contentStateFlow: Flow<Balances?>
}
