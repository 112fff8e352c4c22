/*
 * Marker interface with no members, for events sent through BaseViewModel.
 */
package com.garvevel.sportsbook.ui.base

interface UiEvent
