/*
 * Declares an empty directions holder: neither the class nor its companion defines any navigation
 * action.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.contentful

class ContentfulTextDocumentFragmentDirections {
    companion object
}
