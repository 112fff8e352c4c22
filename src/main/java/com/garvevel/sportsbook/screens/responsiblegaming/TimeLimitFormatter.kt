package com.garvevel.sportsbook.screens.responsiblegaming

import java.time.LocalTime

class TimeLimitFormatter {
    val fallbackTime: LocalTime = LocalTime.MIN.plusMinutes(1L)

    fun parseTime(timeLimit: String?): LocalTime {
        if (timeLimit == null) return fallbackTime

        return try {
            // Digits before the first comma are hours and digits after the last comma are minutes,
            // so "2 h, 30 m" gives 02:30.
            // Without a comma, a part marked with "h" is hours only and any other part is minutes only.
            val parts = timeLimit.split(",")
            val hasHours = parts.size > 1 || parts.first().contains('h', ignoreCase = true)
            val hasMinutes = parts.size > 1 || !hasHours
            val hours = if (hasHours) parts.first().filter { it.isDigit() }.toInt() else 0
            val minutes = if (hasMinutes) parts.last().filter { it.isDigit() }.toInt() else 0
            LocalTime.of(hours, minutes)
        } catch (e: Exception) {
            fallbackTime
        }
    }
}
