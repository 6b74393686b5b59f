package com.netflix.games

/** The result the SDK hands the game: the data, or the error (code and message) that stopped it. */
class NetflixResult<out T>(val data: T? = null, val error: Error? = null) {
    val errorCode: Int get() = error?.code ?: 0

    val errorMessage: String? get() = error?.message

    /** True when it carries no error. */
    val isSuccess: Boolean get() = error == null

    override fun toString(): String = if (isSuccess) "NetflixResult($data)" else "NetflixResult(error $errorCode: $errorMessage)"

    companion object {
        @JvmStatic
        fun <T> withData(data: T): NetflixResult<T> = NetflixResult(data = data)

        @JvmStatic
        fun <T> withError(errorCode: Int, errorMessage: String? = null): NetflixResult<T> = NetflixResult(error = Error(errorCode, errorMessage))

        @JvmStatic
        fun <T> withError(error: Error): NetflixResult<T> = NetflixResult(error = error)
    }
}
