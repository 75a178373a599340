/*
 * Carries two image strings, for charm level and contribution level, both defaulting to empty.
 */
package com.bellenor.zhoumokaihei.module_my.model

import java.io.Serializable

data class UserCharmContributionInfoBean(
    var charm_level_image: String = "",
    var contribution_level_image: String = "",
) : Serializable
