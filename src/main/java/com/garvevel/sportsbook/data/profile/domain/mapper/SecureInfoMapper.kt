/*
 * Copies the isSecured and enforceAtSignIn flags from the response into SecureInfo by position.
 * ProfileMapper calls it only when a profile response includes secure info.
 */
package com.garvevel.sportsbook.data.profile.domain.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.response.SecureInfoResponse
import com.garvevel.sportsbook.data.profile.domain.model.SecureInfo
import javax.inject.Inject

class SecureInfoMapper @Inject constructor() : DomainMapper<SecureInfoResponse, SecureInfo> {
    fun toSecureInfo(response: SecureInfoResponse) = SecureInfo(response.isSecured, response.enforceAtSignIn)
}
