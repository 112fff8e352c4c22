/*
 * Interface with no members, which DateUtil receives as a dependency.
 */
package com.garvevel.sportsbook.ui.util

interface ZoneIdProvider
