/*
 * Holds the app's 76 color slots as snapshot state and answers named role lookups by forwarding
 * each to one slot. A screen reads a role such as toolbarBackground, that getter reads the
 * background slot, and Compose records that state read. A later updateColorsFrom that changes
 * background then recomposes only the composables that read it. copy takes a detached snapshot of
 * the current slots into a new instance with state objects of its own. No role stores a value, so
 * a slot is the one place a color lives, and every role that shares a slot changes with it.
 */
package com.garvevel.sportsbook.ui.theme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * The app palette. Each slot is snapshot state, so one remembered instance can take new values
 * (updateColorsFrom) and only the readers of changed slots recompose. Callers pass the slots by position.
 * The names after the slots are the roles screens read; each maps to the slot that fits it.
 */
@Stable
class UnderdogColors(
    textPrimary: Color,
    buttonText: Color,
    contentOnColor: Color,
    background: Color,
    textSecondary: Color,
    textDisabled: Color,
    error: Color,
    link: Color,
    success: Color,
    warning: Color,
    secondary: Color,
    surface: Color,
    surfaceSecondary: Color,
    surfaceVariant: Color,
    backgroundSecondary: Color,
    surfaceMuted: Color,
    cardBackground: Color,
    border: Color,
    outline: Color,
    borderPrimary: Color,
    shadow: Color,
    placeholderBackground: Color,
    divider: Color,
    separator: Color,
    skeleton: Color,
    overlay: Color,
    shimmer: Color,
    accent: Color,
    placeholder: Color,
    errorBorder: Color,
    warningAccent: Color,
    warningBackground: Color,
    onWarning: Color,
    iconPrimary: Color,
    icon: Color,
    iconSubtle: Color,
    onPrimary: Color,
    selectedControl: Color,
    unselectedControl: Color,
    controlSelected: Color,
    controlUnselected: Color,
    switchTrack: Color,
    progressBackground: Color,
    inputBackground: Color,
    successAccent: Color,
    successText: Color,
    successBackground: Color,
    infoBackground: Color,
    selectedBackground: Color,
    errorText: Color,
    errorSubtleBackground: Color,
    errorBackground: Color,
    warningContent: Color,
    tagBackground: Color,
    neutralBackground: Color,
    iconInactive: Color,
    positiveText: Color,
    selectedText: Color,
    onSuccess: Color,
    textWhiteColor: Color,
    screenBackground: Color,
    hintTextColor: Color,
    highlight: Color,
    badgeBackground: Color,
    bannerBackground: Color,
    linkText: Color,
    green: Color,
    bonusSelectedBackground: Color,
    boost: Color,
    negativeText: Color,
    errorRegularBackground: Color,
    liveIndicator: Color,
    activeIndicator: Color,
    scrim: Color,
    filterGradientEdge: Color,
    focusBorder: Color,
) {
    // In each initializer, the name on the right is the constructor parameter, which Kotlin
    // resolves ahead of the property of the same name, so the slot starts at the color passed in.
    // The private setter lets only members of this class write a slot, and updateColorsFrom is the
    // only member that does. Outside readers get a read-only property whose read still registers
    // with the snapshot system.
    var textPrimary by mutableStateOf(textPrimary); private set
    var buttonText by mutableStateOf(buttonText); private set
    // Read by badgeText, bannerContent, bannerIcon, countBadgeText, overlayText, specialBadgeText
    // and switchThumbChecked. A new value here recolors all seven together.
    var contentOnColor by mutableStateOf(contentOnColor); private set
    // Behind backgroundHorizontalGradient, backgroundPrimary, surfaceBackground and
    // toolbarBackground. Note that surfaceBackground reads this slot, not surface.
    var background by mutableStateOf(background); private set
    // Shared by more than a dozen roles, among them gray, lightGrey, dot, labelText,
    // onSurfaceVariant and unselectedText, so changing it shifts all secondary and unselected text
    // at once.
    var textSecondary by mutableStateOf(textSecondary); private set
    // Read by iconDisabled, iconLocked, quaternary, radioDisabled, tertiary and textTertiary, so
    // disabled icons and tertiary text always share one color.
    var textDisabled by mutableStateOf(textDisabled); private set
    var error by mutableStateOf(error); private set
    var link by mutableStateOf(link); private set
    var success by mutableStateOf(success); private set
    var warning by mutableStateOf(warning); private set
    var secondary by mutableStateOf(secondary); private set
    // Read by eight roles, including bottomSheetBackground, headerBackground,
    // navigationBarBackground, sheetBackground and surfaceMain.
    var surface by mutableStateOf(surface); private set
    var surfaceSecondary by mutableStateOf(surfaceSecondary); private set
    var surfaceVariant by mutableStateOf(surfaceVariant); private set
    var backgroundSecondary by mutableStateOf(backgroundSecondary); private set
    var surfaceMuted by mutableStateOf(surfaceMuted); private set
    var cardBackground by mutableStateOf(cardBackground); private set
    var border by mutableStateOf(border); private set
    var outline by mutableStateOf(outline); private set
    var borderPrimary by mutableStateOf(borderPrimary); private set
    var shadow by mutableStateOf(shadow); private set
    var placeholderBackground by mutableStateOf(placeholderBackground); private set
    var divider by mutableStateOf(divider); private set
    var separator by mutableStateOf(separator); private set
    var skeleton by mutableStateOf(skeleton); private set
    var overlay by mutableStateOf(overlay); private set
    var shimmer by mutableStateOf(shimmer); private set
    // More than twenty roles read this slot, from primary, cursor and buttonBackground to every
    // tab, radio and progress indicator. Setting it recolors all of them in one write.
    var accent by mutableStateOf(accent); private set
    var placeholder by mutableStateOf(placeholder); private set
    var errorBorder by mutableStateOf(errorBorder); private set
    var warningAccent by mutableStateOf(warningAccent); private set
    var warningBackground by mutableStateOf(warningBackground); private set
    var onWarning by mutableStateOf(onWarning); private set
    var iconPrimary by mutableStateOf(iconPrimary); private set
    var icon by mutableStateOf(icon); private set
    var iconSubtle by mutableStateOf(iconSubtle); private set
    var onPrimary by mutableStateOf(onPrimary); private set
    // selectedControl and controlSelected are two separate states with no link between them, and
    // the same holds for unselectedControl and controlUnselected. Writing one of a pair leaves the
    // other as it was.
    var selectedControl by mutableStateOf(selectedControl); private set
    var unselectedControl by mutableStateOf(unselectedControl); private set
    var controlSelected by mutableStateOf(controlSelected); private set
    var controlUnselected by mutableStateOf(controlUnselected); private set
    var switchTrack by mutableStateOf(switchTrack); private set
    var progressBackground by mutableStateOf(progressBackground); private set
    var inputBackground by mutableStateOf(inputBackground); private set
    var successAccent by mutableStateOf(successAccent); private set
    var successText by mutableStateOf(successText); private set
    var successBackground by mutableStateOf(successBackground); private set
    var infoBackground by mutableStateOf(infoBackground); private set
    var selectedBackground by mutableStateOf(selectedBackground); private set
    var errorText by mutableStateOf(errorText); private set
    var errorSubtleBackground by mutableStateOf(errorSubtleBackground); private set
    var errorBackground by mutableStateOf(errorBackground); private set
    var warningContent by mutableStateOf(warningContent); private set
    var tagBackground by mutableStateOf(tagBackground); private set
    var neutralBackground by mutableStateOf(neutralBackground); private set
    var iconInactive by mutableStateOf(iconInactive); private set
    var positiveText by mutableStateOf(positiveText); private set
    var selectedText by mutableStateOf(selectedText); private set
    var onSuccess by mutableStateOf(onSuccess); private set
    var textWhiteColor by mutableStateOf(textWhiteColor); private set
    var screenBackground by mutableStateOf(screenBackground); private set
    var hintTextColor by mutableStateOf(hintTextColor); private set
    var highlight by mutableStateOf(highlight); private set
    var badgeBackground by mutableStateOf(badgeBackground); private set
    var bannerBackground by mutableStateOf(bannerBackground); private set
    var linkText by mutableStateOf(linkText); private set
    var green by mutableStateOf(green); private set
    var bonusSelectedBackground by mutableStateOf(bonusSelectedBackground); private set
    var boost by mutableStateOf(boost); private set
    var negativeText by mutableStateOf(negativeText); private set
    var errorRegularBackground by mutableStateOf(errorRegularBackground); private set
    var liveIndicator by mutableStateOf(liveIndicator); private set
    var activeIndicator by mutableStateOf(activeIndicator); private set
    var scrim by mutableStateOf(scrim); private set
    var filterGradientEdge by mutableStateOf(filterGradientEdge); private set
    var focusBorder by mutableStateOf(focusBorder); private set

    // Builds a new instance from the current slot values. Inside a method the bare names are the
    // properties, not the constructor parameters, so this reads live state. The arguments are
    // positional and all of type Color, so a slot added to the constructor must go at the same
    // position here, or the copy silently swaps two colors. Called during composition, copy reads
    // all 76 slots, so the caller recomposes when any of them changes. The copy owns new state
    // objects, so a later updateColorsFrom on either instance leaves the other unchanged.
    fun copy() = UnderdogColors(
        textPrimary, buttonText, contentOnColor, background, textSecondary, textDisabled,
        error, link, success, warning, secondary, surface,
        surfaceSecondary, surfaceVariant, backgroundSecondary, surfaceMuted, cardBackground, border,
        outline, borderPrimary, shadow, placeholderBackground, divider, separator,
        skeleton, overlay, shimmer, accent, placeholder, errorBorder,
        warningAccent, warningBackground, onWarning, iconPrimary, icon, iconSubtle,
        onPrimary, selectedControl, unselectedControl, controlSelected, controlUnselected, switchTrack,
        progressBackground, inputBackground, successAccent, successText, successBackground, infoBackground,
        selectedBackground, errorText, errorSubtleBackground, errorBackground, warningContent, tagBackground,
        neutralBackground, iconInactive, positiveText, selectedText, onSuccess, textWhiteColor,
        screenBackground, hintTextColor, highlight, badgeBackground, bannerBackground, linkText,
        green, bonusSelectedBackground, boost, negativeText, errorRegularBackground, liveIndicator,
        activeIndicator, scrim, filterGradientEdge, focusBorder,
    )

    // Writes every slot of other into this instance's existing state objects, so composables
    // already holding this instance see the new palette without being handed a new one.
    // mutableStateOf compares values structurally by default, so a slot set to an equal color
    // invalidates no reader. For example, updating from an identical palette, or from this
    // instance itself, recomposes nothing.
    fun updateColorsFrom(other: UnderdogColors) {
        // Each slot needs its own assignment here. A slot left out keeps its old color after an
        // update while the others change. Order does not matter, because the slots are independent
        // and no role caches a value.
        textPrimary = other.textPrimary
        buttonText = other.buttonText
        contentOnColor = other.contentOnColor
        background = other.background
        textSecondary = other.textSecondary
        textDisabled = other.textDisabled
        error = other.error
        link = other.link
        success = other.success
        warning = other.warning
        secondary = other.secondary
        surface = other.surface
        surfaceSecondary = other.surfaceSecondary
        surfaceVariant = other.surfaceVariant
        backgroundSecondary = other.backgroundSecondary
        surfaceMuted = other.surfaceMuted
        cardBackground = other.cardBackground
        border = other.border
        outline = other.outline
        borderPrimary = other.borderPrimary
        shadow = other.shadow
        placeholderBackground = other.placeholderBackground
        divider = other.divider
        separator = other.separator
        skeleton = other.skeleton
        overlay = other.overlay
        shimmer = other.shimmer
        accent = other.accent
        placeholder = other.placeholder
        errorBorder = other.errorBorder
        warningAccent = other.warningAccent
        warningBackground = other.warningBackground
        onWarning = other.onWarning
        iconPrimary = other.iconPrimary
        icon = other.icon
        iconSubtle = other.iconSubtle
        onPrimary = other.onPrimary
        selectedControl = other.selectedControl
        unselectedControl = other.unselectedControl
        controlSelected = other.controlSelected
        controlUnselected = other.controlUnselected
        switchTrack = other.switchTrack
        progressBackground = other.progressBackground
        inputBackground = other.inputBackground
        successAccent = other.successAccent
        successText = other.successText
        successBackground = other.successBackground
        infoBackground = other.infoBackground
        selectedBackground = other.selectedBackground
        errorText = other.errorText
        errorSubtleBackground = other.errorSubtleBackground
        errorBackground = other.errorBackground
        warningContent = other.warningContent
        tagBackground = other.tagBackground
        neutralBackground = other.neutralBackground
        iconInactive = other.iconInactive
        positiveText = other.positiveText
        selectedText = other.selectedText
        onSuccess = other.onSuccess
        textWhiteColor = other.textWhiteColor
        screenBackground = other.screenBackground
        hintTextColor = other.hintTextColor
        highlight = other.highlight
        badgeBackground = other.badgeBackground
        bannerBackground = other.bannerBackground
        linkText = other.linkText
        green = other.green
        bonusSelectedBackground = other.bonusSelectedBackground
        boost = other.boost
        negativeText = other.negativeText
        errorRegularBackground = other.errorRegularBackground
        liveIndicator = other.liveIndicator
        activeIndicator = other.activeIndicator
        scrim = other.scrim
        filterGradientEdge = other.filterGradientEdge
        // fieldBorderSelected reads this slot, so a new focus color reaches selected input borders
        // as soon as this line runs.
        focusBorder = other.focusBorder
    }

    // Each role is a getter with no backing field that returns a slot at the moment it is read.
    // For example, after updateColorsFrom gives accent a new color, accentText, primary, cursor
    // and the other accent roles all return it on their next read, and their readers recompose. To
    // give one role its own color, point its getter at another slot or add a slot; editing a
    // shared slot changes every role on it.
    val accentText get() = accent
    val actionText get() = accent
    val alert get() = error
    // Returns the single Color held in the background slot, the same value as backgroundPrimary.
    val backgroundHorizontalGradient get() = background
    val backgroundPrimary get() = background
    val backgroundSubdued get() = backgroundSecondary
    val badge get() = badgeBackground
    val badgeBorder get() = border
    val badgeText get() = contentOnColor
    val bannerContent get() = contentOnColor
    val bannerIcon get() = contentOnColor
    // Follows the shadow slot, so its value is whatever the palette sets for shadow, not a fixed
    // color. Likewise gray and lightGrey read textSecondary, and white reads textWhiteColor.
    val black5 get() = shadow
    val bodyText get() = textPrimary
    val bonusAvailableBackground get() = successBackground
    val bonusSelectedText get() = onSuccess
    val borderSelected get() = accent
    val bottomSheetBackground get() = surface
    val buttonBackground get() = accent
    val card get() = cardBackground
    val cardContainer get() = cardBackground
    val checkBoxCheckedBackground get() = accent
    val checkBoxIcon get() = buttonText
    val checkBoxUncheckedBorder get() = border
    val checkmarkTint get() = buttonText
    val chipBackground get() = tagBackground
    val chipText get() = textPrimary
    val content get() = textPrimary
    val contentColor get() = textPrimary
    val contentPrimary get() = textPrimary
    val countBadgeBackground get() = error
    val countBadgeText get() = contentOnColor
    val cursor get() = accent
    val defaultBackground get() = surface
    val defaultBorder get() = border
    val deleteBackground get() = errorBackground
    val dot get() = textSecondary
    val emphasisText get() = textPrimary
    val emptyText get() = textSecondary
    val enabledColor get() = accent
    // Error colors come from three slots. errorContent reads errorText; alert and
    // countBadgeBackground read error; inputErrorIndicator reads errorBorder. Changing one leaves
    // roles on the other two as they were.
    val errorContent get() = errorText
    val fieldBackground get() = inputBackground
    val fieldBorderSelected get() = focusBorder
    val fieldText get() = textPrimary
    val foreground get() = textPrimary
    val forwardArrow get() = iconSubtle
    val gray get() = textSecondary
    val headerBackground get() = surface
    val headerText get() = textPrimary
    val hyperlinkText get() = link
    val iconBackground get() = surfaceSecondary
    val iconColor get() = icon
    val iconDisabled get() = textDisabled
    val iconLocked get() = textDisabled
    val iconOnSurface get() = iconPrimary
    val iconTint get() = icon
    val imageBackground get() = surfaceSecondary
    val inactiveIndicator get() = unselectedControl
    val indicator get() = accent
    val indicatorHighlighted get() = accent
    val inputErrorIndicator get() = errorBorder
    val inputIcon get() = icon
    val inputIndicator get() = border
    val inputTextColor get() = textPrimary
    val labelText get() = textSecondary
    val leagueAccent get() = accent
    val lightGrey get() = textSecondary
    val liveText get() = liveIndicator
    val moreButtonBackground get() = surfaceSecondary
    val moreButtonTint get() = iconPrimary
    val navigationBarBackground get() = surface
    val navigationBarItemSelected get() = accent
    val navigationBarItemUnselected get() = iconInactive
    val neutral get() = textSecondary
    val neutralContent get() = textSecondary
    val oddsChangeIcon get() = warning
    val oddsChanged get() = warning
    val onBackground get() = textPrimary
    val onSurface get() = textPrimary
    val onSurfaceVariant get() = textSecondary
    val overlayText get() = contentOnColor
    val pickerSelection get() = selectedBackground
    val pillBackground get() = tagBackground
    val primary get() = accent
    val primaryContent get() = textPrimary
    val primaryText get() = textPrimary
    // Day and night progress backgrounds read the same slot, so they show the same color.
    // Likewise, progressDay, progressNight and progressDayNight all read accent.
    val progressBackgroundDay get() = progressBackground
    val progressBackgroundNight get() = progressBackground
    val progressBorder get() = border
    val progressBrand get() = accent
    val progressComplete get() = success
    val progressCompleteIcon get() = onSuccess
    val progressDay get() = accent
    val progressDayNight get() = accent
    val progressIndicator get() = accent
    val progressNight get() = accent
    val progressText get() = textPrimary
    val quaternary get() = textDisabled
    val radioDisabled get() = textDisabled
    val radioSelected get() = accent
    val radioUnselected get() = unselectedControl
    val rewardBackground get() = successBackground
    // Ripples take the overlay slot, the only role that reads it.
    val rippleColor get() = overlay
    val rowsBackground get() = surface
    val scrollTextColor get() = textSecondary
    val searchBackground get() = inputBackground
    val searchIcon get() = icon
    val searchIconFocused get() = iconPrimary
    val secondaryContent get() = textSecondary
    val secondaryText get() = textSecondary
    val selectedBorder get() = accent
    val selectedContent get() = textPrimary
    val selectionActive get() = accent
    val selectionInactive get() = unselectedControl
    val sheetBackground get() = surface
    // Reads skeleton, not the shimmer slot, so a new shimmer color does not reach shimmerBase or
    // skeletonFill.
    val shimmerBase get() = skeleton
    val skeletonFill get() = skeleton
    val specialBadgeBackground get() = boost
    val specialBadgeText get() = contentOnColor
    val subtleContent get() = textSecondary
    val surfaceActive get() = surfaceSecondary
    val surfaceBackground get() = background
    val surfaceMain get() = surface
    val surfacePrimary get() = surface
    val switchThumbChecked get() = contentOnColor
    val switchThumbUnchecked get() = unselectedControl
    val tabBackground get() = surfaceSecondary
    val tabIndicator get() = accent
    val tabSelectorBackground get() = surfaceSecondary
    val tabSelectorIndicator get() = accent
    val tabText get() = textPrimary
    val tagBackgroundMuted get() = neutralBackground
    // tertiary reads textDisabled while tertiaryContent reads textPrimary, so the two tertiary
    // roles show different colors.
    val tertiary get() = textDisabled
    val tertiaryContent get() = textPrimary
    val text get() = textPrimary
    val textLink get() = link
    val textPlaceholder get() = placeholder
    val textTertiary get() = textDisabled
    // tileBackground, card and cardContainer all resolve to cardBackground.
    val tileBackground get() = cardBackground
    val timePickerHighlight get() = selectedBackground
    val tint get() = icon
    val title get() = textPrimary
    val titleText get() = textPrimary
    val toolbarBackground get() = background
    val toolbarTitle get() = textPrimary
    val track get() = switchTrack
    val unselectedBackground get() = surfaceSecondary
    val unselectedContent get() = textSecondary
    val unselectedText get() = textSecondary
    val white get() = textWhiteColor
    val borderColor get() = border
    val statusIcon get() = iconPrimary
    val statusText get() = textPrimary
    // Warning colors come from three slots: warningIcon reads onWarning, warningText reads
    // warningContent, and oddsChanged and oddsChangeIcon read warning.
    val warningIcon get() = onWarning
    val warningText get() = warningContent
}
