package com.garvevel.sportsbook.screens.pickemplus

import androidx.lifecycle.ViewModelKt
import dagger.hilt.android.lifecycle.HiltViewModelExtensions
import kotlinx.coroutines.BuildersKt

class PlayerFragmentActions(
    private val fragment: PickemPlusPlayerFragment,
    private val mode: Int
) : () -> Any? {
    /**
     * Only mode 1 returns a value; modes 0 and the rest return Unit.
     */
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val vm = PickemPlusPlayerFragment.viewModelOf(fragment)
                val scope = ViewModelKt.a(vm)
                // The first three connectors get vm.refreshJob and last argument 2; the fourth
                // gets null and 3.
                BuildersKt.d(scope, vm.refreshJob, null, PickemPlusPlayerViewModelConnect1(vm), 2)
                val scope2 = ViewModelKt.a(vm)
                BuildersKt.d(scope2, vm.refreshJob, null, PickemPlusPlayerViewModelConnect2(vm), 2)
                val scope3 = ViewModelKt.a(vm)
                BuildersKt.d(scope3, vm.refreshJob, null, PickemPlusPlayerViewModelConnect3(vm), 2)
                val scope4 = ViewModelKt.a(vm)
                BuildersKt.d(scope4, null, null, PickemPlusPlayerViewModelConnect4(vm), 3)
            }
            1 -> {
                val extras = fragment.defaultViewModelCreationExtras
                return HiltViewModelExtensions.a(extras, PickemPlusLambdaDispatcher(fragment, 6))
            }
            else -> {
                val vm = PickemPlusPlayerFragment.viewModelOf(fragment)
                val director = vm.eventDirector
                // b() on the director runs before a(null) on refreshJob.
                director.b()
                val job = vm.refreshJob
                job.a(null)
            }
        }
        return Unit
    }
}
