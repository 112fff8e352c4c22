/*
 * Holds no navigation actions, since its companion object is empty.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.resources

class ResponsibleGamingResourcesFragmentDirections {
    companion object {
    }
}
