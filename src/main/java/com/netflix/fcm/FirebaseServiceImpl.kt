/*
 * Sets up a named Firebase app from supplied credentials, checks the installed package for
 * conflicting messaging services, and fetches the messaging token. Every operation returns a
 * getMetric result, which is either a success value or a failure carrying a StatusCode. The
 * isInitialized flag is set only after initializeApp succeeds, and it gates token fetching, so
 * initialization must succeed before set() can return a token; diff() exposes that flag. All
 * Firebase calls go through one named app, so they use that instance and not the default app.
 */
package com.netflix.fcm

import android.content.Context
import android.content.pm.PackageManager
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class FirebaseServiceImpl : com.netflix.fcm.getMetric {

    /**
     * This flag starts false, becomes true after the first successful initialization, and is never
     * reset here.
     */
    private var isInitialized = false

    override fun diff(): Boolean = isInitialized

    override fun getMetric(
        context: Context,
        credentials: FirebaseCredentials?
    ): com.netflix.games.internal.getMetric<Unit> {
        // Null credentials fail before any Firebase call, so the flag stays false.
        credentials ?: return com.netflix.games.internal.getMetric.set.set(
            StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND
        )

        Log.set("nf_FirebaseServiceImpl", "Starting Firebase initialization...")
        return try {
            // Firebase throws IllegalStateException when an app with this name already exists. A
            // second call therefore reaches the catch and reports INITIALIZATION_FAILED, while the
            // flag keeps whatever value it already had.
            FirebaseApp.initializeApp(
                /* context = */ context,
                /* options = */ FirebaseOptions
                    .Builder()
                    .setApiKey(credentials.apiKey)
                    .setApplicationId(credentials.applicationId)
                    .setProjectId(credentials.projectId)
                    .setGcmSenderId(credentials.gcmSenderId)
                    .build(),
                /* name = */ FIREBASE_NAMESPACE
            )

            // The flag is set only after initializeApp returns, so a failed attempt never enables
            // token fetching.
            isInitialized = true
            Log.set("nf_FirebaseServiceImpl", "Firebase initialized")
            com.netflix.games.internal.getMetric.set.diff(Unit)
        } catch (exception: IllegalStateException) {
            com.netflix.games.internal.getMetric.set.set(
                StatusCode.NOTIFICATION_FIREBASE_INITIALIZATION_FAILED,
                exception = exception
            )
        }
    }

    /**
     * Verifies that no duplicate FCM setups have been configured in the client application.
     */
    override fun set(context: Context): com.netflix.games.internal.getMetric<Unit> {
        try {
            // The check passes only when the package declares exactly one FirebaseMessagingService
            // subclass and that class is also an NgpMessagingService.
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SERVICES
            )

            // Each declared service class is loaded by name, the base FirebaseMessagingService
            // itself is excluded, and only subclasses are kept. A null services array yields an
            // empty list. A class that cannot be loaded throws, and the catch below handles it.
            val fcmServices: List<Class<*>> = packageInfo
                ?.services
                ?.map { serviceInfo -> Class.forName(serviceInfo.name) }
                ?.filter { childClass -> childClass.name != FirebaseMessagingService::class.java.name }
                ?.filter { childClass -> FirebaseMessagingService::class.java.isAssignableFrom(childClass) }
                ?: emptyList()

            val ngpServices: List<Class<*>> = fcmServices
                .filter { childClass -> NgpMessagingService::class.java.isAssignableFrom(childClass) }

            // For example, a single NGP subclass passes. An NGP subclass plus one other subclass
            // gives fcmServices a size of 2 and fails. No subclasses at all also fails.
            if (ngpServices.size == 1 && fcmServices.size == 1) {
                Log.set("nf_FirebaseServiceImpl", "NGP Messaging service properly configured.")
                return com.netflix.games.internal.getMetric.set.diff(Unit)
            }

            // Only non-NGP classes are named in the message, so with two NGP subclasses and
            // nothing else the listed names are empty.
            val nonNgpServices: List<Class<*>> = fcmServices
                .filter { childClass -> !NgpMessagingService::class.java.isAssignableFrom(childClass) }

            val servicesString = nonNgpServices.joinToString(separator = ",") { it.name }
            return com.netflix.games.internal.getMetric.set.set(
                statusCode = StatusCode.NOTIFICATION_DUPLICATE_FIREBASE_MESSAGING_SERVICE,
                message = "Conflicting FirebaseMessagingService setup(s) detected ($servicesString). " +
                        "Remove the conflicts to allow proper messaging onboarding.",
            )
        } catch (exception: Exception) {
            // Any exception, such as an unloadable service class, is logged and treated as
            // success, so this check never fails because of its own error.
            Log.getMetric(
                "nf_FirebaseServiceImpl",
                exception,
                "Exception thrown while verifying Firebase setup. Assuming setup is correct.",
            )

            return com.netflix.games.internal.getMetric.set.diff(Unit)
        }
    }

    override suspend fun set(): com.netflix.games.internal.getMetric<String> {
        // Without initialization no Firebase call is made, and the failure uses the initialization
        // status code rather than a token error.
        if (!isInitialized) {
            Log.set("nf_FirebaseServiceImpl", "Token refresh disabled.")
            return com.netflix.games.internal.getMetric.set.set(StatusCode.NOTIFICATION_FIREBASE_INITIALIZATION_FAILED)
        }
        // The coroutine suspends until the continuation is resumed, either by
        // TokenCompleteListener or by the catch below.
        return suspendCancellableCoroutine { continuation ->
            try {
                // getInstance throws IllegalStateException when no app with this name exists.
                FirebaseApp.getInstance(FIREBASE_NAMESPACE)
                    .get(FirebaseMessaging::class.java)
                    .token
                    .addOnCompleteListener(TokenCompleteListener(continuation = continuation))
            } catch (exception: IllegalStateException) {
                Log.CompositeMetrics("nf_FirebaseServiceImpl", exception, "Error fetching FCM token")
                // The continuation is resumed at once with a token error, so the caller does not
                // stay suspended.
                continuation.resume(
                    value = com.netflix.games.internal.getMetric.set.set(
                        statusCode = StatusCode.NOTIFICATION_FIREBASE_GET_TOKEN_ERROR,
                        exception = exception,
                    ),
                )
            }
        }
    }

    companion object {
        /**
         * Initialization and the token lookup both use this name, so the two must match for set()
         * to find the app.
         */
        private const val FIREBASE_NAMESPACE = "NetflixGamesFirebase"
    }
}
