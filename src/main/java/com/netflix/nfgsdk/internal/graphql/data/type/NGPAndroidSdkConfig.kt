/*
 * Holds the Apollo ObjectType for the GraphQL NGPAndroidSdkConfig object, built once in the
 * companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAndroidSdkConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAndroidSdkConfig").build()
  }
}
