/*
 * Stand-in for Google's sign-in screen (the Google Play services UI behind play-services-auth's
 * SignInHubActivity, which GoogleSignInClient's sign-in Intent opens; a host, not present here): it
 * gives the answer that comes back to the app for the account a person picks, the result Intent that
 * GoogleSignIn.getSignedInAccountFromIntent reads (extra "googleSignInAccount").
 */
package com.quavofen.jumbleword.hosts

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope

object GoogleSignInScreen {

    /** The result for the picked account; a null or empty value is one that Google did not give. */
    fun pick(email: String?, displayName: String?, idToken: String?): Intent {
        val googleId = (email ?: "").hashCode().toUInt().toString()
        // The library's own factory (id, idToken, email, displayName, givenName, familyName, photoUrl,
        // expiry in seconds, obfuscated id, granted scopes), as play-services-auth 20.7.0 names it.
        val account = GoogleSignInAccount.zaa(
            googleId, idToken, email, displayName, null, null, null,
            System.currentTimeMillis() / 1000 + 3600, googleId,
            setOf(Scope("openid"), Scope("profile"), Scope("email")),
        )
        return Intent().putExtra("googleSignInAccount", account)
    }
}
