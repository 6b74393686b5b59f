/*
 * Holds an optional list of PreferredLanguageReset values, and the list and its items may be null;
 * it is Absent by default.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class MaturityLevel(
  val canHandleEntityKinds: Optional<List<PreferredLanguageReset?>?> = Optional.Absent
)
