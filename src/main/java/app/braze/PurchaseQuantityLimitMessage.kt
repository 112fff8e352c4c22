package app.braze

/**
 * Represents a message logged when a purchase quantity exceeds the maximum limit.
 *
 * @property quantity The quantity value that exceeds the maximum.
 * @return A function that does not accept any arguments and returns the quantity exceeded message.
 */
class PurchaseQuantityLimitMessage(
    val quantity: Int,
) : () -> Any {
    /**
     * The maximum of 100 is fixed text here and is not read from the quantity or from any other
     * value.
     */
    override fun invoke(): Any =
        "The requested purchase quantity of $quantity is greater than the maximum of 100"
}
