package app.braze

import java.io.File

/**
 * A class representing a log message when deleting an LRU image cache directory.
 *
 * @param directory The [File] object representing the directory to be deleted.
 * @return A [String] message indicating the deletion action and the directory path.
 */
class LruImageCacheDeleteMessage protected constructor() : () -> Any {

    /**
     * This must be assigned before invoke runs, because an unset lateinit property throws on
     * access.
     */
    lateinit var directory: File

    override fun invoke(): Any =
        "Deleting lru image cache directory at: ${directory.absolutePath}"
}
