/*
 * Runs the app under Robolectric through an AppDriver to check subscriptions end to end: the
 * welcome trial, the plan warnings, buying a plan, viewing and cancelling the current plan,
 * referrals, and the mapping from package ids to tiers. Most tests sign a user in, seed that
 * user's plan in driver.backend.plans, and then call home(). home() relaunches the app and waits
 * for a fresh get-packages request, so the dialogs it shows reflect the seeded plan. The backend
 * records every request as a path and body pair, which request and asked read back. The
 * PaidBilling shadow stands in for the billing subscribe call so that a purchase completes, and it
 * keeps the bought product ids in a companion list.
 */
package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.inapp.BillingConnector
import com.quavofen.jumbleword.inapp.BillingEventListener
import com.quavofen.jumbleword.inapp.models.PurchaseInfo
import com.quavofen.jumbleword.models.Subscriptions
import com.quavofen.jumbleword.models.isCurrentSubscriptionFreeOrNone
import com.quavofen.jumbleword.models.saveSubscription
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.dialogs.ManageSubscriptionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The welcome trial, the plan warnings, buying, my plan and referrals, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobsTest {
    /**
     * The application context, used to read what SharedPreferenceManager and the subscription
     * helpers have stored.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own driver, and
     * tearDown shuts it down.
     */
    private val driver = AppDriver()
    /**
     * The backend's plan store. Tests seed it with subscribe(user, packageId, validUpto), clear it
     * with cancel, and read it with of(), which returns null when the user has no plan.
     */
    private val plans = driver.backend.plans

    /**
     * Runs after every test, including a failing one, so a driver is never left running into the
     * next test.
     */
    @After
    fun tearDown() = driver.shutdown()

    /** Play answering paid, for the tests that reach the code after a completed purchase. */
    @Implements(BillingConnector::class)
    class PaidBilling {
        // Robolectric injects the BillingConnector being shadowed, which lets subscribe reach that
        // instance's private listener.
        @field:RealObject
        lateinit var connector: BillingConnector

        // While the shadow is configured, this replaces BillingConnector.subscribe. It records the
        // product and reports it as purchased instead of opening a billing flow.
        @Implementation
        fun subscribe(activity: Activity, productId: String, selectedOfferIndex: Int) {
            bought.add(productId)
            // Reads the private billingEventListener by reflection. If that field were renamed,
            // this would throw NoSuchFieldException and no purchase would ever be reported.
            val listener = BillingConnector::class.java.getDeclaredField("billingEventListener")
                .apply { isAccessible = true }.get(connector) as BillingEventListener
            // The result is posted to the main looper instead of being called directly, so it
            // arrives after subscribe returns, the way an asynchronous billing result would. It
            // only runs when the test advances the looper.
            Handler(Looper.getMainLooper()).post { listener.onProductsPurchased(listOf(PurchaseInfo(productId, "token-1"))) }
        }

        companion object {
            /**
             * The list sits in the companion so the test can read it without a shadow instance.
             * Nothing here clears it between tests.
             */
            val bought = mutableListOf<String>()
        }
    }

    private fun signedIn(userId: String) {
        driver.signIn(userId)
    }

    /**
     * Delegates to driver.until; what names the condition being waited for.
     */
    private fun until(what: String, done: () -> Boolean) = driver.until(what, done)

    /**
     * Parses the body of the most recent request to path as a JSON object. Kotlin's last with a
     * predicate throws NoSuchElementException when no such request was recorded.
     */
    private fun request(path: String): JsonObject =
        JsonParser.parseString(driver.backend.requests.last { it.first == path }.second).asJsonObject

    /**
     * Used as a before and after counter, for example to tell a new get-packages request apart
     * from earlier ones.
     */
    private fun asked(path: String) = driver.backend.requests.count { it.first == path }

    /**
     * ShadowDialog keeps every dialog ever shown, so only the ones still showing are kept.
     */
    private fun showing() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /**
     * Matches text as a substring of any text in the dialog and takes the last match, so the
     * newest dialog wins when several contain the same words. Returns null when none does.
     */
    private fun dialogWith(text: String): Dialog? =
        showing().lastOrNull { d -> AppDriver.texts(d.window!!.decorView).any { text in it } }

    /**
     * A null dialog fails at the !! with a NullPointerException. The 100 ms advance lets the work
     * the click posted run.
     */
    private fun tap(dialog: Dialog?, id: Int) {
        dialog!!.findViewById<View>(id).performClick()
        driver.advance(100)
    }

    /** Opens the app for a signed-in person and waits for the home screen's plan check. */
    private fun home(type: Class<out Activity> = HomeActivity::class.java): Activity {
        // Dismissed dialogs drop out of showing(), so after this, dialogWith only finds dialogs
        // from the coming launch.
        showing().forEach { it.dismiss() }
        // The baseline makes the wait below require a get-packages request made by this launch.
        val before = asked("api/v3/subscriptions/get-packages")
        driver.launch()
        until("plan check") { type.isInstance(driver.current) && asked("api/v3/subscriptions/get-packages") > before }
        // The extra 500 ms lets the dialogs that follow the plan check open.
        driver.advance(500)
        return driver.current
    }

    /** Clicks the row that shows [text] in a list under [root], scrolling the list to it. */
    private fun clickRow(root: View, text: String) {
        // Checks every list under root and every adapter position. A list without an adapter
        // counts as zero rows.
        for (list in AppDriver.lists(root)) for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            // Scrolling makes the RecyclerView bind the row. A position that is still unbound
            // returns no view holder and is skipped.
            list.scrollToPosition(position)
            driver.advance(0)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            // A row matches when any of its texts starts with text. Only the first matching row is
            // clicked.
            if (AppDriver.texts(row).any { it.startsWith(text) }) return run { row.performClick(); driver.advance(100) }
        }
        // drawer's runCatching turns this error into another attempt, for example while the list
        // is still filling.
        throw AssertionError("no row $text")
    }

    private fun drawer(home: Activity, item: String) {
        driver.advance(500) // a drawer still sliding shut after the last item settles first
        // The teacher home uses a different toggle id than the student home.
        home.findViewById<View>(if (home is HomeTeacherActivity) R.id.ic_teacher_toggle else R.id.ic_toggle).performClick()
        driver.advance(500)
        // Retries until the row exists and has been clicked.
        until("drawer row $item") { runCatching { clickRow(home.window.decorView, item) }.isSuccess }
    }

    @Test
    fun aNewStudentStartsTheWelcomeTrial() {
        signedIn("1001")
        val home = home()
        val welcome = dialogWith("Start exploring")!!
        assertTrue(AppDriver.texts(welcome.window!!.decorView).contains("Practice and timed tests"))
        welcome.findViewById<View>(R.id.txtFaq).performClick()
        // The FAQ link opens through an activity started from home, which shadowOf(home) reports.
        assertEquals("https://web.wordgames.example/faq.html", shadowOf(home).nextStartedActivity.data.toString())

        tap(welcome, R.id.btnStartExploring)
        // The trial counts as started once the stored package id becomes 10.
        until("trial") { SharedPreferenceManager.getPackageId(app) == "10" }
        val sent = request("api/v3/subscriptions/new")
        // Reads each named field of the request body as a string. The expected list follows the
        // same order as the field names.
        assertEquals(listOf("10", "Yes", "Free", "days"), listOf("packageid", "is_welcome", "package_type", "valid_upto_type").map { sent.get(it).asString })
        // The backend records the welcome trial as valid for seven days from today.
        assertEquals(LocalDate.now().plusDays(7).toString(), plans.of("1001")!!.valid_upto)
        assertEquals(Subscriptions.WELCOME, SharedPreferenceManager.getSubscription(app))
        assertNull(dialogWith("Start exploring"))
    }

    @Test
    fun theWarningsFollowThePlanDates() {
        signedIn("1001")
        val today = LocalDate.now()
        // The welcome trial ends after its last day, not on it.
        plans.subscribe("1001", 10, today)
        home()
        assertNull(dialogWith("Your free trial has ended"))
        // A validity date of yesterday means the trial's last day has passed.
        plans.subscribe("1001", 10, today.minusDays(1))
        home()
        tap(dialogWith("Your free trial has ended"), R.id.btnBrowsePlan)
        assertTrue(driver.current is SubscriptionActivity)

        // A free plan warns in its last three days; a paid one only once it has run out.
        plans.subscribe("1001", 1, today.plusDays(2))
        home()
        // Two days of validity left falls inside the free plan's three-day warning, and that
        // warning can be dismissed.
        assertTrue(dialogWith("Only 2 Days Left!")!!.findViewById<View>(R.id.btn_dismiss).isShown)
        plans.subscribe("1001", 3, today.plusDays(2))
        home()
        // Matching on the substring covers a warning for any day count: a paid plan with two days
        // left shows none.
        assertNull(dialogWith("Days Left"))
        // A paid plan whose validity date is today already gets the ended dialog, and that dialog
        // offers no dismiss button.
        plans.subscribe("1001", 3, today)
        home()
        val ended = dialogWith("Oh no!")!!
        assertFalse(ended.findViewById<View>(R.id.btn_dismiss).isShown)
        tap(ended, R.id.upgrade_plan)
        assertTrue(driver.current is SubscriptionActivity)

        // A plan that was cancelled leaves no package and no trial: the ended dialog.
        plans.cancel("1001")
        home()
        assertTrue(dialogWith("Your free trial has ended.") != null)
        // With no plan at all, the stored tier is NONE.
        assertEquals(Subscriptions.NONE, SharedPreferenceManager.getSubscription(app))
    }

    /** Opens the plans from a locked feature on the home screen and moves to the Starter plan page. */
    private fun starterPlanPage(): View {
        signedIn("1001")
        // Package 1 with 20 days left is a free plan outside its warning window, so no warning
        // dialog covers the locked feature.
        plans.subscribe("1001", 1, LocalDate.now().plusDays(20))
        val home = home()
        // The report icon is locked for a free plan, which leads to the upgrade dialog.
        home.findViewById<View>(R.id.icon_report).performClick()
        driver.advance(100)
        tap(dialogWith("This feature is locked"), R.id.upgrade_plan)
        val plansScreen = driver.current as SubscriptionActivity
        until("plan pages") { AppDriver.texts(plansScreen.window.decorView).contains("Free Plan") }
        // One step right moves from the Free Plan page to the Starter Plan page.
        plansScreen.findViewById<View>(R.id.rightArrow).performClick()
        until("starter page") { AppDriver.texts(plansScreen.window.decorView).contains("Starter Plan") }
        // The pager can hold several fragments at once. This picks the one that is on screen and
        // shows the Starter Plan.
        return plansScreen.supportFragmentManager.fragments
            .first { f -> f.view?.let { v -> v.isShown && AppDriver.texts(v).contains("Starter Plan") } == true }.requireView()
    }

    @Test
    fun buyingFromALockedFeatureStaysUnpaidWithoutPlay() {
        val page = starterPlanPage()
        // Picks the first charge option on the Starter page.
        page.findViewById<View>(R.id.radio_bttn_1).performClick()
        page.findViewById<View>(R.id.upgrade_plan).performClick()
        driver.advance(100)
        // The terms come first.
        assertTrue(dialogWith("Please tick the checkbox") != null)
        page.findViewById<CheckBox>(R.id.cbCheck).isChecked = true
        // The second tap gets past the terms check and reaches billing.
        page.findViewById<View>(R.id.upgrade_plan).performClick()
        driver.advance(1000)
        // Play's answer here is unpaid: nothing is recorded and the plan stays free.
        assertEquals(0, asked("api/v3/subscriptions/new"))
        assertEquals(1, plans.of("1001")!!.packageid)
        assertTrue(driver.current is SubscriptionActivity)
    }

    /**
     * Installs PaidBilling for this test only, so the purchase completes.
     */
    @Test
    @Config(shadows = [PaidBilling::class])
    fun aCompletedPurchaseRecordsThePaidPlanAndReturnsHome() {
        val page = starterPlanPage()
        // The second option is the charge that, as the assertion below shows, buys the yearly
        // Starter product.
        page.findViewById<View>(R.id.radio_bttn_2).performClick()
        page.findViewById<CheckBox>(R.id.cbCheck).isChecked = true
        page.findViewById<View>(R.id.upgrade_plan).performClick()
        // Waits until the backend has recorded package 2 for the user.
        until("purchase recorded") { plans.of("1001")?.packageid == 2 }
        // The yearly charge's product was bought, and the server recorded the Starter plan for a year.
        assertEquals(listOf("student_starter_yearly"), PaidBilling.bought)
        assertEquals(listOf("2", "year", "student_starter_yearly"), listOf("packageid", "valid_upto_type", "subscription_id").map { request("api/v3/subscriptions/new").get(it).asString })
        // A year-long validity follows from the year valid_upto_type sent with the request.
        assertEquals(LocalDate.now().plusYears(1).toString(), plans.of("1001")!!.valid_upto)
        until("added dialog") { dialogWith("You are a Starter Plan member now") != null }
        // Kept so the check below requires a newly started home activity rather than the same
        // screen.
        val screen = driver.current
        tap(dialogWith("You are a Starter Plan member now"), R.id.upgrade_plan)
        assertTrue(driver.current is HomeActivity && driver.current !== screen)
    }

    @Test
    fun myPlanIsShownAndCancelledFromTheProfile() {
        signedIn("1001")
        // A fixed validity date keeps the formatted Valid Till text predictable.
        plans.subscribe("1001", 3, LocalDate.of(2031, 3, 9))
        val home = home() as HomeActivity
        drawer(home, "View Profile")
        tap(dialogWith("View subscription"), R.id.view_subscription)
        until("my plan") { AppDriver.texts(home.window.decorView).contains("Current Plan: Pro Plan") }
        assertTrue(AppDriver.texts(home.window.decorView).contains("Valid Till: 09 Mar 2031"))

        home.findViewById<View>(R.id.cancel_plan).performClick()
        driver.advance(100)
        tap(dialogWith("Are you sure you want to cancel this subscription"), R.id.tvYes)
        // Cancelling replaces the home activity, so the wait ends once the current activity is no
        // longer the old one.
        until("home again") { driver.current !== home }
        assertEquals("Plan canceled successfully", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.current is HomeActivity)
        // After the cancel, the backend holds no plan for the user.
        assertNull(plans.of("1001"))
    }

    @Test
    fun theTeacherHomeClosesMyPlanWithItsBackButton() {
        signedIn("2001")
        // Package 6 is the plan that the view below shows as Pro Plan.
        plans.subscribe("2001", 6, LocalDate.now().plusMonths(1))
        val home = home(HomeTeacherActivity::class.java) as HomeTeacherActivity
        drawer(home, "View Profile")
        tap(dialogWith("View subscription"), R.id.view_subscription)
        until("my plan") { AppDriver.texts(home.window.decorView).contains("Current Plan: Pro Plan") }
        home.findViewById<View>(R.id.btn_dismiss).performClick()
        driver.advance(100)
        assertTrue(home.supportFragmentManager.fragments.none { it is ManageSubscriptionFragment })
        // The back button only removes the plan fragment. The home stays current and is not
        // finishing.
        assertTrue(driver.current === home && !home.isFinishing)
    }

    @Test
    fun referralsAreAppliedSharedAndSent() {
        signedIn("1001")
        plans.subscribe("1001", 3, LocalDate.now().plusMonths(1))
        val home = home()
        // No invitation went to this email, so the code is asked for.
        drawer(home, "Apply Referral Code")
        until("code dialog") { dialogWith("Apply now") != null }
        val enter = dialogWith("Apply now")!!
        // An empty code is refused before any request is sent.
        tap(enter, R.id.apply_now)
        assertEquals("Please enter referral code", ShadowToast.getTextOfLatestToast())
        enter.findViewById<EditText>(R.id.et_referral_code).setText("NOPE9")
        tap(enter, R.id.apply_now)
        // An unknown code is refused by name once the backend answers.
        until("refusal") { ShadowToast.getTextOfLatestToast().contains("The referral code NOPE9 is not valid") }
        enter.findViewById<EditText>(R.id.et_referral_code).setText("ravi1002")
        tap(enter, R.id.apply_now)
        until("applied") { ShadowToast.getTextOfLatestToast() == "Code applied successfully" }
        // The code dialog closes after a successful apply.
        assertFalse(enter.isShowing)
        drawer(home, "Apply Referral Code")
        // A second attempt only shows this toast.
        until("already applied") { ShadowToast.getTextOfLatestToast() == "You have already applied the referral code" }

        drawer(home, "Refer & Earn")
        until("my referrals") { dialogWith("Get My Referral Code") != null }
        val mine = dialogWith("Get My Referral Code")!!
        // The first tap fetches the user's code. Once the code is shown, the same button shares
        // it.
        tap(mine, R.id.get_code_and_share)
        until("my code") { dialogWith("Share ASHA1001 referral code") != null }
        mine.findViewById<View>(R.id.get_code_and_share).performClick()
        val share = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text ends with the user's code.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("use referral code : ASHA1001"))

        tap(mine, R.id.refer_now_to_email)
        val invite = dialogWith("Refer a friend")!!
        invite.findViewById<EditText>(R.id.name).setText("Neha")
        invite.findViewById<EditText>(R.id.email).setText("neha@example")
        tap(invite, R.id.submit)
        // An address without a domain suffix is refused by the app's check, toast wording
        // included.
        assertEquals("Pleas enter valid email id", ShadowToast.getTextOfLatestToast())
        invite.findViewById<EditText>(R.id.email).setText("neha@example.com")
        tap(invite, R.id.submit)
        until("sent") { ShadowToast.getTextOfLatestToast() == "Invitation sent to neha@example.com" }
        drawer(home, "Refer & Earn")
        // Reopening lists the referral count and the invited address.
        until("my referrals") { dialogWith("Total 1 scholar(s) referred") != null }
        assertTrue(AppDriver.texts(dialogWith("Total 1 scholar(s) referred")!!.window!!.decorView).contains("neha@example.com"))
    }

    @Test
    fun packageIdsMapToTiersAndOnlyPaidOnesUnlock() {
        // Package ids mapped to the tier the app stores for each one. Ids that are not listed
        // here, such as 2 and 0, map to NONE.
        val tiers = mapOf(1 to Subscriptions.FREE, 4 to Subscriptions.FREE, 3 to Subscriptions.PRO, 6 to Subscriptions.PRO,
            10 to Subscriptions.WELCOME, 11 to Subscriptions.WELCOME, 2 to Subscriptions.NONE, 0 to Subscriptions.NONE)
        for ((id, tier) in tiers) {
            // Stores the tier for the given id, which getSubscription then reads back.
            app.saveSubscription(id)
            assertEquals("package $id", tier, SharedPreferenceManager.getSubscription(app))
            // Only FREE and NONE count as free-or-none. PRO and WELCOME unlock the paid features.
            assertEquals("package $id", tier == Subscriptions.FREE || tier == Subscriptions.NONE, app.isCurrentSubscriptionFreeOrNone())
        }
    }
}
