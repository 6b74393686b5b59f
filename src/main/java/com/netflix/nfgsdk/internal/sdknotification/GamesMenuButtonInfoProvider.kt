package com.netflix.nfgsdk.internal.sdknotification

import android.graphics.Rect

/** Where the host game's games-menu button is on screen, so that popups keep clear of it. */
fun interface GamesMenuButtonInfoProvider {
    fun getMenuButtonBounds(): Rect?
}
