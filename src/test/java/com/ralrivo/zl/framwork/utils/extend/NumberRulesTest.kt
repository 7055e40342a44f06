/*
 * Plain JUnit with no runner. Each assertion calls a formatter on a literal and compares the
 * returned string, and the NumberUtils calls must give the same text as the extensions.
 */
package com.ralrivo.zl.framwork.utils.extend

import org.junit.Assert.assertEquals
import org.junit.Test

/** The number formats of NumberExt.kt, as extensions and through NumberUtils. */
class NumberRulesTest {

    @Test
    fun decimalsRoundHalfUp() {
        // 1.125 is exact in binary, so half-up gives 1.13, where half-even would give 1.12. In the
        // same way 0.25 goes to 0.3.
        assertEquals("1.13", 1.125.formatDouble2Decimal())
        assertEquals("0.50", 0.5.formatDouble2Decimal())
        assertEquals("0.3", 0.25.formatDouble2Decimal1())
        assertEquals("1,234,567", 1234567.addThousandsSeparator())
    }

    @Test
    fun bigNumbersTurnIntoW() {
        assertEquals("9999", 9999.formatBigNumber())
        // Values from 10000 up are divided by 10000 and shown with one decimal. For example, 12500
        // gives 1.25, which rounds to 1.3W.
        assertEquals("1.0W", 10000.formatBigNumber())
        assertEquals("1.3W", 12500.formatBigNumber())
        assertEquals("1.3W", "12500".formatBigNumber())
        assertEquals("9999", "9999".formatBigNumber())
        // anything but digits is returned as it is
        assertEquals("abc", "abc".formatBigNumber())
        assertEquals("1.5", "1.5".formatBigNumber())
        assertEquals("1.3W", NumberUtils.formatBigNumber(12500))
        assertEquals("1.3W", NumberUtils.formatBigNumber("12500"))
    }

    @Test
    fun countsAbove99Cap() {
        assertEquals("99", 99.format99Number())
        assertEquals("99+", 100.format99Number())
        assertEquals("99+", NumberUtils.format99Number(1000))
        // 12.345000001 is above the halfway point and rounds up to 12.35.
        assertEquals("12.35", NumberUtils.formatDouble2Decimal(12.345000001))
    }
}
