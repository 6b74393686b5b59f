package com.netflix.nfgsdk.internal.sdknotification

/** Where the host game's games-menu button is on screen, so that popups keep clear of it. */
interface GamesMenuButtonInfoProvider
