package com.netflix.mediaclient.ui.errors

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
        val activity = Robolectric.buildActivity(SdkErrorActivity::class.java).setup().get()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }
}
