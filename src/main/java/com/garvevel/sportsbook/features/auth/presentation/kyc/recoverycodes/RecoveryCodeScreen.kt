/*
 * Renders the body of a recovery-code screen: a heading, a short scrolling box of codes, a
 * tap-to-copy row, a second label and a primary button whose label and action come from the
 * caller. The box shows codes collected from the view model's recoveryCodes flow. The copy action
 * reads the view model store's current state at tap time, so both sources need to hold the same
 * codes. When the content leaves composition, the view model is asked to clear its codes.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.recoverycodes

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * The modifier has no default. The model defaults to a view model from the nearest
 * ViewModelStoreOwner, so screens sharing that owner share the same codes.
 */
@Composable
fun RecoveryCodeContent(
    modifier: Modifier,
    model: RecoveryCodeViewModel = viewModel(),
    labelButton: String,
    onClick: () -> Unit
) {
    // Wipe the recovery codes from the view model once the screen leaves composition
    DisposableEffect(Unit) {
        // Keyed on Unit, the effect is not restarted on recomposition, so the cleanup runs once,
        // when the content is removed.
        onDispose {
            model.cleanRecoveryCodes()
        }
    }

    // The list is empty until the flow first emits, and collection pauses while the lifecycle is
    // below STARTED.
    val recoveryState by model.recoveryCodes.collectAsStateWithLifecycle(initialValue = emptyList())

    val clipboard: ClipboardManager = LocalClipboardManager.current

    // This is resolved here because stringResource is composable and cannot be called inside the
    // click lambda below.
    val stringRecoveryCodeCopied = stringResource(R.string.recovery_code_copied)

    val scrollState = rememberScrollState()

    val context = LocalContext.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(state = scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.recovery_codes_main_label),
            style = UnderdogTheme.typography.bodyLarge.copy(color = UnderdogTheme.colors.textPrimary),
            textAlign = TextAlign.Center
        )

        // A lazy list nested in a vertically scrolling Column needs a bounded height; the fixed
        // 160.dp supplies it, since infinite height constraints would make Compose throw.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .height(160.dp)
                .clip(shape = UnderdogTheme.shapes.medium)
                .background(color = UnderdogTheme.colors.backgroundSecondary, shape = RectangleShape),
            contentPadding = PaddingValues(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 5.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each code string becomes one centred Text; an empty list leaves the box blank.
            items(recoveryState) {
                Text(
                    text = it,
                    style = UnderdogTheme.typography.labelMedium.copy(color = UnderdogTheme.colors.textPrimary)
                )
            }
        }

        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .clickable {
                    // The codes are read from the store at tap time, not from recoveryState, and
                    // joined with single spaces: ["ab12", "cd34"] becomes "ab12 cd34". An empty
                    // list puts an empty string on the clipboard.
                    clipboard.setText(
                        AnnotatedString(
                            model.store.state.value.recoveryCodes.joinToString(" ")
                        )
                    )

                    // The toast appears on every tap, including when nothing was copied.
                    Toast.makeText(context, stringRecoveryCodeCopied, Toast.LENGTH_SHORT).show()
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SrcIn keeps the icon's shape but paints its visible pixels in iconPrimary, so the
            // icon follows the theme colour.
            Image(
                painter = painterResource(id = R.drawable.ic_copy_codes),
                contentDescription = "copy_codes",
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(
                    color = UnderdogTheme.colors.iconPrimary,
                    blendMode = BlendMode.SrcIn
                )
            )

            Text(
                text = stringResource(id = R.string.copy_recovery_codes_label),
                modifier = Modifier.padding(start = 10.dp),
                style = TextStyle(
                    color = UnderdogTheme.colors.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light
                )
            )
        }

        Text(
            text = stringResource(id = R.string.recovery_codes_secondary_label),
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = UnderdogTheme.typography.bodyMedium.copy(color = UnderdogTheme.colors.textPrimary)
        )

        // The button fills the width, and onClick is forwarded unchanged, so any navigation after
        // the codes are shown is decided by the caller.
        UnderdogButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            type = UnderdogButtonType.PRIMARY,
            label = labelButton,
            onClick = onClick
        )
    }
}
