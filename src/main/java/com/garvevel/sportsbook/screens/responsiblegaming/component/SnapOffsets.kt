/*
 * Declares SnapOffsets, an empty class with no members or behaviour.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.component

class SnapOffsets
