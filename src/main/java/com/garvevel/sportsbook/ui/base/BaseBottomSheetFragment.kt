/*
 * App-wide bottom-sheet base that adds nothing to BottomSheetDialogFragment itself.
 */
package com.garvevel.sportsbook.ui.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()
