/*
 * Turns a Double price into a whole number or into an en-ZA rand currency string.
 */
package com.dravador.namola.core.common.helpers

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.jvm.JvmStatic
import unnamed.NumberRounder

object FormatterUtil {
    @JvmStatic
    fun getZARPrice(price: Double): Int {
        // The Int from NumberRounder.roundToInt is divided by 100 as a float, then truncated
        // toward zero. A rounded value of 1999 gives 19.
        return (NumberRounder.roundToInt(price) / 100f).toInt()
    }

    @JvmStatic
    fun toSAPrice(price: Double): String {
        val currency = Currency.getInstance("ZAR")
        val format = NumberFormat.getCurrencyInstance(Locale("en", "ZA"))
        format.currency = currency
        // Unlike getZARPrice, this keeps the cents, so 1999 formats as 19.99 in rands.
        return format.format((NumberRounder.roundToInt(price) / 100f))
    }
}
