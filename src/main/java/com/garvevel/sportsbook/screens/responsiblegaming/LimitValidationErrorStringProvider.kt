/*
 * Holds the Hilt-injected application Context that LimitValidator uses to resolve its localized
 * error strings.
 */
package com.garvevel.sportsbook.screens.responsiblegaming

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LimitValidationErrorStringProvider @Inject constructor(
    @ApplicationContext val appContext: Context
) {

}
