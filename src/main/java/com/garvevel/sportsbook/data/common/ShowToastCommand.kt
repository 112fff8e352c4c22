/*
 * A Command carrying a message string, sent through the shared command flow.
 */
package com.garvevel.sportsbook.data.common

class ShowToastCommand(val message: String) : Command
