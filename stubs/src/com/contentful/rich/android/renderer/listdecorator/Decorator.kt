// Stand-in for the Contentful rich-text Android renderer's list decorators (rich-text-renderer-java `android`), which
// no registry serves: only the members the app calls.
package com.contentful.rich.android.renderer.listdecorator

/** The mark before a list item; [symbol] is the list decoration it stands for. */
abstract class Decorator(val symbol: String) {
    /** The mark for the item at [position], counted from 0. */
    abstract fun decorate(position: Int): CharSequence
}

class BulletDecorator : Decorator("*") {
    override fun decorate(position: Int): CharSequence = "• "
}

class NumbersDecorator : Decorator("1") {
    override fun decorate(position: Int): CharSequence = "${position + 1}. "
}

class UpperCaseCharacterDecorator : Decorator("A") {
    override fun decorate(position: Int): CharSequence = "${'A' + position % 26}. "
}

class LowerCaseCharacterDecorator : Decorator("a") {
    override fun decorate(position: Int): CharSequence = "${'a' + position % 26}. "
}

class UpperCaseRomanNumeralsDecorator : Decorator("I") {
    override fun decorate(position: Int): CharSequence = "${roman(position + 1)}. "
}

class LowerCaseRomanNumeralsDecorator : Decorator("i") {
    override fun decorate(position: Int): CharSequence = "${roman(position + 1).lowercase()}. "
}

private val romanDigits = listOf(
    1000 to "M", 900 to "CM", 500 to "D", 400 to "CD", 100 to "C", 90 to "XC",
    50 to "L", 40 to "XL", 10 to "X", 9 to "IX", 5 to "V", 4 to "IV", 1 to "I",
)

private fun roman(number: Int): String {
    var rest = number
    return buildString {
        for ((value, digits) in romanDigits) while (rest >= value) { append(digits); rest -= value }
    }
}
