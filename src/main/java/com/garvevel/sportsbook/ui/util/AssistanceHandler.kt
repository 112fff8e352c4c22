/*
 * Callbacks for dismissing, opening help, opening a link and copying text.
 */
package com.garvevel.sportsbook.ui.util

interface AssistanceHandler {
    fun onDismiss()
    fun onOpenHelp()
    fun openLink(link: String)
    fun copyText(text: String)
}
