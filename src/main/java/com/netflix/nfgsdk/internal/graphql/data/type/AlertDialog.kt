/*
 * Declares the schema object type AlertDialog by name only, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AlertDialog {
    companion object {
        val type: ObjectType = ObjectType.Builder("AlertDialog").build()
    }
}
