/*
 * Builds DepositMetadata from a payment-methods response. The method list is scanned twice, once
 * for bank accounts and once for cards. A method carrying both appears in both lists under the
 * same id. Settings are converted only when present; otherwise DepositMetadata gets null settings.
 */
package com.garvevel.sportsbook.data.payment.data.remote.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.payment.data.remote.model.AdditionalProp
import com.garvevel.sportsbook.data.payment.data.remote.model.PaymentMethodsResponse
import com.garvevel.sportsbook.data.payment.domain.model.CardUi
import com.garvevel.sportsbook.data.payment.domain.model.DepositMetadata
import com.garvevel.sportsbook.data.payment.domain.model.PaymentSetting
import com.garvevel.sportsbook.data.payment.domain.model.PaymentSettings
import com.garvevel.sportsbook.data.payment.domain.model.SavedBankAccount
import com.garvevel.sportsbook.data.payment.domain.model.SavedCreditCard
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Declares DomainMapper with PaymentMethodsResponse and DepositMetadata as its type arguments.
 * Methods with a bank account become saved bank accounts, those with a card saved cards; missing
 * amounts read as zero and an unknown card UI as SPLIT.
 */
class PaymentMapper @Inject constructor() :
    DomainMapper<PaymentMethodsResponse, DepositMetadata> {
    /**
     * A null bank id or name becomes "", and null bank lastDigits becomes 0. Card lastDigits is
     * turned into a string with toString. Amounts parse as BigDecimal: "25.50" gives 25.50, while
     * "abc" or a missing value gives zero. cardUi matches an enum name ignoring case, so "split"
     * selects SPLIT.
     */
    fun map(response: PaymentMethodsResponse) = DepositMetadata(
        savedBankAccounts = response.paymentMethods.mapNotNull { method ->
            method.bankAccount?.let { SavedBankAccount(method.id, it.bankId.orEmpty(), it.bankName.orEmpty(), it.lastDigits ?: 0) }
        },
        savedCreditCards = response.paymentMethods.mapNotNull { method ->
            method.card?.let { SavedCreditCard(method.id, it.expMonth, it.expYear, it.holderName, it.network, it.lastDigits.toString()) }
        },
        settings = response.settings?.let { settings ->
            PaymentSettings(
                defaultAmounts = settings.defaultAmounts,
                garvevio = settings.processors?.garvevio.toPaymentSetting(),
                paypal = settings.processors?.payPal.toPaymentSetting(),
                paysafe = settings.processors?.paysafe.toPaymentSetting(),
                minimumAmount = settings.minimumAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                maximumAmount = settings.maximumAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                cardUi = CardUi.entries.firstOrNull { it.name.equals(settings.cardUi, ignoreCase = true) } ?: CardUi.SPLIT,
            )
        },
    )

    /**
     * A missing processor entry gives enabled false and a null external user id. Only an explicit
     * true enables it.
     */
    private fun AdditionalProp?.toPaymentSetting() = PaymentSetting(this?.enabled == true, this?.externalUserId)
}
