/*
 * Abstract fragment base that adds nothing beyond BaseFragment.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword

import com.garvevel.sportsbook.ui.base.BaseFragment

abstract class BaseBindingFragment : BaseFragment()
