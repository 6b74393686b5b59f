package com.netflix.nfgsdk.internal.graphql.data.type

/** The moderation input's interaction type, under the name the input class uses. */
typealias setHttpURLConnection = InteractionType
