/*
 * Hosts the main screen. initView sets a dark-font status bar and joins three fragments to a
 * ViewPager under a MagicIndicator tab bar, and initData starts the GuiYinUploadUtils action. Each
 * onResume requests a half-screen interaction ad and a banner ad, passing the user's VIP status.
 * Back presses go to AppExit.
 */
package com.lanrania.module_host

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lanrania.lib_base.activity.BaseActivity
import com.lanrania.lib_base.upload.GuiYinUploadUtils
import com.lanrania.lib_base.utils.AppExit
import com.lanrania.module_ad_switch_manager.AdShowHelper
import com.lanrania.module_custom.ui.AdvancedFragment
import com.lanrania.module_custom.ui.HomeFragment
import com.lanrania.module_host.adapter.DefaultViewPagerAdapter
import com.lanrania.module_host.adapter.MainTabAdapter
import com.lanrania.module_host.databinding.ActivityMainBinding
import com.lanrania.module_host.entity.TabInfoEntity
import com.rz.lib_user.UserInfoManger
import com.rz.lib_user.ui.MineFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MainActivity : BaseActivity<ActivityMainBinding>() {
    override fun createViewBinding(): ActivityMainBinding =
        ActivityMainBinding.inflate(layoutInflater)

    companion object {
        fun start(context: Activity) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        initNavAdapter(binding)
    }

    override fun initData() {
        GuiYinUploadUtils.openAction(this@MainActivity, application)
    }


    private fun initNavAdapter(binding: ActivityMainBinding) {
        // The list order is the page order: home at 0, advanced at 1 and mine at 2.
        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(HomeFragment())
        fragmentList.add(AdvancedFragment())
        fragmentList.add(MineFragment())
        // Tab entries come from TabInfoEntity.getData() and should line up in count and order with
        // fragmentList, because the indicator and pager are bound by index.
        val mainTabAdapter = MainTabAdapter(this, binding.viewPager, TabInfoEntity.getData())
        //导航适配器
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = mainTabAdapter
        //均分
        commonNavigator.isAdjustMode = true

        //底部导航条
        binding.magicIndicator.navigator = commonNavigator
        //viewpager的适配器
        val pagerAdapter =
            DefaultViewPagerAdapter(supportFragmentManager, fragmentList, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED. The
        // offscreen limit set next equals the list size (3), so all three pages are built up front
        // and kept when the user switches tabs.
        binding.viewPager.adapter = pagerAdapter
        //设置缓存数
        binding.viewPager.offscreenPageLimit = fragmentList.size
        //绑定
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        // Opens on the home page without a scroll animation.
        binding.viewPager.setCurrentItem(0, false)
    }

    override fun onBackPressed() {
        // Back handling is handed entirely to AppExit, along with a lambda that shows the
        // exit-prompt toast from the base library's strings.
        AppExit.onBackPressed(this, {
            ToastUtils.showShort(getString(com.vellevio.lib_base.R.string.base_app_exit_one_more_press))
        })
    }

    override fun onResume() {
        // Ads are requested on every resume, so coming back from another page or from the
        // background loads them again. The VIP flag is read fresh each time.
        AdShowHelper.loadHalfInteractionAd(
            this,
            UserInfoManger.checkVip(),
            "home_half_interaction"
        )

        binding.apply {
            AdShowHelper.loadBannerAd(this@MainActivity, "home_banner_page", UserInfoManger.checkVip(), adFrameLayout)
        }
        super.onResume()
    }
}
