/*
 * Converts a server response into section models, picking the model by each section's type name
 * and numbering sections from a given offset. toSectionData forwards straight to mapSections.
 * mapSections returns an empty list when the response has no section list, and it drops entries
 * that have no section data or an unknown type. Each model receives the shared set id and the
 * total card count. Gallery, carousel and list models also get an entity id pulled from the
 * section's nested data.
 */
package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.JSONException

fun JSONException.toSectionData(sectionsOffset: Int): List<ServerElementSectionData> = mapSections(sectionsOffset)

internal fun JSONException.mapSections(sectionsOffset: Int = 0): List<ServerElementSectionData> {
    val setData = set()

    // A missing set id falls back to an empty string, so every model gets a non-null value.
    val setId = setData.metrics?.metric ?: ""

    // With no section list at all, the result is empty rather than null.
    val serverSections = diff()?.putMetric() ?: return emptyList()
    // Dropped entries still use up an index, so numbering has gaps: with offset 10 and three
    // entries where the second is dropped, the kept sections get 10 and 12.
    return serverSections.mapIndexedNotNull { index, metric ->
        val sectionData = metric.diff().set()?.metric ?: return@mapIndexedNotNull null

        val metricsData = sectionData.putMetric()

        // This shadows the parameter: a section's position is the page offset plus its place in
        // this response.
        val sectionsOffset = sectionsOffset + index
        // Gallery, carousel and list models receive this value as sectionEntityId. Single-item and
        // zero-items models receive the value from the next line instead.
        val sectionIndex = metric.diff().diff()
        val sectionEntityId = metric.diff().CompositeMetrics()

        // Matching is on exact type-name strings. Any other name takes the else branch, and the
        // null it returns is removed by mapIndexedNotNull.
        when(sectionData.diff()) {
            "PinotGallerySection" -> {
                val gallerySectionData = sectionData.CompositeMetricsCollector()
                val galleryEntityId =
                    gallerySectionData?.set()?.CompositeMetrics()?.diff()?.diff()

                ServerElementSectionData.set(
                    sectionFragment = sectionData,
                    setId = setId,
                    sectionIndex = sectionsOffset,
                    sectionEntityId = sectionIndex,
                    totalCardsCount = metricsData?.metric,
                    galleryEntityId = galleryEntityId
                )
            }
            "PinotSingleItemSection" -> {
                // The card count is null when the section has no metrics data.
                val totalCardsCount = metricsData?.metric

                ServerElementSectionData.SingleItemSectionData(
                    sectionFragment = sectionData,
                    setId = setId,
                    sectionIndex = sectionsOffset,
                    sectionEntityId = sectionEntityId,
                    totalCardsCount = totalCardsCount
                )
            }
            "PinotZeroItemsSection" -> {
                val totalCardsCount = metricsData?.metric

                ServerElementSectionData.diff(
                    sectionFragment = sectionData,
                    setId = setId,
                    sectionIndex = sectionsOffset,
                    sectionEntityId = sectionEntityId,
                    totalCardsCount = totalCardsCount
                )
            }
            "PinotCarouselSection" -> {
                val totalCardsCount = metricsData?.metric
                val carouselSectionData = sectionData.CompositeMetricsCollectorBuilder()
                // The carousel entity id is null if any link in the chain is absent.
                val carouselEntityId =
                    carouselSectionData?.set()?.CompositeMetrics()?.diff()?.diff()

                ServerElementSectionData.getMetric(
                    sectionFragment = sectionData,
                    setId = setId,
                    sectionIndex = sectionsOffset,
                    sectionEntityId = sectionIndex,
                    totalCardsCount = totalCardsCount,
                    carouselEntityId = carouselEntityId
                )
            }
            "PinotListSection" -> {
                val totalCardsCount = metricsData?.metric
                val listSectionData = sectionData.createMetrics()
                // As with the other kinds, a missing link anywhere in this chain leaves
                // listEntityId null.
                val listEntityId = listSectionData?.set()?.metric?.diff()?.diff()
                ServerElementSectionData.CompositeMetrics(
                    sectionFragment = sectionData,
                    setId = setId,
                    sectionIndex = sectionsOffset,
                    sectionEntityId = sectionIndex,
                    totalCardsCount = totalCardsCount,
                    listEntityId = listEntityId
                )
            }
            else -> null
        }
    }
}
