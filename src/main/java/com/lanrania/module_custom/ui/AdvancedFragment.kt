/*
 * Shows three tiles that each open a mini-game activity behind the same access check. On a tap,
 * the tile's free-use check or a VIP check opens the game at once. Otherwise checkShowUser and two
 * ad switch flags choose between a pay-or-ad dialog, a pay-only dialog, an ad-only dialog or an
 * ungated launch. Dialogs are shown on the child fragment manager and answer through listener
 * objects, which either open VipActivity or request an incentive video with a trailing lambda that
 * starts the game. The three handlers are copies that differ only in the free-use number, the
 * placement id and the target activity.
 */
package com.lanrania.module_custom.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jc.fun_2.GridLightGameActivity
import com.jc.fun_3.ReactionTestActivity
import com.jc.fun_4.FloodFillGameActivity
import com.lanrania.lib_base.dialog.AdDialog
import com.lanrania.lib_base.dialog.AdOrPayDialog
import com.lanrania.lib_base.dialog.PayDialog
import com.lanrania.lib_base.fragment.MVVMBaseFragment
import com.lanrania.lib_base.viewmodel.BaseViewModel
import com.lanrania.module_ad_switch_manager.AdShowHelper
import com.lanrania.module_ad_switch_manager.AdSwitchConfigUtils
import com.lanrania.module_custom.databinding.FragmentAdvancedLayoutBinding
import com.rz.lib_user.UserConfigUtils
import com.rz.lib_user.UserInfoManger
import com.rz.lib_user.ui.vip.VipActivity

/**
 * Holds no state of its own. Every gate reads the global helpers (UserConfigUtils, UserInfoManger,
 * AdSwitchConfigUtils) at the moment of each click, so a change in VIP status applies on the next
 * tap without rebuilding the fragment.
 */
class AdvancedFragment :
    MVVMBaseFragment<BaseViewModel, FragmentAdvancedLayoutBinding>() {

    /**
     * ViewModelProvider(this) scopes the BaseViewModel to this fragment, so it is not shared with
     * the host activity or sibling fragments.
     */
    override fun createViewModel() =
        ViewModelProvider(this)[BaseViewModel::class.java]

    /**
     * Inflates with the fragment's own layoutInflater and no parent view.
     */
    override fun createViewBinding() =
        FragmentAdvancedLayoutBinding.inflate(layoutInflater)

    // Free uses or VIP open the game directly; otherwise a pay or rewarded-ad dialog gates it.
    override fun initView(containerView: View) {
        // Tile iv1 opens FloodFillGameActivity and uses number 5. Because || short-circuits,
        // checkVip is only evaluated when checkFreeUse(5) returns false; a VIP user with no free
        // use left still goes straight in.
        binding.iv1.setOnClickListener {
            if (UserConfigUtils.checkFreeUse(5) || UserInfoManger.checkVip()) {
                startActivity(Intent(requireActivity(), FloodFillGameActivity::class.java))
            } else {
                // The true branch offers payment, through AdOrPayDialog or PayDialog. The false
                // branch never offers payment and can only show an ad dialog or launch directly.
                if (UserConfigUtils.checkShowUser()) {
                    // When true, both paying and watching an ad are offered. When false, the user
                    // gets PayDialog, which has no ad option.
                    if (AdSwitchConfigUtils.checkShowAdOrPay) {
                        AdOrPayDialog().setDialogListener(object : AdOrPayDialog.DialogListener {
                            override fun pay() {
                                VipActivity.start(requireActivity())
                            }

                            // The placement id suffix 5 matches the checkFreeUse(5) argument
                            // above, so a tile's free-use number and its ad placement must be
                            // changed together. The current VIP flag is read again here and passed
                            // to the helper.
                            override fun ad() {
                                AdShowHelper.loadIncentiveVideo(
                                    requireActivity(),
                                    "common_incentive_5",
                                    UserInfoManger.checkVip()
                                ) {
                                    // The game starts only from inside this lambda, so whether it
                                    // opens after the ad depends entirely on AdShowHelper invoking
                                    // it.
                                    startActivity(
                                        Intent(requireActivity(), FloodFillGameActivity::class.java)
                                    )
                                }
                            }

                            // Dismissing the dialog takes no action, so nothing is started.
                            override fun cancel() {

                            }

                        }).show(childFragmentManager, "")
                    } else {
                        // PayDialog's listener has only confirm, which leads to VipActivity. There
                        // is no way to reach the game from this dialog.
                        PayDialog().setDialogListener(object : PayDialog.DialogListener {
                            override fun confirm() {
                                VipActivity.start(requireActivity())
                            }

                        }).show(childFragmentManager, "")
                    }
                } else {
                    // When checkInitAdSdk is false, the ad dialog is skipped and the game opens
                    // with no gate. In that case a user who has no free use and is not VIP still
                    // plays.
                    if (AdSwitchConfigUtils.checkInitAdSdk) {
                        AdDialog().setDialogListener(object : AdDialog.DialogListener {
                            override fun sure() {
                                AdShowHelper.loadIncentiveVideo(
                                    requireActivity(),
                                    "common_incentive_5",
                                    UserInfoManger.checkVip()
                                ) {
                                    startActivity(
                                        Intent(requireActivity(), FloodFillGameActivity::class.java)
                                    )
                                }
                            }

                        }).show(childFragmentManager, "")
                    } else {
                        // This is the ungated launch used when ads are not set up for this branch.
                        startActivity(Intent(requireActivity(), FloodFillGameActivity::class.java))
                    }
                }
            }
        }
        // Tile iv2 repeats the iv1 logic with number 6 and ReactionTestActivity. Any change to the
        // gating order must be made in all three handlers.
        binding.iv2.setOnClickListener {
            if (UserConfigUtils.checkFreeUse(6) || UserInfoManger.checkVip()) {
                startActivity(Intent(requireActivity(), ReactionTestActivity::class.java))
            } else {
                if (UserConfigUtils.checkShowUser()) {
                    if (AdSwitchConfigUtils.checkShowAdOrPay) {
                        AdOrPayDialog().setDialogListener(object : AdOrPayDialog.DialogListener {
                            override fun pay() {
                                VipActivity.start(requireActivity())
                            }

                            override fun ad() {
                                // Placement common_incentive_6 pairs with checkFreeUse(6).
                                AdShowHelper.loadIncentiveVideo(
                                    requireActivity(),
                                    "common_incentive_6",
                                    UserInfoManger.checkVip()
                                ) {
                                    startActivity(
                                        Intent(requireActivity(), ReactionTestActivity::class.java)
                                    )
                                }
                            }

                            override fun cancel() {

                            }

                        }).show(childFragmentManager, "")
                    } else {
                        PayDialog().setDialogListener(object : PayDialog.DialogListener {
                            override fun confirm() {
                                VipActivity.start(requireActivity())
                            }

                        }).show(childFragmentManager, "")
                    }
                } else {
                    // Same ad-only or direct-launch choice as for iv1, here leading to
                    // ReactionTestActivity.
                    if (AdSwitchConfigUtils.checkInitAdSdk) {
                        AdDialog().setDialogListener(object : AdDialog.DialogListener {
                            override fun sure() {
                                AdShowHelper.loadIncentiveVideo(
                                    requireActivity(),
                                    "common_incentive_6",
                                    UserInfoManger.checkVip()
                                ) {
                                    startActivity(
                                        Intent(requireActivity(), ReactionTestActivity::class.java)
                                    )
                                }
                            }

                        }).show(childFragmentManager, "")
                    } else {
                        startActivity(Intent(requireActivity(), ReactionTestActivity::class.java))
                    }
                }
            }
        }
        // Tile iv3 repeats the logic with number 7 and GridLightGameActivity.
        binding.iv3.setOnClickListener {
            if (UserConfigUtils.checkFreeUse(7) || UserInfoManger.checkVip()) {
                startActivity(Intent(requireActivity(), GridLightGameActivity::class.java))
            } else {
                if (UserConfigUtils.checkShowUser()) {
                    if (AdSwitchConfigUtils.checkShowAdOrPay) {
                        AdOrPayDialog().setDialogListener(object : AdOrPayDialog.DialogListener {
                            override fun pay() {
                                VipActivity.start(requireActivity())
                            }

                            override fun ad() {
                                // Placement common_incentive_7 pairs with checkFreeUse(7).
                                AdShowHelper.loadIncentiveVideo(
                                    requireActivity(),
                                    "common_incentive_7",
                                    UserInfoManger.checkVip()
                                ) {
                                    startActivity(
                                        Intent(requireActivity(), GridLightGameActivity::class.java)
                                    )
                                }
                            }

                            override fun cancel() {

                            }

                        }).show(childFragmentManager, "")
                    } else {
                        PayDialog().setDialogListener(object : PayDialog.DialogListener {
                            override fun confirm() {
                                VipActivity.start(requireActivity())
                            }

                        }).show(childFragmentManager, "")
                    }
                } else {
                    // If this flag is off, GridLightGameActivity opens below without any dialog.
                    if (AdSwitchConfigUtils.checkInitAdSdk) {
                        AdDialog().setDialogListener(object : AdDialog.DialogListener {
                            override fun sure() {
                                AdShowHelper.loadIncentiveVideo(
                                    requireActivity(),
                                    "common_incentive_7",
                                    UserInfoManger.checkVip()
                                ) {
                                    startActivity(
                                        Intent(requireActivity(), GridLightGameActivity::class.java)
                                    )
                                }
                            }

                        }).show(childFragmentManager, "")
                    } else {
                        startActivity(Intent(requireActivity(), GridLightGameActivity::class.java))
                    }
                }
            }
        }
    }

    /**
     * Loads nothing, because every value this screen needs is read from the helpers inside the
     * click handlers.
     */
    override fun initData() {

    }
}
