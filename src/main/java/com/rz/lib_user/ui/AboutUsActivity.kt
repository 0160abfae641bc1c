/*
 * Fills the about screen from the running app: name and version from the installed package through
 * AppUtils, and the company name from AppConstantUtils.
 */
package com.rz.lib_user.ui

import com.blankj.utilcode.util.AppUtils
import com.lanrania.lib_base.activity.BaseActivity
import com.lanrania.lib_base.utils.AppConstantUtils
import com.rz.lib_user.databinding.ActivityAboutUsLayoutBinding

/**
 * App name, version and the company that publishes it.
 */
class AboutUsActivity : BaseActivity<ActivityAboutUsLayoutBinding>() {
    override fun createViewBinding() = ActivityAboutUsLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tvAppName.text = AppUtils.getAppName()
        // The label is a fixed prefix followed by the installed package's versionName.
        binding.tvVersion.text = "版本 " + AppUtils.getAppVersionName()
        binding.tvCompany.text = AppConstantUtils.companyName
    }

    override fun initData() {

    }
}
