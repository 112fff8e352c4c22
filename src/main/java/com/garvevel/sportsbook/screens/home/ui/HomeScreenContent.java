/*
 * Holds every argument of one HomeScreen call and replays that call when invoked with a Composer
 * and an Integer, returning Unit. The constructor stores the seventeen values in final fields.
 * invoke reads them back, recomputes the changed flags and passes the default mask unchanged, so
 * each run sees the same toolbar manager, lists, callbacks and handlers as the call that built
 * this object. No field is written after construction, so repeated invocations never change what
 * is passed.
 */
package com.garvevel.sportsbook.screens.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.home.HomeActionHandler;
import com.garvevel.sportsbook.screens.home.PlayerHeaderSelectionHandler;
import com.garvevel.sportsbook.screens.home.RewardsHubCtaHandler;
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRendererImpl;
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Implements the raw Function2 interface, so both arguments arrive as Object and invoke casts them
 * to Composer and Integer.
 */
public final class HomeScreenContent implements Function2 {
    public final RewardsHubCtaHandler $alertState;
    public final Function4 $actionContent;
    public final HomeActionHandler $bannerState;
    public final List $contentItems;
    public final PlayerHeaderSelectionHandler $contentState;
    public final int $defaultBits;
    public final Function1 $eventHandler;
    public final List $footerItems;
    public final CDARichDocumentRendererImpl $headerContent;
    public final Function1 $onOpenSettings;
    public final Function0 $onRetry;
    /**
     * Changed flags of the original call. invoke works on a copy with bit 0 set, so this stored
     * value is the same on every run.
     */
    public final int $changed;
    public final HomeActionHandler $promoState;
    public final ToolbarManager $toolbarManager;
    public final Function1 $uiBuilderProvider;
    public final Function4 $uiState;
    public final Function4 $uiTheme;

    /**
     * Parameters follow HomeScreen's order without the Composer, with changed and defaultBits
     * last. That order differs from the field declaration order, so match values by name when
     * adding one.
     */
    public HomeScreenContent(ToolbarManager toolbarManager, List contentItems, List footerItems, Function0 onRetry, Function1 uiBuilderProvider, Function4 uiState, Function4 uiTheme, Function4 actionContent, HomeActionHandler bannerState, RewardsHubCtaHandler alertState, HomeActionHandler promoState, Function1 onOpenSettings, PlayerHeaderSelectionHandler contentState, Function1 eventHandler, CDARichDocumentRendererImpl headerContent, int changed, int defaultBits) {
        this.$toolbarManager = toolbarManager;
        this.$contentItems = contentItems;
        this.$footerItems = footerItems;
        this.$onRetry = onRetry;
        this.$uiBuilderProvider = uiBuilderProvider;
        this.$uiState = uiState;
        this.$uiTheme = uiTheme;
        this.$actionContent = actionContent;
        this.$bannerState = bannerState;
        this.$alertState = alertState;
        this.$promoState = promoState;
        this.$onOpenSettings = onOpenSettings;
        this.$contentState = contentState;
        this.$eventHandler = eventHandler;
        this.$headerContent = headerContent;
        this.$changed = changed;
        this.$defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here, before
        // HomeScreen runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 sets the lowest flag bit before the update; for example, a captured $changed of
        // 0b0110 goes in as 0b0111.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The default-argument mask is passed as captured: it holds one bit per parameter, not
        // changed flags, so the flag update would shift and clear its bits.
        int defaultFlags = this.$defaultBits;
        Function0 onRetry = this.$onRetry;
        Function1 uiBuilderProvider = this.$uiBuilderProvider;
        Function4 uiState = this.$uiState;
        Function4 actionContent = this.$actionContent;
        HomeActionHandler bannerState = this.$bannerState;
        RewardsHubCtaHandler alertState = this.$alertState;
        HomeActionHandler promoState = this.$promoState;
        Function1 onOpenSettings = this.$onOpenSettings;
        PlayerHeaderSelectionHandler contentState = this.$contentState;
        Function1 eventHandler = this.$eventHandler;
        CDARichDocumentRendererImpl headerContent = this.$headerContent;
        // Arguments go in constructor order, with the Composer after headerContent and the two
        // flag ints last; invoke returns Unit.INSTANCE rather than anything from HomeScreen.
        HomeScreenKt.HomeScreen(this.$toolbarManager, this.$contentItems, this.$footerItems, onRetry, uiBuilderProvider, uiState, this.$uiTheme, actionContent, bannerState, alertState, promoState, onOpenSettings, contentState, eventHandler, headerContent, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
