package com.garvevel.sportsbook.features.auth.presentation.taxinfo

import javax.inject.Inject

/**
 * Has no members and no constructor parameters.
 */
class TaxInfoUiManager @Inject constructor()
