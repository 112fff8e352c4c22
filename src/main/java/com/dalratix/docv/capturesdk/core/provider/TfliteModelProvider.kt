/*
 * Each call to getValue loads the TensorFlow Lite model named by defaultModelFileName to run on
 * the CPU with one thread, and wraps it in a new Model. The Model also gets the current confidence
 * threshold and maxResults.
 */
package com.dalratix.docv.capturesdk.core.provider

import android.app.Application
import com.dalratix.docv.capturesdk.common.config.model.Model
import com.dalratix.docv.capturesdk.core.provider.interfaces.ValueProvider
import org.tensorflow.lite.support.model.Model as TfliteModel

class TfliteModelProvider(
    val context: Application,
    val defaultModelFileName: String,
    val confidenceProvider: ValueProvider<*>,
    val maxResults: Int
) : ValueProvider<Model> {

    override fun getValue(): Model {
        val options = TfliteModel.Options.Builder().setDevice(TfliteModel.Device.CPU).setNumThreads(1).build()
        val modelWrapper = TfliteModel.createModel(context, defaultModelFileName, options)

        return Model(
            model = modelWrapper,
            confidenceThreshold = (confidenceProvider.getValue() as Number).toFloat(),
            maxResults = maxResults,
        )
    }
}
