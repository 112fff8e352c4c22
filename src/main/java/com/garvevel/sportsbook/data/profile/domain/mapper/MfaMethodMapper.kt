/*
 * Converts one MFA method response into a domain MfaMethod by resolving its type code against the
 * MfaMethodType entries. It returns null when no entry matches, which lets callers use mapNotNull.
 */
package com.garvevel.sportsbook.data.profile.domain.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.response.MfaMethodResponse
import com.garvevel.sportsbook.data.profile.domain.model.MfaMethod
import com.garvevel.sportsbook.data.profile.domain.model.MfaMethodType
import javax.inject.Inject

class MfaMethodMapper @Inject constructor() : DomainMapper<MfaMethodResponse, MfaMethod> {
    // A method of an unknown type is dropped.
    fun toMfaMethod(response: MfaMethodResponse) = MfaMethodType.entries.firstOrNull { it.code == response.type }?.let {
        // A null lastUsed counts as false.
        MfaMethod(response.id, it, response.value, response.lastUsed == true)
    }
}
