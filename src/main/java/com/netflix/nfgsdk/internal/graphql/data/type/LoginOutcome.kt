/*
 * Describes the LoginOutcome GraphQL union over three member types, built once and returned by
 * type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class LoginOutcome {
  companion object {
    private val loginOutcome: UnionType = UnionType("LoginOutcome",
        setShouldCache.type(), getParamsEncoding.type(), setWaitTime.type())

    public fun type(): UnionType = loginOutcome
  }
}
