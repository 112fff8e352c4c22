/*
 * Checks a count of matched key presses against the registered patterns and runs the action of the
 * one pattern whose length equals that count; matchRunnable runs on the main thread through a
 * handler bound to the main looper.
 */
package com.garvevel.sportsbook.core.debug

import android.os.Handler
import android.os.Looper
import com.garvevel.sportsbook.SportsbookStateLambda

internal class KeyPatternManager {
    val handler = Handler(Looper.getMainLooper())
    val delayMs = 300L
    var matchedKeyCount = 0
    val registeredPatterns = mutableListOf<KeyPattern>()
    var activePatterns = registeredPatterns.toMutableList()

    val matchRunnable = Runnable {
        // Keeps only patterns no longer than the count. With patterns of 3 and 5 keys and a count
        // of 3, only the 3-key pattern stays and its action runs. With a count of 4 it still
        // stays, but its length does not match, so everything resets.
        activePatterns.removeAll { it.keys.size > matchedKeyCount }

        when {
            activePatterns.size == 1 -> {
                val activePattern = activePatterns.first()
                when {
                    activePattern.keys.size == matchedKeyCount -> {
                        activePattern.action.invoke()
                        resetActivePatterns()
                    }

                    else -> {
                        resetActivePatterns()
                    }
                }
            }

            else -> {
                resetActivePatterns()
            }
        }
    }

    fun resetActivePatterns() {
        activePatterns = registeredPatterns.toMutableList()
        matchedKeyCount = 0
    }

    internal data class KeyPattern(val keys: List<Int>, val action: SportsbookStateLambda)
}
