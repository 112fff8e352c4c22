/*
 * Lists the KYC form's text fields, each carrying string resource ids for its label and its input
 * hint.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model

import androidx.annotation.StringRes
import com.garvevel.sportsbook.R

enum class KycFieldType(
    @StringRes
    val title: Int,
    @StringRes
    val hint: Int
) {
    /**
     * FIRST_NAME, LAST_NAME, CITY and ZIP pass the same id for title and hint, so their hint
     * repeats the label.
     */
    FIRST_NAME(title = R.string.kyc_reg_first, hint = R.string.kyc_reg_first),
    LAST_NAME(title = R.string.kyc_reg_last, hint = R.string.kyc_reg_last),
    DATE_OF_BIRTH(title = R.string.kyc_reg_birthday, hint = R.string.kyc_reg_birthday_hint),
    CELL_NUMBER(title = R.string.kyc_reg_cell, hint = R.string.kyc_reg_cell_hint),
    SSN(title = R.string.kyc_reg_ssn, hint = R.string.kyc_reg_ssn_hint),
    ADDRESS_1(title = R.string.kyc_reg_address1, hint = R.string.kyc_reg_address1_hint),
    ADDRESS_2(title = R.string.kyc_reg_address2, hint = R.string.kyc_reg_address2_hint),
    CITY(title = R.string.kyc_reg_city, hint = R.string.kyc_reg_city),
    /**
     * STATE takes a generic select text as hint rather than a field-specific one.
     */
    STATE(title = R.string.kyc_reg_state, hint = R.string.text_select),
    ZIP(title = R.string.kyc_reg_zip, hint = R.string.kyc_reg_zip)
}
