/*
 * Serializable, mutable holder of one contest entry's fields, all nullable. id and contentid are
 * Longs and the rest are strings. Most setters are private, so outside code can assign only seven
 * fields: name, user_id, rank, scores, subtitle, sheetinput_type and time_details. Every other
 * field stays null unless filled by reflection, as a deserializer does.
 */
package com.quavofen.jumbleword.models

import java.io.Serializable

class ContestModelItem: Serializable{
    /**
     * The class never assigns id, and the private setter blocks callers, so it changes only
     * through reflection.
     */
    var id: Long? = null
        get() = field
        private set
    var contentid: Long? = null
        get() = field
        private set
    var name: String? = null
        get() = field
        set(value) {field = value}
    var description: String? = null
        get() = field
        private set
    var tnc: String? = null
        get() = field
        private set
    var image: String? = null
        get() = field
        private set
    var status: String? = null
        get() = field
        private set
    /**
     * Dates stay raw strings; nothing here parses or checks their format.
     */
    var start_date: String? = null
        get() = field
        private set
    /**
     * Distinct from userid below; only user_id can be set by callers.
     */
    var user_id: String? = null
        get() = field
        set(value) {field = value}
    var end_date: String? = null
        get() = field
        private set
    var show_start_date: String? = null
        get() = field
        private set
    var show_end_date: String? = null
        get() = field
        private set
    var created_at: String? = null
        get() = field
        private set
    var updated_at: String? = null
        get() = field
        private set
    var highlight: String? = null
        get() = field
        private set
    var logo: String? = null
        get() = field
        private set
    var school: String? = null
        get() = field
        private set
    var img: String? = null
        get() = field
        private set
    /**
     * rank and scores are strings, so ordering them needs a numeric conversion first.
     */
    var rank: String? = null
        get() = field
        set(value) {field = value}
    var userid: String? = null
        get() = field
        private set
    var scores: String? = null
        get() = field
        set(value) {field = value}
    var subtitle: String? = null
        get() = field
        set(value) {field = value}
    var sheetinput_type: String? = null
        get() = field
        set(value) {field = value}
    /**
     * Kept as a string, unlike the Long contentid above.
     */
    var hindi_contentid: String? = null
        get() = field
        private set
    var time_details: String? = null
        get() = field
        set(value) {field = value}
    var hindi_topic: String? = null
        get() = field
        private set
}
