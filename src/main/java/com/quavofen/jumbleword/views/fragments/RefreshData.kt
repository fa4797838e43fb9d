/*
 * Declares an empty class with no members or behavior.
 */
package com.quavofen.jumbleword.views.fragments

class RefreshData {
}
