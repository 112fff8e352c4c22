/*
 * Turns a fixed action number into a no-argument callback on AccountViewModel. invoke opens the
 * deposit or withdraw section, signs out, or navigates to responsible gaming, then returns Unit.
 */
package com.garvevel.sportsbook.screens.account.ui;

import com.garvevel.sportsbook.screens.account.AccountSection;
import com.garvevel.sportsbook.screens.account.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountActionLambda implements Function0 {
    public final int kind;
    public final AccountViewModel viewModel;

    public AccountActionLambda(AccountViewModel accountViewModel, int kind) {
        this.kind = kind;
        this.viewModel = accountViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AccountViewModel accountViewModel = this.viewModel;
        // 0 opens Deposit, 1 opens Withdraw, and 2 signs out. 3 and every other value, such as 4
        // or -1, call navigateToResponsibleGaming.
        switch (this.kind) {
            case 0:
                accountViewModel.openSection(AccountSection.Deposit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                accountViewModel.openSection(AccountSection.Withdraw.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                accountViewModel.signOut();
                return Unit.INSTANCE;
            case 3:
                accountViewModel.navigateToResponsibleGaming();
                return Unit.INSTANCE;
            default:
                accountViewModel.navigateToResponsibleGaming();
                return Unit.INSTANCE;
        }
    }
}
