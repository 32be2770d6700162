/*
 * Pairs a dialing prefix with a flag emoji string; RUS is the only entry defined.
 */
package com.ub.lejka.utils.commons

enum class CountryCode(val code: String, val countryEmoji: String) {
    RUS("+7", "\uD83C\uDDF7\uD83C\uDDFA")
}
