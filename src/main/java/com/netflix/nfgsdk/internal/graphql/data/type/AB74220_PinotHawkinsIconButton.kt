/*
 * Builds one Apollo ObjectType named AB74220_PinotHawkinsIconButton when the class loads. The
 * companion getter and the Forwarder object both return that same stored instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74220_PinotHawkinsIconButton {
    object Forwarder {
        public fun iconButtonType(): ObjectType = AB74220_PinotHawkinsIconButton.iconButtonType()
    }

    public companion object {
        private val iconButtonType: ObjectType =
                ObjectType.Builder("AB74220_PinotHawkinsIconButton").build()

        public fun iconButtonType(): ObjectType = iconButtonType
    }
}
