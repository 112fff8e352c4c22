/*
 * A no-argument callback. When invoked, it passes the captured coroutine scope and a new block
 * built with the fragment to BuildersKt.d, then returns Unit.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;

// 解説：税金情報画面のコルーチンをスコープ上で起動するアクション
public final class TaxInfoLaunchAction implements Function0 {
    public final ContextScope scope;
    public final TaxInfoFragment fragment;

    /**
     * Both references are held for the action's lifetime, so the fragment stays reachable as long
     * as this action is.
     */
    public TaxInfoLaunchAction(ContextScope contextScope, TaxInfoFragment taxInfoFragment) {
        this.scope = contextScope;
        this.fragment = taxInfoFragment;
    }

    @Override
    public final Object invoke() {
        TaxInfoFragment taxInfoFragment = this.fragment;
        // A new block object is created on every invocation, so repeated calls each pass their own
        // instance.
        BuildersKt.d(this.scope, null, null, new TaxInfoFragment$onCreateView$1$4$1(taxInfoFragment, null), 3);
        return Unit.INSTANCE;
    }
}
