package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo

import com.garvevel.sportsbook.data.common.utils.ensurePlusPrefix
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFieldType

/**
 * ensurePlusPrefix is applied to every value, whatever its field type, before forwarding.
 */
fun SanitizedFieldHandler(
    onFieldChange: (String, KycFieldType) -> Unit,
): (String, KycFieldType) -> Unit = { text, type ->
    onFieldChange(text.ensurePlusPrefix(), type)
}
