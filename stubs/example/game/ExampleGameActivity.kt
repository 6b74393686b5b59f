/*
 * Stand-in for the game that hosts the SDK: it starts the game's backend stand-in on loopback,
 * points the SDK's backend setting at it, starts the platform with its Context and prints each
 * agent's init result and the platform's completion.
 */
package example.game

import android.app.Activity
import android.os.Bundle
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.getMetric
import com.netflix.nfgsdk.internal.graphql.b.set
import example.backend.Backend

class ExampleGameActivity : Activity() {
    lateinit var platform: NetflixPlatformImpl
    val backend: Backend = Backend.shared()
    var ready: Status? = null
    val results = mutableListOf<Pair<String, Status>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        System.setProperty(set.BACKEND_URL, backend.url)
        val observer = object : getMetric {
            override fun diff(agent: Agent, status: Status) {
                results += agent.agentName to status
                println("agent ${agent.agentName}: $status")
            }
        }
        platform = NetflixPlatformImpl(this, observer) {
            ready = it
            println("platform ready: $it")
        }
        platform.start()
    }
}
