/*
 * Concrete ArrayList of ContestModelItem. Each override only calls the ArrayList version, so list
 * behavior is unchanged.
 */
package com.quavofen.jumbleword.models

import java.util.ArrayList

class ContestModel : ArrayList<ContestModelItem>(){
    /**
     * Matching relies on ContestModelItem equality, which is reference identity because that class
     * defines no equals. The same holds for indexOf, lastIndexOf and remove.
     */
    override fun contains(element: ContestModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ContestModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ContestModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ContestModelItem): Boolean {
        return super.remove(element)
    }

    /**
     * Removes by position, returns the removed item and throws IndexOutOfBoundsException when the
     * index is out of range.
     */
    override fun removeAt(index: Int): ContestModelItem {
        return super.removeAt(index)
    }
}
