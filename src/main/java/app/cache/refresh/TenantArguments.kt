package app.cache.refresh

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.pelvevan.casino.domain.model.Tenant

/** The tenant that the casino screens are opened with, stored under "tenant" (typed read, API 33+). */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun Bundle.extractTenant(): Tenant? = getSerializable("tenant", Tenant::class.java)
