package com.netflix.mediaclient

/** The SDK's logging facade over android.util.Log. */
object Log {
    /** Debug logging is on. */
    @JvmStatic
    fun diff(): Boolean = true

    /** Debug. */
    @JvmStatic
    fun set(tag: String, msg: String, vararg args: Any?) {
        android.util.Log.d(tag, format(msg, args))
    }

    /** Info. */
    @JvmStatic
    fun getMetric(tag: String, msg: String) {
        android.util.Log.i(tag, msg)
    }

    /** Warning, formatted. */
    @JvmStatic
    fun putMetric(tag: String, msg: String, vararg args: Any?) {
        android.util.Log.w(tag, format(msg, args), args.lastOrNull() as? Throwable)
    }

    /** Error, formatted; a trailing Throwable argument is logged with it. */
    @JvmStatic
    fun diff(tag: String, msg: String, vararg args: Any?) {
        android.util.Log.e(tag, format(msg, args), args.lastOrNull() as? Throwable)
    }

    /** Error, formatted. */
    @JvmStatic
    fun CompositeMetrics(tag: String, msg: String, vararg args: Any?) {
        android.util.Log.e(tag, format(msg, args))
    }

    /** Error, with an exception. */
    @JvmStatic
    fun CompositeMetrics(tag: String, t: Throwable, msg: String) {
        android.util.Log.e(tag, msg, t)
    }

    private fun format(msg: String, args: Array<out Any?>): String =
        if (args.isEmpty()) msg else try {
            String.format(msg, *args)
        } catch (e: IllegalArgumentException) {
            msg
        }
}
