package com.netflix.games.social.e

import android.content.Context
import android.widget.TextView
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

/** The popup for several invites: one line that counts them. */
class MultiInviteView(context: Context) : NotificationsView(context) {
    val body = TextView(context)

    init {
        addView(body)
    }

    fun setBody(text: String) {
        body.text = text
    }
}
