/*
 * Adds nothing to BaseBottomSheetFragment; transaction bottom sheets extend it instead.
 */
package com.garvevel.sportsbook.screens.transactions

import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment

abstract class BaseBottomSheetDialogFragment : BaseBottomSheetFragment()
