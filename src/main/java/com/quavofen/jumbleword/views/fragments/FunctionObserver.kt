/*
 * Adapts a lambda that takes a nullable value into a LiveData Observer, passing each onChanged
 * value to it; equals and hashCode compare the wrapped lambda, so two wrappers of one lambda count
 * as equal.
 */
package com.quavofen.jumbleword.views.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T : Any>(private val function: (T?) -> Unit) : Observer<T?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(o: T?) {
        function(o)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
