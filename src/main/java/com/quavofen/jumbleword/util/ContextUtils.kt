/*
 * Switches locale by setting the process default LocaleList, putting it on the given context's
 * configuration and wrapping a context created from that configuration. Resources resolved through
 * the returned context then use the new locale.
 */
package com.quavofen.jumbleword.util

import android.content.Context
import android.content.ContextWrapper
import android.os.LocaleList
import java.util.Locale

class ContextUtils(base: Context) : ContextWrapper(base) {
    companion object {
        fun updateLocale(context: Context, localeToSwitchTo: Locale): ContextUtils {
            val configuration = context.resources.configuration
            val locales = LocaleList(localeToSwitchTo)
            LocaleList.setDefault(locales)
            configuration.setLocales(locales)
            return ContextUtils(context.createConfigurationContext(configuration))
        }
    }
}
