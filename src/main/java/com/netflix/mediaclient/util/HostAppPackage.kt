package com.netflix.mediaclient.util

import android.content.Context
import android.content.pm.PackageInfo

/** The hosting game app's package details. */
object HostAppPackage {
    /** The game app's version code, 0 when unknown. */
    @JvmStatic
    fun versionCode(context: Context): Long = packageInfo(context)?.longVersionCode ?: 0L

    @JvmStatic
    fun packageInfo(context: Context): PackageInfo? = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: Exception) {
        null
    }
}
