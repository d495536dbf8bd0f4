package unnamed

/**
 * Holds the new phone number (and then its SMS code) between the two steps of a phone change.
 */
class PhoneStore {
    /**
     * Before save is called, maskedNumber gives an empty string.
     */
    private var phone: String? = null
    private var otp: String? = null

    /**
     * Saving a new number keeps any earlier code; the two are stored independently.
     */
    fun save(phone: String) {
        this.phone = phone
    }

    fun phone(): String? = phone

    fun saveOtp(otp: String) {
        this.otp = otp
    }

    fun otp(): String? = otp

    /** The number with all but its last two digits hidden. */
    fun maskedNumber(): String = phone.orEmpty().let { "*".repeat(maxOf(it.length - 2, 0)) + it.takeLast(2) }
}
