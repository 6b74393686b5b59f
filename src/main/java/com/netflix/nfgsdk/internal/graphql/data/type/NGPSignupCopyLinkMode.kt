/*
 * Declares an object type descriptor built from its name alone, without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPSignupCopyLinkMode {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSignupCopyLinkMode").build()
  }
}
