/*
 * Profile constraints with integer codes 1 to 23 plus UNKNOWN at -1, a critical flag set for nine
 * of them, and a lookup from raw codes back to entries.
 */
package com.garvevel.sportsbook.data.profile.domain.model

enum class ProfileConstraint(val code: Int) {
    MISSED_KYC_INFORMATION(1),

    MISSED_DOCUMENTS_ID(2),

    UNDER_REVIEW(3),

    MFA_NOT_ENABLED(4),

    LOCKED_ACCESS(5),

    EMAIL_NOT_CONFIRMED(6),

    MISSED_TAX_INFORMATION(7),

    SUSPECTED_FRAUD(8),

    CHARGEBACK(9),

    COLLUSION(10),

    BLOCKED(11),

    DUPLICATED(12),

    RG_BLOCKED(13),

    EXCLUDED(14),

    TIME_LIMIT(15),

    CLOSING(16),

    CLOSED(17),

    VERIFY_ATTEMPTS_EXHAUSTED(18),

    AGE_RESTRICTION(19),

    TERMS_AND_CONDITIONS_OUTDATED(20),

    TEST_ACCOUNT(21),

    PAYMENTS_TESTER(22),

    VERIFICATION_REJECTED(23),

    UNKNOWN(-1),
    ;

    val critical: Boolean
        get() = when (this) {
            // Only these nine entries are critical; every other entry, such as UNDER_REVIEW,
            // CLOSING or UNKNOWN, is not.
            LOCKED_ACCESS,
            BLOCKED,
            DUPLICATED,
            RG_BLOCKED,
            EXCLUDED,
            TIME_LIMIT,
            CLOSED,
            AGE_RESTRICTION,
            TERMS_AND_CONDITIONS_OUTDATED -> true
            else -> false
        }

    companion object {
        /**
         * A null code gives null and an unmatched code gives UNKNOWN. For example, 13 gives
         * RG_BLOCKED, 99 gives UNKNOWN, and -1 matches UNKNOWN directly. The search is linear over
         * entries.
         */
        fun fromCode(code: Int?): ProfileConstraint? {
            return when (code) {
                null -> null
                else -> entries.find { it.code == code } ?: UNKNOWN
            }
        }
    }
}
