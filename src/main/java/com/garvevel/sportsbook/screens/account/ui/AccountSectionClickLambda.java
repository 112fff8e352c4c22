/*
 * Wraps a click on one account section item as a no-argument callback. invoke asks the item for
 * its section and opens it through AccountViewModel, returning Unit.
 */
package com.garvevel.sportsbook.screens.account.ui;

import com.garvevel.sportsbook.screens.account.AccountScreenItem;
import com.garvevel.sportsbook.screens.account.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountSectionClickLambda implements Function0 {
    public final AccountScreenItem.SectionItem sectionItem;
    public final int kind;
    public final AccountViewModel viewModel;

    public AccountSectionClickLambda(AccountViewModel accountViewModel, AccountScreenItem.SectionItem sectionItem, int kind) {
        this.kind = kind;
        this.viewModel = accountViewModel;
        this.sectionItem = sectionItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 and every other kind run the same openSection call, so kind does not change
        // behaviour. The section is read from the item when clicked, not when constructed.
        switch (this.kind) {
            case 0:
                this.viewModel.openSection(this.sectionItem.getSection());
                return Unit.INSTANCE;
            default:
                this.viewModel.openSection(this.sectionItem.getSection());
                return Unit.INSTANCE;
        }
    }
}
