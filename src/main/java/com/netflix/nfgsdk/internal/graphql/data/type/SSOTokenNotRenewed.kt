/*
 * Exposes the schema object type SSOTokenNotRenewed, with no interfaces, as one companion value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SSOTokenNotRenewed {
    companion object {
        val type: ObjectType = ObjectType.Builder("SSOTokenNotRenewed").build()
    }
}
