package app.braze

import kotlin.jvm.internal.Ref

/**
 * A lambda function that generates a message for offline Content Cards update.
 *
 * @param userId Reference to the ID of the user whose Content Cards are being updated.
 * @return A string message indicating the offline Content Cards update.
 */
class OfflineContentCardsUpdateMessage(
    val userId: Ref.ObjectRef<String?>,
) : () -> String {
    /**
     * The ref is read when the message is built, so it shows the id held then, not at
     * construction.
     */
    override fun invoke(): String =
        "Updating offline Content Cards for user with id: ${userId.element}"
}
