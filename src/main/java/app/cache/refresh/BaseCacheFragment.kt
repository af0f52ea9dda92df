/*
 * Declares an empty abstract Fragment base for cache screens to extend.
 */
package app.cache.refresh

import androidx.fragment.app.Fragment

abstract class BaseCacheFragment : Fragment()
