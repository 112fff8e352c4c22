/*
 * Holds a numbered item with name and description text, all non-null.
 */
package com.garvevel.sportsbook.domain.models

data class DescriptionItem(
    val id: Int,
    val name: String,
    val description: String
)
