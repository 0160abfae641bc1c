package com.lanrania.lib_base.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.vellevio.lib_base.R

/**
 * A dialog of the base style that tells listener L what the user chose.
 */
abstract class BaseDialog<L : Any> : DialogFragment() {
    protected var listener: L? = null

    fun setDialogListener(listener: L): BaseDialog<L> {
        this.listener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.StyleBaseDialog)
    }
}
