/*
 * Stores every argument of one AccountFooter call so Compose can rerun it later: invoke replays
 * the stored values with the composer it receives, then returns Unit.
 */
package com.garvevel.sportsbook.screens.account.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.core.utils.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountFooterLambda implements Function2 {
    public final String actionLabel;
    public final ImageSource badgeIcon;
    public final String caption;
    /**
     * changed, changed1 and mask0 are the flag words taken from the original call, and invoke
     * replays them in the same positions.
     */
    public final int changed;
    public final int changed1;
    public final String hint;
    public final String label;
    public final ImageSource leadingIcon;
    public final int mask0;
    public final Function0 onClick;
    public final Function1 onSecondarySelect;
    public final Function1 onSelect;
    public final String secondaryLabel;
    public final String subtitle;
    public final ImageSource trailingIcon;
    public final String title;
    public final Modifier modifier;

    /**
     * Arguments follow the order AccountFooter takes. Adding a parameter there needs a matching
     * field, constructor slot and position in invoke.
     */
    public AccountFooterLambda(Modifier modifier, Function0 onClick, String title, ImageSource leadingIcon, String subtitle, ImageSource trailingIcon, String label, ImageSource badgeIcon, String caption, String actionLabel, String secondaryLabel, String hint, Function1 onSelect, Function1 onSecondarySelect, int changed, int changed1, int mask0) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.title = title;
        this.leadingIcon = leadingIcon;
        this.subtitle = subtitle;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.badgeIcon = badgeIcon;
        this.caption = caption;
        this.actionLabel = actionLabel;
        this.secondaryLabel = secondaryLabel;
        this.hint = hint;
        this.onSelect = onSelect;
        this.onSecondarySelect = onSecondarySelect;
        this.changed = changed;
        this.changed1 = changed1;
        this.mask0 = mask0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // Only changed gets its lowest bit forced on before updateChangedFlags: 4 becomes 5 and 5
        // stays 5. changed1 goes through updateChangedFlags as captured, mask0 is passed raw, and
        // the changedFlags argument is ignored.
        AccountFooterKt.AccountFooter(this.modifier, this.onClick, this.title, this.leadingIcon, this.subtitle, this.trailingIcon, this.label, this.badgeIcon, this.caption, this.actionLabel, this.secondaryLabel, this.hint, this.onSelect, this.onSecondarySelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.mask0);
        return Unit.INSTANCE;
    }
}
