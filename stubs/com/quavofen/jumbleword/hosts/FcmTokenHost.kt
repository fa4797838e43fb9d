/*
 * Stand-in for the host that issues the Firebase Cloud Messaging token (Google Play services and
 * the FCM backend; not present here). The real firebase-messaging library takes the token from a
 * FirebaseInstanceIdInternal (firebase-iid-interop) when one is registered: this registers one, as a
 * Firebase component named in the manifest's ComponentDiscoveryService, that gives every device TOKEN.
 */
package com.quavofen.jumbleword.hosts

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal

class FcmTokenHost : ComponentRegistrar {

    companion object {
        const val TOKEN = "fcm-token-of-this-device"
    }

    private object InstanceId : FirebaseInstanceIdInternal {
        override fun getId(): String = "stand-in-instance-id"
        override fun getToken(): String = TOKEN
        override fun getTokenTask(): Task<String> = Tasks.forResult(TOKEN)
        override fun deleteToken(senderId: String, scope: String) {}
        override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {}
    }

    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(FirebaseInstanceIdInternal::class.java).factory { InstanceId }.build()
    )
}
