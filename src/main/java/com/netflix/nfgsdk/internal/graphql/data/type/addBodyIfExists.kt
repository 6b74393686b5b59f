package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The update-privacy-setting error type, as its outcome union reaches it. */
class addBodyIfExists {
    object putMetric {
        fun putMetric(): ObjectType = NGPPlayerPrivacyUpdatePrivacySettingError.type
    }
}
