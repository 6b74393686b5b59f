/*
 * Defines four slot states and maps them to and from their ordinals, so reordering entries changes
 * every value these helpers return.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

enum class SlotState {
    REMOTE,

    LOCAL_OFFLINE_WAITING_UPLOAD,
    CONFLICT,

    LOCAL_IN_FLIGHT;

    companion object {
        /**
         * Returns null for any ordinal outside 0..3, such as 4.
         */
        fun fromOrdinal(ordinal: Int): SlotState? {
            return entries.find { it.ordinal == ordinal }
        }

        fun uploadStates(): List<Int> {
            return listOf(LOCAL_IN_FLIGHT.ordinal, LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
        }

        /**
         * Holds the upload states plus CONFLICT.
         */
        fun pendingStates(): List<Int> {
            return listOf(
                LOCAL_IN_FLIGHT.ordinal,
                LOCAL_OFFLINE_WAITING_UPLOAD.ordinal,
                CONFLICT.ordinal
            )
        }
    }
}
