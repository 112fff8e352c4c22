/*
 * Identifies an entity by numeric id and type, and Type.fromValue turns a wire string into a type
 * by exact match.
 */
package com.garvevel.sportsbook.domain.models

data class Entity(val id: Long, val type: Type) {
    enum class Type(val value: String) {
        Competitor("competitor"),
        Player("player"),
        UnexpectedValueFromNetwork("UnexpectedValueFromNetwork");

        companion object {
            fun fromValue(value: String): Type = entries.firstOrNull {
                it.value == value
            } ?: UnexpectedValueFromNetwork
        }
    }
}
