/*
 * Declares a singleton Command with no fields, so its type is all it carries.
 */
package com.garvevel.sportsbook.architecture.redux

import com.garvevel.sportsbook.data.common.Command

object RequestEnableLocation : Command
