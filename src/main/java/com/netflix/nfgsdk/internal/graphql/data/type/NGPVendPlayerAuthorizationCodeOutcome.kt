/*
 * Declares a schema union type with two possible member types. Those members are the results of
 * ExtLogger.diff.putMetric() and reinitForVppa.set.putMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPVendPlayerAuthorizationCodeOutcome {
    companion object {
        val type: UnionType = UnionType(
            "NGPVendPlayerAuthorizationCodeOutcome", ExtLogger.diff.putMetric(),
            reinitForVppa.set.putMetric()
        )
    }
}
