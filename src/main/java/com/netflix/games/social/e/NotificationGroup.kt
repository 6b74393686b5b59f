package com.netflix.games.social.e

import com.netflix.cl.model.AppView

/** A shown notification's group of invites: how many, its view, the one player's name and the title. */
class NotificationGroup(
    private val size: Int,
    private val appView: AppView,
    private val userId: String?,
    private val title: String,
    private val invites: List<SocialNotification>,
) {
    fun size(): Int = size

    fun invites(): List<SocialNotification> = invites

    fun appView(): AppView = appView

    fun userId(): String? = userId

    fun title(): String = title
}
