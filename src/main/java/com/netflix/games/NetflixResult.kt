package com.netflix.games

/** The result of an SDK call: its data, or the error that stopped it. */
class NetflixResult<out T>(val data: T? = null, val error: Error? = null) {
    override fun toString(): String = "NetflixResult(data=$data, error=$error)"

    companion object {
        @JvmStatic
        fun <T> withData(data: T): NetflixResult<T> = NetflixResult(data = data)

        @JvmStatic
        fun <T> withError(code: Int, message: String?): NetflixResult<T> = NetflixResult(error = Error(code, message))

        @JvmStatic
        fun <T> withError(code: Int): NetflixResult<T> = NetflixResult(error = Error(code))

        @JvmStatic
        fun <T> withError(error: Error): NetflixResult<T> = NetflixResult(error = error)
    }
}
