package com.garvevel.sportsbook.screens.accountinfo

import com.garvevel.sportsbook.ui.base.BaseFragment

abstract class LoggedInSportsbookScreenFragmentNilArgs : BaseFragment()
