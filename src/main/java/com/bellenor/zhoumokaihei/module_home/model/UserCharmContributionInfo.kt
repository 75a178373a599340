/*
 * Pairs two level-image strings, charm and contribution, both empty by default.
 */
package com.bellenor.zhoumokaihei.module_home.model

data class UserCharmContributionInfo(
    val charm_level_image: String = "",
    val contribution_level_image: String = "",
)
