/*
 * Turns each span of a finished trace into a SpanEvent and writes it as UTF-8 bytes to the batch
 * writer given to the callback of sdkCore.f("tracing"). Each event joins values read from the
 * callback's context (network, user, tracer and offset fields) with the span's own ids, names,
 * timing, error flag, metrics and meta. It is then passed through the event mapper and serialized
 * with the same context. A null mapper or serializer result drops that span, and serialization
 * errors are logged without stopping the remaining spans.
 */
package com.datadog.android.tracing.internal.data

import com.datadog.android.core.internal.utils.a
import com.datadog.android.tracing.internal.domain.event.DdSpanToSpanEventMapper
import com.datadog.android.tracing.internal.domain.event.SpanEventMapperWrapper
import com.datadog.android.tracing.internal.domain.event.SpanEventSerializer
import com.datadog.android.tracing.model.SpanEvent
import com.datadog.android.v2.api.InternalLogger
import com.datadog.android.v2.core.DatadogCore
import com.datadog.android.v2.core.SdkInternalLogger
import com.datadog.opentracing.DDSpan
import com.datadog.trace.common.writer.Writer
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets

internal class TraceWriter(
    private val sdkCore: DatadogCore,
    private val legacyMapper: DdSpanToSpanEventMapper,
    private val eventMapper: SpanEventMapperWrapper,
    private val serializer: SpanEventSerializer,
    private val internalLogger: SdkInternalLogger
) : Writer {

    /**
     * If sdkCore.f returns null, the safe call skips the block and no span of the trace is
     * written.
     */
    override fun X0(trace: ArrayList<DDSpan>) {
        sdkCore.f("tracing")
            ?.b(false) { datadogContext, eventBatchWriter ->
                trace.forEach { span ->
                    val serverTimeOffsetNs = datadogContext.h.c
                    // Only spans whose parent id is 0 get the metric value 1L; every other span
                    // gets null. For example, parentId 0 gives 1L and parentId 42 gives null.
                    val metrics = SpanEvent.Metrics(
                        if (span.parentId.toLong() == 0L) 1L else null,
                        span.metrics
                    )
                    val networkInfo = datadogContext.j
                    // A SimCarrier is built when at least one of c or b is non-null; when both are
                    // null, the client gets no carrier at all.
                    val simCarrier = if (networkInfo.c == null && networkInfo.b == null) {
                        null
                    } else {
                        SpanEvent.SimCarrier(networkInfo.c?.toString(), networkInfo.b)
                    }
                    val network = SpanEvent.Network(
                        SpanEvent.Client(
                            simCarrier,
                            networkInfo.f?.toString(),
                            networkInfo.e?.toString(),
                            networkInfo.d?.toString(),
                            networkInfo.a.toString()
                        )
                    )
                    val userInfo = datadogContext.l
                    val usr = SpanEvent.Usr(
                        userInfo.a,
                        userInfo.b,
                        userInfo.c,
                        userInfo.d.toMutableMap()
                    )
                    val meta = SpanEvent.Meta(
                        datadogContext.d,
                        SpanEvent.Dd(datadogContext.f),
                        SpanEvent.Span(),
                        SpanEvent.Tracer(datadogContext.g),
                        usr,
                        network,
                        span.meta
                    )
                    // The duration is read from span.e and stored unchanged.
                    val duration = span.e.get()
                    // Falls back to the microsecond start time when no nanosecond start time is set
                    var startNanos = span.d
                    // For example, with d = 0 and c = 1500 the start becomes 1,500,000 ns. The
                    // context value read above is then added to this start.
                    if (startNanos <= 0L) {
                        startNanos = TimeUnit.MICROSECONDS.toNanos(span.c)
                    }
                    // The error flag is stored as a number, 1L for an error span and 0L otherwise.
                    val event = SpanEvent(
                        span.traceId.a(),
                        span.spanId.a(),
                        span.parentId.a(),
                        span.resourceName,
                        span.operationName,
                        span.serviceName,
                        duration,
                        startNanos + serverTimeOffsetNs,
                        if (span.isError) 1L else 0L,
                        metrics,
                        meta
                    )

                    eventMapper.b(event)?.let { mappedEvent ->
                        try {
                            // When the serializer returns null, nothing is written for this span.
                            val serializedSpanEvent = serializer.a(datadogContext, mappedEvent)
                                ?.toByteArray(Charsets.UTF_8)
                            if (serializedSpanEvent != null) {
                                // Writes hold the lock on this TraceWriter, so concurrent calls on
                                // the same instance write one at a time.
                                synchronized(this) {
                                    eventBatchWriter.write(serializedSpanEvent)
                                }
                            }
                        } catch (e: Throwable) {
                            // Any Throwable is caught here, logged at error level to both user and
                            // telemetry targets, and the loop continues with the next span.
                            internalLogger.a(
                                InternalLogger.Level.ERROR,
                                listOf(InternalLogger.Target.USER, InternalLogger.Target.TELEMETRY),
                                String.format(
                                    Locale.US,
                                    "Error serializing %s model",
                                    "SpanEvent"
                                ),
                                e
                            )
                        }
                    }
                }
            }
    }

    override fun close() {
        // no op
    }

    companion object
}
