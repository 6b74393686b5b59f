package com.netflix.nfgsdk.internal.graphql.data.type

/** NGPAchievement_MarkAsReadInput, under the name its callers use. */
typealias markInFlight = NGPAchievement_MarkAsReadInput
