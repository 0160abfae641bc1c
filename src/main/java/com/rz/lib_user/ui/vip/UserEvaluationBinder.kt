/*
 * Copies one evaluation entity into an item's bound views (user name, market, evaluation text and
 * avatar image); position is unused.
 */
package com.rz.lib_user.ui.vip

import com.rz.lib_user.databinding.ItemUserEvaluationLayoutBinding
import com.rz.lib_user.entity.UserEvaluationEntity

object UserEvaluationBinder : Function3<ItemUserEvaluationLayoutBinding, UserEvaluationEntity, Int, Unit> {

    override fun invoke(
            holder: ItemUserEvaluationLayoutBinding,
            data: UserEvaluationEntity,
            position: Int
    ) {
        holder.tvUserName.setText(data.userName)
        holder.tvMarket.setText(data.market)
        holder.tvContent.setText(data.evaluation)
        // setImageResource treats avatar as a drawable resource id.
        holder.ivAvatar.setImageResource(data.avatar)
    }
}
