/*
 * Carries an incoming link's optional URI plus a map of parameters.
 */
package com.garvevel.sportsbook.core.deeplinks

import android.net.Uri

data class DeepLinkArgs(val uri: Uri?, val parameterMap: Map<String, String>)
