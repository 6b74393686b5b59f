/*
 * Stand-in for the game that hosts the SDK: it starts the game's backend and push-server stand-ins
 * on loopback, points the SDK's settings at them, starts the platform with its Context and prints each
 * agent's init result and the platform's completion.
 */
package example.game

import android.app.Activity
import android.os.Bundle
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.InitCallback
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent.Endpoints
import com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository
import example.backend.Backend
import example.push.PushServer

class ExampleGameActivity : Activity() {
    lateinit var platform: NetflixPlatformImpl
    val backend: Backend = Backend.shared()
    val push: PushServer = PushServer.shared()
    var ready: Status? = null
    val results = mutableListOf<Pair<String, Status>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        System.setProperty(GraphQLRepository.BACKEND_URL, backend.url)
        System.setProperty(Endpoints.PUSH_URL, push.url)
        val observer = object : InitCallback {
            override fun onInitCompleted(agent: Agent, status: Status) {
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
