/*
 * Checks that a back key press on the SDK error screen moves its task to the background.
 */
package com.netflix.mediaclient.ui.errors

import android.view.KeyEvent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SdkErrorActivityTest {
    @Test
    fun backMovesTheTaskToTheBackground() {
        // A full key press is dispatched, down then up. The result is read from the activity's
        // shadow and not from the activity itself.
        val activity = Robolectric.buildActivity(SdkErrorActivity::class.java).setup().get()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }
}
