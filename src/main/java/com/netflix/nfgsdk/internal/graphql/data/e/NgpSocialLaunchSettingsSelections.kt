/*
 * Describes the social launch-settings query's response through the package's field and objectType
 * helpers. It is a required NGPSocialLaunchSettings object with a required Int metricCount, a
 * nullable Boolean enabled, and an optional launch page read for its url.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanType
import com.netflix.nfgsdk.internal.graphql.data.type.IntType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** What the social launch-settings query selects. */
object NgpSocialLaunchSettingsSelections {
    /**
     * No argument definition is passed to this root field.
     */
    val selections: List<CompiledSelection> = listOf(
        field(
            "ngpSocialLaunchSettings", objectType("NGPSocialLaunchSettings").notNull(),
            field("metricCount", IntType.type().notNull()),
            field("enabled", BooleanType.booleanType),
            field("launchPage", objectType("NGPSocialLaunchPage"),
                field("url", StringType.stringType)),
        ),
    )
}
