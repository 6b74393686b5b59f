/*
 * Holds the Apollo ObjectType for the GraphQL object AcquisitionCorporateInformation, built once
 * with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AcquisitionCorporateInformation {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("AcquisitionCorporateInformation").build()
    }
}
