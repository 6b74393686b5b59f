/*
 * Returns a copy of a page's data in which only the section at one index is rebuilt from a fresh
 * section response, while every other section passes through unchanged. Three section kinds are
 * rebuilt, each keeping its own validity flag and taking an entity id read from the response; any
 * other kind is left as it was.
 */
package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.invoke

fun ServerElementPageData.PageData.withUpdatedSection(
    sectionIndex: Int,
    sectionResponse: invoke
): ServerElementPageData.PageData {
    // mapIndexed keeps the list's length and order, so if sectionIndex is out of range no entry
    // matches and the page comes back with the same sections.
    val updatedSections = set().mapIndexed { index, sectionData ->
        if (index == sectionIndex) {
            when(sectionData) {
                is ServerElementSectionData.set -> {
                    // Validity is read from the existing section, not from the response, so
                    // refreshing the content keeps the section's current flag.
                    val isSectionValid = sectionData.setIsValid()
                    // Any missing link in this safe-call chain makes the entity id null, and the
                    // rebuilt section then gets a null id.
                    val entityDataId = sectionResponse.CompositeMetricsCollector()?.set()?.CompositeMetrics()?.diff()?.diff()
                    sectionData.diff(sectionFragment = sectionResponse, galleryEntityId = entityDataId, isValid = isSectionValid)
                }
                is ServerElementSectionData.getMetric -> {
                    val isSectionValid = sectionData.isValid()
                    val entityDataId = sectionResponse.CompositeMetricsCollectorBuilder()?.set()?.CompositeMetrics()?.diff()?.diff()
                    sectionData.CompositeMetrics(sectionFragment = sectionResponse, carouselEntityId = entityDataId, isValid = isSectionValid)
                }
                is ServerElementSectionData.CompositeMetrics -> {
                    val isSectionValid = sectionData.isValid()
                    val entityDataId = sectionResponse.createMetrics()?.set()?.metric?.diff()?.diff()
                    sectionData.diff(sectionFragment = sectionResponse, listEntityId = entityDataId, isValid = isSectionValid)
                }
                else -> sectionData
            }
        } else sectionData
    }
    // The new page takes CompositeMetrics() from the receiver page together with the updated
    // section list.
    return ServerElementPageData.PageData(CompositeMetrics(), updatedSections)
}
