/*
 * Runs the sign-up validators under Robolectric against the app's real string resources and
 * asserts the message each input yields. Each field's rules are checked in order, and the first
 * rule that fails gives that field's message. A null errorMessageOrNull means the input passes.
 */
package com.garvevel.sportsbook.features.auth

import androidx.test.core.app.ApplicationProvider
import com.garvevel.sportsbook.features.auth.domain.validators.EmailMatcher
import com.garvevel.sportsbook.features.auth.domain.validators.EmailValidator
import com.garvevel.sportsbook.features.auth.domain.validators.PasswordValidator
import com.garvevel.sportsbook.features.auth.domain.validators.UsernameValidator
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationErrorStringProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-up form's rules: each field's first failing rule gives its own message. */
@RunWith(RobolectricTestRunner::class)
class SignUpValidatorsTest {
    /**
     * Built on the application context, so the messages compared below are the app's resource
     * strings.
     */
    private val strings = ValidationErrorStringProvider(ApplicationProvider.getApplicationContext())

    @Test
    fun passwordNeedsMixedCaseAndADigitOrSymbol() {
        val password = PasswordValidator(strings)
        // A lone space counts as empty, so blank input gets the required message and not the rules
        // message.
        assertEquals("Enter a password", password.validate(" ").errorMessageOrNull)
        assertEquals("Password does not meet the rules", password.validate("lowercase1").errorMessageOrNull)
        // Sh0rt has mixed case and a digit yet fails, so a length rule applies too; Mixed-case, at
        // ten characters, passes with a hyphen in place of a digit.
        assertEquals("Password does not meet the rules", password.validate("Sh0rt").errorMessageOrNull)
        assertNull(password.validate("Mixed-case").errorMessageOrNull)
    }

    @Test
    fun usernameLengthAndLetterFirst() {
        val username = UsernameValidator(strings)
        assertEquals("Enter a username", username.validate("").errorMessageOrNull)
        assertEquals("Use 2 to 24 characters", username.validate("a").errorMessageOrNull)
        // 1abc is long enough, so letter-first is the first rule to fail; ab_c starts with a
        // letter and then fails the letters-and-numbers rule.
        assertEquals("Start with a letter", username.validate("1abc").errorMessageOrNull)
        assertEquals("Use letters and numbers only", username.validate("ab_c").errorMessageOrNull)
        // ab, at two characters, is the lower end of the accepted 2 to 24 range.
        assertNull(username.validate("ab").errorMessageOrNull)
    }

    @Test
    fun emailRequiredThenWellFormed() {
        val email = EmailValidator(strings, EmailMatcher())
        val required = email.validate("  ").errorMessageOrNull
        val invalid = email.validate("demo@").errorMessageOrNull
        // These messages are read from resources, not written out, so the assertions hold whatever
        // the wording is.
        assertEquals(strings.context.getString(com.garvevel.sportsbook.R.string.email_is_required), required)
        assertEquals(strings.context.getString(com.garvevel.sportsbook.R.string.email_is_invalid), invalid)
        assertNull(email.validate("demo@example.com").errorMessageOrNull)
    }
}
