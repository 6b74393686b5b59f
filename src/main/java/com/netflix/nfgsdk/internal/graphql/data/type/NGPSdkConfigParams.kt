/*
 * Holds optional Android parameters; while Absent, androidParams is omitted from the serialized
 * request.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NGPSdkConfigParams(
    val androidParams: Optional<NGPAndroidSdkConfigParams> = Optional.Absent
)
