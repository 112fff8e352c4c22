/*
 * Lets a fragment use its host activity's default ViewModel creation extras. requireActivity
 * throws if called while the fragment is detached.
 */
package com.dalratix.docv.capturesdk.feature

import androidx.lifecycle.viewmodel.CreationExtras
import com.dalratix.docv.capturesdk.feature.base.presentation.ui.BaseFragment

class FragmentCreationExtrasGetter(val fragment: BaseFragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        fragment.requireActivity().defaultViewModelCreationExtras

}
