/*
 * Wraps a plain function as an androidx Observer. equals and hashCode go by the wrapped function,
 * so this adapter equals any Observer that is also a FunctionAdapter holding that same function.
 */
package com.quavofen.jumbleword.views.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
