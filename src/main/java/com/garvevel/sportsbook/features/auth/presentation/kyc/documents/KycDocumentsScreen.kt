package com.garvevel.sportsbook.features.auth.presentation.kyc.documents

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dalratix.docv.capturesdk.api.DalratixDocVHelper
import com.dalratix.docv.capturesdk.common.utils.ResultListener
import com.dalratix.docv.capturesdk.common.utils.ScanError
import com.dalratix.docv.capturesdk.common.utils.ScannedData
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.ui.legacy.FullScreenProgressBar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Runs the document scan once on entry, then passes each one-off view-model event to the matching
 * callback.
 */
@Composable
fun KycDocumentsScreen(
    modifier: Modifier = Modifier,
    model: KycDocumentsViewModel = viewModel(),
    // The scan screen draws no back control; system back leaves through the fragment.
    onBackClick: () -> Unit,
    onSuccess: (RequiredStep?) -> Unit,
    onConstraintError: (profileConstraint: ProfileConstraint?) -> Unit,
    onShowError: (errorMessage: String?) -> Unit
) {
    val context = LocalContext.current
    // The launcher is registered before the LaunchedEffect below calls launch on it. The scan
    // result is parsed by DalratixDocVHelper and sent to the view model as success or error.
    val scanDocumentsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        DalratixDocVHelper.getResult(result, object : ResultListener {
            override fun onSuccess(scannedData: ScannedData) {
                model.handleDocumentsScanSuccess(scannedData)
            }

            override fun onError(scanError: ScanError) {
                model.handleDocumentsScanFailed(scanError)
            }
        })
    }

    // Starts the document capture as soon as the screen is shown
    LaunchedEffect(Unit) {
        // The configured API key is passed to DalratixDocVHelper as the token for the capture
        // intent.
        val dalratixToken = model.coreConfig.dalratixConfig.dalratixKey
        val config = DalratixDocVHelper.getIntent(
            context,
            dalratixToken
        )
        scanDocumentsLauncher.launch(config)
    }

    val state by model.kycDocumentsUiManager.state.collectAsStateWithLifecycle()
    // Each event sent to the channel reaches one collector, once.
    val eventFlow = model.eventChannel.receiveAsFlow()
    val lifecycleOwner = LocalLifecycleOwner.current

    LaunchedEffect(Unit) {
        // This runs in the effect's own scope, so leaving composition cancels it.
        launch {
            // Events are only collected while the lifecycle is at least STARTED, so callbacks
            // never fire while the owner is stopped.
            eventFlow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        is KycDocumentsUiEvent.Success -> onSuccess(event.requiredStep)
                        is KycDocumentsUiEvent.ConstraintError -> onConstraintError(event.constraint)
                        is KycDocumentsUiEvent.ShowError -> onShowError(event.errorMessage)
                    }
                }
        }
    }

    KycDocumentsBody(
        modifier = modifier,
        state = state
    )
}

@Composable
private fun KycDocumentsBody(
    modifier: Modifier = Modifier,
    state: KycDocumentsFragmentState
) {
    // The state starts with loading set, so the progress bar shows while the scan runs.
    if (state.loading) {
        FullScreenProgressBar(text = stringResource(R.string.please_wait))
    } else {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(UnderdogTheme.colors.background)
        )
    }
}
