/*
 * Builds the domain KycData from a KYC response. Each nested block (status, constraints, identity,
 * address, phone, email) is rebuilt only when the response holds it, so an absent block stays null
 * rather than becoming an empty object. Constraints and address are delegated to the companion
 * functions of ConstraintsMapper and AddressInfoMapper.
 */
package com.garvevel.sportsbook.data.profile.domain.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.response.KycDataResponse
import com.garvevel.sportsbook.data.profile.domain.model.KycData
import com.garvevel.sportsbook.data.profile.domain.model.SignUpStatus
import com.garvevel.sportsbook.data.profile.domain.model.SignUpStatusReason
import javax.inject.Inject

class KycDataMapper @Inject constructor() : DomainMapper<KycDataResponse, KycData> {
    fun toKycData(response: KycDataResponse) = with(response) {
        KycData(
            playerId = playerId,
            nickname = nickName,
            status = status?.let {
                // The status value and reason are each matched by code against their enum entries.
                // A code matching no entry gives null for that part, while the Status object
                // itself is still created.
                KycData.Status(
                    value = SignUpStatus.entries.firstOrNull { status -> status.code == it.value },
                    reason = SignUpStatusReason.entries.firstOrNull { reason -> reason.code == it.reason }
                )
            },
            constraints = constraints?.let(ConstraintsMapper::toConstraints),
            personalInfo = personalInfo?.run {
                // Personal info is created whenever the response has it, even if all four of its
                // sub-blocks are null.
                KycData.PersonalInfo(
                    identity = identity?.run {
                        KycData.PersonalInfo.Identity(
                            firstName = firstName,
                            lastName = lastName,
                            dateOfBirth = dateOfBirth,
                            ssnLast4 = ssnLast4
                        )
                    },
                    address = address?.let(AddressInfoMapper::toAddressInfo),
                    phone = phone?.run {
                        KycData.PersonalInfo.PhoneInfo(
                            value = value,
                            isConfirmed = isConfirmed
                        )
                    },
                    emailInfo = email?.run {
                        KycData.PersonalInfo.EmailInfo(
                            value = value,
                            isConfirmed = isConfirmed
                        )
                    }
                )
            }
        )
    }
}
