/*
 * Helpers that start the example game activity and reach its agents from the platform: the user
 * agent by name and the config agent by class.
 */
package example.game

import android.os.Looper
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the example game, as README's start command does, and waits for the platform's result. */
fun startGame(): ExampleGameActivity {
    val game = Robolectric.buildActivity(ExampleGameActivity::class.java).setup().get()
    val deadline = System.currentTimeMillis() + 20_000
    // The main looper is idled over and over so posted start work runs. The loop ends once ready
    // is set or after 20 seconds; on timeout the game is returned with ready still null, and
    // callers see that as a failed assertion.
    while (game.ready == null && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return game
}

val ExampleGameActivity.userAgent: UserAgentImpl
    get() = platform.CompositeMetrics().CompositeMetrics("UserAgent") as UserAgentImpl

val ExampleGameActivity.configAgent: SdkConfigAgent
    get() = platform.CompositeMetrics().putMetric(SdkConfigAgent::class.java)!!
