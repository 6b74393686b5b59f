package com.netflix.games

/** The result the SDK hands the game: the data, or an error code with its message. */
class NetflixResult<T> private constructor(
    val data: T?,
    val errorCode: Int,
    val errorMessage: String?,
) {
    /** True when it carries data. */
    val isSuccess: Boolean get() = errorCode == 0

    override fun toString(): String = if (isSuccess) "NetflixResult($data)" else "NetflixResult(error $errorCode: $errorMessage)"

    companion object {
        @JvmStatic
        fun <T> withData(data: T): NetflixResult<T> = NetflixResult(data, 0, null)

        @JvmStatic
        fun <T> withError(errorCode: Int, errorMessage: String? = null): NetflixResult<T> = NetflixResult(null, errorCode, errorMessage)
    }
}
