/*
 * Extension functions turn an Int into display text taken from string resources through the
 * Context passed in. Each is a plain when lookup. toLevel gives 1 to 24 their own strings and
 * sends every other value, including 0, negatives and 25 or more, to level_25. toStage does the
 * same with 1 to 6 and stage_seven. toStringNumber covers 1 to 10 and gives an empty string for
 * anything else. hasData needs no Context.
 */
package com.velnonix.mazbootx

import android.content.Context
import com.velnonix.R

/**
 * Because of the else branch, 25, 30 and 0 all give the level_25 text.
 */
fun Int.toLevel(context: Context): String = when (this) {
    1 -> context.getString(R.string.level_1)
    2 -> context.getString(R.string.level_2)
    3 -> context.getString(R.string.level_3)
    4 -> context.getString(R.string.level_4)
    5 -> context.getString(R.string.level_5)
    6 -> context.getString(R.string.level_6)
    7 -> context.getString(R.string.level_7)
    8 -> context.getString(R.string.level_8)
    9 -> context.getString(R.string.level_9)
    10 -> context.getString(R.string.level_10)
    11 -> context.getString(R.string.level_11)
    12 -> context.getString(R.string.level_12)
    13 -> context.getString(R.string.level_13)
    14 -> context.getString(R.string.level_14)
    15 -> context.getString(R.string.level_15)
    16 -> context.getString(R.string.level_16)
    17 -> context.getString(R.string.level_17)
    18 -> context.getString(R.string.level_18)
    19 -> context.getString(R.string.level_19)
    20 -> context.getString(R.string.level_20)
    21 -> context.getString(R.string.level_21)
    22 -> context.getString(R.string.level_22)
    23 -> context.getString(R.string.level_23)
    24 -> context.getString(R.string.level_24)
    else -> context.getString(R.string.level_25)
}

fun Int.toStage(context: Context): String = when (this) {
    1 -> context.getString(R.string.stage_one)
    2 -> context.getString(R.string.stage_two)
    3 -> context.getString(R.string.stage_three)
    4 -> context.getString(R.string.stage_four)
    5 -> context.getString(R.string.stage_five)
    6 -> context.getString(R.string.stage_six)
    else -> context.getString(R.string.stage_seven)
}

fun Int.toStringNumber(context: Context): String = when (this) {
    1 -> context.getString(R.string._1_as_text)
    2 -> context.getString(R.string._2_as_text)
    3 -> context.getString(R.string._3_as_text)
    4 -> context.getString(R.string._4_as_text)
    5 -> context.getString(R.string._5_as_text)
    6 -> context.getString(R.string._6_as_text)
    7 -> context.getString(R.string._7_as_text)
    8 -> context.getString(R.string._8_as_text)
    9 -> context.getString(R.string._9_as_text)
    10 -> context.getString(R.string._10_as_text)
    else -> ""
}

/**
 * True only for exactly 0; every other value, negative ones included, gives false.
 */
fun Int.hasData(): Boolean = this == 0
