/*
 * Declares Preconditions, an empty class with no members.
 */
package com.garvevel.android.inappreview.util

class Preconditions
