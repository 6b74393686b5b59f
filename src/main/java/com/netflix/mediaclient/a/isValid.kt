package com.netflix.mediaclient.a

/**
 * The obfuscator's runtime: it resolves hidden class and method names. Their table is not part of
 * this source, so nothing is decoded here: every lookup answers that the value is hidden.
 */
object isValid {
    /** A hidden class. */
    @JvmStatic
    fun CompositeMetrics(offset: Int, length: Int, key: Char): Any =
        throw HiddenValueException("class at $offset+$length")

    /** A cached hidden method: none is cached. */
    @JvmStatic
    fun getMetric(id: Int): Any? = null

    /** A hidden method of a hidden class. */
    @JvmStatic
    fun diff(
        offset: Int,
        length: Int,
        key: Char,
        id: Int,
        flag: Boolean,
        methodName: String,
        paramTypes: Array<Class<*>>,
    ): Any = throw HiddenValueException("method $methodName of the class at $offset+$length")

    /** Thrown where a hidden value is asked for. */
    class HiddenValueException(what: String) : IllegalStateException("Hidden value, not decoded: $what")
}
