/*
 * An injectable class with an empty constructor and no members.
 */
package com.garvevel.sportsbook.core.location

import javax.inject.Inject

class LocationStateInitializer @Inject constructor()
