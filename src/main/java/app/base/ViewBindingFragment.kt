package app.base

/**
 * BaseFragment under the name some fragments extend it by.
 */
typealias ViewBindingFragment<ViewModel, B> = BaseFragment<ViewModel, B>
