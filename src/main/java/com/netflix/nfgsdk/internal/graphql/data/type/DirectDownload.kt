/*
 * Builds the DirectDownload ObjectType once; type() and directDownload() both hand back that one
 * private instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class DirectDownload {
  public companion object {
    private val directDownloadType: ObjectType = ObjectType.Builder("DirectDownload").build()

    public fun type(): ObjectType = directDownloadType

    /**
     * Alias that goes through type(), so both names always return the identical object.
     */
    public fun directDownload(): ObjectType = type()
  }
}
