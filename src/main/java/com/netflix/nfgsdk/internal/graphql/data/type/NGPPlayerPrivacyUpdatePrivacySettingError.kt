/*
 * Holds the schema descriptor for the GraphQL object type
 * "NGPPlayerPrivacy_UpdatePrivacySettingError", declaring no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayerPrivacyUpdatePrivacySettingError private constructor() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_UpdatePrivacySettingError").build()
  }
}
