/*
 * Lists the kinds of request; only store fetching is defined.
 */
package com.quavofen.jumbleword.retrofits

enum class RequestType {
    GET_STORES
}
