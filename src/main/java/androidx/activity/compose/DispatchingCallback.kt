/*
 * Adapts one object to many callback interfaces from camera, media, Compose, Firebase, Braze,
 * Contentful and Material code, so each callback can be built as a pair of a target and a kind
 * code. Each override casts target to the type it expects and then either does the work inline or
 * passes target and the callback arguments to a static or companion helper. Where an interface has
 * one meaning, kind is ignored. Where it has several, a when on kind picks a branch and anything
 * unmatched falls to the else branch. The caller must pair each kind with a target of the matching
 * type, or the cast throws ClassCastException.
 */
package androidx.activity.compose

import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.CameraX
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.text2.SecureTextFieldController
import androidx.compose.foundation.text2.input.CodepointTransformation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata

import app.braze.yy

import com.braze.Braze
import com.braze.BrazeUser
import com.braze.IBrazeEndpointProvider
import com.braze.events.IValueCallback
import com.braze.models.cards.ICardListener
import com.braze.ui.feed.view.BaseFeedCardView
import com.braze.ui.inappmessage.jsinterface.InAppMessageUserJavascriptInterface
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.CDAResource
import com.contentful.java.cda.ObserveQuery
import com.contentful.java.cda.TransformQuery
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

import io.reactivex.rxjava3.functions.Function

import java.util.concurrent.CountDownLatch

import kotlin.jvm.internal.Lambda

// One class serving many callback interfaces; [kind] picks the behaviour where a member has several.
class DispatchingCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) :
    ActivityResultCallback<Any?>,
    CallbackToFutureAdapter.Resolver<Void?>,
    AsyncFunction<Void?, Void?>,
    CodepointTransformation,
    ObserverHandle,
    InputConnectionCompat.OnCommitContentListener,
    ListenerSet.Event<AnalyticsListener>,
    BinarySearchSeeker.SeekTimestampConverter,
    OnCompleteListener<Any?>,
    IBrazeEndpointProvider,
    ICardListener,
    IValueCallback<BrazeUser>,
    Function<Any, Any>,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<ConfigContainer, ConfigFetchHandler.FetchResponse> {

    // The event time is not kept.
    constructor(time: AnalyticsListener.EventTime, list: List<*>) : this(list, 9)

    /**
     * Keeps the function itself as target with kind 7; dispose later casts target back to Lambda
     * to find it.
     */
    constructor(function: Function2<*, *, *>) : this(function as Lambda<*>, 7)

    /**
     * Takes this observer out of SnapshotKt.h by building a new collection without it and storing
     * that back.
     */
    override fun dispose() {
        val observer = target as Lambda<*>
        // The read and the write both happen inside synchronized on SnapshotKt.c, so the update is
        // atomic against other code that locks the same object. Kotlin's minus drops only the
        // first equal element, so a function added twice stays once.
        synchronized(SnapshotKt.c) { SnapshotKt.h = (SnapshotKt.h as Iterable<Any?>).minus(observer) }
    }

    /**
     * Kind 24 routes the provider to the native-component proxy, and every other kind routes it to
     * the remote-config proxy. Either way the provider goes to a static helper along with the cast
     * target.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            24 ->
                CrashlyticsNativeComponentDeferredProxy.b(
                    target as CrashlyticsNativeComponentDeferredProxy,
                    provider,
                )

            else ->
                RemoteConfigDeferredProxy.a(
                    target as CrashlyticsRemoteConfigListener,
                    provider,
                )
        }
    }

    /**
     * CallbackToFutureAdapter uses the returned string only as the future's debug label. Each
     * branch stores or forwards the completer, then returns a label that names its source.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void?>): Any =
        when (kind) {
            1 -> {
                target as WaitForRepeatingRequestStart
                target.d = completer
                "WaitForRepeatingRequestStart[$target]"
            }

            2 -> {
                target as DeferrableSurface
                // The completer is written while holding target.a, so other code locked on that
                // object sees either the old value or the new one.
                synchronized(target.a) { target.d = completer }
                "DeferrableSurface-termination($target)"
            }

            3 -> {
                val executor = CameraXExecutors.a()
                target as ListenableFuture<Void?>
                // Here the completer is not stored at all. It goes to Futures.i with the source
                // future, false as the first argument and a CameraX executor.
                Futures.i(false, target, completer, executor)
                "nonCancellationPropagating[$target]"
            }

            else -> {
                target as YuvToJpegProcessor
                // Kind 4 and any other unmatched kind end up here, storing the completer while
                // synchronized on target.b.
                synchronized(target.b) { target.i = completer }
                "YuvToJpegProcessor-close"
            }
        }

    /**
     * Turns a time in microseconds into a sample index for the FLAC stream. Multiplying before
     * dividing keeps precision, and the division truncates toward zero.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        target as FlacStreamMetadata
        // For example, at 44100 Hz, 500000 µs gives 500000 × 44100 / 1000000 = 22050. If
        // totalSamples were 10000, that result would be clamped to 9999. Negative inputs clamp to
        // 0.
        return Util.constrainValue((timeUs * target.sampleRate) / 1_000_000L, 0L, target.totalSamples - 1)
    }

    // Every codepoint but the one at the controller's index becomes U+2022 (bullet).
    override fun transform(
        codepointIndex: Int,
        codepoint: Int,
    ): Int = if (codepointIndex == (target as SecureTextFieldController).a.b.e()) codepoint else 8226

    /**
     * The three kinds pass the finished task to a static helper: kind 26 with the coordinator,
     * kind 27 with the latch, and any other kind with the target task. Whatever the helper returns
     * becomes the continuation's result.
     */
    override fun then(task: Task<Any?>): Any? =
        when (kind) {
            26 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)

            27 -> Utils.b(target as CountDownLatch, task)

            else -> FirebaseRemoteConfig.d(target as Task<*>, task)
        }

    /**
     * Adds nothing of its own: it passes the cast fetch response and the activated container to
     * ConfigFetchHandler.b and returns that task.
     */
    override fun then(container: ConfigContainer): Task<ConfigFetchHandler.FetchResponse> =
        ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, container)

    /**
     * Ignores the input and returns target.j from the CameraX object unchanged, so the chained
     * future completes when that one does.
     */
    override fun apply(input: Void?): ListenableFuture<Void?> {
        val provider = ProcessCameraProvider.f

        target as CameraX
        return target.j
    }

    /**
     * The caller's synchronization guard runs this body as its critical section. The result of the
     * chosen store or helper call is returned to the caller.
     */
    override fun execute(): Any? =
        when (kind) {
            17 -> (target as EventStore).cleanUp()
            18 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            19 -> Uploader.c(target as Uploader)
            else -> WorkInitializer.a(target as WorkInitializer)
        }

    /**
     * Kind 15 treats the value as a CDAResource for ObserveQuery. Any other kind treats it as a
     * CDAEntry for TransformQuery, so a value of the wrong type throws on the cast.
     */
    override fun apply(value: Any): Any =
        when (kind) {
            15 -> ObserveQuery.b(target as ObserveQuery, value as CDAResource)
            else -> TransformQuery.a(target as TransformQuery, value as CDAEntry)
        }

    /**
     * The callback is read from the state when the result arrives, not when this object is built.
     * A callback swapped into the state later is therefore the one that receives the result.
     */
    override fun onActivityResult(result: Any?) {
        ((target as MutableState<*>).value as Function1<Any?, Unit>).invoke(result)
    }

    override fun invoke(listener: AnalyticsListener) {
        // Nothing is reported; the listener only has to be non-null.
    }

    override fun onSuccess(user: BrazeUser) {
        // Forwards the user and the stored function together to the in-app message interface's
        // companion helper.
        InAppMessageUserJavascriptInterface.Companion.a(target as Function1<BrazeUser, Unit>, user)
    }

    /**
     * The endpoint is rewritten by the Braze companion helper from the given URI and the target
     * string.
     */
    override fun getApiEndpoint(uri: Uri): Uri = Braze.Companion.a(uri, target as String)

    override fun onCardUpdate() {
        // Each card update is passed straight to BaseFeedCardView.b with the cast view.
        BaseFeedCardView.b(target as BaseFeedCardView)
    }

    // Content commits are not handled.
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
    ): Boolean = false

    override fun onComplete(task: Task<Any?>) {
        // Forwards the completed task, with the target, to the static helper on yy.
        yy.a(target as yy, task)
    }

    /**
     * The helper's Boolean tells the accessibility framework whether the command was performed.
     */
    override fun perform(
        view: View,
        arguments: AccessibilityViewCommand.CommandArguments?,
    ): Boolean = BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, view, arguments)

    /**
     * Kind 22 passes the canvas to the MaskableFrameLayout helper, and any other kind uses the
     * NavigationView helper.
     */
    override fun run(canvas: Canvas) {
        when (kind) {
            22 ->
                MaskableFrameLayout.b(
                    target as MaskableFrameLayout,
                    canvas,
                )

            else ->
                NavigationView.a(
                    target as NavigationView,
                    canvas,
                )
        }
    }
}
