/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained with it are shared across
 * fragments of that activity.
 */
package com.dalratix.docv.capturesdk.feature

import androidx.lifecycle.ViewModelStore
import com.dalratix.docv.capturesdk.feature.base.presentation.ui.BaseFragment

class FragmentViewModelStoreGetter(val fragment: BaseFragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore

}
