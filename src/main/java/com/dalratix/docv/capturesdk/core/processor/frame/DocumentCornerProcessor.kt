/*
 * Detects a document's four corners in camera frames with a 256x256 model, checks that the
 * document leaves enough margin to the frame edges, and crops it. processFrame squares and scales
 * each frame, runs processBitmap, and maps the model's coordinates back to frame pixels. For
 * passports it maps them out of a guiding-box crop; for other scan types it may retry on a 90
 * degree rotation and then run a second pass on a square crop around the first detection. Padding
 * checks then return either a too-close result or a ProcessOutput with the crop, the mapped
 * corners and the margin percentage used. Coordinate lists hold 12 floats, three per corner, with
 * x at indices 0, 3, 6, 9 and y at 1, 4, 7, 10.
 */
package com.dalratix.docv.capturesdk.core.processor.frame

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF

import com.dalratix.docv.capturesdk.common.config.model.Model
import com.dalratix.docv.capturesdk.common.logger.Logger2
import com.dalratix.docv.capturesdk.common.utils.ImageUtils
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.common.utils.calcMeasure
import com.dalratix.docv.capturesdk.common.utils.getOutputFeature0AsTensorBufferArray
import com.dalratix.docv.capturesdk.common.utils.getOutputFeature1AsTensorBufferArray
import com.dalratix.docv.capturesdk.common.utils.getScaledGuidingBoxArea
import com.dalratix.docv.capturesdk.common.utils.process
import com.dalratix.docv.capturesdk.core.external.ml.impl.CornerDetectorModel
import com.dalratix.docv.capturesdk.core.pipeline.model.CaptureType
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.core.processor.interfaces.FrameProcessor
import com.dalratix.docv.capturesdk.core.processor.model.DetectionMetric
import com.dalratix.docv.capturesdk.core.processor.model.DetectionType
import com.dalratix.docv.capturesdk.core.processor.model.LicenseProcessingData
import com.dalratix.docv.capturesdk.core.processor.model.PassportExpansionData
import com.dalratix.docv.capturesdk.core.processor.model.ProcessOutput
import com.dalratix.docv.capturesdk.core.processor.model.ProcessResult
import com.dalratix.docv.capturesdk.core.processor.model.SquareCroppedProcessResult
import com.dalratix.docv.capturesdk.di.AppComponent
import com.dalratix.docv.capturesdk.feature.scanner.data.Container
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import com.dalratix.docv.capturesdk.feature.scanner.data.Dimension
import com.dalratix.docv.capturesdk.feature.scanner.data.GuidingBox
import com.dalratix.docv.capturesdk.feature.scanner.data.ViewDimensions
import com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel.BitmapCallback

import org.tensorflow.lite.DataType
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer

/**
 * Frame processor for one scan type. Every inference goes through the single model held in
 * cornerDetector, and release closes that model.
 */
class DocumentCornerProcessor(
  private val dependencyGraph: AppComponent,
  private val scanType: ScanType
) : FrameProcessor {

  /**
   * Built once per processor. processFrame, rotatedLicenseProcess and
   * getSquareCroppedProcessResult all reach this model through processBitmap.
   */
  private val cornerDetector = CornerDetectorModel(dependencyGraph)
  /**
   * Read once at construction by casting the brightness provider's value to Model; the cast throws
   * if it is another type. isRotationRequired uses it as the cut-off for horizontal confidence.
   */
  private val confidenceThreshold =
    (dependencyGraph.getBrightnessProvider().get() as Model).confidence
  /**
   * Set from outside. Only AUTO_ANALYSIS frames push a debug bitmap to it, and a null value skips
   * that push.
   */
  var scanViewModel: BitmapCallback? = null

  // Returns (horizontal confidence, four corners) or null when nothing was detected
  private fun processBitmap(bitmap: Bitmap): Pair<FloatArray, FloatArray?>? {
    Logger2.e("SDLT_CD", "processBitmap called")
    val start = System.currentTimeMillis()
    val model = cornerDetector.model

    // Fixed input shape: one image, three channels, 256x256, float32. Every caller scales its
    // bitmap to 256x256 before calling.
    val inputFeature0 = TensorBuffer.createFixedSize(
      intArrayOf(
        1,
        3,
        256,
        256
      ),
      DataType.FLOAT32
    )
    inputFeature0.loadBuffer(ImageUtils.bitmapToByteBufferIdd(bitmap))

    val concatenated = try {
      val outputs = model.process(inputFeature0)

      val horizontalConf = outputs.getOutputFeature0AsTensorBufferArray()
      val fourCorners = outputs.getOutputFeature1AsTensorBufferArray()

      // Only exactly one confidence value and 12 corner values count as a detection. Any other
      // size falls to the else branch and yields null.
      if (horizontalConf.size == 1 && fourCorners.size == 12) {
        Logger2.e(
          "SDLT_CD_ML",
          "horizontal object detected with confidence: ${horizontalConf.contentToString()}" +
            " | and four corners found: ${fourCorners.contentToString()}"
        )
        // Packs the corners and the confidence into one array. separateHorizontalConfArray below
        // splits that array back into (confidence array, corners).
        Utils.appendResultAndHorizontalConf(
          fourCornersResult = fourCorners,
          horizontalConfValue = horizontalConf[0]
        )
      } else {
        // This message reads horizontalConf[0]. If the confidence array is empty, that read throws
        // and the catch below returns null, so the outcome is null either way.
        Logger2.d(
          "SDLT_CD_ML",
          "horizontal object not detected: ${
            (horizontalConf.isEmpty())
          } - (${horizontalConf.contentToString()}) || four corners not found: ${
            (horizontalConf[0] < model.confidence &&
              Utils.cornersFound(fourCornersArray = fourCorners))
          } - (${fourCorners.contentToString()})"
        )
        null
      }
    } catch (e: Throwable) {
      com.google.android.gms.internal.mlkit_vision_barcode.a_2.r(
        "Ex trying to detect corners: ",
        e.localizedMessage,
        "SDLT_CD_ML"
      )
      // Every Throwable from inference or from reading the outputs ends here. The frame then gets
      // no detection instead of failing.
      null
    }

    var processed: Pair<FloatArray, FloatArray?>? = null
    if (concatenated != null) {
      // The split can also return null, in which case processed stays null. first is the
      // confidence array (index 0 is what isRotationRequired reads) and second is the corners.
      val result = Utils.separateHorizontalConfArray(concatenated)
      if (result != null) {
        processed = Pair(result.first, result.second)
      }
    }

    val end = System.currentTimeMillis()
    Logger2.e("SDLT_CD", "timeTaken: ${end - start}")
    return processed
  }

  /**
   * Turns one frame into a ProcessOutput in this order: detect on a 256 square, map the corners to
   * frame pixels, check padding, crop, then report. Both too-close paths return early through
   * getDocumentTooCloseOutput, which also recycles the padded square.
   */
  override fun processFrame(bitmap: Bitmap, type: CaptureType): ProcessOutput {
    val start = System.currentTimeMillis()
    Logger2.e("SDLT_CD", "process called")

    // Passports are cropped to the guiding box first, using the same 0.04 scaled box that
    // getPassportCoordinates later uses to map corners back. Other scan types use the whole frame.
    val image =
      if (scanType == ScanType.PASSPORT) {
        ImageUtils.cropDoc(
          tempBitmap = bitmap,
          guidingView = getGuidingViewDimension(
            dependencyGraph.getViewDimensions().guidingBox
          ),
          captureType = type
        )
      } else bitmap
    // The removePadding calls below subtract half the size difference between this square and its
    // source. Coordinates found on the square are therefore offset by that padding.
    var scaledDownBitmap = ImageUtils.getSquaredBitmap(image)
    // Both bitmaps are kept. Model corners live in the 256 space and are scaled up to the square's
    // size later.
    var scaledDownBitmapResized =
      Bitmap.createScaledBitmap(
        scaledDownBitmap,
        256,
        256,
        true
      )
    var result = processBitmap(scaledDownBitmapResized)
    val fourCornersWithHorizontalConf: FloatArray? = result?.second
    // When nothing is detected this list is empty, and isValidCoordinates returns false for it.
    var modelOutputList: List<Float> = fourCornersWithHorizontalConf?.toMutableList() ?: mutableListOf()
    if (isValidCoordinates(modelOutputList)) {
      if (scanType == ScanType.PASSPORT) {
        modelOutputList = getPassportCoordinates(
          modelOutputList,
          PassportExpansionData(
            paddedSquaredBitmapRes = ImageUtils.getDimens(scaledDownBitmap),
            paddedScaledDownBitmapRes = ImageUtils.getDimens(scaledDownBitmapResized),
            processedBitmapRes = ImageUtils.getDimens(image),
            originalBitmapRes = ImageUtils.getDimens(bitmap),
            cropViewDimension = getGuidingViewDimension(
              dependencyGraph.getViewDimensions().guidingBox
            )
          )
        )
      } else {
        // Rotation is tried only when the horizontal confidence is below confidenceThreshold. With
        // a threshold of 0.5, a confidence of 0.3 triggers the 90 degree retry and 0.7 does not.
        val isRotated = isRotationRequired(result)
        if (isRotated) {
          // All four values are replaced by the rotated pass. Later steps work in rotated space
          // until getLicenseProcessedResult turns the corners back.
          val rotatedResult = rotatedLicenseProcess(scaledDownBitmap)
          Logger2.e("SDLT_CD", "updateFields called")
          scaledDownBitmap = rotatedResult.outputBitmap
          scaledDownBitmapResized = rotatedResult.modelProcessedBitmap
          result = rotatedResult.modelProcessedRawData
          modelOutputList = rotatedResult.modelList
        }
        // First margin check, with 12F and corner expansion forced on. It runs on the raw,
        // possibly rotated, model list against the frame size, before the square-crop pass.
        // Failing it returns a too-close output.
        if (!CornerDetectionUtils.hasRequiredPadding(
            modelOutputList,
            ImageUtils.getDimens(bitmap),
            true,
            12F
          )
        ) {
          return getDocumentTooCloseOutput(
            bitmap = bitmap,
            type = type,
            paddedSquaredBitmap = scaledDownBitmap,
            paddedScaledDownBitmap = scaledDownBitmapResized,
            result = result,
            modelOutputList = modelOutputList
          )
        }
        // Second pass on a square crop around the detection, then mapping back to frame pixels.
        // Its four results replace the current bitmaps, raw output and list.
        val licenseResult = getLicenseProcessedResult(
          LicenseProcessingData(
            scaledDownBitmap,
            scaledDownBitmapResized,
            result,
            modelOutputList,
            bitmap
          ),
          isRotated
        )
        Logger2.e("SDLT_CD", "updateFields called")
        scaledDownBitmap = licenseResult.outputBitmap
        scaledDownBitmapResized = licenseResult.modelProcessedBitmap
        result = licenseResult.modelProcessedRawData
        modelOutputList = licenseResult.modelList
      }
    } else if (scanType != ScanType.PASSPORT) {
      // Corners are not valid, yet the list still goes through the 256-to-square scaling and
      // horizontal padding removal. The return value of the scaling call is not used here.
      ImageUtils.scaleIddModelCoordinates(
        modelOutputList,
        ImageUtils.getDimens(scaledDownBitmap),
        ImageUtils.getDimens(scaledDownBitmapResized)
      )
      // Half the width the square adds. For example, a 1080-wide frame squared to 1920 gives a
      // padding of 420.
      val padding = (scaledDownBitmap.width - bitmap.width).toFloat() / 2
      modelOutputList = CornerDetectionUtils.removePadding(modelOutputList, padding, true)
    } else {
      // A passport frame without valid corners keeps its list as it is.
      Logger2.e(
        "SDLT_CD",
        "not expanding since we are not using non-corner detected value for passport"
      )
    }

    // requiredPercentage is 7.5 when the corners clear that margin. Otherwise the measured margin
    // is used, if it lies below 7.5 and at least reaches the guiding box's own side margin; any
    // other value counts as too close.
    val requiredPercentage: Float
    if (!CornerDetectionUtils.hasRequiredPadding(
        modelOutputList,
        ImageUtils.getDimens(bitmap),
        ImageUtils.isCornerExpansionEnabled(),
        7.5F
      )
    ) {
      val availablePercentageForPadding =
        computeAvailablePercentageForPadding(modelOutputList, ImageUtils.getDimens(bitmap))
      // Example: an available margin of 5.0 with a minimum of 4.0 passes and sets
      // requiredPercentage to 5.0. An available margin of 3.0 with the same minimum returns too
      // close.
      if (!(availablePercentageForPadding < 7.5F &&
          availablePercentageForPadding >=
          computeMinimumPercentageForPadding(dependencyGraph.getViewDimensions().guidingBox))
      ) {
        return getDocumentTooCloseOutput(
          bitmap = bitmap,
          type = type,
          paddedSquaredBitmap = scaledDownBitmap,
          paddedScaledDownBitmap = scaledDownBitmapResized,
          result = result,
          modelOutputList = modelOutputList
        )
      }
      requiredPercentage = availablePercentageForPadding
    } else {
      requiredPercentage = 7.5F
    }

    // These are the raw corners from the last model pass, not the mapped modelOutputList.
    // postCornerProcessing receives them together with both bitmaps.
    val fourCorners = result?.second
    val bitmapDimen = ImageUtils.getDimens(bitmap)
    // run uses the current time as receiver, so this inside the block is the start time used for
    // the crop timing log.
    val documentBitmap = System.currentTimeMillis().run {
      val croppedBitmap =
        if (fourCorners != null &&
          Utils.cornersFound(fourCornersArray = fourCorners) &&
          CornerDetectionUtils.hasRequiredPadding(
            modelOutputList,
            bitmapDimen,
            ImageUtils.isCornerExpansionEnabled(),
            requiredPercentage
          )
        ) {
          // Crops only when corners were found and they clear the chosen margin; in every other
          // case documentBitmap is null.
          ImageUtils.postCornerProcessing(
            scaledDownBitmapResized,
            scaledDownBitmap,
            fourCorners,
            ImageUtils.getCropDocAspectRatio(fourCorners.toList())
          )
        } else null
      Logger2.e(
        "SDLT_CDU",
        "time taken for cropping: ${System.currentTimeMillis() - this}"
      )
      croppedBitmap
    }

    val bitmap2 = ImageUtils.processForDebugImage(
      fourCornersArrayWithHorizontalConf = result?.second,
      scaledDownBitmapResized = scaledDownBitmapResized,
      requiredPercentage = requiredPercentage
    )
    // The debug image goes to the view model only for AUTO_ANALYSIS frames, falling back to the
    // 256 bitmap when processForDebugImage returns null.
    if (type == CaptureType.AUTO_ANALYSIS) scanViewModel?.onBitmapCaptured(bitmap2 ?: scaledDownBitmapResized)
    // Recycled after the crop and the debug image are built; nothing below uses it.
    scaledDownBitmap.recycle()
    // AUTO frames get their own copy of the 256 bitmap for sensorsBitmap.
    val sensorsBitmap = if (type == CaptureType.AUTO) {
      scaledDownBitmapResized.copy(scaledDownBitmapResized.config, scaledDownBitmapResized.isMutable)
    } else null
    // Counts as detected only when a crop exists and the mapped corners still pass cornersFound.
    val isObjectDetected =
      documentBitmap != null &&
        Utils.cornersFound(fourCornersArray = modelOutputList.toFloatArray())
    Logger2.e(
      "SDLT_CD",
      "TimeTaken >> ${System.currentTimeMillis() - start}")
    // The positional null and requiredPercentage fill DetectionMetric slots by order. The
    // model-processed bitmap is returned only when the document was detected.
    return ProcessOutput(
      detectionMetric = DetectionMetric(
        detectionType = DetectionType.CORNER,
        isObjectDetected = isObjectDetected,
        confidence = calcMeasure(result?.second),
        null,
        detectedCoordinates = modelOutputList,
        requiredPercentage,
        sensorsBitmap = sensorsBitmap,
        bitmapDimensions = ImageUtils.getDimens(bitmap)
      ),
      documentBitmap = documentBitmap,
      modelProcessedBitmap = if (isObjectDetected) bitmap2 else null
    )
  }

  /**
   * Builds the too-close result. It still sends the debug image for AUTO_ANALYSIS, recycles the
   * padded square (callers must not use it afterwards) and reports no detection with the
   * DOCUMENT_TOO_CLOSE callback and no bitmaps. The debug image always uses 7.5.
   */
  private fun getDocumentTooCloseOutput(
    bitmap: Bitmap,
    type: CaptureType,
    paddedSquaredBitmap: Bitmap,
    paddedScaledDownBitmap: Bitmap,
    result: Pair<FloatArray, FloatArray?>?,
    modelOutputList: List<Float>
  ): ProcessOutput {
    val bitmap2 =
      ImageUtils.processForDebugImage(
        fourCornersArrayWithHorizontalConf = result?.second,
        scaledDownBitmapResized = paddedScaledDownBitmap,
        requiredPercentage = 7.5F
      )
    if (type == CaptureType.AUTO_ANALYSIS) scanViewModel?.onBitmapCaptured(bitmap2 ?: paddedScaledDownBitmap)
    paddedSquaredBitmap.recycle()
    return ProcessOutput(
      detectionMetric = DetectionMetric(
        detectionType = DetectionType.CORNER,
        isObjectDetected = false,
        confidence = calcMeasure(result?.second),
        null,
        detectedCoordinates = modelOutputList,
        callback = DetectionCallback.DOCUMENT_TOO_CLOSE,
        bitmapDimensions = ImageUtils.getDimens(bitmap)
      ),
      documentBitmap = null,
      modelProcessedBitmap = null
    )
  }

  /**
   * Passport mapping in three steps: scale from 256 to the padded square, remove the vertical
   * padding (half the height difference between the square and the guiding-box crop), then expand
   * from that crop to the whole frame. The input list is copied first.
   */
  private fun getPassportCoordinates(
    modelOutputList: List<Float>,
    data: PassportExpansionData
  ): List<Float> {
    Logger2.e("SDLT_CD", "getPassportCoordinates called")
    val coordinates = modelOutputList.toMutableList()
    ImageUtils.scaleIddModelCoordinates(
      coordinates,
      data.paddedSquaredBitmapRes,
      data.paddedScaledDownBitmapRes
    )
    val withoutPadding = CornerDetectionUtils.removePadding(
      coordinates,
      (data.paddedSquaredBitmapRes.h - data.processedBitmapRes.h).toFloat() / 2,
      false
    )
    return expandModelOutputCoordinates(
      withoutPadding,
      data.processedBitmapRes,
      data.cropViewDimension,
      data.originalBitmapRes
    )
  }

  // Maps coordinates found inside the guiding box crop back onto the original frame
  private fun expandModelOutputCoordinates(
    modelOutputList: List<Float>,
    croppedGuidingBoxBitmapRes: Dimension,
    cropViewDimension: ViewDimensions,
    originalBitmapRes: Dimension
  ): List<Float> {
    Logger2.e("SDLT_CDU", "expandModelOutputCoordinates called")
    val expanded = modelOutputList.toMutableList()
    // Guiding box position and size as fractions of the container. For example, a container 1000
    // wide with a box at left 100 and width 800 gives leftRatio 0.1 and widthRatio 0.8.
    val widthRatio =
      cropViewDimension.guidingBox.width.toFloat() / cropViewDimension.container.width
    val heightRatio =
      cropViewDimension.guidingBox.height.toFloat() / cropViewDimension.container.height
    val leftRatio =
      cropViewDimension.guidingBox.leftTopX.toFloat() / cropViewDimension.container.width
    val topRatio =
      cropViewDimension.guidingBox.leftTopY.toFloat() / cropViewDimension.container.height
    val normalizedBBox = RectF(leftRatio, topRatio, widthRatio + leftRatio, heightRatio + topRatio)
    Logger2.e("SDLT_CDU", "getNormalisedModelList called")
    val normalised = ArrayList<Float>()
    normalised.addAll(expanded)
    // Scales the crop-pixel corners to 0..1 within the crop. The third value of each corner is
    // left as it is.
    normalised[0] = (normalised[0].toDouble() / croppedGuidingBoxBitmapRes.w).toFloat()
    normalised[1] = (normalised[1].toDouble() / croppedGuidingBoxBitmapRes.h).toFloat()
    normalised[3] = (normalised[3].toDouble() / croppedGuidingBoxBitmapRes.w).toFloat()
    normalised[4] = (normalised[4].toDouble() / croppedGuidingBoxBitmapRes.h).toFloat()
    normalised[6] = (normalised[6].toDouble() / croppedGuidingBoxBitmapRes.w).toFloat()
    normalised[7] = (normalised[7].toDouble() / croppedGuidingBoxBitmapRes.h).toFloat()
    normalised[9] = (normalised[9].toDouble() / croppedGuidingBoxBitmapRes.w).toFloat()
    normalised[10] = (normalised[10].toDouble() / croppedGuidingBoxBitmapRes.h).toFloat()
    // Maps each 0..1 value into the box's span, then to frame pixels. With the ratios above, x = 0
    // becomes 0.1, which is 108 px on a 1080-wide frame.
    for (index in arrayListOf(0, 3, 6, 9)) {
      normalised[index] = normalizedBBox.width() * normalised[index] + normalizedBBox.left
      expanded[index] = normalised[index] * originalBitmapRes.w.toFloat()
    }
    for (index in arrayListOf(1, 4, 7, 10)) {
      normalised[index] = normalizedBBox.height() * normalised[index] + normalizedBBox.top
      expanded[index] = normalised[index] * originalBitmapRes.h.toFloat()
    }
    return expanded
  }

  /**
   * Returns false when there is no result. Otherwise it compares the first confidence value with
   * the threshold.
   */
  private fun isRotationRequired(result: Pair<FloatArray, FloatArray?>?): Boolean {
    Logger2.e("SDLT_CD", "isRotationRequired called")
    return result != null && result.first[0] < confidenceThreshold
  }

  /**
   * Rotates the padded square by 90 degrees, scales it to 256 and runs the model again. The
   * returned output bitmap is the rotated square, and the list is empty when nothing is detected.
   */
  private fun rotatedLicenseProcess(paddedSquaredBitmap: Bitmap): ProcessResult {
    Logger2.e("SDLT_CD", "rotatedLicenseProcess called")
    val rotatedBitmap = ImageUtils.rotateImage(paddedSquaredBitmap, 90F)
    val rotatedPaddedScaledBitmap = Bitmap.createScaledBitmap(rotatedBitmap, 256, 256, true)
    val rotatedResult = processBitmap(rotatedPaddedScaledBitmap)
    val modelList: List<Float> = rotatedResult?.second?.toMutableList() ?: mutableListOf()
    return ProcessResult(rotatedBitmap, modelList, rotatedPaddedScaledBitmap, rotatedResult)
  }

  /**
   * If the list is valid, runs a second pass on a square crop and keeps the crop rectangle. If
   * that pass is also valid, it scales the corners to the crop, shifts them by the crop origin,
   * rotates them back when needed and removes the frame's padding. When the second pass is
   * invalid, its raw list is returned unchanged.
   */
  private fun getLicenseProcessedResult(
    data: LicenseProcessingData,
    isRotated: Boolean
  ): ProcessResult {
    Logger2.e("SDLT_CD", "getLicenseProcessedResult called")
    // Takes the first four components; the fifth, the original frame, is read as
    // data.originalBitmap below.
    var (paddedSquaredBitmap, paddedScaledDownBitmap, modelProcessedRawData, modelOutputList) = data
    // Taken before the square crop replaces paddedSquaredBitmap, so the rotation back uses the
    // full square's width.
    val bitmapResolution = ImageUtils.getDimens(paddedSquaredBitmap)
    val squareCropRect: Rect?
    if (isValidCoordinates(modelOutputList)) {
      val squareCroppedResult = getSquareCroppedProcessResult(
        paddedSquaredBitmap,
        ImageUtils.getDimens(paddedScaledDownBitmap),
        modelOutputList
      )
      squareCropRect = squareCroppedResult.squareCropRect
      val processResult = squareCroppedResult.processResult
      paddedSquaredBitmap = processResult.outputBitmap
      paddedScaledDownBitmap = processResult.modelProcessedBitmap
      modelProcessedRawData = processResult.modelProcessedRawData
      modelOutputList = processResult.modelList
    } else {
      squareCropRect = null
    }
    if (isValidCoordinates(modelOutputList)) {
      ImageUtils.scaleIddModelCoordinates(
        modelOutputList,
        ImageUtils.getDimens(paddedSquaredBitmap),
        ImageUtils.getDimens(paddedScaledDownBitmap)
      )
      if (squareCropRect != null) {
        modelOutputList = translateModelOutput(modelOutputList, squareCropRect)
      }
      if (isRotated) {
        modelOutputList = rotateVerticalCoordinatesToHorizontal(modelOutputList, bitmapResolution)
      }
      // Removes half of height minus width of the original frame. For example, 1080x1920 gives
      // 420.
      modelOutputList = CornerDetectionUtils.removePadding(
        modelOutputList,
        (data.originalBitmap.height - data.originalBitmap.width).toFloat() / 2,
        true
      )
    }
    return ProcessResult(paddedSquaredBitmap, modelOutputList, paddedScaledDownBitmap, modelProcessedRawData)
  }

  // Crops the square around the detected document and runs the model again on it
  private fun getSquareCroppedProcessResult(
    paddedSquaredBitmap: Bitmap,
    paddedScaledDownBitmapRes: Dimension,
    modelOutputList: List<Float>
  ): SquareCroppedProcessResult {
    Logger2.e("SDLT_CD", "getSquareCroppedProcessResult called")
    // The scaled coordinates, in padded-square pixels, define the crop, so rect is in that
    // bitmap's coordinates.
    val rect = ImageUtils.calculateRectForSquareCrop(
      ImageUtils.scaleIddModelCoordinates(
        modelOutputList,
        ImageUtils.getDimens(paddedSquaredBitmap),
        paddedScaledDownBitmapRes
      )
    )
    val squaredBitmap =
      Bitmap.createBitmap(paddedSquaredBitmap, rect.left, rect.top, rect.width(), rect.height())
    // Scaled to the model's fixed 256 input size.
    val scaledBitmap = Bitmap.createScaledBitmap(squaredBitmap, 256, 256, true)
    val squaredResult = processBitmap(scaledBitmap)
    val modelList: List<Float> = squaredResult?.second?.toMutableList() ?: mutableListOf()
    return SquareCroppedProcessResult(
      rect,
      ProcessResult(squaredBitmap, modelList, scaledBitmap, squaredResult)
    )
  }

  /**
   * Moves crop-relative corners into padded-square coordinates by adding the crop origin. For
   * example, with left 200, an x of 50 becomes 250; the third value of each corner is unchanged.
   */
  private fun translateModelOutput(modelOutputList: List<Float>, squareCropRect: Rect): List<Float> {
    Logger2.e("SDLT_CDU", "translateModelOutput called")
    val translated = modelOutputList.toMutableList()
    val left = squareCropRect.left.toFloat()
    val top = squareCropRect.top.toFloat()
    for (index in arrayListOf(0, 3, 6, 9)) {
      translated[index] = translated[index] + left
    }
    for (index in arrayListOf(1, 4, 7, 10)) {
      translated[index] = translated[index] + top
    }
    return translated
  }

  // Turns corners detected on the 90 degree rotated bitmap back to the unrotated orientation
  private fun rotateVerticalCoordinatesToHorizontal(
    modelOutputList: List<Float>,
    bitmapResolution: Dimension
  ): List<Float> {
    Logger2.e("SDLT_CDU", "rotateVerticalCoordinatesToHorizontal called")
    // Each output corner takes (y, width minus x, third value) from an input corner, shifted by
    // one: output corner 0 comes from input corner 1, and so on, ending with output corner 3 from
    // input corner 0. For example, with width 1920, input corner 1 at (100, 400) becomes (400,
    // 1820).
    val rotated = ArrayList<Float>()
    rotated.add(modelOutputList[4])
    rotated.add(bitmapResolution.w.toFloat() - modelOutputList[3])
    rotated.add(modelOutputList[5])
    rotated.add(modelOutputList[7])
    rotated.add(bitmapResolution.w.toFloat() - modelOutputList[6])
    rotated.add(modelOutputList[8])
    rotated.add(modelOutputList[10])
    rotated.add(bitmapResolution.w.toFloat() - modelOutputList[9])
    rotated.add(modelOutputList[11])
    rotated.add(modelOutputList[1])
    rotated.add(bitmapResolution.w.toFloat() - modelOutputList[0])
    rotated.add(modelOutputList[2])
    return rotated
  }

  private fun computeAvailablePercentageForPadding(
    modelOutputList: List<Float>,
    dimen: Dimension
  ): Float {
    // Collects each corner's distance to the two frame edges nearest it, eight distances in all,
    // and takes the smallest.
    val quadrilateral = ImageUtils.getQuadrilateral(modelOutputList)
    val distancesToEdges = ArrayList<Float>()
    distancesToEdges.add(quadrilateral.topLeft.x)
    distancesToEdges.add(quadrilateral.topLeft.y)
    distancesToEdges.add((dimen.w - quadrilateral.topRight.x).toFloat())
    distancesToEdges.add(quadrilateral.topRight.y)
    distancesToEdges.add((dimen.w - quadrilateral.bottomRight.x).toFloat())
    distancesToEdges.add((dimen.h - quadrilateral.bottomRight.y).toFloat())
    distancesToEdges.add(quadrilateral.bottomLeft.x)
    distancesToEdges.add((dimen.h - quadrilateral.bottomLeft.y).toFloat())
    val distanceToEdge = distancesToEdges.minOrNull() ?: 0F
    val edgeLengths = ArrayList<Double>()
    edgeLengths.add(ImageUtils.calculateEdgeLength(quadrilateral.topLeft, quadrilateral.topRight))
    edgeLengths.add(ImageUtils.calculateEdgeLength(quadrilateral.topRight, quadrilateral.bottomRight))
    edgeLengths.add(ImageUtils.calculateEdgeLength(quadrilateral.bottomRight, quadrilateral.bottomLeft))
    edgeLengths.add(ImageUtils.calculateEdgeLength(quadrilateral.bottomLeft, quadrilateral.topLeft))
    // The longest side of the quadrilateral is the base of the percentage below.
    val maxPossibleWidth = edgeLengths.maxOrNull() ?: 0.0
    // A corner on or past a frame edge, or a zero-length outline, gives 0.
    return if (distanceToEdge > 0F && maxPossibleWidth > 0.0) {
      // The smallest corner-to-edge gap as a percent of the longest edge, less 0.2. A gap of 50
      // with a longest edge of 1000 gives 4.8.
      val availablePercentageForPadding = (distanceToEdge / maxPossibleWidth * 100).toFloat() - 0.2F
      Logger2.e(
        "SDLT_CDU",
        "availablePercentageForPadding: $availablePercentageForPadding, dimen: $dimen"
      )
      availablePercentageForPadding
    } else {
      Logger2.e("SDLT_CDU", "availablePercentageForPadding: 0, dimen: $dimen")
      0F
    }
  }

  /**
   * The free width beside the guiding box on one side, as a percentage of the box width.
   * processFrame uses it as the lowest margin it accepts in place of 7.5.
   */
  private fun computeMinimumPercentageForPadding(guidingBox: GuidingBox): Float {
    val minimumPercentageForPadding =
      ((guidingBox.parentDimension.w - guidingBox.width) / 2 / guidingBox.width * 100).toFloat()
    Logger2.e(
      "SDLT_CDU",
      "minimumPercentageForPadding $minimumPercentageForPadding, gb: $guidingBox"
    )
    return minimumPercentageForPadding
  }

  /**
   * Closes the model that every processBitmap call uses, so no frame should be processed after
   * this.
   */
  override fun release() {
    cornerDetector.model.model.close()
  }

  companion object {
    /**
     * The container is the box's parent size truncated to Int, and the box is scaled by 0.04.
     * processFrame uses this both to crop passports and to map their corners back, so both steps
     * see the same box.
     */
    fun getGuidingViewDimension(guidingBox: GuidingBox): ViewDimensions {
      Logger2.e("SDLT_CD", "getGuidingViewDimension called")
      return ViewDimensions(
        container = Container(
          width = guidingBox.parentDimension.w.toInt(),
          height = guidingBox.parentDimension.h.toInt()
        ),
        guidingBox = getScaledGuidingBoxArea(guidingBox, 0.04F)
      )
    }

    /**
     * An empty list returns false without calling cornersFound.
     */
    fun isValidCoordinates(modelOutputList: List<Float>): Boolean {
      Logger2.e("SDLT_CD", "isValidCoordinates called")
      return modelOutputList.isNotEmpty() &&
          Utils.cornersFound(fourCornersArray = modelOutputList.toFloatArray())
    }
  }
}
