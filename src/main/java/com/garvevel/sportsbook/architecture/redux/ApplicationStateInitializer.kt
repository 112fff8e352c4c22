/*
 * Declares a class with no constructor parameters, members or behaviour.
 */
package com.garvevel.sportsbook.architecture.redux

class ApplicationStateInitializer
