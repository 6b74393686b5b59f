package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/** The device and app details sent with the runtime config request (NGPAndroidSdkConfigParams). */
data class NGPAndroidSdkConfigParams(
    val appVersionCode: Optional<Int?> = Optional.Absent,
    val manufacturer: Optional<String?> = Optional.Absent,
    val model: Optional<String?> = Optional.Absent,
    val sdkInt: Optional<Int?> = Optional.Absent,
    val boardPlatform: Optional<String?> = Optional.Absent,
    val hardware: Optional<String?> = Optional.Absent,
    val webViewPackage: Optional<String?> = Optional.Absent,
    val webViewVersion: Optional<String?> = Optional.Absent,
    val appVersionName: Optional<String?> = Optional.Absent,
    val esn: Optional<String?> = Optional.Absent,
)
