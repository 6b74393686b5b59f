package com.netflix.mediaclient.ui.auth.accounttransfer.model

/** How a guest's progress moves to a member account. */
enum class TransferType {
    MERGE,
    GUEST_TO_MEMBER,
}
