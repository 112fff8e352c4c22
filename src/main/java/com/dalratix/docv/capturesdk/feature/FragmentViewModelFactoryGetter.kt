/*
 * Gives a fragment its host activity's default ViewModel factory, so activity-scoped ViewModels
 * are built the same way. requireActivity throws if the fragment is detached.
 */
package com.dalratix.docv.capturesdk.feature

import androidx.lifecycle.ViewModelProvider
import com.dalratix.docv.capturesdk.feature.base.presentation.ui.BaseFragment

class FragmentViewModelFactoryGetter(val fragment: BaseFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

}
