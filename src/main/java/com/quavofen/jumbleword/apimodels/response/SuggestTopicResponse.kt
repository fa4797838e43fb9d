/*
 * Models a reply whose JSON body is a bare array of topic items; extending ArrayList with a fixed
 * item type lets Gson build it from that array. The overrides only pass each call to ArrayList.
 */
package com.quavofen.jumbleword.apimodels.response

import com.google.gson.annotations.SerializedName

class SuggestTopicResponse : ArrayList<SuggestTopicResponse.SuggestTopicResponseItem>() {
    /**
     * Matching uses data class equality, so both contid and topic must agree.
     */
    override fun contains(element: SuggestTopicResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: SuggestTopicResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SuggestTopicResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: SuggestTopicResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): SuggestTopicResponseItem {
        return super.removeAt(index)
    }


    data class SuggestTopicResponseItem(
        @SerializedName("contid")
        val contid: Int,
        @SerializedName("topic")
        val topic: String
    )


}
