/*
 * Keeps one shared Apollo ObjectType for the AcquisitionTextInputConfiguration GraphQL object,
 * built with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionTextInputConfigurationType() {

  companion object {
    private val type: ObjectType = ObjectType.Builder("AcquisitionTextInputConfiguration")
        .build()

    fun getSelfType() = type
  }
}
