/*
 * Shows the user's account area and a settings list. initView sets click handlers on the user card
 * and the banner, and builds the settings RecyclerView once. Each time onVisible fires,
 * notifyUserInfo reads the login and VIP state from UserInfoManger again and updates the status
 * text, the banner image and whether the user block is shown. Settings rows are handled by their
 * display-name string, so the labels in SettingItemEntity data must match the when branches
 * exactly.
 */
package com.rz.lib_user.ui

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrania.lib_base.adapter.BindViewAdapterConfig
import com.lanrania.lib_base.adapter.ViewBindAdapter
import com.lanrania.lib_base.adapter.bindAdapter
import com.lanrania.lib_base.ext.gone
import com.lanrania.lib_base.ext.visible
import com.lanrania.lib_base.fragment.BaseVisibleFragment
import com.lanrania.lib_base.utils.DensityUtil
import com.lanrania.lib_base.viewmodel.BaseViewModel
import com.rz.lib_user.R
import com.rz.lib_user.UserConfigUtils
import com.rz.lib_user.UserInfoManger
import com.rz.lib_user.databinding.FragmentMineLayoutBinding
import com.rz.lib_user.databinding.ItemSettingLayoutBinding
import com.rz.lib_user.entity.PrivacyUrlType
import com.rz.lib_user.entity.SettingItemEntity
import com.rz.lib_user.ui.vip.VipActivity

class MineFragment : BaseVisibleFragment<BaseViewModel, FragmentMineLayoutBinding>(){

    override fun createViewModel() = ViewModelProvider(this)[BaseViewModel::class.java]

    override fun createViewBinding() = FragmentMineLayoutBinding.inflate(layoutInflater)

    /**
     * Set in initSettingAdapter; the submitList call reaches it through a safe call.
     */
    private var settingAdapter : ViewBindAdapter<SettingItemEntity, ItemSettingLayoutBinding>?= null

    override fun initView(containerView: View){
        with(binding){
            //登录
            clUserInfo.setOnClickListener {
                // A logged-in user goes to account management; anyone else is sent to one-click
                // login and also gets a guest-state toast.
                if (UserInfoManger.checkLogin()) {
                    startActivity(Intent(requireContext(), UserMangerActivity::class.java))
                } else {
                    startActivity(Intent(requireContext(), OneClickLoginActivity::class.java))
                    ToastUtils.showShort("游客状态 请登录")
                }
            }
            ivBanner.setOnClickListener {
                VipActivity.start(requireActivity())
            }
            initSettingAdapter(this)
        }
    }

    override fun initData() {

    }

    private fun notifyUserInfo(binding: FragmentMineLayoutBinding) {
        // When checkShowUser is false, the whole user block is hidden and nothing else is touched.
        // Otherwise there are three states: logged in with VIP, logged in without VIP, and no
        // login info (guest).
        if (UserConfigUtils.checkShowUser()) {
            val loginInfo = UserInfoManger.getLoginInfo()
            if (loginInfo != null) {
                if (UserInfoManger.checkVip()) {
                    // Text is the VIP type, two spaces, the overdue_date from the stored login
                    // info, then the expiry suffix.
                    binding.tvLoginStatusTip.text =
                        UserInfoManger.getVipType() + "  " + loginInfo.user_info.vip_info.overdue_date + " 到期"
                    binding.ivBanner.setImageResource(R.mipmap.banner_vip_activated)
                } else {
                    binding.tvLoginStatusTip.text = "普通用户"
                    binding.ivBanner.setImageResource(R.mipmap.banner_vip_not_activated)
                }
            } else {
                binding.tvLoginStatusTip.text = "游客状态 请登录"
                binding.ivBanner.setImageResource(R.mipmap.banner_vip_not_activated)
            }
            binding.llUserInfo.visible()
        } else {
            binding.llUserInfo.gone()
        }
    }

    private fun initSettingAdapter(binding: FragmentMineLayoutBinding){
        binding.rvContent.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Kotlin turns this indexed assignment into Rect.set(0, 0, 0, px), so left,
                    // top and right are 0 and bottom is 8dp. Every row, including the last one,
                    // gets an 8dp gap below it.
                    outRect[0, 0, 0] = DensityUtil.dp2px(requireContext(), 8.0f)
                }
            })
        settingAdapter =
            binding.rvContent.bindAdapter(
                BindViewAdapterConfig<SettingItemEntity, ItemSettingLayoutBinding>()
                    .apply {
                        // A vertical linear list, so the item decoration's bottom offset shows up
                        // as spacing between rows.
                        var manger = LinearLayoutManager(requireContext())
                        manger.orientation = LinearLayoutManager.VERTICAL
                        layoutManger = manger
                        // Only the name is bound; the row carries no other data.
                        onBindView { itemBinding, itemData, _ -> itemBinding.tvName.text = itemData.name }
                        // Dispatch compares the exact Chinese label text. A row whose name matches
                        // no branch does nothing when tapped.
                        onItemClick { _, itemData, _ ->
                            when (itemData.name) {
                                "用户服务协议" -> {
                                    PrivacyActivity.start(
                                        requireContext(),
                                        PrivacyUrlType.USER_SERVICE
                                    )
                                }

                                "用户隐私协议" -> {
                                    PrivacyActivity.start(
                                        requireContext(),
                                        PrivacyUrlType.USER_PRIVACY
                                    )
                                }

                                "关于我们" -> {
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            AboutUsActivity::class.java
                                        )
                                    )
                                }

                                "联系我们" -> {
                                    // Copies a fixed account string to the clipboard, then
                                    // confirms with a toast.
                                    ClipboardUtils.copyText("service_account_demo")
                                    ToastUtils.showShort("已将客服微信复制到剪切板中")
                                }
                            }
                        }
                    })
        // The list is fixed and supplied once here; nothing updates it later.
        settingAdapter?.submitList(SettingItemEntity.getData())
    }


    override fun onVisible() {
        // Refreshing on every visibility change lets login or VIP changes made in the activities
        // launched above show up when this fragment becomes visible again.
        notifyUserInfo(binding)
    }

    override fun onHidden() {

    }

}
