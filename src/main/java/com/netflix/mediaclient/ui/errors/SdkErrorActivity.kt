package com.netflix.mediaclient.ui.errors

import android.os.Bundle
import androidx.activity.ComponentActivity

/** The SDK's error screen; back sends the task to the background. */
class SdkErrorActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, SdkErrorBackCallback(this))
    }
}
