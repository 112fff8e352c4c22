/*
 * Abstract fragment base that adds nothing to BaseFragment.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.disable

import com.garvevel.sportsbook.ui.base.BaseFragment

abstract class BaseComposeFragment : BaseFragment()
