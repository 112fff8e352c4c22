/*
 * Holds three composable lambdas for a debug screen: feature flags, device details and build
 * details. The flag section lists every flag from allFlags sorted by key. It reads each flag's
 * live state from a FeatureFlagViewModel and writes toggles and text edits back through it. The
 * device and build sections read display metrics, Build fields and the app's PackageInfo, and show
 * each as a key/value row under a section title.
 */
package com.garvevel.sportsbook.core.ui.composables

import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garvevel.sportsbook.core.debug.FeatureFlagViewModel
import com.garvevel.sportsbook.core.featureflags.FeatureFlag
import com.garvevel.sportsbook.core.featureflags.allFlags

/* -- Compose Component -- */
internal val FeatureFlagsLambda =
    @Composable {
        DebugSectionTitle(title = "FEATURE FLAGS")
        val featureFlagViewModel = viewModel<FeatureFlagViewModel>()
        // Sorting by key gives an alphabetical order whatever the declaration order of allFlags.
        // Each flag's state starts from isFeatureActive for the current flavor until the flow
        // emits.
        allFlags.sortedBy { it.key }.forEach { flag ->
            val featureFlagState = featureFlagViewModel.observe(flag)
                .collectAsStateWithLifecycle(initialValue = flag.isFeatureActive(featureFlagViewModel.getFlavor()))

            // Text-field flags get both a toggle and a value editor; every other flag type gets
            // only a switch that records an override.
            when (flag) {
                is FeatureFlag.TextFieldFeatureFlag -> {
                    TextFieldFeatureFlag(
                        flag.key, flag.value, featureFlagState.value, infoText = flag.description, valueText = flag.name,
                        onToggle = { isChecked -> featureFlagViewModel.setFeatureFlagOverride(flag, isChecked) },
                        onTextChange = { value -> featureFlagViewModel.setFeatureFlagValue(flag, value) }
                    )
                }
                else -> {
                    FeatureFlagSwitch(
                        title = flag.key,
                        checked = featureFlagState.value,
                        valueText = flag.name,
                        infoText = flag.description
                    ) { isChecked ->
                        featureFlagViewModel.setFeatureFlagOverride(flag, isChecked)
                    }
                }
            }
        }
    }

/* -- Compose Component -- */
internal val DeviceInformationLambda =
    @Composable {
        val displayMetrics = LocalContext.current.resources.displayMetrics
        // Known density buckets map to their names; any other dpi, for example 420, is shown as
        // the raw number.
        val density = when (displayMetrics.densityDpi) {
            120 -> "ldpi"
            160 -> "mdpi"
            213 -> "tvdpi"
            240 -> "hdpi"
            320 -> "xhdpi"
            480 -> "xxhdpi"
            640 -> "xxxhdpi"
            else -> displayMetrics.densityDpi.toString()
        }
        DebugSectionTitle(title = "DEVICE INFORMATION")
        DebugKeyValueRow(key = "Make", value = Build.MANUFACTURER.take(20))
        DebugKeyValueRow(key = "Model", value = Build.MODEL.take(20))
        // Height comes first, so a screen 1080 pixels wide and 2400 tall shows as 2400x1080.
        DebugKeyValueRow(key = "Resolution", value = "${displayMetrics.heightPixels}x${displayMetrics.widthPixels}")
        DebugKeyValueRow(key = "Density", value = density)
        DebugKeyValueRow(key = "Release", value = Build.VERSION.RELEASE.toString())
        DebugKeyValueRow(key = "API", value = Build.VERSION.SDK_INT.toString())
    }

/* -- Compose Component -- */
internal val BuildInformationLambda =
    @Composable {
        DebugSectionTitle(title = "BUILD INFORMATION")
        val context = LocalContext.current
        val packageManager: PackageManager = context.packageManager
        val packageName: String = context.packageName
        // API 33 (Tiramisu) and later use the PackageInfoFlags overload; older releases use the
        // overload that takes int flags.
        val packageInfo = if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            packageManager.getPackageInfo(packageName, 0)
        }
        DebugKeyValueRow(
            key = "Version",
            value = when {
                // longVersionCode exists from API 28 (P); below that the int versionCode is
                // widened to Long so both branches share a type.
                VERSION.SDK_INT >= VERSION_CODES.P -> {
                    packageInfo.longVersionCode
                }
                else -> {
                    @Suppress("DEPRECATION")
                    packageInfo.versionCode.toLong()
                }
            }.toString()
        )
        DebugKeyValueRow(key = "Name", value = packageInfo.versionName.orEmpty())
        DebugKeyValueRow(key = "Package", value = packageInfo.packageName)
    }
