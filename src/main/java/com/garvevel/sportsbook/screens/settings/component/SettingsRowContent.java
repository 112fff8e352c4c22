/*
 * Compose lambda object that renders one settings row. Its fields hold the row item, the click
 * callback, the change flags and the defaults mask. Each invoke forwards these to either the radio
 * button row or the switcher row, chosen by variant.
 */
package com.garvevel.sportsbook.screens.settings.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.settings.model.SettingsRowItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsRowContent implements Function2 {
	/**
	 * 0 selects SettingsRadioButtonRow; any other value selects SettingsSwitcherRow.
	 */
	public final int variant;
	public final SettingsRowItem item;
	public final Function0 onClick;
	/**
	 * Its lowest bit is forced on before use, for example 4 becomes 5.
	 */
	public final int changed;
	public final int defaultMask;

	public SettingsRowContent(SettingsRowItem item, Function0 onClick, int changed, int defaultMask, int variant) {
		this.variant = variant;
		this.item = item;
		this.onClick = onClick;
		this.changed = changed;
		this.defaultMask = defaultMask;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object changedArg) {
		int variant = this.variant;
		Composer composer = (Composer) composerArg;
		switch (variant) {
			case 0: {
				// The stored flags with bit 0 set are passed through RecomposeScopeImplKt.a, and
				// the result is handed to the row.
				int changedFlags = RecomposeScopeImplKt.a(this.changed | 1);
				SettingsRowItem settingsRowItem = this.item;
				Function0 onClickAction = this.onClick;
				int defaults = this.defaultMask;
				SettingsRadioButtonRowKt.SettingsRadioButtonRow(settingsRowItem, onClickAction, composer, changedFlags, defaults);
				return Unit.a;
			}
			// Same arguments as case 0, but rendered as a switcher row.
			default: {
				int changedFlags = RecomposeScopeImplKt.a(this.changed | 1);
				SettingsRowItem settingsRowItem = this.item;
				Function0 onClickAction = this.onClick;
				int defaults = this.defaultMask;
				SettingsSwitcherRowKt.SettingsSwitcherRow(settingsRowItem, onClickAction, composer, changedFlags, defaults);
				return Unit.a;
			}
		}
	}
}
