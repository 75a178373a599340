/*
 * Holds two separate rank lists, charm and contribution, each defaulting to an empty ArrayList.
 */
package com.bellenor.lib_base.model

import java.util.ArrayList

data class RankTopThreeBean(
        val user_charm_rank_list: ArrayList<CharmRankTopBean> = arrayListOf(),
        val user_contribution_rank_list: ArrayList<ContributionRankTopBean> = arrayListOf()
)
