/*
 * Checks isNewer: parts compare as numbers, so 1.10.0 beats 1.9.9. A leading v and missing zero
 * parts don't count, and equal versions are not newer.
 */
package com.brimevo

import com.brimevo.util.AppUpdateChecker.Companion.isNewer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppUpdateCheckerTest {
    @Test
    fun comparesVersionsPartByPartAsNumbers() {
        assertTrue(isNewer("1.10.0", "1.9.9"))
        assertFalse(isNewer("1.9.9", "1.10.0"))
        assertTrue(isNewer("v1.8", "1.7.7"))
        assertTrue(isNewer("1.7.7.1", "1.7.7"))
        assertFalse(isNewer("1.7", "v1.7.0"))
        assertFalse(isNewer("1.7.7", "1.7.7"))
    }
}
