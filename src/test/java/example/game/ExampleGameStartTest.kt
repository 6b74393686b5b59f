package example.game

import android.os.Looper
import com.netflix.mediaclient.StatusCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: the example game starts the platform, which inits its agents and reports. */
@RunWith(RobolectricTestRunner::class)
class ExampleGameStartTest {
    @Test
    fun startsThePlatform() {
        val activity = Robolectric.buildActivity(ExampleGameActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (activity.ready == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(StatusCode.OK, activity.ready?.set())
    }
}
