/*
 * Back presses move the error activity's task to the background rather than closing it.
 */
package com.netflix.mediaclient.ui.errors

import androidx.activity.OnBackPressedCallback

class SdkErrorBackCallback(
    private val activity: SdkErrorActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Passing true moves the task even when this activity is not its root.
        activity.moveTaskToBack(true)
    }

}
