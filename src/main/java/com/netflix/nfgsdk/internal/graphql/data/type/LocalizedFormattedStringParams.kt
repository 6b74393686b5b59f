/*
 * Holds schema descriptors for the LocalizedFormattedString interface and its format and locale
 * arguments, each built once as a companion-object constant.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

public class LocalizedFormattedStringParams {
  public companion object {
    /**
     * The builder is given only the argument name, so no default value is attached.
     */
    public val formatArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "format").build()

    public val localeArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "locale").build()

    public val localizedFormattedStringType: InterfaceType =
        InterfaceType.Builder(name = "LocalizedFormattedString").build()
  }
}
