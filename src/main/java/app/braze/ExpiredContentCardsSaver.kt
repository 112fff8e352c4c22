package app.braze

/**
 * Persists the set of expired card ids into the storage preferences.
 */
class ExpiredContentCardsSaver(
    private val storage: ContentCardsManager
) {

    fun save() {
        // apply() updates the in-memory preferences at once and writes them to disk
        // asynchronously.
        storage.sharedPreferences.edit()
            .putStringSet("expired", storage.expiredCardIds)
            .apply()
    }
}
