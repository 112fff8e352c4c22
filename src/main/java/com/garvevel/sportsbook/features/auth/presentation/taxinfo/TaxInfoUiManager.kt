package com.garvevel.sportsbook.features.auth.presentation.taxinfo

import javax.inject.Inject

/**
 * Has no members and no constructor parameters, and is visible only inside this module.
 */
internal class TaxInfoUiManager @Inject constructor()
