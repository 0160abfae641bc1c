package com.lanrania.lib_base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lanrania.lib_base.viewmodel.BaseViewModel

/**
 * Fragment with a view model and a view binding: the binding's root is the fragment's view, and
 * initView / initData run once it is created.
 */
abstract class MVVMBaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    lateinit var viewModel: VM

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView(containerView: View)

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both are made again each time the view is created, so a rebuilt view also gets a fresh
        // view model. The container passed in is not used.
        viewModel = createViewModel()
        binding = createViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view here is the binding's root, as returned from onCreateView, and initView always
        // runs before initData.
        initView(view)
        initData()
    }
}
