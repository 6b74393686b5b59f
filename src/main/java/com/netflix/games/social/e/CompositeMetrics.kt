package com.netflix.games.social.e

import com.netflix.cl.model.AppView

/** A shown notification's group of invites (NotificationGroup): how many, its view, the one player's name and the title. */
class CompositeMetrics(
    private val size: Int,
    private val appView: AppView,
    private val userId: String?,
    private val title: String,
    private val invites: List<SocialNotification>,
) {
    fun set(): Int = size

    fun putMetric(): List<SocialNotification> = invites

    fun CompositeMetrics(): AppView = appView

    fun getMetric(): String? = userId

    fun diff(): String = title
}
