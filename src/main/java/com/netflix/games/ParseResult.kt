package com.netflix.games

/** The result of parsing: the [Valid] value or the [Invalid] error. */
sealed class ParseResult<out T, out E> {
    data class Valid<out T>(val value: T) : ParseResult<T, Nothing>()

    data class Invalid<out E>(val error: E) : ParseResult<Nothing, E>()
}
