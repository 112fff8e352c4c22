/*
 * Lists three drag anchor positions: Center plus one for each horizontal side.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui

enum class DragAnchors {
  Center,
  Left,
  Right
}
