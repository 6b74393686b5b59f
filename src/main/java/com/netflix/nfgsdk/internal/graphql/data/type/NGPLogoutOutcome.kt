/*
 * Declares the logout result union with exactly two members, NGPLogoutSuccess and
 * NGPLogoutFailure, built once in the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPLogoutOutcome {
  companion object {
    val type: UnionType =
        UnionType("NGPLogoutOutcome", NGPLogoutSuccess.type, NGPLogoutFailure.typeOf())

    fun typeOf(): UnionType = type
  }
}
