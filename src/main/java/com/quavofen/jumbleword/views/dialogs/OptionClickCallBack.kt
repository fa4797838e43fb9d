/*
 * Callback that hands a chosen OptionModal back to the caller.
 */
package com.quavofen.jumbleword.views.dialogs

import com.quavofen.jumbleword.common.OptionModal

interface OptionClickCallBack {
    fun itemClickListener(optionModal:OptionModal)
}
