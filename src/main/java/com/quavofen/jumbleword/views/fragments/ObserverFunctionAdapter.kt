/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the wrapped function, so
 * two wrappers of the same lambda count as one observer.
 */
package com.quavofen.jumbleword.views.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function : (t:Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }



    /**
     * Matches any object that is both an Observer and a FunctionAdapter and has an equal delegate.
     */
    override fun equals(other: Any?): Boolean
            = other is Observer<*> && other is FunctionAdapter
            && functionDelegate == other.functionDelegate

    override fun hashCode(): Int
            = functionDelegate.hashCode()

    override fun getFunctionDelegate()
            = function
}
