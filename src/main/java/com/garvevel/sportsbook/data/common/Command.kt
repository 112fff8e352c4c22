/*
 * Marker interface for values sent through GlobalCommandManager's shared flow.
 */
package com.garvevel.sportsbook.data.common

interface Command
