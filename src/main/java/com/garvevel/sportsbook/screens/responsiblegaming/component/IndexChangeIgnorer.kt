package com.garvevel.sportsbook.screens.responsiblegaming.component

// Index-change callback that does nothing with the selected index.
internal class IndexChangeIgnorer : (Int) -> Unit {
    /**
     * Any index, even negative or out of range, is accepted and dropped.
     */
    override fun invoke(index: Int) {
    }
}
