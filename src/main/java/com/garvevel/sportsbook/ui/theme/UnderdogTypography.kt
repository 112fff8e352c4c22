/*
 * Builds a fixed set of Compose text styles, each a size, weight and line height, and resolves
 * every one against a single font family passed at construction. Private base styles come first;
 * each public style is then derived from its base by copying in defaultFontFamily when the base
 * has no family, the same rule the withDefaultFontFamily extension applies. A long run of
 * role-named getters re-exposes those public styles under other names without storing anything.
 * Equality, hashing and the string form are written by hand over the public styles, so two
 * instances built with the same family compare equal.
 */
package com.garvevel.sportsbook.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.garvevel.sportsbook.ui.theme.font.robotoFontFamily

/**
 * Common typography styles for the app.
 *
 * Each style gets [defaultFontFamily] unless it already specifies a font family of its own.
 *
 * @param defaultFontFamily font family to use if not already specified
 * @property footnote footnote.
 * @property subtitle subtitle.
 * @property subtitleEmphasis subtitle with a bold font weight.
 * @property paragraph base paragraph text.
 * @property paragraphEmphasis base paragraph text with a bold font weight.
 * @property paragraphLarge larger version of the base paragraph text.
 * @property paragraphLargeEmphasis larger version of the base paragraph text with a bold
 * font weight.
 * @property tagSmall small text for tag and chips.
 * @property tagRegular regular text for tag and chips.
 * @property buttonLabelSmall smaller style for button text.
 * @property title05 small title style.
 * @property title04 title style.
 * @property title03 larger title style.
 * @property title02 second largest title style.
 * @property title01 header text.
 * @property highlightText highlight text style.
 * @property bandit bandit text style.
 * @property bigTuna bigger text style.
 * @property bigTunaEmphasis bigger text style with a bold font weight.
 * @property kingTuna the largest text style.
 * @property textFieldLabel text field label style.
 * @property inputText "inputText" style.
 * @property matchAnchorLabelEmphasis match label sub-text.
 * @property matchAnchorLabelSecondary match label sub-text.
 * @property pebbleLabel pebble text label style.
 * @property buttonLabel default button label
 * @property legal legal text label
 */
@Immutable
class UnderdogTypography(
    defaultFontFamily: FontFamily = robotoFontFamily
) {

    /**
     * Base styles leave fontFamily unset, which in TextStyle means null, and that null is what
     * lets the public properties below fill in defaultFontFamily. These must stay declared above
     * the public properties: Kotlin runs property initializers in declaration order, and a public
     * property reading a base that is not yet initialized would fail with a NullPointerException.
     */
    private val footnoteStyle = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 12.sp
    )

    private val subtitleStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp
    )

    /**
     * Same size, weight and line height as tagRegularStyle, buttonLabelSmallStyle and
     * textFieldStyle. The resulting public styles compare equal by value but stay separate
     * properties, so editing one base leaves the others alone. Through subtitleEmphasis it backs
     * the aliases subheading, headerLabel and labelBold.
     */
    private val subtitleEmphasisStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp
    )

    /**
     * Paragraph text is 14sp on 18sp lines, 4sp of leading. Through paragraph this base backs
     * body, bodyMedium, textStyle, toastText, link, cardBody, bannerText, scrollText and message,
     * as well as iconSize, so a change here reaches all of them.
     */
    private val paragraphStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp
    )

    private val paragraphEmphasisStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp
    )

    private val paragraphLargeStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp
    )

    private val paragraphLargeEmphasisStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp
    )

    /**
     * Through tagSmall it backs captionSmall, labelSmall, countLabel, chipSubtitle, badge and
     * statusLabel.
     */
    private val tagSmallStyle = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 12.sp
    )

    private val tagRegularStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp
    )

    private val buttonLabelSmallStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp
    )

    private val title05Style = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp
    )

    private val title04Style = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp
    )

    private val title03Style = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 22.sp
    )

    /**
     * Uses SemiBold where the neighbouring titles use Bold, so title02 and the aliases headline,
     * header, headerStyle and scoreLarge render lighter than title01 and title03.
     */
    private val title02Style = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 24.sp
    )

    private val title01Style = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 30.sp
    )

    private val highlightTextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp
    )

    private val banditStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp
    )

    private val bigTunaStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 30.sp
    )

    private val bigTunaEmphasisStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 30.sp
    )

    private val kingTunaStyle = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 40.sp
    )

    /**
     * Feeds the public property textFieldLabel; the aliases label and labelStyle reach it through
     * that name.
     */
    private val textFieldStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp
    )

    private val inputTextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp
    )

    private val matchAnchorLabelEmphasisStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp
    )

    private val matchAnchorLabelSecondaryStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp
    )

    private val pebbleLabelStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp
    )

    /**
     * Through buttonLabel it backs labelLarge, buttonText, button, buttonTextBold and alertAction.
     */
    private val buttonLabelStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp
    )

    /**
     * Matches tagSmallStyle value for value, 10sp bold on 12sp lines. Because the two are separate
     * bases, editing one leaves the other's public style and aliases unchanged.
     */
    private val legalStyle = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 12.sp
    )

    /**
     * Since footnoteStyle sets no family, the first branch runs: with the default constructor
     * argument the result is the 10sp normal style carrying robotoFontFamily. The else branch
     * takes effect only if a family is later added to the base, and then that family wins over
     * defaultFontFamily.
     */
    val footnote = if (footnoteStyle.fontFamily == null) {
        footnoteStyle.copy(fontFamily = defaultFontFamily)
    } else {
        footnoteStyle
    }

    /**
     * defaultFontFamily is a constructor parameter without val, so it is readable only in these
     * initializers. After construction the family survives only inside the resolved styles, which
     * is also how equals tells apart instances built with different families.
     */
    val subtitle = if (subtitleStyle.fontFamily == null) {
        subtitleStyle.copy(fontFamily = defaultFontFamily)
    } else {
        subtitleStyle
    }

    val subtitleEmphasis = if (subtitleEmphasisStyle.fontFamily == null) {
        subtitleEmphasisStyle.copy(fontFamily = defaultFontFamily)
    } else {
        subtitleEmphasisStyle

    }

    val paragraph = if (paragraphStyle.fontFamily == null) {
        paragraphStyle.copy(fontFamily = defaultFontFamily)
    } else {
        paragraphStyle
    }

    val paragraphEmphasis = if (paragraphEmphasisStyle.fontFamily == null) {
        paragraphEmphasisStyle.copy(fontFamily = defaultFontFamily)
    } else {
        paragraphEmphasisStyle
    }

    val paragraphLarge = if (paragraphLargeStyle.fontFamily == null) {
        paragraphLargeStyle.copy(fontFamily = defaultFontFamily)
    } else {
        paragraphLargeStyle
    }

    val paragraphLargeEmphasis = if (paragraphLargeEmphasisStyle.fontFamily == null) {
        paragraphLargeEmphasisStyle.copy(fontFamily = defaultFontFamily)
    } else {
        paragraphLargeEmphasisStyle

    }
    val tagSmall = if (tagSmallStyle.fontFamily == null) {
        tagSmallStyle.copy(fontFamily = defaultFontFamily)
    } else {
        tagSmallStyle

    }
    val tagRegular = if (tagRegularStyle.fontFamily == null) {
        tagRegularStyle.copy(fontFamily = defaultFontFamily)
    } else {
        tagRegularStyle
    }

    val buttonLabelSmall = if (buttonLabelSmallStyle.fontFamily == null) {
        buttonLabelSmallStyle.copy(fontFamily = defaultFontFamily)
    } else {
        buttonLabelSmallStyle

    }

    val title05 = if (title05Style.fontFamily == null) {
        title05Style.copy(fontFamily = defaultFontFamily)
    } else {
        title05Style
    }

    val title04 = if (title04Style.fontFamily == null) {
        title04Style.copy(fontFamily = defaultFontFamily)
    } else {
        title04Style
    }

    val title03 = if (title03Style.fontFamily == null) {
        title03Style.copy(fontFamily = defaultFontFamily)
    } else {
        title03Style
    }

    val title02 = if (title02Style.fontFamily == null) {
        title02Style.copy(fontFamily = defaultFontFamily)
    } else {
        title02Style
    }

    val title01 = if (title01Style.fontFamily == null) {
        title01Style.copy(fontFamily = defaultFontFamily)
    } else {
        title01Style
    }

    val highlightText = if (highlightTextStyle.fontFamily == null) {
        highlightTextStyle.copy(fontFamily = defaultFontFamily)
    } else {
        highlightTextStyle
    }

    val bandit = if (banditStyle.fontFamily == null) {
        banditStyle.copy(fontFamily = defaultFontFamily)
    } else {
        banditStyle
    }

    val bigTuna = if (bigTunaStyle.fontFamily == null) {
        bigTunaStyle.copy(fontFamily = defaultFontFamily)
    } else {
        bigTunaStyle
    }

    val bigTunaEmphasis = if (bigTunaEmphasisStyle.fontFamily == null) {
        bigTunaEmphasisStyle.copy(fontFamily = defaultFontFamily)
    } else {
        bigTunaEmphasisStyle
    }

    val kingTuna = if (kingTunaStyle.fontFamily == null) {
        kingTunaStyle.copy(fontFamily = defaultFontFamily)
    } else {
        kingTunaStyle
    }

    val textFieldLabel = if (textFieldStyle.fontFamily == null) {
        textFieldStyle.copy(fontFamily = defaultFontFamily)
    } else {
        textFieldStyle
    }

    val inputText = if (inputTextStyle.fontFamily == null) {
        inputTextStyle.copy(fontFamily = defaultFontFamily)
    } else {
        inputTextStyle
    }

    val matchAnchorLabelEmphasis = if (matchAnchorLabelEmphasisStyle.fontFamily == null) {
        matchAnchorLabelEmphasisStyle.copy(fontFamily = defaultFontFamily)
    } else {
        matchAnchorLabelEmphasisStyle
    }

    val matchAnchorLabelSecondary = if (matchAnchorLabelSecondaryStyle.fontFamily == null) {
        matchAnchorLabelSecondaryStyle.copy(fontFamily = defaultFontFamily)
    } else {
        matchAnchorLabelSecondaryStyle
    }

    val pebbleLabel = if (pebbleLabelStyle.fontFamily == null) {
        pebbleLabelStyle.copy(fontFamily = defaultFontFamily)
    } else {
        pebbleLabelStyle
    }

    val buttonLabel = if (buttonLabelStyle.fontFamily == null) {
        buttonLabelStyle.copy(fontFamily = defaultFontFamily)
    } else {
        buttonLabelStyle
    }

    val legal = if (legalStyle.fontFamily == null) {
        legalStyle.copy(fontFamily = defaultFontFamily)
    } else {
        legalStyle
    }

    /** Role names screens read; each is one of the styles above. */
    val body get() = paragraph
    /**
     * Each alias is a getter with no backing field, so every read returns the very same TextStyle
     * object as its target, and aliases take no part in equals, hashCode or toString. Retargeting
     * an alias, or changing its target's base style, changes every screen that reads that name.
     */
    val title get() = title04
    val caption get() = footnote
    val headline get() = title02
    val label get() = textFieldLabel
    val heading get() = title03
    val bodyMedium get() = paragraph
    val titleMedium get() = title04
    val labelLarge get() = buttonLabel
    val cardTitle get() = title05
    val bodyLarge get() = paragraphLarge
    val titleLarge get() = title03
    val header get() = title02
    val bodySmall get() = footnote
    val bodyBold get() = paragraphEmphasis
    val textStyle get() = paragraph
    val tagLabel get() = tagRegular
    val subheading get() = subtitleEmphasis
    val captionSmall get() = tagSmall
    val buttonText get() = buttonLabel
    val button get() = buttonLabel
    val bodyEmphasis get() = paragraphEmphasis
    val titleStyle get() = title04
    val titleSmall get() = title05
    val sectionHeader get() = title05
    val pebble get() = pebbleLabel
    val toastText get() = paragraph
    val odds get() = highlightText
    val link get() = paragraph
    val labelStyle get() = textFieldLabel
    val labelSmall get() = tagSmall
    val h3 get() = title03
    val chipLabel get() = tagRegular
    val cardSubtitle get() = subtitle
    val captionStyle get() = footnote
    val hintText get() = inputText
    val headlineSmall get() = title03
    val headerStyle get() = title02
    val headerLabel get() = subtitleEmphasis
    val countLabel get() = tagSmall
    val chipSubtitle get() = tagSmall
    val cardBody get() = paragraph
    val buttonTextBold get() = buttonLabel
    val bannerText get() = paragraph
    val badge get() = tagSmall
    val alertAction get() = buttonLabel
    val valueStyle get() = paragraphEmphasis
    val toolbarTitle get() = title04
    val tabLabel get() = buttonLabelSmall
    val subheader get() = subtitle
    val statusLabel get() = tagSmall
    val sectionTitle get() = title05
    val scrollText get() = paragraph
    val scoreSmall get() = title04
    val scoreLarge get() = title02
    val message get() = paragraph
    val labelMedium get() = tagRegular
    val labelBold get() = subtitleEmphasis
    /**
     * Returns a TextUnit, not a TextStyle: the font size of paragraph, currently 14.sp, so it
     * follows any change to paragraphStyle.fontSize.
     */
    val iconSize get() = paragraph.fontSize

    /**
     * Compares the public resolved styles one by one and returns at the first difference. Private
     * bases and alias getters are not checked, since the bases hold the same values in every
     * instance and the aliases only repeat public styles. Instances built with different font
     * families come out unequal because fontFamily takes part in TextStyle equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnderdogTypography) return false
        if (footnote != other.footnote) return false
        if (subtitle != other.subtitle) return false
        if (subtitleEmphasis != other.subtitleEmphasis) return false
        if (paragraph != other.paragraph) return false
        if (paragraphEmphasis != other.paragraphEmphasis) return false
        if (paragraphLarge != other.paragraphLarge) return false
        if (paragraphLargeEmphasis != other.paragraphLargeEmphasis) return false
        if (tagSmall != other.tagSmall) return false
        if (tagRegular != other.tagRegular) return false
        if (buttonLabelSmall != other.buttonLabelSmall) return false
        if (title05 != other.title05) return false
        if (title04 != other.title04) return false
        if (title03 != other.title03) return false
        if (title02 != other.title02) return false
        if (title01 != other.title01) return false
        if (highlightText != other.highlightText) return false
        if (bandit != other.bandit) return false
        if (bigTuna != other.bigTuna) return false
        if (bigTunaEmphasis != other.bigTunaEmphasis) return false
        if (kingTuna != other.kingTuna) return false
        if (textFieldLabel != other.textFieldLabel) return false
        if (inputText != other.inputText) return false
        if (matchAnchorLabelEmphasis != other.matchAnchorLabelEmphasis) return false
        if (matchAnchorLabelSecondary != other.matchAnchorLabelSecondary) return false
        if (pebbleLabel != other.pebbleLabel) return false
        if (buttonLabel != other.buttonLabel) return false
        if (legal != other.legal) return false
        return true
    }

    /**
     * Folds each public style's hash in the same order as equals, multiplying the running value by
     * 31 before adding the next one, so equal instances hash alike. With the first two styles
     * hashing to a and b, the value after two steps is 31 * a + b, and Int overflow simply wraps.
     * A new public style belongs in equals, hashCode and toString together, or the three drift
     * apart.
     */
    override fun hashCode(): Int {
        var result = footnote.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + subtitleEmphasis.hashCode()
        result = 31 * result + paragraph.hashCode()
        result = 31 * result + paragraphEmphasis.hashCode()
        result = 31 * result + paragraphLarge.hashCode()
        result = 31 * result + paragraphLargeEmphasis.hashCode()
        result = 31 * result + tagSmall.hashCode()
        result = 31 * result + tagRegular.hashCode()
        result = 31 * result + buttonLabelSmall.hashCode()
        result = 31 * result + title05.hashCode()
        result = 31 * result + title04.hashCode()
        result = 31 * result + title03.hashCode()
        result = 31 * result + title02.hashCode()
        result = 31 * result + title01.hashCode()
        result = 31 * result + highlightText.hashCode()
        result = 31 * result + bandit.hashCode()
        result = 31 * result + bigTuna.hashCode()
        result = 31 * result + bigTunaEmphasis.hashCode()
        result = 31 * result + kingTuna.hashCode()
        result = 31 * result + textFieldLabel.hashCode()
        result = 31 * result + inputText.hashCode()
        result = 31 * result + matchAnchorLabelEmphasis.hashCode()
        result = 31 * result + matchAnchorLabelSecondary.hashCode()
        result = 31 * result + pebbleLabel.hashCode()
        result = 31 * result + buttonLabel.hashCode()
        result = 31 * result + legal.hashCode()
        return result
    }

    /**
     * Lists the public styles in the same order as equals, each rendered by TextStyle's own
     * toString; the aliases and iconSize are left out.
     */
    override fun toString(): String {
        return "UnderdogTypography(footnote=" + footnote + ", subtitle=" + subtitle +
            ", subtitleEmphasis=" + subtitleEmphasis + ", paragraph=" + paragraph +
            ", paragraphEmphasis=" + paragraphEmphasis + ", paragraphLarge=" + paragraphLarge +
            ", paragraphLargeEmphasis=" + paragraphLargeEmphasis + ", tagSmall=" + tagSmall +
            ", tagRegular=" + tagRegular + ", buttonLabelSmall=" + buttonLabelSmall +
            ", title05=" + title05 + ", title04=" + title04 + ", title03=" + title03 +
            ", title02=" + title02 + ", title01=" + title01 + ", highlightText=" + highlightText +
            ", bandit=" + bandit + ", bigTuna=" + bigTuna + ", bigTunaEmphasis=" + bigTunaEmphasis +
            ", kingTuna=" + kingTuna + ", textFieldLabel=" + textFieldLabel +
            ", inputText=" + inputText + ", matchAnchorLabelEmphasis=" + matchAnchorLabelEmphasis +
            ", matchAnchorLabelSecondary=" + matchAnchorLabelSecondary +
            ", pebbleLabel=" + pebbleLabel + ", buttonLabel=" + buttonLabel + ", legal=" + legal + ")"
    }
}
