/*
 * Application subclass that sets up the API client, applies the saved language as the locale and
 * seeds two sample groups at startup. Its companion object keeps process-wide state: the running
 * instance, used to reach the application context, and one background music player. The music is
 * replayed every 59 seconds by a Handler runnable. It is started on request only when the
 * app-sound preference is on, and it is stopped when that preference is off or the whole process
 * goes to the background. The locale is applied again on every configuration change.
 */
package com.quavofen.jumbleword

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.quavofen.jumbleword.apimodels.response.GetSubGroupsResponse
import com.quavofen.jumbleword.models.GroupModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.ApiClient
import com.quavofen.jumbleword.util.ContextUtils
import com.quavofen.jumbleword.util.loadLanguage
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.net.ssl.SSLContext

class JumbleScapesApplication : Application(), LifecycleObserver {
    /**
     * Set as soon as the object is built, so applicationContext() can be used from the companion
     * once the Application exists.
     */
    init {
        instance = this
    }

    companion object {

        var groupModels: List<GroupModel>? = null

        var appSound: MediaPlayer? = null
        private var soundPool: SoundPool? = null

        fun playButtonSound() {
            SharedPreferenceManager.isButtonSoundPlay(instance?.applicationContext) == true
        }

        private var buttonSound: Int? = null

        private var bgSound: Int? = null


        private var activityVisible: Boolean = false


        var referralLaunched = true

        private var instance: JumbleScapesApplication? = null

        /**
         * Throws NullPointerException if called before the Application instance has been
         * constructed.
         */
        fun applicationContext(): Context {
            return instance!!.applicationContext
        }

        /**
         * Always returns two groups, "First Group" then "Second Group", with the name chosen by
         * loop index 0 or 1. Each group gets its own member list from addMember.
         */
        private fun addInitalDataToGroup(): List<GroupModel> {
            var arrList: ArrayList<GroupModel> = ArrayList<GroupModel>()
            for (x in 0..1) {
                if (x == 0) {
                    arrList.add(GroupModel().apply {
                        groupName = "First Group"
                        groupMembers = addMember()
                    })
                } else {
                    arrList.add(GroupModel().apply {
                        groupName = "Second Group"
                        groupMembers = addMember()
                    })
                }
            }

            return arrList
        }

        /**
         * Maps 1 and 2 to members named "Member1" and "Member2".
         */
        private fun addMember(): List<GetSubGroupsResponse.Member> {
            return ArrayList(arrayListOf(1, 2).map {
                GetSubGroupsResponse.Member(memberName = "Member${it}")
            })
        }

        fun callTrackingApi(screenName: String, buttonName: String?) {

        }

        var handler: Handler? = null

        private var myRunnable: Runnable? = null

        /**
         * If a player exists and is already playing, this returns early, so no second player or
         * extra replay loop is created. Otherwise any old player is released before a new one is
         * made.
         */
        fun startAppSound() {
            if (SharedPreferenceManager.isAppSoundPlay(instance?.applicationContext) == true) {
                try {
                    if (appSound != null) {
                        if (appSound?.isPlaying!!) {
                            return
                        }
                    }

                    appSound?.release()
                    appSound = MediaPlayer.create(applicationContext(), R.raw.animalmusic)

                    // Uses the calling thread's Looper, so the caller must be on a thread that has
                    // one, such as the main thread; without one, the resulting exception lands in
                    // the catch below.
                    handler = Handler(Looper.myLooper()!!)

                    //Runnable that plays the music again and again every 59 seconds
                    myRunnable = object : Runnable {
                        override fun run() {
                            Log.d("musicPlay", "Playing Again")
                            // Passing false tears down the player but keeps this runnable
                            // scheduled, because it reposts itself just after.
                            stopAppSound(false)
                            appSound = MediaPlayer.create(applicationContext(), R.raw.animalmusic)
                            appSound?.start()
                            handler?.postDelayed(this, 59 * 1000)
                        }
                    }
                    // The first replay runs 59,000 ms after start, and each run schedules the next
                    // one another 59,000 ms later.
                    handler?.postDelayed(myRunnable!!, 59 * 1000)
                    appSound?.start()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // With the preference off, any playback is stopped and the pending replay is
                // cancelled.
                stopAppSound()
            }
        }

        /**
         * The default true cancels the replay loop. Only the runnable passes false, since it
         * reschedules itself.
         */
        fun stopAppSound(removeHandler: Boolean = true) {
            Log.d("musicPlay", "Music Stopped!!")

            if (removeHandler) {
                handler?.removeCallbacks(myRunnable!!)
            }
            // Any existing player is released and cleared here.
            if (appSound != null) {
                // Stop, reset and release run in that order, then the field is cleared so
                // startAppSound's null check sees no player.
                try {
                    appSound?.isLooping = false
                    appSound?.stop()
                    appSound?.reset()
                    appSound?.release()
                    appSound = null

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        ApiClient.init(this)

        // Reads the stored language code and applies it as the app locale.
        ContextUtils.updateLocale(this,
            Locale(loadLanguage(this)))

        // Registers for process-level events, so ON_STOP fires only once no activity of the app is
        // visible, not on every screen change.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        groupModels = addInitalDataToGroup()

    }

    private fun initializeSSLContext(mContext: Context) {
        try {
            SSLContext.getInstance("TLSv1.2")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        try {
            ProviderInstaller.installIfNeeded(mContext.applicationContext)
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // Stops the music and cancels the replay loop whenever the app leaves the foreground.
        stopAppSound()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can reset the locale, so the saved language is applied again.
        ContextUtils.updateLocale(this, Locale(loadLanguage(this)))
    }

}
