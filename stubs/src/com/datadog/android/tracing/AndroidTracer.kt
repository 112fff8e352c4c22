// Stand-in for the Datadog Android SDK v1 OpenTracing tracer, which no registry serves: only the members the app calls.
// Spans are not reported anywhere: the tracer is OpenTracing's no-op tracer.
package com.datadog.android.tracing

import io.opentracing.Tracer
import io.opentracing.noop.NoopTracerFactory

class AndroidTracer private constructor() : Tracer by NoopTracerFactory.create() {
    class Builder {
        fun build() = AndroidTracer()
    }
}
