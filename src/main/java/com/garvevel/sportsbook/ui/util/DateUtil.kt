package com.garvevel.sportsbook.ui.util

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.utils.StringProvider
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatter.ISO_DATE_TIME
import java.time.format.DateTimeFormatter.ISO_INSTANT
import java.time.temporal.ChronoUnit.DAYS
import java.time.temporal.ChronoUnit.MINUTES
import java.time.temporal.TemporalAdjusters
import java.util.Locale

/**
 * Date formatting utility for the time and date values shown in the app.
 */
class DateUtil(
    private val locale: Locale,
    private val zoneIdProvider: ZoneIdProvider,
    private val currentTime: () -> ZonedDateTime,
    private val isSystemClock24Hour: () -> Boolean,
    private val stringProvider: StringProvider
) {
    /**
     * Epoch millis of this instant; the zone does not change the value.
     */
    @JvmName("epochMillis")
    private fun ZonedDateTime.toEpochMillis(): Long = toInstant().toEpochMilli()

    fun toEpochMillis(dateTime: ZonedDateTime): Long = dateTime.toEpochMillis()

    val currentTimeProvider: () -> ZonedDateTime get() = currentTime

    fun is24HourClock(): Boolean = isSystemClock24Hour()

    /**
     * Midnight on the first day of the month, monthsAgo months back, in currentTime's zone; 0
     * gives the start of the current month.
     */
    fun startOfMonthMillis(monthsAgo: Long): Long =
        currentTime()
            .minusMonths(monthsAgo)
            .with(TemporalAdjusters.firstDayOfMonth())
            .with(LocalTime.MIN)
            .toEpochMillis()

    /**
     * Reads the injected clock rather than the system clock.
     */
    fun nowMillis(): Long = currentTime().toEpochMillis()

    /**
     * Formats a date string relative to the given current date.
     *   - More than 100 days ahead: "MM/dd/yy" format
     *   - Same day or next day: the matching string resource
     *   - 2 to 6 days ahead: day of the week (e.g., "Monday")
     *   - Otherwise: "MMM d" format (e.g., "Jan 15")
     */
    fun formatRelativeDate(timeString: String, now: ZonedDateTime = ZonedDateTime.now()): String {
        // The target is moved into the device zone before its date is compared with now's.
        val targetDate = ZonedDateTime.parse(timeString, ISO_DATE_TIME).withZoneSameInstant(ZoneId.systemDefault())
        val daysBetween = DAYS.between(now.toLocalDate(), targetDate.toLocalDate()).toInt()

        // Counts whole 24-hour periods and truncates, so 100.9 days counts as 100.
        val millisBetween = Duration.between(now, targetDate).toDays()

        return when {
            millisBetween > 100 -> formatWithPattern(timeString, "MM/dd/yy")
            daysBetween == 0 -> stringProvider.resolveString(R.string.today)
            daysBetween == 1 -> stringProvider.resolveString(R.string.tomorrow)
            daysBetween in 2..6 -> formatWithPattern(timeString, "EEEE") // Day of week
            else -> formatWithPattern(timeString, "MMM d") // Month and Day
        }
    }

    /**
     * Returns the moment future days after timeString, truncated to the minute, or "" when that
     * moment is not after currentTime() or parsing fails.
     */
    fun formatFutureDate(future: Long, timeString: String): String {
        // Parse the input time string and truncate to the minute
        return try {
            val targetDate = ZonedDateTime
                .parse(timeString)
                .truncatedTo(MINUTES)
                .plusDays(future)

            val currtimeProvider = currentTime()
            return if (currtimeProvider.isBefore(targetDate)) {
                // Passed back as ISO text because formatDateTime takes a string and converts it to
                // the device zone itself.
                formatDateTime(targetDate.format(ISO_DATE_TIME))
            } else ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * ISO-8601 UTC text of now plus daysToAdd, with seconds dropped; 12:34:56 becomes 12:34:00
     * before the days are added.
     */
    fun formatIsoInstantPlusDays(daysToAdd: Long) =
        ISO_INSTANT.format(
            currentTime()
                .truncatedTo(MINUTES)
                .plusDays(daysToAdd)
        )

    /**
     * Formats a date-time string to display in the format "MM/dd/yyyy 'at' H:mm" (24-hour)
     * or "MM/dd/yyyy 'at' h:mma" (12-hour), depending on the user's clock preference.
     */
    fun formatDateTime(timeString: String) = if (isSystemClock24Hour()) {
        formatWithPattern(timeString, "MM/dd/yyyy 'at' H:mm")
    } else {
        formatWithPattern(timeString, "MM/dd/yyyy 'at' h:mma")
    }
    /**
     * Same as formatDateTime, but with a comma after the date and the zone abbreviation at the
     * end.
     */
    fun formatDateTimeWithZone(timeString: String) = if (isSystemClock24Hour()) {
        formatWithPattern(timeString, "MM/dd/yyyy',' H:mm z")
    } else {
        formatWithPattern(timeString, "MM/dd/yyyy',' h:mma z")
    }

    /**
     * Formats a date-time string with the given pattern in the system time zone,
     * or returns an empty string if it can't be parsed.
     */
    fun formatWithPattern(timeString: String, pattern: String): String {
        return try {
            // Built on each call with the injected locale, so month and weekday names follow it.
            val formatter = DateTimeFormatter.ofPattern(pattern, locale)
            ZonedDateTime.parse(timeString, ISO_DATE_TIME)
                .withZoneSameInstant(ZoneId.systemDefault())
                .format(formatter).toString()
        } catch (e: Exception) {
            ""
        }
    }

    fun formatTimeWithZone(timeString: String): String = when {
        isSystemClock24Hour() -> formatWithPattern(timeString, "H:mm z")
        else -> formatWithPattern(timeString, "h:mma z")
    }

    fun formatTime(timeString: String): String = when {
        isSystemClock24Hour() -> formatWithPattern(timeString, "H:mm")
        else -> formatWithPattern(timeString, "h:mm a")
    }

    /**
     * Throws on unparseable input, unlike the formatting methods, which return "".
     */
    fun parseToEpochMillis(timeString: String): Long {
        val dateTime: ZonedDateTime = ZonedDateTime.parse(timeString, ISO_DATE_TIME)
            .withZoneSameInstant(ZoneId.systemDefault())
        return dateTime.toEpochMillis();
    }

    /**
     * Formats in the device zone; an invalid pattern yields "".
     */
    fun formatEpochMillis(epochMillis: Long, pattern: String): String {
        return try {
            ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern(pattern, locale)).toString()
        } catch (e: Exception) {
            ""
        }
    }
}
