package base

/**
 * BaseFragment under the name some fragments extend it by.
 */
typealias ViewBindingFragment<ViewModel, B> = app.base.BaseFragment<ViewModel, B>
