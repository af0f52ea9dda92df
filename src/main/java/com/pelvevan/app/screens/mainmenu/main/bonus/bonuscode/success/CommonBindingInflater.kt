/*
 * Adapts FragmentCommonBinding.inflate to the function type BaseFragment expects, passing
 * inflater, parent and attach flag through unchanged.
 */
package com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.success

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvevan.featurecommon.databinding.FragmentCommonBinding

/**
 * Stateless singleton, so one instance serves every fragment using this layout.
 */
internal object CommonBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommonBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentCommonBinding {
        return FragmentCommonBinding.inflate(inflater, parent, attachToRoot)
    }
}
