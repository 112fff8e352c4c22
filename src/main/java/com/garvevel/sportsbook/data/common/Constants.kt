/*
 * An empty class with no members or behavior.
 */
package com.garvevel.sportsbook.data.common

class Constants
