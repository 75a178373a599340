/*
 * Turns this package's seven data-binding layouts into binding objects. INTERNAL_LAYOUT_ID_LOOKUP
 * maps a layout resource id to a small local number. getDataBinder then checks the root view's tag
 * and builds the matching binding class. getLayoutId goes the other way, from a tag string to a
 * layout id, and convertBrIdToString gives names for the variable ids also listed in BR.
 * collectDependencies returns the base-adapters mapper as this mapper's single dependency.
 */
package com.bellenor.module_play;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this package's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout outside this package.
   */
  private static final int LAYOUT_ACTIVITYORDERDETAIL = 1;
  private static final int LAYOUT_ACTIVITYORDERLIST = 2;
  private static final int LAYOUT_PLAYACTIVITYAUDITPAGE2 = 3;
  private static final int LAYOUT_PLAYACTIVITYSELECTGAME = 4;
  private static final int LAYOUT_FRAGMENTORDERLIST = 5;
  private static final int LAYOUT_FRAGMENTORDERLISTSUB = 6;
  private static final int LAYOUT_ACTIVITYRENZHENGMAIN = 7;

  /**
   * Sized for the seven layouts; maps R.layout ids to the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_activity_audit_page2, LAYOUT_PLAYACTIVITYAUDITPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_activity_select_game, LAYOUT_PLAYACTIVITYSELECTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list_sub, LAYOUT_FRAGMENTORDERLISTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renzheng_main, LAYOUT_ACTIVITYRENZHENGMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_order_list gives 5 and reaches the FragmentOrderList case; a
    // layout id from another module gives 0, skips the block and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root tag names the layout and its variant. A root with no tag throws instead of
      // returning null, because the layout id has already matched.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYORDERDETAIL:
          // Only the _0 tag is accepted, so each layout has exactly one variant; any other tag
          // throws IllegalArgumentException quoting the received value.
          if ("layout/activity_order_detail_0".equals(tag)) return new com.bellenor.module_play.databinding.ActivityOrderDetailBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYORDERLIST:
          if ("layout/activity_order_list_0".equals(tag)) return new com.bellenor.module_play.databinding.ActivityOrderListBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        case LAYOUT_PLAYACTIVITYAUDITPAGE2:
          if ("layout/play_activity_audit_page2_0".equals(tag)) return new com.bellenor.module_play.databinding.PlayActivityAuditPage2BindingImpl(component, view);
          throw new IllegalArgumentException("The tag for play_activity_audit_page2 is invalid. Received: " + tag);
        case LAYOUT_PLAYACTIVITYSELECTGAME:
          if ("layout/play_activity_select_game_0".equals(tag)) return new com.bellenor.module_play.databinding.PlayActivitySelectGameBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for play_activity_select_game is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTORDERLIST:
          if ("layout/fragment_order_list_0".equals(tag)) return new com.bellenor.module_play.databinding.FragmentOrderListBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTORDERLISTSUB:
          if ("layout/fragment_order_list_sub_0".equals(tag)) return new com.bellenor.module_play.databinding.FragmentOrderListSubBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_order_list_sub is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYRENZHENGMAIN:
          if ("layout/activity_renzheng_main_0".equals(tag)) return new com.bellenor.module_play.databinding.ActivityRenzhengMainBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_renzheng_main is invalid. Received: " + tag);
      }
    }
    // Reached for every layout id not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is bound from several root views, so every such request yields null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same not-found value used above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the ids in BR, so convertBrIdToString(2) returns "vm".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "vm");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder. A new layout needs an entry here, in the
   * static block above and in the switch, or one direction of the lookup will miss it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/play_activity_audit_page2_0", R.layout.play_activity_audit_page2);
      sKeys.put("layout/play_activity_select_game_0", R.layout.play_activity_select_game);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_list_sub_0", R.layout.fragment_order_list_sub);
      sKeys.put("layout/activity_renzheng_main_0", R.layout.activity_renzheng_main);
    }
  }
}
