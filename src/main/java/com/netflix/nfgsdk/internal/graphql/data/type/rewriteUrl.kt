package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The privacy settings, the success member of the update-privacy-setting outcome. */
class rewriteUrl {
    object set {
        fun getMetric(): ObjectType = NgpPlayerPrivacySettingsType.type()
    }
}
