/*
 * Stand-in for the game that hosts the SDK: it starts the platform with its Context and prints
 * each agent's init result and the platform's completion.
 */
package example.game

import android.app.Activity
import android.os.Bundle
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.getMetric

class ExampleGameActivity : Activity() {
    lateinit var platform: NetflixPlatformImpl
    var ready: Status? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val observer = object : getMetric {
            override fun diff(agent: Agent, status: Status) = println("agent ${agent.agentName}: $status")
        }
        platform = NetflixPlatformImpl(this, observer) {
            ready = it
            println("platform ready: $it")
        }
        platform.start()
    }
}
