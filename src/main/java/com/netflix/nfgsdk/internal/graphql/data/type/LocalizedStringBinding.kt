/*
 * Holds schema descriptors for the LocalizedString interface and its locale argument, both built
 * once as companion-object constants.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

public class LocalizedStringBinding {
  public companion object {
    public val localeArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "locale").build()

    public val localizedStringType: InterfaceType = InterfaceType.Builder(name =
        "LocalizedString").build()
  }
}
