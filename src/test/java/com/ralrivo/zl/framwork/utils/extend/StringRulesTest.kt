package com.ralrivo.zl.framwork.utils.extend

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The string rules of StringUtils.kt (the StringUtils object) and the tag extension of StringExt.kt. */
class StringRulesTest {

    @Test
    fun stringUtilsCountsAndCuts() {
        // only U+4E00..U+9FA5 count two; spaces count one
        assertEquals(5, StringUtils.charNum("ab 中"))
        // a Chinese character that would overshoot the limit by one is dropped
        assertEquals("中", StringUtils.subByCharNum("中文a", 3))
        assertEquals("abc", StringUtils.subByCharNum("abc", 3))
        with(StringUtils) {
            assertEquals("abcd...", "abcdef".subString(4))
            assertEquals("abcdef", "abcdef".subString(0))
            assertEquals("abcd...", "abcdef".formatByByte(4))
            // only an empty string is replaced, a blank one is kept
            assertEquals("x", "".isEmptyOrReturn("x"))
            assertEquals("  ", "  ".isEmptyOrReturn("x"))
            assertTrue("ABC".equalsIgnoreCase("abc"))
        }
    }

    @Test
    fun stringUtilsValidates() {
        // 8 to 14 letters and digits, at least one of each
        assertTrue(StringUtils.isRegexPw("abc12345"))
        assertFalse(StringUtils.isRegexPw("12345678"))
        assertFalse(StringUtils.isRegexPw("abcdefgh"))
        assertFalse(StringUtils.isRegexPw("abc1234"))
        assertFalse(StringUtils.isRegexPw("abc1234567890xy"))
        assertTrue(StringUtils.isPhone("13812345678"))
        assertFalse(StringUtils.isPhone("12812345678"))
        assertTrue(StringUtils.isEmail("a.b@qq.com"))
        assertFalse(StringUtils.isEmail("a@b"))
        // digits only
        assertTrue(StringUtils.isNumeric("123"))
        assertFalse(StringUtils.isNumeric("1.5"))
        with(StringUtils) {
            assertTrue("user_01".isRegexName())
            assertFalse("user-01".isRegexName())
        }
    }

    @Test
    fun stringUtilsFormats() {
        assertEquals("tel138****5678", StringUtils.formatPhoneMassk("tel13812345678"))
        assertEquals("abc****f@qq.com", StringUtils.formatEmailMassk("abcdef@qq.com"))
        assertEquals("#ABC", StringUtils.formatTagCompletion("ABC"))
        assertEquals("#ABC", StringUtils.formatTagCompletion("#ABC"))
        assertEquals("#2PP", "2PP".formatTagCompletion())
        assertEquals("05", StringUtils.fillZero("5"))
        assertEquals("ff", StringUtils.fillZero("ff"))
    }
}
