/*
 * Holds the application Context that validators use to look up error message strings.
 */
package com.garvevel.sportsbook.screens.payment

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AmountValidatorErrorStringProvider @Inject constructor(@ApplicationContext val context: Context)
