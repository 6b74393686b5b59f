package com.netflix.games.social.e

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

/** The popup for one invite (SingleInviteView): the player's avatar, the title and the player's name. */
class getMetrics(context: Context) : NotificationsView(context) {
    val avatar = ImageView(context)
    val title = TextView(context)
    val body = TextView(context)

    init {
        addView(LinearLayout(context).apply {
            addView(avatar)
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(title)
                addView(body)
            })
        })
    }

    /** The avatar's address, kept on the image for the image loader of the host. */
    fun setAvatarUrl(url: String?) {
        avatar.contentDescription = url
    }

    fun setBody(text: String?) {
        body.text = text
    }

    fun setTitle(text: String) {
        title.text = text
    }
}
