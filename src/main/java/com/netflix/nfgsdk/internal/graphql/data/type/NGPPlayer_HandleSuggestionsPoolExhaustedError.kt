/*
 * Object type descriptor built from its name alone, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayer_HandleSuggestionsPoolExhaustedError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayer_HandleSuggestionsPoolExhaustedError")
        .build()
  }
}
