/*
 * A minimal record holding an entry id and title, both required.
 */
package com.garvevel.sportsbook.domain.models

data class ContentfulEntry(val id: String, val title: String)
