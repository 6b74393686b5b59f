package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class ValidateInput {
  object Accessor {
    fun interfaceType(): InterfaceType = ValidateInput.interfaceType()
  }

  companion object {
    /**
     * Only the name is set; it is built once and shared by every caller.
     */
    private val type: InterfaceType = InterfaceType.Builder("PinotTrackable").build()

    fun interfaceType(): InterfaceType = type
  }
}
