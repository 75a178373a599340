/*
 * Shows a ranking screen: a vertical list plus three podium slots, with tabs for the period. The
 * room id and ranking type come in through the arguments that getInstance builds, and initView
 * reads them. Choosing a tab sets time and asks the view model to reload. The view model's two
 * LiveData streams drive the screen: one fills the list from its fourth entry on, the other fills
 * the podium slots through bindTop3. Tapping a list row or a podium avatar routes to
 * "/my/homepage" with that entry's uid. initView must run before initEvent, because the item click
 * listener is attached only when rankAdapter already exists.
 */
package com.bellenor.module_live.ui.rank

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.util.StatusBarUtil
import com.bellenor.module_live.BR
import com.bellenor.module_live.R
import com.bellenor.module_live.adapter.RankAdapter
import com.bellenor.module_live.databinding.FragmentRankBinding
import com.bellenor.module_live.model.RankListBean

class RankFragment : BaseDataBindingFragment<RankFragmentViewModel, FragmentRankBinding>() {
    /**
     * Created in initView; stays null until then, and every use below checks for null.
     */
    private var rankAdapter: RankAdapter? = null
    private val titleRes =
        ArrayList<String?>()
    private val dataTab: MutableList<CustomTabEntity> =
        ArrayList()
    /**
     * Room id passed as "rid"; becomes the string "null" when the argument is missing.
     */
    private var rid: String = ""
    /**
     * Ranking type; "1" selects the blue tab colour and shows the first badge image, and it must
     * parse as an Int for the RankAdapter constructor.
     */
    private var type: String = ""
    /**
     * Period sent to loadRankData; tab position plus one, so "1" is the first tab and the default
     * before any tab is chosen.
     */
    private var time: String = "1"

    companion object {
        @SuppressLint("UseRequireInsteadOfGet")
        fun getInstance(rid: String, type: String): RankFragment {
            val fragment = RankFragment()
            val bundle = Bundle()
            bundle.putString("rid", rid)
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun startObserve() {
        // Observing with the view as owner removes the observer with this fragment's view.
        viewModel.rankDataList
            .observe(viewLifecycleOwner) { list: List<RankListBean> ->
                if (rankAdapter != null) {
                    // The list shows only entries after the podium: with 10 entries it gets the 7
                    // at indices 3 to 9, and with 3 or fewer it is emptied.
                    if (list.size > 3) {
                        rankAdapter!!.setNewData(
                            list.subList(
                                3,
                                list.size
                            )
                        )
                    } else {
                        rankAdapter!!.data.clear()
                        rankAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        // The emitted list is not used directly; bindTop3 reads rankDataTop.value, which is the
        // same value at this point.
        viewModel.rankDataTop
            .observe(viewLifecycleOwner) { list: List<RankListBean> ->
                mDataBinding.setVariable(
                    BR.ev,
                    this@RankFragment
                )
                bindTop3()
            }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.StatusBarLightMode(requireActivity(), false)
    }

    /**
     * Fills the three podium slots from rankDataTop. Slot n uses entry n-1 when the list has at
     * least n entries, and otherwise shows a placeholder name, empty id and value, and no badges.
     * With two entries, slots 1 and 2 are filled and slot 3 is a placeholder. A null value leaves
     * all three slots as they were.
     */
    @SuppressLint("SetTextI18n", "CheckResult")
    fun bindTop3() {
        val list = viewModel.rankDataTop.value
        if (list != null) {
            if (list.isEmpty()) {
                loadImage(
                    requireView().findViewById<View>(R.id.img1) as ImageView,
                    "",
                    R.mipmap.ic_launcher_app
                )
                mDataBinding.rankName1.text = "虚位以待"
                mDataBinding.rankId1.text = ""
                mDataBinding.rankExp1.text = ""
                mDataBinding.imageOne111.visibility = View.GONE
                mDataBinding.imageTwo111.visibility = View.GONE
            } else {
                loadImage(
                    requireView().findViewById<View>(R.id.img1) as ImageView,
                    list[0].head_pic,
                    R.mipmap.ic_launcher_app
                )
                mDataBinding.rankName1.text = list[0].nick_name
                mDataBinding.rankId1.text = list[0].uid
                mDataBinding.rankExp1.text = list[0].rank_value

                // The first badge is visible only for type "1". The second badge is always hidden,
                // but both images are still loaded.
                mDataBinding.imageOne111.visibility =
                    if (type == "1") View.VISIBLE else View.GONE
                mDataBinding.imageTwo111.visibility = View.GONE
                loadImage(
                    mDataBinding.imageOne111,
                    list[0].contribution_image,
                    R.mipmap.ic_launcher_app
                )
                loadImage(
                    mDataBinding.imageTwo111,
                    list[0].charm_image,
                    R.mipmap.no_tu
                )
            }
        }
        if (list != null) {
            // Slot 2 needs at least two entries.
            if (list.isEmpty() || list.size < 2) {
                loadImage(
                    requireView().findViewById<View>(R.id.img2) as ImageView,
                    "",
                    R.mipmap.ic_launcher_app
                )
                mDataBinding.rankName2.text = "虚位以待"
                mDataBinding.rankId2.text = ""
                mDataBinding.rankExp2.text = ""
                mDataBinding.imageOne222.visibility = View.GONE
                mDataBinding.imageTwo222.visibility = View.GONE
            } else {
                loadImage(
                    requireView().findViewById<View>(R.id.img2) as ImageView,
                    list[1].head_pic,
                    R.mipmap.ic_launcher_app
                )
                mDataBinding.rankName2.text = list[1].nick_name
                mDataBinding.rankId2.text = list[1].uid
                mDataBinding.rankExp2.text = list[1].rank_value

                mDataBinding.imageOne222.visibility =
                    if (type == "1") View.VISIBLE else View.GONE
                mDataBinding.imageTwo222.visibility = View.GONE
                loadImage(
                    mDataBinding.imageOne222,
                    list[1].contribution_image,
                    R.mipmap.ic_launcher_app
                )
                loadImage(
                    mDataBinding.imageTwo222,
                    list[1].charm_image,
                    R.mipmap.no_tu
                )
            }
        }
        if (list != null) {
            // Slot 3 needs at least three entries.
            if (list.isEmpty() || list.size < 3) {
                loadImage(
                    requireView().findViewById<View>(R.id.img3) as ImageView,
                    "",
                    R.mipmap.ic_launcher_app
                )
                mDataBinding.rankName3.text = "虚位以待"
                mDataBinding.rankId3.text = ""
                mDataBinding.rankExp3.text = ""
                mDataBinding.imageOne333.visibility = View.GONE
                mDataBinding.imageTwo333.visibility = View.GONE
            } else {
                loadImage(
                    requireView().findViewById<View>(R.id.img3) as ImageView,
                    list[2].head_pic,
                    R.mipmap.ic_launcher_app
                )
                mDataBinding.rankName3.text = list[2].nick_name
                mDataBinding.rankId3.text = list[2].uid
                mDataBinding.rankExp3.text = list[2].rank_value

                mDataBinding.imageOne333.visibility =
                    if (type == "1") View.VISIBLE else View.GONE
                mDataBinding.imageTwo333.visibility = View.GONE
                loadImage(
                    mDataBinding.imageOne333,
                    list[2].contribution_image,
                    R.mipmap.ic_launcher_app
                )
                loadImage(
                    mDataBinding.imageTwo333,
                    list[2].charm_image,
                    R.mipmap.no_tu
                )
            }
        }
    }

    override fun initView() {
        // The "id" value is always overwritten by the next line; requireArguments() still throws
        // if the fragment was created without arguments. A missing key becomes the string "null".
        rid = requireArguments().getString("id") ?: "null"
        rid = arguments?.getString("rid").toString()
        // A missing key gives "null" here, which then throws NumberFormatException in type.toInt()
        // below.
        type = arguments?.getString("type").toString()
        if (type == "1") {
            mDataBinding.tabLayout.setTextSelectColor(Color.parseColor("#36BCF1"))
        } else {
            mDataBinding.tabLayout.setTextSelectColor(
                Color.parseColor(
                    "#FF6EA1"
                )
            )
        }
        //初始化数据
        titleRes.add("日榜")
        titleRes.add("周榜")
        titleRes.add("月榜")
        // Each tab entity reads titleRes[i] when the tab layout asks for its title, so the titles
        // must stay at these indices.
        for (i in titleRes.indices) {
            dataTab.add(object : CustomTabEntity {
                override fun getTabTitle(): String {
                    return titleRes[i]!!
                }

                override fun getTabSelectedIcon(): Int {
                    return 0
                }

                override fun getTabUnselectedIcon(): Int {
                    return 0
                }
            })
        }
        (requireView().findViewById<View>(R.id.tab_layout) as CommonTabLayout).setTabData(dataTab as java.util.ArrayList<CustomTabEntity>)
        (requireView().findViewById<View>(R.id.tab_layout) as CommonTabLayout).setOnTabSelectListener(
            object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Tab position 0, 1 and 2 become time "1", "2" and "3"; every selection
                    // reloads with the current rid and type.
                    time = (position + 1).toString()
                    viewModel.loadRankData(rid, time, type)
                }

                // Selecting the current tab again does nothing.
                override fun onTabReselect(position: Int) {}
            })
        // The adapter receives the type as an Int, so a non-numeric type fails here before the
        // list is set up.
        rankAdapter = RankAdapter(type.toInt(), activity)
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL

        (requireView().findViewById<View>(R.id.room_rank_rv) as RecyclerView?)!!.layoutManager = manager
        (requireView().findViewById<View>(R.id.room_rank_rv) as RecyclerView?)!!.adapter = rankAdapter
    }

    override fun initData() {
        // Sets rankType before the first load, so the layout bound to vm sees the type straight
        // away.
        viewModel.rankType.value = type
        mDataBinding.setVariable(BR.vm, viewModel)
        // The first load uses time "1", which matches the first tab.
        viewModel.loadRankData(rid, time, type)
    }

    override fun initEvent() {
        // If initView has not created the adapter yet, no item click listener is ever attached.
        if (rankAdapter != null) {
            rankAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    if (rankAdapter != null) {
                        ARouter.getInstance().build("/my/homepage")
                            .withString("from_id", (rankAdapter!!.data[position] as RankListBean).uid)
                            .navigation()
                    }
                }
            })
        }
    }

    /**
     * Handles taps on the podium avatars tou1 to tou3 and routes to the matching entry's profile.
     * Any other view id does nothing.
     */
    fun initEvent(v: View) {
        when (v.id) {
            R.id.tou1 -> try {
                if (rankAdapter != null) {
                    ARouter.getInstance().build("/my/homepage").withString(
                        "from_id", viewModel.rankDataTop.value?.get(0)?.uid
                    ).navigation()
                }
            } catch (e: Exception) {
            }

            R.id.tou2 -> try {
                if (rankAdapter != null) {
                    ARouter.getInstance().build("/my/homepage").withString(
                        "from_id", viewModel.rankDataTop.value?.get(1)?.uid
                    ).navigation()
                }
            } catch (e: Exception) {
            }

            R.id.tou3 -> try {
                if (rankAdapter != null) {
                    ARouter.getInstance().build("/my/homepage").withString(
                        "from_id", viewModel.rankDataTop.value?.get(2)?.uid
                    ).navigation()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The base class inflates this layout, and mDataBinding refers to it.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_rank
    }
}
