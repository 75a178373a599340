// Hand-written stand-in for what kotlin-android-extensions generated for res/layout/fragment_community.xml
// (MainCommunityFragment): the views by id, looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_community

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bellenor.zhoumokaihei.R
import com.flyco.tablayout.SlidingTabLayout

/**
 * requireView() throws IllegalStateException when the fragment has no view, so these can only be
 * read between onCreateView and onDestroyView.
 */
val Fragment.view_pager: ViewPager get() = requireView().findViewById<ViewPager>(R.id.view_pager)
val Fragment.tab_layout: SlidingTabLayout get() = requireView().findViewById<SlidingTabLayout>(R.id.tab_layout)
val Fragment.iv_fabu: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_fabu)
