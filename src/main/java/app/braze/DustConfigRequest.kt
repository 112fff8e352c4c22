package app.braze

import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import org.json.JSONException
import org.json.JSONObject

/**
 * DustConfigRequest is a subclass of BaseServerConfigRequest that is specifically for fetching configurations from the Dust endpoint.
 * @property serverConfigStorageProvider The provider for server configuration storage.
 * @property urlBase The base URL that the Dust configuration path is appended to.
 * @constructor Creates a DustConfigRequest with the specified parameters.
 */
class DustConfigRequest(
    serverConfigStorageProvider: ServerConfigStorageProvider,
    urlBase: String,
    apiKey: String?,
) : BaseServerConfigRequest(
    httpRequest = HttpRequest("${urlBase}dust/config"),
    apiKey = apiKey,
    serverConfigStorageProvider = serverConfigStorageProvider
) {
    /**
     * The configuration type for this request.
     * This will be [ServerConfigType.DUST_CONFIG] to indicate that this is a Dust configuration request.
     */
    override val configType: ServerConfigType = ServerConfigType.DUST_CONFIG

    /**
     * Indicates whether this request is cacheable.
     * This will always be false for DustConfigRequest.
     */
    override fun isCacheable(): Boolean {
        // Dust config responses are never cached, unlike other config requests that may override
        // this.
        return false
    }

    /**
     * Builds the request body for the Dust configuration request.
     * This method adds the `apiKey` to the request body as `user_id` if it is not null or blank.
     * @return A JSONObject containing the request body or null if an error occurs.
     */
    override fun buildRequestBody(): JSONObject? {
        // This yields null when the base body is null, or when adding user_id throws
        // JSONException, which is logged as a warning first.
        return super.buildRequestBody()?.let { json ->
            try {
                // The API key is sent as user_id, and a null or blank key leaves the base body
                // unchanged.
                apiKey?.let { key ->
                    if (key.isNotBlank()) {
                        json.put("user_id", key)
                    }
                }
                json
            } catch (e: JSONException) {
                brazelog(
                    priority = BrazeLogger.Priority.W,
                    throwable = e,
                    message = RequestFailureLog
                )
                null
            }
        }
    }
}
