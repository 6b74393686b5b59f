/*
 * Declares the schema union NGPSocial_AcknowledgeNotificationOutcome, whose two possible member
 * types are the success and error object types passed in.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class NGPSocial_AcknowledgeNotificationOutcome {
  public companion object {
    public val type: UnionType = UnionType(
      "NGPSocial_AcknowledgeNotificationOutcome",
      NGPSocial_AcknowledgeNotificationSuccess.objectType(),
      NGPSocial_AcknowledgeNotificationError.type
    )
  }
}
