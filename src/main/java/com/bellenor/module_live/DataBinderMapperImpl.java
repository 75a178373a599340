/*
 * Resolves data-binding requests for this module's layouts. A resource layout id is first turned
 * into a small local constant through a sparse lookup. The root view's tag string is then checked
 * before the matching binding class is built. Two nested tables handle the reverse direction:
 * InnerLayoutIdLookup turns tag strings back into layout ids, and InnerBrLookup turns
 * binding-variable ids into the names declared in BR. collectDependencies lists the base-adapters
 * mapper and the lib_base mapper, so layouts this module does not know about can be resolved
 * elsewhere.
 */
package com.bellenor.module_live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_live.databinding.ActivityAdminHome1BindingImpl;
import com.bellenor.module_live.databinding.ActivityRankBindingImpl;
import com.bellenor.module_live.databinding.ActivityRoomSettingBindingImpl;
import com.bellenor.module_live.databinding.ActivitySetAdminBindingImpl;
import com.bellenor.module_live.databinding.DialogBaoxiang2BindingImpl;
import com.bellenor.module_live.databinding.DialogBaoxiang31BindingImpl;
import com.bellenor.module_live.databinding.DialogBaoxiang3BindingImpl;
import com.bellenor.module_live.databinding.DialogBaoxiangBindingImpl;
import com.bellenor.module_live.databinding.FragmentRank3BindingImpl;
import com.bellenor.module_live.databinding.FragmentRank4BindingImpl;
import com.bellenor.module_live.databinding.FragmentRankBindingImpl;
import com.bellenor.module_live.databinding.RoomHomeBottomBindingImpl;
import com.bellenor.module_live.databinding.RoomHomeHeaderBindingImpl;
import com.bellenor.module_live.databinding.RoomHomeItem11BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYADMINHOME1 = 1;

  private static final int LAYOUT_ACTIVITYRANK = 2;

  private static final int LAYOUT_ACTIVITYROOMSETTING = 3;

  private static final int LAYOUT_ACTIVITYSETADMIN = 4;

  private static final int LAYOUT_DIALOGBAOXIANG = 5;

  private static final int LAYOUT_DIALOGBAOXIANG2 = 6;

  private static final int LAYOUT_DIALOGBAOXIANG3 = 7;

  private static final int LAYOUT_DIALOGBAOXIANG31 = 8;

  private static final int LAYOUT_FRAGMENTRANK = 9;

  private static final int LAYOUT_FRAGMENTRANK3 = 10;

  private static final int LAYOUT_FRAGMENTRANK4 = 11;

  private static final int LAYOUT_ROOMHOMEBOTTOM = 12;

  private static final int LAYOUT_ROOMHOMEHEADER = 13;

  private static final int LAYOUT_ROOMHOMEITEM11 = 14;

  /**
   * Capacity 14 matches the fourteen entries added in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_home_1, LAYOUT_ACTIVITYADMINHOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_setting, LAYOUT_ACTIVITYROOMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_admin, LAYOUT_ACTIVITYSETADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_baoxiang, LAYOUT_DIALOGBAOXIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_baoxiang2, LAYOUT_DIALOGBAOXIANG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_baoxiang3, LAYOUT_DIALOGBAOXIANG3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_baoxiang3_1, LAYOUT_DIALOGBAOXIANG31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank3, LAYOUT_FRAGMENTRANK3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank4, LAYOUT_FRAGMENTRANK4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_home_bottom, LAYOUT_ROOMHOMEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_home_header, LAYOUT_ROOMHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_home_item1_1, LAYOUT_ROOMHOMEITEM11);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent, so get yields 0, the check below fails and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here; views from foreign layouts
      // are never inspected.
      final Object tag = view.getTag();
      // A missing tag on a known layout is treated as a hard error rather than answered with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case expects the tag "layout/" plus the layout name plus "_0" and compares with
      // String.equals. A non-String tag or any other text throws IllegalArgumentException quoting
      // the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADMINHOME1: {
          if ("layout/activity_admin_home_1_0".equals(tag)) {
            return new ActivityAdminHome1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin_home_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANK: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMSETTING: {
          if ("layout/activity_room_setting_0".equals(tag)) {
            return new ActivityRoomSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETADMIN: {
          if ("layout/activity_set_admin_0".equals(tag)) {
            return new ActivitySetAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBAOXIANG: {
          if ("layout/dialog_baoxiang_0".equals(tag)) {
            return new DialogBaoxiangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_baoxiang is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBAOXIANG2: {
          if ("layout/dialog_baoxiang2_0".equals(tag)) {
            return new DialogBaoxiang2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_baoxiang2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBAOXIANG3: {
          if ("layout/dialog_baoxiang3_0".equals(tag)) {
            return new DialogBaoxiang3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_baoxiang3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBAOXIANG31: {
          if ("layout/dialog_baoxiang3_1_0".equals(tag)) {
            return new DialogBaoxiang31BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_baoxiang3_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new FragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK3: {
          if ("layout/fragment_rank3_0".equals(tag)) {
            return new FragmentRank3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK4: {
          if ("layout/fragment_rank4_0".equals(tag)) {
            return new FragmentRank4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMHOMEBOTTOM: {
          if ("layout/room_home_bottom_0".equals(tag)) {
            return new RoomHomeBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_home_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMHOMEHEADER: {
          if ("layout/room_home_header_0".equals(tag)) {
            return new RoomHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMHOMEITEM11: {
          if ("layout/room_home_item1_1_0".equals(tag)) {
            return new RoomHomeItem11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_home_item1_1 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup, since every stored local id from 1 to 14
    // has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value given for an unknown tag. For example,
    // "layout/fragment_rank_0" returns R.layout.fragment_rank, and "layout/other_0" finds no entry
    // and returns 0.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for absent keys; the ternary below turns that into 0 instead of
    // letting auto-unboxing throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 9, because SparseArray.get has no entry for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified because both dependency classes share this class's simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bellenor.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps the binding-variable ids of BR to their names; the capacity of 10 matches the entries
   * below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Each number here must equal the matching constant in BR, or convertBrIdToString reports
      // the wrong name for an id.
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
   * Reverse of the tag checks in getDataBinder, from tag string to resource layout id. Capacity 14
   * matches the entries below.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each tag string here must match the one tested in the corresponding switch case, so a
      // layout resolved through getLayoutId also passes the tag check when its binding is built.
      sKeys.put("layout/activity_admin_home_1_0", R.layout.activity_admin_home_1);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_room_setting_0", R.layout.activity_room_setting);
      sKeys.put("layout/activity_set_admin_0", R.layout.activity_set_admin);
      sKeys.put("layout/dialog_baoxiang_0", R.layout.dialog_baoxiang);
      sKeys.put("layout/dialog_baoxiang2_0", R.layout.dialog_baoxiang2);
      sKeys.put("layout/dialog_baoxiang3_0", R.layout.dialog_baoxiang3);
      sKeys.put("layout/dialog_baoxiang3_1_0", R.layout.dialog_baoxiang3_1);
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/fragment_rank3_0", R.layout.fragment_rank3);
      sKeys.put("layout/fragment_rank4_0", R.layout.fragment_rank4);
      sKeys.put("layout/room_home_bottom_0", R.layout.room_home_bottom);
      sKeys.put("layout/room_home_header_0", R.layout.room_home_header);
      sKeys.put("layout/room_home_item1_1_0", R.layout.room_home_item1_1);
    }
  }
}
