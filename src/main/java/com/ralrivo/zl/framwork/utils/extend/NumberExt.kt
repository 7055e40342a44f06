/*
 * Number-to-string formatters built on DecimalFormat with the default locale's symbols;
 * NumberUtils exposes the same functions as static methods for callers that pass the value.
 */
package com.ralrivo.zl.framwork.utils.extend

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 将Double保留2位小数
 */
fun Double.formatDouble2Decimal(): String {
    // For example 3.14159 gives "3.14" and 0.5 gives "0.50"; the #0 keeps a leading zero.
    val df = DecimalFormat("#0.00")
    df.roundingMode = RoundingMode.HALF_UP
    return df.format(this)
}

/**
 * 将Double保留1位小数
 */
fun Double.formatDouble2Decimal1(): String {
    val df = DecimalFormat("#0.0")
    df.roundingMode = RoundingMode.HALF_UP
    return df.format(this)
}

/**
 * 加千分位
 */
fun Number.addThousandsSeparator(): String {
    // The pattern has no fraction digits, so 1234567 gives "1,234,567" and fractions are rounded
    // away.
    val df = DecimalFormat(",###,###")
    return df.format(this)
}

/**
 * 格式化成大数字  10000以上的以W结尾保留一位小数
 */
fun Int.formatBigNumber(): String {
    // 9999 stays "9999"; 12345 becomes 1.2345, which formats as "1.2W".
    return if (this < 10000) "" + this.toString()
    else (this / 10000.0).formatDouble2Decimal1() + "W"
}

/**
 * 格式化成大数字  10000以上的以W结尾保留一位小数
 */
fun String.formatBigNumber(): String {
    // Non-numeric strings come back unchanged.
    if (!StringUtils.isNumeric(this))
        return this
    else
        return if (this.toInt() < 10000) this
        else (this.toDouble() / 10000.0).formatDouble2Decimal1()+ "W"
}


/**
 * 格式通知消息数量，超过99个的显示为99＋
 */
fun Int.format99Number(): String {
    // 100 gives "99+", 99 gives "99".
    return if (this > 99) "99+"
    else this.toString()
}

/**
 * The number formats above for callers that pass the value (NumberUtils.formatBigNumber(n)).
 */
object NumberUtils {
    @JvmStatic
    fun formatBigNumber(value: Int): String = value.formatBigNumber()

    @JvmStatic
    fun formatBigNumber(value: String): String = value.formatBigNumber()

    @JvmStatic
    fun formatDouble2Decimal(value: Double): String = value.formatDouble2Decimal()

    @JvmStatic
    fun format99Number(value: Int): String = value.format99Number()
}
