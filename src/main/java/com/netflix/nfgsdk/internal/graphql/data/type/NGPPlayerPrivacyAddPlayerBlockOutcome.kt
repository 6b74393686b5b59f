/*
 * Describes the GraphQL union "NGPPlayerPrivacy_AddPlayerBlockOutcome", whose possible member
 * types are the four object types passed after its name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class NGPPlayerPrivacyAddPlayerBlockOutcome private constructor() {
  public companion object {
    /**
     * Member order follows the argument order, and each member must be a type descriptor.
     */
    public val type: UnionType = UnionType("NGPPlayerPrivacy_AddPlayerBlockOutcome",
        NGPPlayerPrivacy_AddPlayerBlockSuccess.type, NGPPlayerPrivacy_SelfPlayerBlockError.type(),
        NGPPlayerPrivacy_AlreadyBlockedError.type, NGPPlayerPrivacy_PlayerNotFoundError.type)
  }
}
