/*
 * Turns GraphQL leaderboard responses into a result that holds a status code, the request id and,
 * on success, the page data. Both resolve overloads go through wrap, where resultForTypeOr matches
 * the outer typename. Only the success typename runs the fallback: for two-level responses that is
 * resultForType on the inner typename, and for one-level responses it is buildResult directly.
 * Unknown typenames are logged and become ERROR_UNKNOWN, and an ApolloException raised while
 * resolving becomes ERROR_INTERNAL.
 */
package com.netflix.nfgsdk.internal.leaderboard.d

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.d.b.set
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.fragment.accept
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_Entry
import com.netflix.nfgsdk.internal.graphql.data.type.addOptionalHeaders
import com.netflix.nfgsdk.internal.graphql.data.type.entityToBytes
import com.netflix.nfgsdk.internal.graphql.data.type.isControlNetworkSpeed
import com.netflix.nfgsdk.internal.graphql.data.type.logError
import com.netflix.nfgsdk.internal.graphql.data.type.logSlowRequests
import com.netflix.nfgsdk.internal.graphql.data.type.returnBuf
import com.netflix.nfgsdk.internal.leaderboard.a.diff

class ResultResolver {
    companion object {
        /**
         * innerType and acceptData are read only when outerType matches the success name. For
         * example, a success outer type with the returnBuf inner typename yields
         * ERROR_VERSION_NOT_FOUND carrying the request id.
         */
        fun resolve(
            outerType: String?,
            innerType: String?,
            acceptData: accept?,
            name: String?
        ): diff = wrap(outerType, name) {
            resultForType(innerType, acceptData, name)
        }

        fun resolve(type: String?, acceptData: accept?, name: String?): diff {
            return wrap(type, name) {
                resultFromAccept(acceptData, name)
            }
        }

        /**
         * The message is logged first. Only ApolloNetworkException maps to ERROR_NETWORK, and
         * every other throwable, Apollo or not, maps to ERROR_INTERNAL.
         */
        fun errorCodeOf(throwable: Throwable): set {
            Log.putMetric("nf_leaderboard_utils", "ApolloException ${throwable.localizedMessage}")
            var errorCode = set.ERROR_INTERNAL
            if (throwable is ApolloNetworkException) {
                errorCode = set.ERROR_NETWORK
            }
            return errorCode
        }

        private fun wrap(
            type: String?,
            name: String?,
            fallback: () -> diff
        ): diff {
            // The fallback runs inside this try, so an ApolloException thrown while reading nested
            // fields also becomes ERROR_INTERNAL. Other exceptions, such as the one from
            // firstAsLong, are not caught and propagate.
            return try {
                resultForTypeOr(type, name, fallback).apply {
                    // This logs every result that did not throw, including the error codes
                    // produced by typename mismatches.
                    Log.set("nf_leaderboard_utils", "result ${this}")
                }
            } catch (e: ApolloException) {
                Log.putMetric("nf_leaderboard_utils", "ApolloException ${e.localizedMessage}")
                diff(set.ERROR_INTERNAL, name)
            }
        }


        private fun resultForTypeOr(
            type: String?,
            name: String?,
            fallback: () -> diff
        ): diff {
            // A null type matches no branch, because enum names are never null, so it falls
            // through to ERROR_UNKNOWN.
            return when (type) {
                addOptionalHeaders.getMetric.setIsValid().name -> fallback()
                logError.putMetric.set().name -> diff(
                    set.ERROR_UNKNOWN_LEADERBOARD,
                    name
                )
                else -> {
                    Log.putMetric("nf_leaderboard_utils", "Unknown typename: $type")
                    diff(
                        set.ERROR_UNKNOWN,
                        name
                    )
                }
            }
        }

        private fun resultForType(
            type: String?,
            acceptData: accept?,
            name: String?
        ): diff {
            // Only the first branch yields entries. The other three recognised typenames each map
            // to their own error code.
            return when (type) {
                (isControlNetworkSpeed.diff.CompositeMetrics().name) -> resultFromAccept(
                    acceptData,
                    name
                )
                (logSlowRequests.putMetric.getMetric().name) -> diff(
                    set.ERROR_ENTRY_NOT_FOUND,
                    name
                )
                (entityToBytes.diff.set().name) -> diff(
                    set.ERROR_LEADERBOARD_NON_RECURRING,
                    name
                )
                (returnBuf.CompositeMetrics.putMetric().name) -> diff(
                    set.ERROR_VERSION_NOT_FOUND,
                    name
                )
                else -> {
                    Log.putMetric("nf_leaderboard_utils", "Unknown typename: $type")
                    diff(
                        set.ERROR_UNKNOWN,
                        name
                    )
                }
            }
        }

        private fun resultFromAccept(
            data: accept?,
            name: String?
        ): diff {
            return buildResult(data, name)
        }

        /**
         * Data that is null or missing nested parts still gives an OK result, with null fields,
         * both flags false and an empty entry list.
         */
        private fun buildResult(data: accept?, name: String?): diff {
            with(data?.set()?.diff()) {
                return com.netflix.nfgsdk.internal.leaderboard.a.diff(
                    set.OK,
                    name,
                    com.netflix.nfgsdk.internal.leaderboard.a.set(
                        this?.getMetric(),
                        this?.set(),
                        this?.diff() ?: false,
                        this?.CompositeMetrics() ?: false,
                        data?.CompositeMetrics().mapMetrics()
                    )
                )
            }
        }

        // Only entries of the NGPLeaderboard_Entry type are turned into leaderboard entries.
        private fun List<accept.CompositeMetrics>?.mapMetrics(): List<com.netflix.games.d.b.diff> {
            // A null entry list yields an empty list instead of failing.
            if (this == null) return listOf()
            val list = mutableListOf<com.netflix.games.d.b.diff>()
            forEach {
                when (it.diff().putMetric()) {
                    (NGPLeaderboard_Entry.set.CompositeMetrics().name) -> {
                        // The score comes through firstAsLong, so a non-numeric value here aborts
                        // the whole page with an exception.
                        with(it.diff().set()) {
                            list.add(
                                com.netflix.nfgsdk.internal.leaderboard.a.getMetric(
                                    this.putMetric(),
                                    this.CompositeMetrics(),
                                    firstAsLong(this.set()),
                                    this.getMetric().diff().diff(),
                                    this.getMetric().diff().set()?.set()?.set()
                                )
                            )
                        }
                    }
                }
            }
            return list
        }

        /**
         * Only the first argument is examined. 42 becomes 42L and 3.9 becomes 3L, because toLong
         * truncates. A null or a String throws, and an empty call fails in first().
         */
        fun firstAsLong(vararg values: Any?): Long {
            val first = values.first()
            return if (first is Number) {
                first.toLong()
            } else {
                throw Exception("not a number")
            }
        }
    }
}
