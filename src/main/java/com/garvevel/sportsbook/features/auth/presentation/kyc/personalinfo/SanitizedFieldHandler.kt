package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo

import com.garvevel.sportsbook.data.common.utils.ensurePlusPrefix
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFieldType

/**
 * The digits of every value, whatever its field type, are forwarded with ensurePlusPrefix.
 */
fun SanitizedFieldHandler(
    onFieldChange: (String, KycFieldType) -> Unit,
): (String, KycFieldType) -> Unit = { text, type ->
    onFieldChange(text.filter { it.isDigit() }.ensurePlusPrefix(), type)
}
