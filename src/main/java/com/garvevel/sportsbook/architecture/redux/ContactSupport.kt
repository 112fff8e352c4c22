/*
 * A command that carries no data, so one shared object instance serves every use.
 */
package com.garvevel.sportsbook.architecture.redux

import com.garvevel.sportsbook.data.common.Command

object ContactSupport : Command
