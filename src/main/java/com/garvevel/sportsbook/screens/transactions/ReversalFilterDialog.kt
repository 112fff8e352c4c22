package com.garvevel.sportsbook.screens.transactions

/** The reversal filter sheet the transactions screen can open; it has no content of its own yet. */
class ReversalFilterDialog : BaseBottomSheetDialogFragment()
