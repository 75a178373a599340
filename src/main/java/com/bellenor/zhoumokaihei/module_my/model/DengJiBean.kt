/*
 * Pairs charm and contribution level info, each defaulting to a new zero-valued instance.
 */
package com.bellenor.zhoumokaihei.module_my.model

data class DengJiBean(
    var charm_level_info: CharmLevelInfoBean = CharmLevelInfoBean(),
    var contribution_level_info: ContributionLevelInfoBean = ContributionLevelInfoBean()
)
