/*
 * Shows a home screen with four game entries and gates each one behind a free-use, VIP, pay or
 * rewarded-ad decision. Each click listener runs the same tree. If the entry is free or the user
 * is VIP, the game Activity opens at once. Otherwise checkShowUser picks between pay-capable
 * dialogs and an ad-only dialog, and the AdSwitchConfigUtils flags pick the dialog or skip gating.
 * On the ad route, the game is started only from the lambda given to
 * AdShowHelper.loadIncentiveVideo, using a placement key numbered like the entry.
 */
package com.lanrania.module_custom.ui

import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.jc.fun_1.schulte.SchulteTableSizeActivity
import com.jc.fun_6.SudokuLauncherActivity
import com.jc.fun_7.EntryActivity
import com.lanrania.lib_base.dialog.AdDialog
import com.lanrania.lib_base.dialog.AdOrPayDialog
import com.lanrania.lib_base.dialog.PayDialog
import com.lanrania.lib_base.fragment.MVVMBaseFragment
import com.lanrania.lib_base.viewmodel.BaseViewModel
import com.lanrania.module_ad_switch_manager.AdShowHelper
import com.lanrania.module_ad_switch_manager.AdSwitchConfigUtils
import com.lanrania.module_custom.databinding.FragmentHomeLayoutBinding
import com.rz.lib_user.UserConfigUtils
import com.rz.lib_user.UserInfoManger
import com.rz.lib_user.ui.vip.VipActivity

import org.ixdavex.privacyfriendly2048.activities.Fun5SplashActivity

/**
 * The generic arguments fix the types that createViewModel and createViewBinding return; initView
 * reads binding.iv1 to iv4, so it relies on the binding having been created first.
 */
class HomeFragment: MVVMBaseFragment<BaseViewModel, FragmentHomeLayoutBinding>() {


    /**
     * ViewModelProvider(this) scopes the view model to this fragment rather than to its Activity;
     * BaseViewModel holds nothing this screen uses.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    /**
     * Inflated with no parent, so the root view is not attached to a container here.
     */
    override fun createViewBinding(): FragmentHomeLayoutBinding {
        return FragmentHomeLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Only registers listeners, so free use, VIP and the switch flags are read fresh on every tap
     * rather than once at setup.
     */
    override fun initView(containerView: View) {
        // Each entry opens directly for free use or VIP; otherwise it is unlocked by paying or watching a rewarded ad
        binding.iv1.setOnClickListener {
            // The left side is evaluated first: a non-VIP user with free use left for entry 1 gets
            // the Schulte screen directly, and checkVip is not even called.
            if(UserConfigUtils.checkFreeUse(1) || UserInfoManger.checkVip()){
                startActivity(Intent(requireActivity(), SchulteTableSizeActivity::class.java))
            }else{
                // True sends the user to dialogs that can lead to VipActivity; false leaves only
                // the ad dialog or a direct open.
                if(UserConfigUtils.checkShowUser()){
                    // When this flag is set, the dialog offers both paying and watching an ad;
                    // when it is not, only PayDialog is shown and there is no ad route to the
                    // game.
                    if(AdSwitchConfigUtils.checkShowAdOrPay){
                        AdOrPayDialog()
                            .setDialogListener(object : AdOrPayDialog.DialogListener{
                                override fun pay() {
                                    // Paying only opens VipActivity; the game is not started
                                    // afterwards, so the user must tap the entry again.
                                    VipActivity.start(requireActivity())
                                }

                                override fun ad() {
                                    // The placement key carries the entry number, 1 here. The game
                                    // starts only inside this lambda, so if the helper never
                                    // invokes it, the user stays on the home screen.
                                    AdShowHelper.loadIncentiveVideo(requireActivity(), "common_incentive_1", UserInfoManger.checkVip()){
                                        startActivity(Intent(requireActivity(), SchulteTableSizeActivity::class.java))
                                    }
                                }

                                // Left empty: dismissing the dialog does nothing, and no game is
                                // opened.
                                override fun cancel() {

                                }
                            })
                            .show(childFragmentManager, "")
                    }else{
                        // PayDialog exposes only confirm, so in this branch the single way forward
                        // is VipActivity.
                        PayDialog().setDialogListener(object : PayDialog.DialogListener{
                            override fun confirm() {
                                VipActivity.start(requireActivity())
                            }
                        })
                            .show(childFragmentManager, "")
                    }
                }else{
                    // With the ad SDK initialised, the user must accept a rewarded video. Without
                    // it, no ad can be shown, so the entry falls through to a free open.
                    if(AdSwitchConfigUtils.checkInitAdSdk){
                        AdDialog().setDialogListener(object : AdDialog.DialogListener{
                            override fun sure() {
                                AdShowHelper.loadIncentiveVideo(requireActivity(), "common_incentive_1", UserInfoManger.checkVip()){
                                    startActivity(Intent(requireActivity(), SchulteTableSizeActivity::class.java))
                                }
                            }
                        })
                            .show(childFragmentManager, "")
                    }else{
                        // Reached when neither free use, VIP, checkShowUser nor the ad SDK
                        // applies; the entry opens with no gate at all.
                        startActivity(Intent(requireActivity(), SchulteTableSizeActivity::class.java))
                    }
                }
            }
        }

        // Same tree as the first entry, with free-use index 2, placement key "common_incentive_2"
        // and EntryActivity. A change to one branch has to be repeated in each matching handler.
        binding.iv2.setOnClickListener {
            if(UserConfigUtils.checkFreeUse(2) || UserInfoManger.checkVip()) {
                startActivity(Intent(requireActivity(), EntryActivity::class.java))
            }else{
                if(UserConfigUtils.checkShowUser()){
                    if(AdSwitchConfigUtils.checkShowAdOrPay){
                        AdOrPayDialog()
                            .setDialogListener(object : AdOrPayDialog.DialogListener{
                                override fun pay() {
                                    VipActivity.start(requireActivity())
                                }

                                override fun ad() {
                                    // Uses placement key 2, matching the index passed to
                                    // checkFreeUse above.
                                    AdShowHelper.loadIncentiveVideo(requireActivity(), "common_incentive_2", UserInfoManger.checkVip()){
                                        startActivity(Intent(requireActivity(), EntryActivity::class.java))
                                    }
                                }

                                override fun cancel() {

                                }
                            })

                            .show(childFragmentManager, "")
                    }else{
                        PayDialog().setDialogListener(object : PayDialog.DialogListener{
                            override fun confirm() {
                                VipActivity.start(requireActivity())
                            }
                        })
                            .show(childFragmentManager, "")
                    }
                }else{
                    if(AdSwitchConfigUtils.checkInitAdSdk){
                        AdDialog().setDialogListener(object : AdDialog.DialogListener{
                            override fun sure() {
                                AdShowHelper.loadIncentiveVideo(requireActivity(), "common_incentive_2", UserInfoManger.checkVip()){
                                    startActivity(Intent(requireActivity(), EntryActivity::class.java))
                                }
                            }
                        })
                            .show(childFragmentManager, "")
                    }else{
                        startActivity(Intent(requireActivity(), EntryActivity::class.java))
                    }
                }
            }

        }

        // Same tree again, with index 3, key "common_incentive_3" and Fun5SplashActivity as the
        // target.
        binding.iv3.setOnClickListener {
            if(UserConfigUtils.checkFreeUse(3) || UserInfoManger.checkVip()) {
                startActivity(Intent(requireActivity(), Fun5SplashActivity::class.java))
            }else{
                if(UserConfigUtils.checkShowUser()){
                    if(AdSwitchConfigUtils.checkShowAdOrPay){
                        AdOrPayDialog()
                            .setDialogListener(object : AdOrPayDialog.DialogListener{
                                override fun pay() {
                                    VipActivity.start(requireActivity())
                                }

                                override fun ad() {
                                    // The game opens only from this ad callback, as in the other
                                    // entries.
                                    AdShowHelper.loadIncentiveVideo(requireActivity(), "common_incentive_3", UserInfoManger.checkVip()){
                                        startActivity(Intent(requireActivity(), Fun5SplashActivity::class.java))
                                    }
                                }

                                override fun cancel() {

                                }
                            })

                            .show(childFragmentManager, "")
                    }else{
                        PayDialog().setDialogListener(object : PayDialog.DialogListener{
                            override fun confirm() {
                                VipActivity.start(requireActivity())
                            }
                        })
                            .show(childFragmentManager, "")
                    }
                }else{
                    if(AdSwitchConfigUtils.checkInitAdSdk){
                        AdDialog().setDialogListener(object : AdDialog.DialogListener{
                            override fun sure() {
                                AdShowHelper.loadIncentiveVideo(requireActivity(), "common_incentive_3", UserInfoManger.checkVip()){
                                    startActivity(Intent(requireActivity(), Fun5SplashActivity::class.java))
                                }
                            }
                        })
                            .show(childFragmentManager, "")
                    }else{
                        startActivity(Intent(requireActivity(), Fun5SplashActivity::class.java))
                    }
                }
            }
        }

        // Uses index 4, key "common_incentive_4" and SudokuLauncherActivity. Unlike the other
        // three handlers, it does not consult checkShowAdOrPay.
        binding.iv4.setOnClickListener {
            if(UserConfigUtils.checkFreeUse(4) || UserInfoManger.checkVip()) {
                startActivity(Intent(requireActivity(), SudokuLauncherActivity::class.java))
            }else{
                if(UserConfigUtils.checkShowUser()){
                    // Whenever checkShowUser is true, the combined pay-or-ad dialog is shown, so
                    // PayDialog never appears for this entry.
                    AdOrPayDialog()
                        .setDialogListener(object : AdOrPayDialog.DialogListener{
                            override fun pay() {
                                VipActivity.start(requireActivity())
                            }

                            override fun ad() {
                                AdShowHelper.loadIncentiveVideo(requireActivity(), "common_incentive_4", UserInfoManger.checkVip()){
                                    startActivity(Intent(requireActivity(), SudokuLauncherActivity::class.java))
                                }
                            }

                            override fun cancel() {

                            }
                        })

                        .show(childFragmentManager, "")
                }else{
                    // The false branch matches the other entries: an ad dialog if the SDK is
                    // initialised, otherwise a direct open.
                    if(AdSwitchConfigUtils.checkInitAdSdk){
                        AdDialog().setDialogListener(object : AdDialog.DialogListener{
                            override fun sure() {
                                AdShowHelper.loadIncentiveVideo(requireActivity(), "common_incentive_4", UserInfoManger.checkVip()){
                                    startActivity(Intent(requireActivity(), SudokuLauncherActivity::class.java))
                                }
                            }
                        })
                            .show(childFragmentManager, "")
                    }else{
                        startActivity(Intent(requireActivity(), SudokuLauncherActivity::class.java))
                    }
                }
            }
        }
    }

    /**
     * Nothing is loaded here; every decision is made inside the click listeners at tap time.
     */
    override fun initData() {

    }
}
