/*
 * Copies an address response into the domain AddressInfo field by field, with no defaults or
 * validation, so null fields stay null. The conversion sits in the companion object, so other
 * mappers call it as AddressInfoMapper::toAddressInfo without an instance.
 */
package com.garvevel.sportsbook.data.profile.domain.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.response.AddressInfoResponse
import com.garvevel.sportsbook.data.profile.domain.model.AddressInfo
import javax.inject.Inject

class AddressInfoMapper @Inject constructor() : DomainMapper<AddressInfoResponse, AddressInfo> {
    companion object {
        fun toAddressInfo(response: AddressInfoResponse): AddressInfo {
            return response.run {
                AddressInfo(
                    addressLine1 = addressLine1,
                    addressLine2 = addressLine2,
                    city = city,
                    state = state,
                    zipCode = zipCode,
                )
            }
        }
    }
}
