package app.braze

import com.braze.support.JsonUtils
import org.json.JSONArray

/**
 * Represents a message logged when setting a custom JSON attribute fails.
 *
 * @property attributeKey The key of the custom attribute.
 * @property attributeValue The JSON array value of the custom attribute.
 * @return A function that takes no parameters and returns a string message
 *         indicating the failure for the stored key and value.
 */
class CustomJsonAttributeErrorMessage protected constructor() : () -> Any {
    /**
     * Both properties must be assigned before invoke runs, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var attributeKey: String
    lateinit var attributeValue: JSONArray

    override fun invoke(): Any =
        "Failed to set custom json attribute $attributeKey with value \n${JsonUtils.getPrettyPrintedString(attributeValue)}."
}
