/*
 * Navigation directions holder that declares nothing beyond an empty companion object.
 */
package com.garvevel.sportsbook.screens.altlines

class AltLinesBottomSheetFragmentDirections {
    companion object
}
