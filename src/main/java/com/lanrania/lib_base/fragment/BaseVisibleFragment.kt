package com.lanrania.lib_base.fragment

import androidx.viewbinding.ViewBinding
import com.lanrania.lib_base.viewmodel.BaseViewModel

/**
 * Tells the page when it is shown and left: the pager resumes only its current page.
 */
abstract class BaseVisibleFragment<VM : BaseViewModel, VB : ViewBinding> : MVVMBaseFragment<VM, VB>() {

    abstract fun onVisible()

    abstract fun onHidden()

    override fun onResume() {
        super.onResume()
        // Runs after super, so the fragment is already resumed when onVisible sees it.
        onVisible()
    }

    override fun onPause() {
        super.onPause()
        // This runs whenever the fragment pauses, including when the whole screen is paused, not
        // only on a page switch.
        onHidden()
    }
}
