package com.lanrania.lib_base.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanrania.lib_base.utils.DensityUtil
import com.vellevio.lib_base.R

/**
 * A dialog of the base style that tells listener L what the user chose.
 */
abstract class BaseDialog<L : Any> : DialogFragment() {
    /**
     * Null until setDialogListener is called. A plain field does not survive the fragment being
     * recreated, so a rebuilt dialog calls nobody.
     */
    protected var listener: L? = null

    /**
     * Returns this so the call can be chained before show().
     */
    fun setDialogListener(listener: L): BaseDialog<L> {
        this.listener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NO_TITLE, R.style.StyleBaseDialog)
    }

    // the layouts are inflated without a parent, which drops their root's 300dp width
    override fun onStart() {
        super.onStart()
        // The window is null until the dialog exists, hence the safe calls.
        dialog?.window?.setLayout(DensityUtil.dp2px(requireContext(), 300f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
