/*
 * Builds the NGPPlayerPrivacy_UpdatePrivacySettingOutcome union from two members: the settings
 * type and the update error type. type() and updatePrivacySettingOutcome() return that same union
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class NGPPlayerPrivacy_UpdatePrivacySettingOutcome {
  public companion object {
    /**
     * Creating this union reads both member types, so their holders initialize before this one
     * does.
     */
    private val updatePrivacySettingOutcomeType: UnionType = UnionType("NGPPlayerPrivacy_UpdatePrivacySettingOutcome", NgpPlayerPrivacySettingsType.type(), NGPPlayerPrivacyUpdatePrivacySettingError.type)

    public fun type(): UnionType = updatePrivacySettingOutcomeType

    public fun updatePrivacySettingOutcome(): UnionType = type()
  }
}
