/*
 * Empty holder: the private constructor and empty companion expose no navigation actions.
 */
package com.garvevel.sportsbook.screens.dialog

class ResendVerificationEmailDialogDirections private constructor() {
    companion object {
    }
}
