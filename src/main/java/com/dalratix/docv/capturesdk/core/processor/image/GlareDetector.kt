/*
 * Runs a TensorFlow Lite glare model on one frame and reports the result as a GLARE detection
 * metric. The bitmap is scaled to 112x112, converted into a float tensor shaped 1x3x112x112 and
 * passed through a newly loaded model. The model's first output score is then compared with a
 * confidence threshold taken from the dependency graph. No state is kept between calls, because
 * each call loads and closes its own model.
 */
package com.dalratix.docv.capturesdk.core.processor.image

import android.graphics.Bitmap
import com.dalratix.docv.capturesdk.common.logger.Logger2
import com.dalratix.docv.capturesdk.common.utils.ImageUtils
import com.dalratix.docv.capturesdk.common.utils.getOutputFeature0AsTensorBufferArray
import com.dalratix.docv.capturesdk.common.utils.process
import com.dalratix.docv.capturesdk.core.external.ml.impl.GlareModelLoader
import com.dalratix.docv.capturesdk.core.pipeline.model.CaptureType
import com.dalratix.docv.capturesdk.core.processor.interfaces.FrameProcessor
import com.dalratix.docv.capturesdk.core.processor.model.DetectionMetric
import com.dalratix.docv.capturesdk.core.processor.model.DetectionType
import com.dalratix.docv.capturesdk.core.processor.model.ProcessOutput
import com.dalratix.docv.capturesdk.di.AppComponent
import org.tensorflow.lite.DataType
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer
import java.io.IOException

internal class GlareDetector(private val dependencyGraph: AppComponent) : FrameProcessor {
    @Throws(IOException::class)
    override fun process(bitmap: Bitmap, captureType: CaptureType): ProcessOutput {
        // The 112x112 target matches the spatial dimensions of the fixed-size input tensor created
        // below.
        val bitmap4GlareDetection = Bitmap.createScaledBitmap(bitmap, 112, 112, true)
        val glareModelLoader = GlareModelLoader(dependencyGraph)
        val inputFeature = TensorBuffer.createFixedSize(intArrayOf(1, 3, 112, 112), DataType.FLOAT32)
        inputFeature.loadBuffer(ImageUtils.bitmapToByteBufferGlare(bitmap4GlareDetection))

        val timeStart = System.currentTimeMillis()
        val outputs = glareModelLoader.model process inputFeature
        val timeTaken = System.currentTimeMillis() - timeStart
        // The model is closed right after inference, so it must not be used after this line.
        glareModelLoader.model.close()
        Logger2.logMessage("SDLT_LID_ML", "LightIntensityDetectorML - timeTaken: $timeTaken | outputs: [${outputs.getOutputFeature0AsTensorBufferArray().joinToString()}]")
        val outputFeature0 = outputs.getOutputFeature0AsTensorBufferArray()
        // The scaled bitmap is no longer needed here, because its pixels were already converted
        // into a byte buffer before inference.
        bitmap4GlareDetection.recycle()
        val detectionType = DetectionType.GLARE
        // Glare is reported when the model score exceeds the configured confidence
        val value = dependencyGraph.blurProvider.get().confidence < outputFeature0[0]

        return ProcessOutput(DetectionMetric(detectionType, value))
    }

    override fun release() {
        // The glare model is built and closed within each call to process.
    }
}
