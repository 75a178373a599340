/*
 * Wraps game categories in a val defaulting to an empty ArrayList.
 */
package com.bellenor.module_live.model

import java.util.ArrayList

data class GameCategoryListBean(val game_category_list: ArrayList<GameCategorySub> = arrayListOf())
