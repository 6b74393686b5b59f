/*
 * Declares the schema object type NGPLocalizedString implementing two interfaces. The second of
 * these, failedExclusiveAction.set.putMetric(), also appears in both Irma treatment types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLocalizedString {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPLocalizedString").interfaces(listOf(
                getPostBody.diff.putMetric(), failedExclusiveAction.set.putMetric())).build()
    }
}
