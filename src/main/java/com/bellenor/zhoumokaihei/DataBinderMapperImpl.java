/*
 * Maps this module's layout resource ids to their data binding classes and checks each inflated
 * root view before binding it. getDataBinder converts an R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a private index from 1 to 28. It then compares the root view's
 * tag with the expected "layout/<name>_0" string and builds the matching BindingImpl. getLayoutId
 * goes the other way, from a tag string to the R.layout id, and convertBrIdToString turns BR ids
 * back into names. collectDependencies returns the mappers of five other modules for layouts this
 * one does not know. The lookup table, the switch and InnerLayoutIdLookup must list the same
 * layouts: an id missing from the first two gives a null binding.
 */
package com.bellenor.zhoumokaihei;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellenor.zhoumokaihei.databinding.ActivityBindAlipayBindingImpl;
import com.bellenor.zhoumokaihei.databinding.ActivityBuyGuanxiList2BindingImpl;
import com.bellenor.zhoumokaihei.databinding.ActivityBuyGuanxiListBindingImpl;
import com.bellenor.zhoumokaihei.databinding.ActivityDengjiBindingImpl;
import com.bellenor.zhoumokaihei.databinding.ActivityDuihuanBindingImpl;
import com.bellenor.zhoumokaihei.databinding.ActivityGuanxiBindingImpl;
import com.bellenor.zhoumokaihei.databinding.ActivityGuanxiListBindingImpl;
import com.bellenor.zhoumokaihei.databinding.ActivityMainBindingImpl;
import com.bellenor.zhoumokaihei.databinding.ActivityMessageBindingImpl;
import com.bellenor.zhoumokaihei.databinding.ActivityMoneyMainBindingImpl;
import com.bellenor.zhoumokaihei.databinding.ActivityMoneyTixianBindingImpl;
import com.bellenor.zhoumokaihei.databinding.ActivityPayPsBindingImpl;
import com.bellenor.zhoumokaihei.databinding.ActivityRealNameBindingImpl;
import com.bellenor.zhoumokaihei.databinding.ActivityUserHomepageBindingImpl;
import com.bellenor.zhoumokaihei.databinding.FragmentCenterBindingImpl;
import com.bellenor.zhoumokaihei.databinding.FragmentHongbangBindingImpl;
import com.bellenor.zhoumokaihei.databinding.FragmentJinbiBindingImpl;
import com.bellenor.zhoumokaihei.databinding.FragmentMessageBindingImpl;
import com.bellenor.zhoumokaihei.databinding.FragmentMyBindingImpl;
import com.bellenor.zhoumokaihei.databinding.FragmentPaidui2BindingImpl;
import com.bellenor.zhoumokaihei.databinding.FragmentPicBindingImpl;
import com.bellenor.zhoumokaihei.databinding.FragmentRoomListBindingImpl;
import com.bellenor.zhoumokaihei.databinding.FragmentShouyiBindingImpl;
import com.bellenor.zhoumokaihei.databinding.FragmentZlBindingImpl;
import com.bellenor.zhoumokaihei.databinding.LoginForgotFragmentBindingImpl;
import com.bellenor.zhoumokaihei.databinding.LoginFragmentBindingImpl;
import com.bellenor.zhoumokaihei.databinding.LoginRegistMainFragmentBindingImpl;
import com.bellenor.zhoumokaihei.databinding.ZhuangbanRecyclerviewNorefBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices run from 1 to 28, one per layout. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 can only mean the id is not one of this module's layouts.
   */
  private static final int LAYOUT_ACTIVITYBINDALIPAY = 1;

  private static final int LAYOUT_ACTIVITYBUYGUANXILIST = 2;

  private static final int LAYOUT_ACTIVITYBUYGUANXILIST2 = 3;

  private static final int LAYOUT_ACTIVITYDENGJI = 4;

  private static final int LAYOUT_ACTIVITYDUIHUAN = 5;

  private static final int LAYOUT_ACTIVITYGUANXI = 6;

  private static final int LAYOUT_ACTIVITYGUANXILIST = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMESSAGE = 9;

  private static final int LAYOUT_ACTIVITYMONEYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMONEYTIXIAN = 11;

  private static final int LAYOUT_ACTIVITYPAYPS = 12;

  private static final int LAYOUT_ACTIVITYREALNAME = 13;

  private static final int LAYOUT_ACTIVITYUSERHOMEPAGE = 14;

  private static final int LAYOUT_FRAGMENTCENTER = 15;

  private static final int LAYOUT_FRAGMENTHONGBANG = 16;

  private static final int LAYOUT_FRAGMENTJINBI = 17;

  private static final int LAYOUT_FRAGMENTMESSAGE = 18;

  private static final int LAYOUT_FRAGMENTMY = 19;

  private static final int LAYOUT_FRAGMENTPAIDUI2 = 20;

  private static final int LAYOUT_FRAGMENTPIC = 21;

  private static final int LAYOUT_FRAGMENTROOMLIST = 22;

  private static final int LAYOUT_FRAGMENTSHOUYI = 23;

  private static final int LAYOUT_FRAGMENTZL = 24;

  private static final int LAYOUT_LOGINFORGOTFRAGMENT = 25;

  private static final int LAYOUT_LOGINFRAGMENT = 26;

  private static final int LAYOUT_LOGINREGISTMAINFRAGMENT = 27;

  private static final int LAYOUT_ZHUANGBANRECYCLERVIEWNOREF = 28;

  /**
   * Maps an R.layout resource id to the private index. The capacity of 28 equals the number of
   * entries the static block puts, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Filled once when the class loads. A layout left out here makes getDataBinder return null for
    // it, even if the switch has a case for its index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.activity_bind_alipay, LAYOUT_ACTIVITYBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.activity_buy_guanxi_list, LAYOUT_ACTIVITYBUYGUANXILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.activity_buy_guanxi_list2, LAYOUT_ACTIVITYBUYGUANXILIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.activity_dengji, LAYOUT_ACTIVITYDENGJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.activity_duihuan, LAYOUT_ACTIVITYDUIHUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.activity_guanxi, LAYOUT_ACTIVITYGUANXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.activity_guanxi_list, LAYOUT_ACTIVITYGUANXILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.activity_money_main, LAYOUT_ACTIVITYMONEYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.activity_money_tixian, LAYOUT_ACTIVITYMONEYTIXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.activity_pay_ps, LAYOUT_ACTIVITYPAYPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.activity_user_homepage, LAYOUT_ACTIVITYUSERHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.fragment_center, LAYOUT_FRAGMENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.fragment_hongbang, LAYOUT_FRAGMENTHONGBANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.fragment_jinbi, LAYOUT_FRAGMENTJINBI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.fragment_paidui2, LAYOUT_FRAGMENTPAIDUI2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.fragment_pic, LAYOUT_FRAGMENTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.fragment_room_list, LAYOUT_FRAGMENTROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.fragment_shouyi, LAYOUT_FRAGMENTSHOUYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.fragment_zl, LAYOUT_FRAGMENTZL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.login_forgot_fragment, LAYOUT_LOGINFORGOTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.login_regist_main_fragment, LAYOUT_LOGINREGISTMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.zhoumokaihei.R.layout.zhuangban_recyclerview_noref, LAYOUT_ZHUANGBANRECYCLERVIEWNOREF);
  }

  /**
   * Binds a layout that has a single root view. It returns null when layoutId is not one of the 28
   * entries and throws when the tag does not match. Example: a view inflated from fragment_my
   * carries the id R.layout.fragment_my, which the lookup maps to 19. Case 19 accepts only the tag
   * "layout/fragment_my_0" and returns a new FragmentMyBindingImpl. Any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put, SparseIntArray.get gives 0, and no LAYOUT_ constant uses that
    // value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip the tag check entirely and fall through to the null return.
    if(localizedLayoutId > 0) {
      // The root tag names the layout file and its variant. Without a tag the binding class cannot
      // be checked, so a missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch covers indices 1 to 28 in the same order as the constants. Each case accepts
      // only its own _0 tag, so a view from another layout or variant throws instead of being
      // bound to the wrong fields.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDALIPAY: {
          // equals is called on the literal because the tag is an Object. A tag of another type
          // simply fails the comparison instead of throwing ClassCastException.
          if("layout/activity_bind_alipay_0".equals(tag)) {
            return new ActivityBindAlipayBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a view whose tag belongs to another
          // layout shows which one it was.
          throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYGUANXILIST: {
          if("layout/activity_buy_guanxi_list_0".equals(tag)) {
            return new ActivityBuyGuanxiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_guanxi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYGUANXILIST2: {
          if("layout/activity_buy_guanxi_list2_0".equals(tag)) {
            return new ActivityBuyGuanxiList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_guanxi_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDENGJI: {
          if("layout/activity_dengji_0".equals(tag)) {
            return new ActivityDengjiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dengji is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUIHUAN: {
          if("layout/activity_duihuan_0".equals(tag)) {
            return new ActivityDuihuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_duihuan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUANXI: {
          if("layout/activity_guanxi_0".equals(tag)) {
            return new ActivityGuanxiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guanxi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUANXILIST: {
          if("layout/activity_guanxi_list_0".equals(tag)) {
            return new ActivityGuanxiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guanxi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYMAIN: {
          if("layout/activity_money_main_0".equals(tag)) {
            return new ActivityMoneyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYTIXIAN: {
          if("layout/activity_money_tixian_0".equals(tag)) {
            return new ActivityMoneyTixianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_tixian is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYPS: {
          if("layout/activity_pay_ps_0".equals(tag)) {
            return new ActivityPayPsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_ps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAME: {
          if("layout/activity_real_name_0".equals(tag)) {
            return new ActivityRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERHOMEPAGE: {
          if("layout/activity_user_homepage_0".equals(tag)) {
            return new ActivityUserHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCENTER: {
          if("layout/fragment_center_0".equals(tag)) {
            return new FragmentCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHONGBANG: {
          if("layout/fragment_hongbang_0".equals(tag)) {
            return new FragmentHongbangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hongbang is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJINBI: {
          if("layout/fragment_jinbi_0".equals(tag)) {
            return new FragmentJinbiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jinbi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIDUI2: {
          if("layout/fragment_paidui2_0".equals(tag)) {
            return new FragmentPaidui2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paidui2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIC: {
          if("layout/fragment_pic_0".equals(tag)) {
            return new FragmentPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMLIST: {
          if("layout/fragment_room_list_0".equals(tag)) {
            return new FragmentRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOUYI: {
          if("layout/fragment_shouyi_0".equals(tag)) {
            return new FragmentShouyiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shouyi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZL: {
          if("layout/fragment_zl_0".equals(tag)) {
            return new FragmentZlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zl is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFORGOTFRAGMENT: {
          if("layout/login_forgot_fragment_0".equals(tag)) {
            return new LoginForgotFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_forgot_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTMAINFRAGMENT: {
          if("layout/login_regist_main_fragment_0".equals(tag)) {
            return new LoginRegistMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_regist_main_fragment is invalid. Received: " + tag);
        }
        // This is the last index, 28. A new layout needs a constant, a lookup entry, a case here
        // and a key in InnerLayoutIdLookup.
        case  LAYOUT_ZHUANGBANRECYCLERVIEWNOREF: {
          if("layout/zhuangban_recyclerview_noref_0".equals(tag)) {
            return new ZhuangbanRecyclerviewNorefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhuangban_recyclerview_noref is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index is 0. Null tells the caller that this mapper has no binding for
    // the id.
    return null;
  }

  /**
   * Variant for layouts with several root views. A null or empty array returns null before any
   * lookup. Otherwise the first view must carry a tag, but the switch has no cases, so even a
   * known id with a tagged view returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The check comes before views[0] is read, so an empty array cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the 28 layouts is handled here, so control always leaves the switch and reaches
      // the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: a tag such as "layout/fragment_zl_0" gives R.layout.fragment_zl.
   * Both a null tag and a tag that is not in the map return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, because unboxing a null Integer throws
    // NullPointerException. An unknown tag therefore gives 0, not an exception.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the BR field name for an id; for example, 8 gives "vm". SparseArray.get returns null
   * for any id outside 0 to 9.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the base adapters mapper from the data binding library and the mappers of four other
   * modules. The initial capacity of 5 equals the number added. Each call creates new mapper
   * instances instead of reusing earlier ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bellenor.lib_base.DataBinderMapperImpl());
    result.add(new com.bellenor.module_community.DataBinderMapperImpl());
    result.add(new com.bellenor.module_live.DataBinderMapperImpl());
    result.add(new com.bellenor.module_play.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so it is built the first time convertBrIdToString reads it
   * rather than when DataBinderMapperImpl loads. Its entries repeat the BR constants and must be
   * changed together with them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Each key and name pair equals a BR field, from 0 "_all" to 9 "vm1".
      sKeys.put(0, "_all");
      sKeys.put(1, "act");
      sKeys.put(2, "data");
      sKeys.put(3, "data1");
      sKeys.put(4, "data2");
      sKeys.put(5, "ev");
      sKeys.put(6, "layout");
      sKeys.put(7, "main");
      sKeys.put(8, "vm");
      sKeys.put(9, "vm1");
    }
  }

  /**
   * Tag-to-resource map for getLayoutId, also built only on first use. Each key is the same string
   * that getDataBinder compares the root tag with, so the two must stay in step.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // The key uses the form "layout/<name>_0". The value is the R.layout id, not the private 1
      // to 28 index that getDataBinder switches on.
      sKeys.put("layout/activity_bind_alipay_0", com.bellenor.zhoumokaihei.R.layout.activity_bind_alipay);
      sKeys.put("layout/activity_buy_guanxi_list_0", com.bellenor.zhoumokaihei.R.layout.activity_buy_guanxi_list);
      sKeys.put("layout/activity_buy_guanxi_list2_0", com.bellenor.zhoumokaihei.R.layout.activity_buy_guanxi_list2);
      sKeys.put("layout/activity_dengji_0", com.bellenor.zhoumokaihei.R.layout.activity_dengji);
      sKeys.put("layout/activity_duihuan_0", com.bellenor.zhoumokaihei.R.layout.activity_duihuan);
      sKeys.put("layout/activity_guanxi_0", com.bellenor.zhoumokaihei.R.layout.activity_guanxi);
      sKeys.put("layout/activity_guanxi_list_0", com.bellenor.zhoumokaihei.R.layout.activity_guanxi_list);
      sKeys.put("layout/activity_main_0", com.bellenor.zhoumokaihei.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.bellenor.zhoumokaihei.R.layout.activity_message);
      sKeys.put("layout/activity_money_main_0", com.bellenor.zhoumokaihei.R.layout.activity_money_main);
      sKeys.put("layout/activity_money_tixian_0", com.bellenor.zhoumokaihei.R.layout.activity_money_tixian);
      sKeys.put("layout/activity_pay_ps_0", com.bellenor.zhoumokaihei.R.layout.activity_pay_ps);
      sKeys.put("layout/activity_real_name_0", com.bellenor.zhoumokaihei.R.layout.activity_real_name);
      sKeys.put("layout/activity_user_homepage_0", com.bellenor.zhoumokaihei.R.layout.activity_user_homepage);
      sKeys.put("layout/fragment_center_0", com.bellenor.zhoumokaihei.R.layout.fragment_center);
      sKeys.put("layout/fragment_hongbang_0", com.bellenor.zhoumokaihei.R.layout.fragment_hongbang);
      sKeys.put("layout/fragment_jinbi_0", com.bellenor.zhoumokaihei.R.layout.fragment_jinbi);
      sKeys.put("layout/fragment_message_0", com.bellenor.zhoumokaihei.R.layout.fragment_message);
      sKeys.put("layout/fragment_my_0", com.bellenor.zhoumokaihei.R.layout.fragment_my);
      sKeys.put("layout/fragment_paidui2_0", com.bellenor.zhoumokaihei.R.layout.fragment_paidui2);
      sKeys.put("layout/fragment_pic_0", com.bellenor.zhoumokaihei.R.layout.fragment_pic);
      sKeys.put("layout/fragment_room_list_0", com.bellenor.zhoumokaihei.R.layout.fragment_room_list);
      sKeys.put("layout/fragment_shouyi_0", com.bellenor.zhoumokaihei.R.layout.fragment_shouyi);
      sKeys.put("layout/fragment_zl_0", com.bellenor.zhoumokaihei.R.layout.fragment_zl);
      sKeys.put("layout/login_forgot_fragment_0", com.bellenor.zhoumokaihei.R.layout.login_forgot_fragment);
      sKeys.put("layout/login_fragment_0", com.bellenor.zhoumokaihei.R.layout.login_fragment);
      sKeys.put("layout/login_regist_main_fragment_0", com.bellenor.zhoumokaihei.R.layout.login_regist_main_fragment);
      // This is the 28th entry, which matches the initial capacity of the HashMap.
      sKeys.put("layout/zhuangban_recyclerview_noref_0", com.bellenor.zhoumokaihei.R.layout.zhuangban_recyclerview_noref);
    }
  }
}
