/*
 * Defines a user review record (avatar image resource, user name, channel label and review text)
 * and a companion factory that returns a fixed in-memory list of five sample reviews. Callers use
 * getList on the companion; nothing is shared between calls, so no call order is needed.
 */
package com.rz.lib_user.entity

import com.rz.lib_user.R

/**
 * avatar holds an Android resource id from R.mipmap, not an image URL, and market is display text
 * rather than a code.
 */
data class UserEvaluationEntity(
    val avatar: Int,
    val userName: String,
    val market: String, //来自不同渠道
    val evaluation: String)
{
    companion object {
        /**
         * A fresh list is built on every call, so a caller that changes its copy does not affect
         * later results.
         */
        fun getList():List<UserEvaluationEntity>{
            val list = mutableListOf<UserEvaluationEntity>()
            list.add(
                UserEvaluationEntity(
                    R.mipmap.avatar_1,
                    "示例用户A",
                    "来自小米渠道",
           "本来是为了帮记不住单词的脑子找救星下载的，结果被‘数字记忆’和‘格子记忆’圈粉了！数字记忆从5位数慢慢加到12位，每天练10分钟，现在背单词、记课堂笔记速度快了一倍！最惊喜的是‘洪水填充’，看似简单的颜色扩散游戏，其实得提前规划路径，玩久了发现自己做数学题时思路变清晰了——原来逻辑训练藏在游戏里～学生党碎片时间用它，比刷短视频有意义多了！"
                )
            )

            // The order of these add calls sets the order of the returned list.
            list.add(
                UserEvaluationEntity(
                    R.mipmap.avatar_2,
                    "示例用户B",
                    "来自vivo渠道",
                    "加班狗的摸鱼神器被我找到了！午休或通勤时打开APP，‘Emoji记忆’超适合放松——盯着几个表情包记顺序，比刷朋友圈有意思；‘反应训练’的手速挑战超解压，输了大不了重来，赢了还能炫耀；最绝的是‘2048’，以前玩总急得手忙脚乱，现在APP里加了‘慢节奏模式’，慢慢调整策略反而玩出成就感～最近同事都说我开会时反应变快了，哈哈可能是脑力被悄悄激活了！"
                )
            )
            list.add(
                UserEvaluationEntity(
                    R.mipmap.avatar_3,
                    "示例用户C",
                    "来自vivo渠道",
                    "作为十年数独老玩家，本来对这类APP不抱期待，结果被‘数独’模块惊到了！难度分级超合理，从入门到骨灰级一步步打怪升级，还自带错误提示和计时功能，比纸质题本方便太多～另外‘洪水填充’的关卡设计太用心了，有些关卡需要逆向思维，玩到第50关时差点拍大腿——原来休闲游戏也能这么烧脑！唯一小遗憾是希望多出点新皮肤，不过现有主题已经够耐打了～"
                )
            )
            list.add(
                UserEvaluationEntity(
                    R.mipmap.avatar_4,
                    "示例用户D",
                    "来自oppo渠道",
                    "给孩子找益智游戏时发现了它，结果我和娃抢着玩！‘数字记忆’设置成亲子模式，我和女儿比赛记数字，她现在能背10位电话号码了；‘Emoji记忆’用卡通表情教她联想，比背古诗积极多了；我自己则沉迷‘反应训练’，以前总说‘老了脑子慢’，现在每天练5分钟，切菜都能少掉两片土豆～最安心的是没有广告，界面干净，娃玩半小时我都不担心～"
                )
            )
            // Uses avatar_6; this list never references avatar_5.
            list.add(
                UserEvaluationEntity(
                    R.mipmap.avatar_6,
                    "示例用户E",
                    "来自荣耀渠道",
                    "玩过几十款益智APP，这款的‘细节分’直接拉满！比如‘洪水填充’的动画超丝滑，颜色过渡像看艺术品；‘格子记忆’的关卡难度曲线像量身定制，不会突然难到劝退；连‘2048’的得分提示都做了动态特效，成就感拉满～最戳我的是‘数据统计’功能，能看到自己每周记忆力、反应力的变化曲线，现在连健身都跟着学——用数据激励自己，这波血赚！"
                )
            )
            return list
        }
    }
}
