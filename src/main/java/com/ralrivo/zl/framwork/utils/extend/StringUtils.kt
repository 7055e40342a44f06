/*
 * Provides string helpers that cut text to a size, validate formats and mask personal data. Size
 * is measured in three ways: plain characters (subString), GBK bytes (formatByByte, which runs
 * subString first), or a width where each ideograph counts two (subByCharNum and charNum share
 * this count). The regex checks cover passwords, names, ID numbers, phone numbers, emails and
 * digit strings. Some members are String extensions and others are @JvmStatic functions taking the
 * string as a parameter. No state is shared between calls.
 */
package com.ralrivo.zl.framwork.utils.extend

import android.text.TextUtils

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.regex.Pattern

object StringUtils {

/**
 * Returns default only when the receiver is empty; a non-empty string, even one made only of
 * spaces, is returned as is.
 */
@JvmOverloads
fun String.isEmptyOrReturn(default: String = ""): String = if (TextUtils.isEmpty(this)) default else this

/**
 * 空串判断
 */
fun String.isEmpty() = TextUtils.isEmpty(this)

/**
 * 字符串截取，超出长度时以"..."结尾
 */
fun String.subString(limit: Int): String {

    var returnValue = this
    // Example: "abcdef".subString(3) gives "abc...". A limit of zero or less, or a string no
    // longer than limit, returns the receiver unchanged.
    if (this.isNotEmpty() && limit > 0) {
        if (this.length > limit) {
            returnValue = this.substring(0, limit) + "..."
        }
    }
    return returnValue
}

/**
 * 按GBK字节数进行字符串切割
 */
fun String.formatByByte(num: Int): String {
    if (this.isEmpty()) {
        return ""
    }
    var string = this

    // The character cut runs first and may already append "...", and those three bytes then count
    // toward num in the byte loop below.
    string = string.subString(num)
    try {
        var byteLenth: Int = string.toByteArray(Charset.forName("GBK")).size
        if (byteLenth > num) {
            // Drops one trailing character at a time and re-encodes until the GBK size fits.
            // Ideographs take two GBK bytes, so "中文字符".formatByByte(4) shrinks to "中文" and returns
            // "中文...".
            while (byteLenth > num) {
                string = string.substring(0, string.length - 1)
                byteLenth = string.toByteArray(Charset.forName("GBK")).size
            }
            string += "..."
        }

    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
    }

    return string
}

/**
 * 按字符数进行字符串切割
 */
@JvmStatic fun subByCharNum(s: String, num: Int): String = s.run {
    if (isEmpty()) {
        return this
    }
    val length = length
    var lengthNum = 0    //记录当前的字符数
    var indexNum = 0    //记录截取位置的index
    var index = 0    //记录当前的index
    while (index < length) {
        val s = substring(index, index + 1)
        // Each character from U+4E00 to U+9FA5 counts two, and any other character counts one.
        if (s.matches("[\u4e00-\u9fa5]".toRegex())) {    //中文
            lengthNum += 2
            if (lengthNum == num) {
                indexNum = index + 1
            }
            // An ideograph that would pass num by one is left out. For "a中b" with num 2 the count
            // jumps from 1 to 3, indexNum becomes 1 and the result is "a". A string whose total
            // count is at most num is returned whole.
            if (lengthNum == num + 1) {
                indexNum = index
            }
        } else {
            lengthNum += 1
            if (lengthNum == num) {
                indexNum = index + 1
            }
        }
        index++
    }
    if (lengthNum > num) {
        println(indexNum)
        return substring(0, indexNum)
    }
    return this
}

/**
 * 去除结尾换行符
 */
fun String.formatTrimEnd(): String {
    try {
        if (isEmpty() || length < 1) {
            return this
        }
        // Only a single trailing "\n" is removed, so "a\n\n" becomes "a\n".
        val end = substring(length - 1, length)
        if (end.equals("\n", ignoreCase = true)) {
            return substring(0, length - 1)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return this
}

/**
 * 正则表达式，验证8-14位数字和字母组合
 */
@JvmStatic fun isRegexPw(s: String): Boolean = s.run {
    // The two lookaheads reject strings made only of digits or only of letters, so "abc12345"
    // passes while "12345678" and "abcdefgh" fail.
    val pattern = Pattern.compile("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,14}\$")
    val matcher = pattern.matcher(this)

    return matcher.find()
}

/**
 * 正则表达式，验证用户名、昵称是1-16位数字、字母、下划线组成
 */
fun String.isRegexName(): Boolean {
    val pattern = Pattern.compile("^[a-zA-Z0-9_]{1,16}$")
    val matcher = pattern.matcher(this)

    return matcher.find()
}

/**
 * 验证身份证是标准身份证格式
 * 支持验证15位和18位身份证，支持地区：仅限中国大陆
 */
fun String.isIdcard(): Boolean {
    // The first pattern covers the 18-character form: region, a year from 18xx to 3xxx, month,
    // day, three digits and a check digit or X. The second covers the 15-character form, which has
    // a two-digit year. Only the digit shape is checked, so a day of 31 is accepted in any month.
    return this.matches(Regex("^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]\$")) ||
            this.matches(Regex("^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]\$"))
}

/**
 * 手机号正则验证
 */
@JvmStatic fun isPhone(s: String): Boolean = s.run {
    // Accepts exactly 11 digits that start with 13 through 19.
    return this.matches(Regex("^(1[3-9])\\d{9}$"))
}

/**
 * 邮箱正则验证
 */
@JvmStatic fun isEmail(s: String): Boolean = s.run {
    return this.matches(Regex("^(\\w)+(\\.\\w+)*@(\\w)+((\\.\\w+)+)$"))
}

/**
 * 字符串是不是数字
 */
@JvmStatic fun isNumeric(s: String): Boolean = s.run {
    return this.matches(Regex("^[0-9]+$"))
}

/**
 * 两个字符串是否相等
 */
fun String.equalsIgnoreCase(other: String): Boolean {
    return toLowerCase().contentEquals(other.toLowerCase())
}

/**
 * 计算字符串长度 中文*2 英文+1
 */
@JvmStatic fun charNum(s: String): Int = s.run {
    // Example: "a中b" gives 1 + 2 + 1 = 4.
    val length = length
    var charNum = 0
    var index = 0
    while (index < length) {
        val s = substring(index, index + 1)
        if (s.matches("[\u4e00-\u9fa5]".toRegex())) {    //中文
            charNum += 2
        } else {
            charNum += 1
        }
        index++
    }
    return charNum
}

// 隐藏手机号中间四位 138****0000
fun formatPhoneMassk(s: String): String {
    // The pattern is not anchored, so the middle four digits of every 11-digit run anywhere in s
    // are masked. Shorter input is returned unchanged.
    return s.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
}

/**
 * @description 格式化邮箱号，【邮箱号前三位+'****'+最后一位字符+‘@邮箱后穿’】
 */
fun formatEmailMassk(s: String): String {
    return s.replace(Regex("(\\w{3})(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)"), "$1****$3$4")
}

//格式化 topic，没有#补齐 #
fun formatTagCompletion(s: String) = if (s.startsWith("#")) s else "#${s}"

/**
 * 拼凑字符串时间
 */
fun fillZero(s: String): String {
    // Pads one-character input such as "5" to "05"; empty or longer strings pass through.
    return if (s.length == 1) "0$s" else s
}
}
