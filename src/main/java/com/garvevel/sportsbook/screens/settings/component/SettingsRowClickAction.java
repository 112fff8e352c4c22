/*
 * Adapts a one-argument callback into a no-argument Function0 by binding a SettingsRowItem to it.
 */
package com.garvevel.sportsbook.screens.settings.component;

import com.garvevel.sportsbook.screens.settings.model.SettingsRowItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsRowClickAction implements Function0 {
	/**
	 * Selects a branch in invoke, but both branches do the same work.
	 */
	public final int variant;
	public final Function1 onClick;
	public final SettingsRowItem item;

	public SettingsRowClickAction(Function1 onClick, SettingsRowItem item, int variant) {
		this.variant = variant;
		this.onClick = onClick;
		this.item = item;
	}

	/**
	 * Every variant value passes item to onClick and returns Unit.a, so callers see the same
	 * effect whatever the variant.
	 */
	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (this.variant) {
			case 0:
				this.onClick.invoke(this.item);
				return Unit.a;
			default:
				this.onClick.invoke(this.item);
				return Unit.a;
		}
	}
}
