/*
 * Stand-in for the maker's client-logging library (no registry serves it): the views the social
 * notifications are logged under.
 */
package com.netflix.cl.model

enum class AppView {
    incomingFriendRequest,
    friendRequestAccepted,
}
