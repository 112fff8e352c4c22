/*
 * ZoneIdProvider that overrides nothing and relies on the interface's own member bodies.
 */
package com.garvevel.sportsbook.architecture.di

import com.garvevel.sportsbook.ui.util.ZoneIdProvider

class DefaultZoneIdProvider : ZoneIdProvider
