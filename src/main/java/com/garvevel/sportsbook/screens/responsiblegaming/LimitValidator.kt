/*
 * Checks a proposed spending limit against two rules: it must be positive, and limits must be
 * strictly ordered daily < weekly < monthly. The ordering uses the active limits read from the
 * shared store. validate parses the amount and rejects non-positive or unparsable values. It then
 * compares the value only with those other periods that have an active, parsable limit. It returns
 * the first failure, whose localized message embeds the conflicting limit.
 */
package com.garvevel.sportsbook.screens.responsiblegaming

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.Limit
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitPeriod
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult
import com.garvevel.sportsbook.features.auth.domain.validators.Validator
import java.math.BigDecimal

class LimitValidator(
    private val store: Store<ResponsibleGamingState>,
    val errorStringProvider: LimitValidationErrorStringProvider
) : Validator<Limit> {

    override fun validate(data: Limit): ValidationResult {
        // A null or unparsable amount, such as "abc", fails with the same "should not be zero"
        // message as zero itself.
        val newLimitValue: BigDecimal = data.amount?.toBigDecimalOrNull() ?: return ValidationResult.Failed(errorStringProvider.appContext.getString(
            R.string.responsible_gaming_limit_validation_error_should_not_be_zero))

        // BigDecimal comparison ignores scale, so "0.00" counts as zero, and negatives fail here
        // too.
        if (newLimitValue <= BigDecimal.ZERO) {
            return ValidationResult.Failed(errorStringProvider.appContext.getString(
                R.string.responsible_gaming_limit_validation_error_should_not_be_zero))
        }

        // The current store snapshot is read once. Any active limit that is null or unparsable
        // becomes null, and its checks are skipped.
        val uiState: ResponsibleGamingState = store.mutableState.value
        val dailyLimit: BigDecimal? = uiState.dailyLimit.active?.amount?.toBigDecimalOrNull()
        val weeklyLimit: BigDecimal? = uiState.weeklyLimit.active?.amount?.toBigDecimalOrNull()
        val monthlyLimit: BigDecimal? = uiState.monthlyLimit.active?.amount?.toBigDecimalOrNull()

        val context = errorStringProvider.appContext

        // A new limit must stay above the shorter periods' active limits and below the longer ones'.
        when (data.period) {
            LimitPeriod.DAILY -> {
                // Equality also fails: a daily 100 against a weekly 100 is rejected, while a daily
                // 99 passes.
                if (weeklyLimit != null && newLimitValue >= weeklyLimit) {
                    return ValidationResult.Failed(context.getString(R.string.responsible_gaming_limit_validation_error_higher_to_weekly_limit, weeklyLimit.toString()))
                }

                if (monthlyLimit != null && newLimitValue >= monthlyLimit) {
                    return ValidationResult.Failed(context.getString(R.string.responsible_gaming_limit_validation_error_higher_to_monthly_limit, monthlyLimit.toString()))
                }
            }
            LimitPeriod.WEEKLY -> {
                // Example: with daily 50 and monthly 500 active, a weekly 50 fails here, a weekly
                // 500 fails on the monthly check, and a weekly 200 passes.
                if (dailyLimit != null && newLimitValue <= dailyLimit) {
                    return ValidationResult.Failed(context.getString(R.string.responsible_gaming_limit_validation_error_lower_to_daily_limit, dailyLimit.toString()))
                }

                if (monthlyLimit != null && newLimitValue >= monthlyLimit) {
                    return ValidationResult.Failed(context.getString(R.string.responsible_gaming_limit_validation_error_higher_to_monthly_limit, monthlyLimit.toString()))
                }
            }
            LimitPeriod.MONTHLY -> {
                if (dailyLimit != null && newLimitValue <= dailyLimit) {
                    return ValidationResult.Failed(context.getString(R.string.responsible_gaming_limit_validation_error_lower_to_daily_limit, dailyLimit.toString()))
                }

                // The daily check runs first, so when both conflict, the daily message is the one
                // returned.
                if (weeklyLimit != null && newLimitValue <= weeklyLimit) {
                    return ValidationResult.Failed(context.getString(R.string.responsible_gaming_limit_validation_error_lower_to_weekly_limit, weeklyLimit.toString()))
                }
            }
        }

        // This is also reached when no other period has an active limit.
        return ValidationResult.Success
    }

}
