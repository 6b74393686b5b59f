package com.netflix.nfgsdk.internal.sdknotification.popup

import android.content.Context
import android.widget.FrameLayout

/** The base of an in-game notification popup; a plugin fills it with its content. */
open class NotificationsView(context: Context) : FrameLayout(context)
