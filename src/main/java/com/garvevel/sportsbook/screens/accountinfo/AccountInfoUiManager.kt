package com.garvevel.sportsbook.screens.accountinfo

/**
 * Declares no members or constructor parameters, so instances carry no state.
 */
class AccountInfoUiManager
