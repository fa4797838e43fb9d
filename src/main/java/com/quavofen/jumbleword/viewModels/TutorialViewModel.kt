/*
 * Holds one flag that records whether the tutorial's bottom sheet is open.
 */
package com.quavofen.jumbleword.viewModels

import androidx.lifecycle.ViewModel

class TutorialViewModel: ViewModel() {

    var isBottomSheetOpen = false
}
