/*
 * Provides string helpers for display-width counting, truncation, masking and regex validation.
 * charNum gives width-aware lengths, formatByByte uses them to cut a string to a width budget, and
 * subByCharNum then caps the result with subString. Two helpers delegate to StringUtils.
 */
@file:JvmName("StringExt")
@file:JvmMultifileClass

package com.ralrivo.zl.framwork.utils.extend

/**
 * Whitespace counts 0 and chars above code 128 count 2, so "ab 中" gives 1+1+0+2 = 4.
 */
fun String.charNum(): Int {
    return this
        .filterNot { it.isWhitespace() }
        .sumBy { if (it.toInt() > 128) 2 else 1 }
}

fun String.equalsIgnoreCase(other: String): Boolean {
    return this.lowercase() == other.lowercase()
}

fun String.fillZero(): String {
    var output = ""
    // Left-pads to 8 chars: "123" becomes "00000123", and a string of 8 or more chars gets no
    // zeros.
    for (i in 1..8 - this.length){
        output += "0"
    }
    output += this
    return output
}


fun String.formatByByte(limit: Int): String {
    val value = java.lang.StringBuilder();
    var num = 0
    // The running total only grows, so once it passes limit no later char is kept: "a中b" with
    // limit 2 keeps "a" (1), drops 中 (3) and b (4).
    this.forEach {
        num += it.toString().charNum()
        if (num <= limit)
            value.append(it)
    }
    return value.toString()
}

fun String.formatEmailMassk(): String {
    return this.replace("^([a-zA-Z0-9_.-]+)@([a-zA-Z0-9-]+).([a-zA-Z]{2,4})\$".toRegex(), "$1@***.***")
}

fun String.formatPhoneMassk(): String {
    // Masks the middle four of eleven digits: "13812345678" becomes "138****5678".
    return this.replace("(^\\d{3})(\\d{4})(\\d{4}\$)".toRegex(), "$1****$3")
}

fun String.formatTagCompletion(): String {
    return StringUtils.formatTagCompletion(this)
}

fun String.formatTrimEnd(): String {
    return with(StringUtils) { this@formatTrimEnd.formatTrimEnd() }
}

fun String.isEmail(): Boolean {
    if (this == null || this.trim().isEmpty()) {
        return false
    }
    val strMatcher = "^([a-zA-Z0-9_.-]+)@([a-zA-Z0-9-]+)\\.([a-zA-Z]{2,4})\$"
    return this.matches(strMatcher.toRegex())
}

fun String.isEmpty(): Boolean {
    return this == null || this.trim().length == 0
}

@JvmOverloads
fun String.isEmptyOrReturn(voidValue: String = ""): String {
    return if (this == null || this.trim().isEmpty()) voidValue else this
}

fun String.isIdcard(): Boolean {
    // Matches an 18-char ID ending in a digit or X, or a 15-digit one.
    val strMatcher = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]\$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}\$)";
    return this.matches(strMatcher.toRegex());
}

fun String.isNumeric(): Boolean {
    if (this == null || this.trim().isEmpty()) {
        return false
    }
    try {
        this.toDouble()
        return true
    } catch (e: Exception) {
        return false
    }
}

fun String.isPhone(): Boolean {
    if (this == null || this.trim().isEmpty()) {
        return false;
    }
    val strMatcher = "^((1[0-9])[0-9])\\d{8}\$"
    return this.matches(strMatcher.toRegex())
}

fun String.isRegexName(): Boolean {
    if (this == null || this.trim().isEmpty()) {
        return false
    }
    // Allows letters, digits, underscore and CJK chars, but no leading or trailing underscore.
    val strMatcher = "^(?!_)(?!.*?_\$)[a-zA-Z0-9_一-龥]+\$"
    return this.matches(strMatcher.toRegex())
}

fun String.isRegexPw(): Boolean {
    if (this == null || this.trim().isEmpty()) {
        return false;
    }
    // Needs at least one letter and one digit or dot, using only those chars.
    val strMatcher = "^(?=.*[a-zA-Z])(?=.*[0-9\\.])([a-zA-Z0-9\\.])+\$";
    return this.matches(strMatcher.toRegex())
}

fun String.subByCharNum(length: Int): String {
    // Cuts to the width limit first, then to at most 100 chars.
    return formatByByte(length).subString(100)
}

fun String.subString(max: Int): String {
    if (this.isEmpty()) {
        return "";
    }
    var result = this
    // The result is exactly max long: max 5 turns "abcdefg" into "ab...".
    if (result.length > max) {
        result = result.substring(0, max - 3)
        result += "..."
    }
    return result
}
