/*
 * Holds no navigation actions, so the companion is empty.
 */
package com.garvevel.sportsbook.screens.dialog.autoacceptodds

class AutoAcceptOddsDialogFragmentDirections private constructor() {
  companion object 
}
