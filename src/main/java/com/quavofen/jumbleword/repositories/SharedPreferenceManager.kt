/*
 * Wraps the app's default Android SharedPreferences in static helpers that a caller reaches
 * through the companion object, with no instance needed. Most values are a setter and getter pair
 * over one fixed key. Each call opens the default preferences for the given context and writes
 * through an editor committed with apply(), so the new value is visible to later reads in the same
 * process at once while the disk write finishes in the background. Composite objects are stored as
 * Gson JSON strings and rebuilt on read, and enums are stored by constant name. clearPref resets a
 * fixed list of keys to chosen values, while clear empties the whole default preferences file.
 */
package com.quavofen.jumbleword.repositories

import android.content.Context
import android.preference.PreferenceManager
import com.quavofen.jumbleword.apimodels.response.ContentFetchResponse
import com.quavofen.jumbleword.apimodels.response.HomeEventTrackingResponse
import com.quavofen.jumbleword.models.AssignedAssignmentForCompetencyCheck
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.Subscriptions
import com.quavofen.jumbleword.models.User
import com.quavofen.jumbleword.repositories.deserializer.UserDeserializer
import com.quavofen.jumbleword.retrofits.TokenManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Locale

/**
 * All behaviour lives in the companion object, and the class keeps no state of its own; the only
 * shared state is the default preferences file, which every method reads or writes again on each
 * call.
 */
class SharedPreferenceManager {

    /**
     * Each function takes its own context, so callers may use any Context belonging to the app;
     * they all resolve to the same default preferences file.
     */
    companion object {
        /**
         * Key used by setReferralSelection; the constant name and its string value are spelled
         * differently, and only the string matters for stored data.
         */
        private const val REFFERAL_SELECTION = "ONE_TIME_SHOW_REFERRAL"
        /**
         * Key shared by setReferralCodeApplied and isReferralCodeApplied, so renaming the string
         * would orphan flags already saved on devices.
         */
        private const val REFERRAL_CODE_APPLIED = "REFERRAL_CODE_APPLIED"

        ///////////// SESSION TOKEN //////////////
        fun setSessionToken(context: Context?, value: String?) {
            // Every setter below follows this same shape: get the default preferences, open an
            // editor, put one value, apply. apply() returns before the write reaches disk, but a
            // read on the next line already sees the new value.
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putString("session_token", value)
            editor.apply()
        }

        fun getSessionToken(context: Context?): String? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // Returns an empty string, not null, when no token was ever stored; after clearPref
            // stores null, the key is gone and this default applies again.
            return pref.getString("session_token", "")
        }

        ///////////// User Id //////////////
        fun setUserId(context: Context?, id: String?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            // The id is lowercased with Locale.ROOT so the result does not change with the device
            // language, e.g. "AbC9" becomes "abc9". A null id stays null, which removes the key.
            editor.putString("JumbleScapeCustomerId", id?.lowercase(Locale.ROOT))
            editor.apply()
        }


        fun getUserId(context: Context?): String? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // The id comes back exactly as stored, which means already lowercased; an empty string
            // means no id was saved.
            return pref.getString("JumbleScapeCustomerId", "")
        }


        ///////////// Package Id //////////////
        fun setPackageId(context: Context?, id: String?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            // The value is stored as given, with no trimming or case change, under a key unrelated
            // to the method name.
            editor.putString("SubsId", id)
            editor.apply()
        }

        fun getPackageId(context: Context?): String? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            return pref.getString("SubsId", "")
        }


        ///////////// User Data //////////////
        fun setUserData(context: Context?, userModel: ResponseModel?) {
            // The whole ResponseModel is turned into JSON with default Gson settings; a null model
            // is written as the literal JSON text "null", so the key is kept rather than removed.
            val u = Gson().toJson(userModel)
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putString("JumbleScapeUserData", u)
            editor.apply()
        }

        fun getUserData(context: Context?): ResponseModel? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val json = pref.getString("JumbleScapeUserData", "")
            // An empty or missing value yields null without calling Gson. The stored text "null",
            // written by setUserData(context, null), passes this check, and Gson turns it back
            // into a null model.
            if (json != null && json.isNotEmpty()) {
                // A custom UserDeserializer is registered for User fields, so nested user objects
                // are built by that adapter rather than by plain reflection; getHomeData below
                // reads the same ResponseModel type without this adapter.
                return GsonBuilder()
                    .registerTypeAdapter(User::class.java, UserDeserializer())
                    .create().fromJson(json, ResponseModel::class.java)
            }
            return null
        }

        ///////////// User Name //////////////
        fun getUserName(context: Context?): String {
            // Reads and parses the full stored user JSON on every call and falls back to an empty
            // string when there is no model or no realName.
            return getUserData(context)?.realName ?: ""
        }

        /**
         * Same path as getUserName, including a full JSON parse, but returns the email field or an
         * empty string.
         */
        fun getUserEmail(context: Context?): String {
            return getUserData(context)?.email ?: ""
        }


        ///////////// set ShownTestInfo //////////////
        fun setShownTestInfo(context: Context?, value: Boolean?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            // A null value is stored as false, because only an explicit true passes the
            // comparison.
            editor.putBoolean("setShownTestInfo", value == true)
            editor.apply()
        }

        fun isShownTestInfo(context: Context?): Boolean? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // Declared nullable, but the preferences call always returns a Boolean, false when the
            // key was never written.
            return pref.getBoolean("setShownTestInfo", false)
        }

        ///////////// HintShowCreateTopic //////////////
        fun isHintShowCreateTopic(context: Context): Boolean {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            return pref.getBoolean("isHintShowCreateTopic", false)
        }

        fun setHintShowCreateTopic(context: Context?, value: Boolean?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            // A null value is stored as false; the same rule holds for the other two hint setters
            // below.
            editor.putBoolean("isHintShowCreateTopic", value ?: false)
            editor.apply()
        }

        ///////////// HintShowUploadVideo //////////////
        fun isHintShowUploadVideo(context: Context): Boolean {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            return pref.getBoolean("isHintShowUploadVideo", false)
        }

        fun setHintShowUploadVideo(context: Context?, value: Boolean?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putBoolean("isHintShowUploadVideo", value ?: false)
            editor.apply()
        }


        ///////////// HintShowAddQuestion //////////////
        fun isHintShowAddQuestion(context: Context): Boolean {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            return pref.getBoolean("isHintShowAddQuestion", false)
        }

        fun setHintShowAddQuestion(context: Context?, value: Boolean?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putBoolean("isHintShowAddQuestion", value ?: false)
            editor.apply()
        }


        ///////////// Music //////////////
        fun isAppSoundPlay(context: Context?): Boolean? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // Defaults to true, so sound counts as on until a false has been stored under this
            // key.
            return pref.getBoolean("JumbleScapeAppPlaySound", true)
        }

        ///////////// Button Music //////////////
        fun isButtonSoundPlay(context: Context?): Boolean? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // Uses a separate key from app sound, again defaulting to true when never written.
            return pref.getBoolean("JumbleScapeButtonPlaySound", true)
        }

        /**
         * The token is saved as given; a null token removes the key, and getFCMToken then returns
         * an empty string.
         */
        fun setFCMToken(context: Context?, token: String?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putString("JumbleScapeFCMToken", token)
            editor.apply()
        }

        fun getFCMToken(context: Context?): String? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            return pref.getString("JumbleScapeFCMToken", "")
        }

        fun setUserAvatar(context: Context?, token: String?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putString("JumbleScapeAvatar", token)
            editor.apply()
        }

        fun getUserAvatar(context: Context?): String? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val str = pref.getString("JumbleScapeAvatar", "")
            // Both a missing key and a stored empty string fall back to the built-in default
            // avatar address, so this getter never returns null or empty.
            if (str.isNullOrEmpty())
                return "https://assets.example/images/student.png" //Default avatar

            return str
        }


        fun setHomeData(context: Context?, response: ResponseModel?) {
            // Serialised with plain Gson under a key separate from the user data, so home data and
            // user data can be set and cleared independently.
            val data = Gson().toJson(response)
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putString("JumbleScapeHomeData", data)
            editor.apply()
        }

        fun getHomeData(context: Context?): ResponseModel? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val data = pref.getString("JumbleScapeHomeData", "")
            // Any non-null value goes to Gson here; a missing key gives the default empty string.
            if (data != null && data !== "") {
                // Parsed with a plain Gson instance, so no custom User deserializer takes part,
                // unlike getUserData.
                return Gson().fromJson(data, ResponseModel::class.java)
            }
            return null
        }

        fun setFrindBadge(context: Context?, badge: Long) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            // Stored as a Long; the getter returns 0 until the first write.
            editor.putLong("JumbleScapeFrindBadge", badge)
            editor.apply()
        }

        fun getFrindBadge(context: Context?): Long? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // Declared nullable, but the preferences call always yields a Long, 0 when nothing was
            // stored.
            return pref.getLong("JumbleScapeFrindBadge", 0)
        }

        fun setScheduleBridge(context: Context?, ts: Long) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            // The timestamp is stored unchanged, so its unit is whatever the caller passes; 0 is
            // returned when nothing was stored.
            editor.putLong("JumbleScapeScheduleBridge", ts)
            editor.apply()
        }

        fun getScheduleBridge(context: Context?): Long? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            return pref.getLong("JumbleScapeScheduleBridge", 0)
        }


        fun setMultiplayerCount(context: Context?, count: Int) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putInt("JumbleScapeMultiplayerGameCount", count)
            editor.apply()
        }

        fun getMultiplayerCount(context: Context?): Int? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // Declared nullable, but the result is always an Int, 0 before the first write; the
            // normal test counter below works the same way.
            return pref.getInt("JumbleScapeMultiplayerGameCount", 0)
        }

        fun setNormalTestCount(context: Context?, count: Int) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putInt("JumbleScapeSinglePlayerGameCount", count)
            editor.apply()
        }

        fun getNormalTestCount(context: Context?): Int? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            return pref.getInt("JumbleScapeSinglePlayerGameCount", 0)
        }

        fun setRated(context: Context?, isRated: Boolean) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putBoolean("JumbleScapeIsRated", isRated)
            editor.apply()
        }

        fun istRated(context: Context?): Boolean? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            return pref.getBoolean("JumbleScapeIsRated", false)
        }

        fun setGradeUpdateTime(context: Context?, subjectId: String, gradeId: String) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            // Wall-clock milliseconds divided by 1000 gives whole seconds, e.g. 1234567 ms becomes
            // 1234.
            val ts = Calendar.getInstance().timeInMillis / 1000
            // The key joins both ids with a dash, e.g. subject "7" and grade "3" give
            // "JumbleScapeGrade7-3", and the seconds value is stored as text, e.g. "1234".
            editor.putString("JumbleScapeGrade" + subjectId + "-" + gradeId, ts.toString())
            editor.apply()
        }

        fun getGradeUpdateTime(context: Context?, subjectId: String, gradeId: String): String? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // The key must be built exactly as in setGradeUpdateTime; an empty string means no
            // update time was recorded for that pair.
            return pref.getString("JumbleScapeGrade" + subjectId + "-" + gradeId, "")
        }

        fun setSubjectUpdateTime(context: Context?, subjectId: String) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            // Same seconds-since-epoch text as the grade timestamp, but keyed by subject alone,
            // e.g. "JumbleScapeSub7".
            val ts = Calendar.getInstance().timeInMillis / 1000
            editor.putString("JumbleScapeSub" + subjectId, ts.toString())
            editor.apply()
        }

        fun getSubjectUpdateTime(context: Context?, subjectId: String): String? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            return pref.getString("JumbleScapeSub" + subjectId, "")
        }


        fun setUserType(context: Context?, type: String?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putString("JumbleScapeUserType", type)
            editor.apply()
        }

        fun getUserType(context: Context?): String? {
            // A null context gives null without touching preferences; every other getter here
            // passes the context straight through.
            return context?.let {
                // "student" is returned only when the key is missing; a stored value, including
                // one written by the setter, wins.
                PreferenceManager.getDefaultSharedPreferences(it).getString("JumbleScapeUserType", "student")
            }
        }


        fun setShowInfoDialog(context: Context?, show: Boolean) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putBoolean("JumbleScapeShowInfoDialog", show)
            editor.apply()
        }

        fun isShowInfoDialog(context: Context?): Boolean? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // Defaults to true for a fresh store, but clearPref writes false, so after a reset
            // this returns false rather than the default.
            return pref.getBoolean("JumbleScapeShowInfoDialog", true)
        }


        fun setStudentGrade(context: Context?, grade: String?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putString("SELECTED_GRADE", grade)
            editor.apply()
        }

        fun getStudentGrade(context: Context?): String? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            return pref.getString("SELECTED_GRADE", "")
        }

        fun setStudentGradeForMasterSearch(context: Context?, grade: String?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putString("SELECTED_GRADE_FMS", grade)
            editor.apply()
        }

        fun getStudentGradeForMasterSearch(context: Context?): String? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            return pref.getString("SELECTED_GRADE_FMS", "")
        }

        fun hasShowHomeOnLaunch(context: Context?): Boolean {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            return pref.getBoolean("applaunch", false)
        }

        fun setShowHomeOnLaunch(context: Context?, showHome: Boolean) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putBoolean("applaunch", showHome)
            editor.apply()
        }

        fun clear(context: Context?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            // Removes every key in the default preferences, including ones that clearPref leaves
            // alone, such as package id, FCM token, avatar and game counters.
            editor.clear()
            editor.apply()
        }

        fun setContestId(context: Context, contestId: String?) {
            // A null contestId skips the write, so this method cannot clear a stored contest id;
            // the earlier value stays.
            contestId?.let {
                val pref = PreferenceManager.getDefaultSharedPreferences(context)
                val editor = pref.edit()
                editor.putString("contestid", contestId.toString())
                editor.apply()
            }
        }

        fun getContestId(context: Context): String? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // Returns an empty string when no contest id has been saved.
            return pref.getString("contestid", "")
        }


        ///////////// FlyerVersionCount //////////////
        fun setAppFlyerVersion(context: Context?, count: String?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putString("FLYER_VERSION", count)
            editor.apply()
        }

        fun getAppFlyerVersion(context: Context?): String? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            return pref.getString("FLYER_VERSION", "")
        }

        ///////////// RiddleVersionCount //////////////
        fun setAppRiddleVersion(context: Context?, count: String?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putString("RIDDLE_VERSION", count)
            editor.apply()
        }

        fun getAppRiddleVersion(context: Context?): String? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            return pref.getString("RIDDLE_VERSION", "")
        }

        ///////////// REDIRECTION URL //////////////
        fun setAppRedirectionUrl(context: Context?, url: String?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putString("REDIRECTION_URL", url)
            editor.apply()
        }

        fun getAppRedirectionUlr(context: Context?): String? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            return pref.getString("REDIRECTION_URL", "")
        }

        fun setReferralSelection(context: Context?, isFirstTime: String?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            // The value is stored as a String despite the parameter name; clearPref passes null,
            // which removes the key.
            editor.putString(REFFERAL_SELECTION, isFirstTime)
            editor.apply()
        }


        //////////Referral
        fun getReferralCode(context: Context?): String? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            return pref.getString("REFERRAL_CODE", "")
        }

        fun setReferralCode(context: Context?, referralCode: String?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putString("REFERRAL_CODE", referralCode)
            editor.apply()
        }

        fun setReferralCodeApplied(context: Context?, referralCodeApplied: Boolean) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            // Stored under the shared constant key, so this setter and isReferralCodeApplied must
            // keep using the same constant.
            editor.putBoolean(REFERRAL_CODE_APPLIED, referralCodeApplied)
            editor.apply()
        }

        fun isReferralCodeApplied(context: Context?): Boolean {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            return pref.getBoolean(REFERRAL_CODE_APPLIED, false)
        }


        //TEACHERS DEFAULT SCHOOL
        fun setTeacherDefaultSchool(context: Context?, schoolName: String?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putString("TEACHERS_SCHOOL", schoolName)
            editor.apply()
        }

        fun getTeacherDefaultSchool(context: Context?): String? {
            // Unlike most string getters here, the default is null, so callers see null rather
            // than an empty string when no school is saved.
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("TEACHERS_SCHOOL", null)
        }

        //SAVE QUIZ ALREADY PLAY STATUS
        fun setQuizPlayStatus(context: Context?, contestId: String?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putString("PLAY_QUIZ_ID", contestId)
            editor.apply()
        }

        //Getting quiz already played
        fun getQuizPlayAlready(context: Context?): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("PLAY_QUIZ_ID", null)
        }

        //SAVE B2B USER STATUS
        fun setB2BUser(context: Context?, isB2BUser: Boolean) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putBoolean("IS_B2B_USER", isB2BUser)
            editor.apply()
        }

        //GET B2B USER STATUS
        fun isB2BUser(context: Context?): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("IS_B2B_USER", false)
        }

        //SAVE B2B SCHOOL
        fun setB2BSchool(context: Context?, schoolName: String?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putString("B2B_USER_SCHOOL", schoolName)
            editor.apply()
        }

        //Getting B2B School
        fun getB2BSchool(context: Context?): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("B2B_USER_SCHOOL", null)
        }

        //IS EMAIL VERIFY
        fun setIsEmailVerify(context: Context?, isEmailVerify: Boolean) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putBoolean("IS_EMAIL_VERIFY", isEmailVerify)
            editor.apply()
        }

        //GET EMAIL VERIFY
        fun getIsEmailVerify(context: Context?): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("IS_EMAIL_VERIFY", false)
        }

        //isRiddleAnswered
        fun setIsRiddleAnswered(context: Context?, isRiddleAnswered: Boolean) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putBoolean("IS_RIDDLE_ANSWERED", isRiddleAnswered)
            editor.apply()
        }

        //is Riddle Answered
        fun getIsRiddleAnswered(context: Context?): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("IS_RIDDLE_ANSWERED", false)
        }

        fun saveAssignAssignmentForCompetencyCheck(
            context: Context?,
            value: AssignedAssignmentForCompetencyCheck?
        ) {
            if (value != null) {
                // Starts from the list already stored, so each save is a read, a possible append,
                // then a rewrite of the whole list.
                val list = getAssignAssignmentForCompetencyCheck(context).toMutableList()
                // Keep only one entry per group
                if (!list.any { it.groupId == value.groupId }) {
                    list.add(value)
                }
                // The whole list is written back as one JSON array under a single key.
                val json = Gson().toJson(list)
                val pref = PreferenceManager.getDefaultSharedPreferences(context)
                val editor = pref.edit()
                editor.putString("GET_ASSIGN_ASSIGNMENT_FOR_COMPETENCY_CHECK", json)
                editor.apply()
            } else {
                val pref = PreferenceManager.getDefaultSharedPreferences(context)
                val editor = pref.edit()
                // Writing null through the editor removes the key, so the next read falls back to
                // the default empty string.
                editor.putString("GET_ASSIGN_ASSIGNMENT_FOR_COMPETENCY_CHECK", null)
                editor.apply()
            }
        }

        fun getAssignAssignmentForCompetencyCheck(context: Context?): List<AssignedAssignmentForCompetencyCheck> {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // A missing key returns the default empty string, which is non-null, so the Gson
            // branch below still runs.
            val json = pref.getString("GET_ASSIGN_ASSIGNMENT_FOR_COMPETENCY_CHECK", "")
            if (json != null) {
                // The TypeToken keeps the element type, so the items come back as
                // AssignedAssignmentForCompetencyCheck rather than generic maps. Gson returns null
                // for empty input, and the elvis operator turns that into an empty list.
                return Gson().fromJson(
                    json,
                    object : TypeToken<List<AssignedAssignmentForCompetencyCheck>>() {}.type
                )
                    ?: emptyList()
            }
            return emptyList()
        }

        fun saveMasterSearchData(context: Context?, value: ContentFetchResponse?) {
            if (value != null) {
                // The full response is stored as one JSON string; a later save replaces it
                // completely.
                val json = Gson().toJson(value)
                val pref = PreferenceManager.getDefaultSharedPreferences(context)
                val editor = pref.edit()
                editor.putString("SAVE_MASTER_SEARCH_DATA", json)
                editor.apply()
            } else {
                val pref = PreferenceManager.getDefaultSharedPreferences(context)
                val editor = pref.edit()
                // Null removes the key, and getMasterSearchData then returns null.
                editor.putString("SAVE_MASTER_SEARCH_DATA", null)
                editor.apply()
            }
        }

        fun getMasterSearchData(context: Context?): ContentFetchResponse? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val json = pref.getString("SAVE_MASTER_SEARCH_DATA", "")
            json?.let {
                // Blank text, including the default empty string, returns null without parsing.
                if (it.isNotBlank()) {
                    return Gson()
                        .fromJson(json, object : TypeToken<ContentFetchResponse>() {}.type)
                }
            }
            return null
        }

        fun saveSubscription(context: Context?, value: Subscriptions) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            // Only the enum constant's name is stored, e.g. NONE, so renaming a constant changes
            // what already saved values map to.
            editor.putString("SAVE_SUBSCRIPTION", value.name)
            editor.apply()
        }

        fun getSubscription(context: Context?): Subscriptions {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val json = pref.getString("SAVE_SUBSCRIPTION", "NONE")
            // valueOf needs an exact constant name: "NONE" is used when nothing was saved, and a
            // stored name that is not a Subscriptions constant makes valueOf throw
            // IllegalArgumentException.
            return Subscriptions.valueOf(json ?: "NONE")
        }


        //CALL_SCORE_API
        fun updateScoreApiFlagForCall(context: Context?, call: Boolean) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putBoolean("CALL_SCORE_API", call)
            editor.apply()
        }

        //GET CALL_SCORE_API
        fun needToCallScoreAPI(context: Context?): Boolean {
            // Defaults to true, so the score call is wanted until a false is stored; clearPref
            // restores true.
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("CALL_SCORE_API", true)
        }


        //SHOW_CASE_VIEW_VISIT
        fun showCaseViewVisit(context: Context?, isVisi: Boolean) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putBoolean("SHOW_CASE_VIEW_VISIT", isVisi)
            // All showcase-visit flags below use their own key, default to false, and are set back
            // to false by clearPref.
            editor.apply()
        }

        //GET SHOW_CASE_VIEW_VISIT
        fun isShowCaseViewVisit(context: Context?): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("SHOW_CASE_VIEW_VISIT", false)
        }


        //SHOW_CASE_VIEW_VISIT_NAV
        fun showCaseViewVisitNav(context: Context?, isVisi: Boolean) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putBoolean("SHOW_CASE_VIEW_VISIT_NAV", isVisi)
            editor.apply()
        }

        //GET SHOW_CASE_VIEW_VISIT_NAV
        fun isShowCaseViewVisitNav(context: Context?): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("SHOW_CASE_VIEW_VISIT_NAV", false)
        }

        //SHOW_CASE_VIEW_VISIT_PLAY_GAME
        fun showCaseViewVisitPlayGame(context: Context?, isVisi: Boolean) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putBoolean("SHOW_CASE_VIEW_VISIT_PLAY_GAME", isVisi)
            editor.apply()
        }

        //GET SHOW_CASE_VIEW_VISIT_PLAY_GAME
        fun isShowCaseViewVisitPlayGame(context: Context?): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("SHOW_CASE_VIEW_VISIT_PLAY_GAME", false)
        }

        //SHOW_CASE_VIEW_VISIT_TEST_TYPE
        fun showCaseViewVisitTestType(context: Context?, isVisi: Boolean) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putBoolean("SHOW_CASE_VIEW_VISIT_TEST_TYPE", isVisi)
            editor.apply()
        }

        //GET SHOW_CASE_VIEW_VISIT_TEST_TYPE
        fun isShowCaseViewVisitTestType(context: Context?): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("SHOW_CASE_VIEW_VISIT_TEST_TYPE", false)
        }

        //SHOW_CASE_VIEW_VISIT_CONGRATULATION
        fun showCaseViewVisitCongratulation(context: Context?, isVisi: Boolean) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putBoolean("SHOW_CASE_VIEW_VISIT_CONGRATULATION", isVisi)
            editor.apply()
        }

        //GET SHOW_CASE_VIEW_VISIT_CONGRATULATION
        fun isShowCaseViewVisitCongratulation(context: Context?): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("SHOW_CASE_VIEW_VISIT_CONGRATULATION", false)
        }

        //SHOW_CASE_VIEW_VISIT_GROUP_ITEM_DETAIL
        fun showCaseViewVisitGroupItemDetail(context: Context?, isVisi: Boolean) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putBoolean("SHOW_CASE_VIEW_VISIT_GROUP_ITEM_DETAIL", isVisi)
            editor.apply()
        }

        //GET SHOW_CASE_VIEW_VISIT_GROUP_ITEM_DETAIL
        fun isShowCaseViewVisitGroupItemDetail(context: Context?): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("SHOW_CASE_VIEW_VISIT_GROUP_ITEM_DETAIL", false)
        }

        //SHOW_CASE_VIEW_VISIT_ASSIGNMENTS
        fun showCaseViewVisitAssignments(context: Context?, isVisi: Boolean) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putBoolean("SHOW_CASE_VIEW_VISIT_ASSIGNMENTS", isVisi)
            editor.apply()
        }

        //GET SHOW_CASE_VIEW_VISIT_ASSIGNMENTS
        fun isShowCaseViewVisitAssignments(context: Context?): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("SHOW_CASE_VIEW_VISIT_ASSIGNMENTS", false)
        }

        //SHOW_CASE_VIEW_VISIT_PAST_ASSIGNMENTS
        fun showCaseViewVisitPastAssignmentResult(context: Context?, isVisi: Boolean) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putBoolean("SHOW_CASE_VIEW_VISIT_PAST_ASSIGNMENTS", isVisi)
            editor.apply()
        }

        //GET SHOW_CASE_VIEW_VISIT_PAST_ASSIGNMENTS
        fun isShowCaseViewVisitPastAssignmentResult(context: Context?): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("SHOW_CASE_VIEW_VISIT_PAST_ASSIGNMENTS", false)
        }

        //SAVE HOME_EVENT DATA
        fun saveHomeEventData(
            context: Context?,
            value: HomeEventTrackingResponse?
        ) {
            if (value != null) {
                val json = Gson().toJson(value)
                val pref = PreferenceManager.getDefaultSharedPreferences(context)
                val editor = pref.edit()
                // A null value skips the write entirely, so previously saved home event data stays
                // stored; clearPref's null call has no effect on this key.
                editor.putString("SAVE_HOME_EVENT_DATA", json)
                editor.apply()
            }
        }

        fun getHomeEventData(context: Context?): HomeEventTrackingResponse? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // Blank or missing text returns null; otherwise the JSON is parsed through a TypeToken
            // of HomeEventTrackingResponse.
            val json = pref.getString("SAVE_HOME_EVENT_DATA", "")
            json?.let {
                if (it.isNotBlank()) {
                    return Gson()
                        .fromJson(json, object : TypeToken<HomeEventTrackingResponse>() {}.type)
                }
            }
            return null
        }

        /////////// School ID ///////////////
        fun setSchoolId(context: Context?, value: String?) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putString("USER_SCHOOL_ID", value)
            editor.apply()
        }

        fun getSchoolId(context: Context?): String? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // Default is null, so a school id that was never set reads as null rather than an
            // empty string.
            return pref.getString("USER_SCHOOL_ID", null)
        }

        fun clearPref(context: Context) {
            // Resets a chosen subset of keys one setter at a time. Each setter applies on its own,
            // so the resets are separate edits rather than one atomic change.
            setReferralCodeApplied(context, false)
            setReferralCode(context, null)
            setTeacherDefaultSchool(context, null)
            setReferralSelection(context, null)
            setAppRiddleVersion(context, null)
            setAppFlyerVersion(context, null)
            setAppRedirectionUrl(context, null)

            // Passing null stores the JSON text "null" rather than removing the key, and
            // getUserData turns that back into null.
            setUserData(context, null)
            // Null passes through lowercase unchanged and removes the user id key.
            setUserId(context, null)

            setUserType(context, null)
            setStudentGrade(context, null)

            // Flags here are set to false explicitly rather than removed, so later reads see the
            // stored false.
            setShownTestInfo(context, false)

            setHintShowAddQuestion(context, false)
            // Writes false, though the getter's default for a missing key is true.
            setShowInfoDialog(context, false)
            setHintShowCreateTopic(context, false)
            setHintShowUploadVideo(context, false)


            setQuizPlayStatus(context, null)
            setB2BUser(context, false)
            setB2BSchool(context, null)
            setSessionToken(context, null)
            setIsEmailVerify(context, false)
            setIsRiddleAnswered(context, false)
            // Null makes the helper remove the stored list instead of appending to it.
            saveAssignAssignmentForCompetencyCheck(context, null)
            saveMasterSearchData(context, null)

            // Set to true, the same value the getter returns for a missing key.
            updateScoreApiFlagForCall(context, true)
            showCaseViewVisit(context, false)
            showCaseViewVisitNav(context, false)
            showCaseViewVisitPlayGame(context, false)
            showCaseViewVisitTestType(context, false)
            showCaseViewVisitCongratulation(context, false)
            showCaseViewVisitGroupItemDetail(context, false)
            showCaseViewVisitAssignments(context, false)
            showCaseViewVisitPastAssignmentResult(context, false)
            // This call writes nothing, because saveHomeEventData ignores a null value.
            saveHomeEventData(context, null)
            setSchoolId(context, null)
            // The two final calls hand the reset over to other stores, TokenManager and
            // FilterPreference, after all local keys have been updated.
            TokenManager.clearToken(context)
            FilterPreference.clear(context)
        }
    }
}
