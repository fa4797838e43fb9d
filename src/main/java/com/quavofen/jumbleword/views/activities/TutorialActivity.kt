/*
 * Shows a five-page tutorial pager that moves on its own and, on first show, opens a language
 * picker. onCreate inflates the binding, then inIt wires the adapter, the dot indicator, the
 * auto-slide timer and the button. A Timer thread ticks on a schedule and hands each tick to a
 * main-thread Handler, which moves the pager. onDestroy cancels that timer, and the get-started
 * button opens LoginOptionActivity and finishes this screen.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.bottomsheet.LanguageSelectionBottomSheet
import com.quavofen.jumbleword.databinding.ActivityTutorialBinding
import com.quavofen.jumbleword.util.loadLanguage
import com.quavofen.jumbleword.viewModels.TutorialViewModel
import com.quavofen.jumbleword.views.adapters.TutorialAdapter
import java.util.Timer
import java.util.TimerTask

class TutorialActivity : BaseActivity() {
    /**
     * Kept so onDestroy can cancel it; null before setAutoSliding runs and after destroy.
     */
    var timer: Timer? = null
    /**
     * Wait before the first tick and the gap between ticks, in milliseconds.
     */
    private val DELAY_MS: Long = 1000
    private val PERIOD_MS: Long = 2000
    /**
     * Index of the next page the slide runnable will select; it is post-incremented on each tick.
     */
    var currentPage = 0
    private val tutorialViewModel: TutorialViewModel by viewModels()
    lateinit var binding: ActivityTutorialBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        inIt()
        // The flag lives in the view model, which outlives rotation, so the sheet is not opened a
        // second time when the activity is recreated.
        if (!tutorialViewModel.isBottomSheetOpen) {
            if (loadLanguage(this, true).isEmpty()) {
                showLanguageSelectionDialog()
                tutorialViewModel.isBottomSheetOpen = true
            }
        }
    }

    override fun onDestroy() {
        // Stops further ticks from being scheduled once the activity is gone.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    private fun showLanguageSelectionDialog() {
        val selectLanguageBottomSheet = LanguageSelectionBottomSheet(this)
        selectLanguageBottomSheet.show()
    }

    private fun inIt() {
        val tutorialAdapter = TutorialAdapter(
            this,
            images,
            titleArray,
            descriptionArray
        )
        binding.viewPager.adapter = tutorialAdapter
        binding.dot2.setViewPager(binding.viewPager)
        setAutoSliding()
        binding.getStarted.setOnClickListener { redirectToLogInOptionActivity() }
    }

    private fun setAutoSliding() {

        // This will automatically start sliding of images.
        val looper: Looper? = Looper.myLooper()
        // onCreate runs on the UI thread, so this is the main looper and the runnable changes the
        // pager there instead of on the timer thread.
        val mHandler = Handler(looper!!)
        val mRunnable = Runnable {
            if (currentPage < images.size) {
                binding.viewPager.setCurrentItem(currentPage++, true)
            }
        }
        timer = Timer()
        // With 1000 and 2000, ticks land at 1s, 3s, 5s, 7s and 9s and select pages 0 to 4. The
        // first tick re-selects the page already showing. Later ticks still post, but the size
        // check makes them do nothing.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                mHandler.post(mRunnable)
            }
        }, DELAY_MS, PERIOD_MS)
    }

    private fun redirectToLogInOptionActivity() {
        startActivity(
            Intent(
                JumbleScapesApplication.applicationContext(),
                LoginOptionActivity::class.java
            )
        )
        // Finishing removes the tutorial from the back stack, so Back from the login options does
        // not return here.
        finish()
    }

    /**
     * Each getter builds a new list on every read. The three lists line up by index, so entry i of
     * titles, descriptions and images belong to the same page.
     */
    private val descriptionArray: ArrayList<String>
        get() {
            val descriptionArray = ArrayList<String>()
            descriptionArray.add(getString(R.string.play_learn_amp_explore))
            descriptionArray.add(getString(R.string.expert_teaching_assistant))
            descriptionArray.add(getString(R.string.review_performance_at_a_click))
            descriptionArray.add(getString(R.string.insights_about_your_schools_performance))
            descriptionArray.add(getString(R.string.scale_your_business_to_new_heights))
            return descriptionArray
        }

    // arrays for title
    private val titleArray: ArrayList<String>
        get() {
            val titleArray = ArrayList<String>()
            titleArray.add(getString(R.string.student))
            titleArray.add(getString(R.string.teacher))
            titleArray.add(getString(R.string.school))
            titleArray.add(getString(R.string.state))
            titleArray.add(getString(R.string.institute))
            return titleArray
        }

    // arrays for images
    private val images: ArrayList<Int>
        get() {
            // Its size, 5, also sets how many pages the auto-slide visits.
            val imagesArray = ArrayList<Int>()
            imagesArray.add(R.drawable.student_masscot)
            imagesArray.add(R.drawable.ic_teacher)
            imagesArray.add(R.drawable.ic_school)
            imagesArray.add(R.drawable.ic_state)
            imagesArray.add(R.drawable.ic_institute)
            return imagesArray
        }
}
