package com.netflix.games.social.e

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import java.io.IOException
import java.net.URL
import kotlin.concurrent.thread

/** The popup for one invite: the player's avatar, the title and the player's name. */
class SingleInviteView(context: Context) : NotificationsView(context) {
    val avatar = ImageView(context).apply { setImageResource(R.drawable.social_avatar_placeholder) }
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

    /** Loads the image at [url] into the avatar on a thread of its own; the placeholder stays until it is there. */
    fun setAvatarUrl(url: String?) {
        url ?: return
        thread(isDaemon = true) {
            val image = try { URL(url).openStream().use(BitmapFactory::decodeStream) } catch (e: IOException) { null }
            if (image != null) avatar.post { avatar.setImageBitmap(image) }
        }
    }

    fun setBody(text: String?) {
        body.text = text
    }

    fun setTitle(text: String) {
        title.text = text
    }
}
