/*
 * An injectable class with no members, which the dependency graph builds through its empty
 * constructor.
 */
package com.garvevel.sportsbook.screens.accountinfo

import javax.inject.Inject

class AccountInfoUiManager @Inject constructor()
