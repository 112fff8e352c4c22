package com.garvevel.sportsbook.screens.responsiblegaming

import java.time.LocalTime

class TimeLimitFormatter {
    val fallbackTime: LocalTime = LocalTime.MIN.plusMinutes(1L)

    fun parseTime(timeLimit: String?): LocalTime {
        if (timeLimit == null) return fallbackTime

        return try {
            // Digits before the first comma are hours and digits after the last comma are minutes,
            // so "2 h, 30 m" gives 02:30.
            val hours = timeLimit.split(",").first().filter { it.isDigit() }.toInt()
            val minutes = timeLimit.split(",").last().filter { it.isDigit() }.toInt()
            LocalTime.of(hours, minutes)
        } catch (e: Exception) {
            fallbackTime
        }
    }
}
