/*
 * Resolves a layout id and root view to the matching binding class after checking the root's tag
 * against the tag expected for that layout. It also answers tag-to-layout and id-to-name lookups.
 * Layouts not listed here get null or 0, and the base adapters mapper is named as a dependency.
 */
package com.bellenor.module_community;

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
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout that is not ours.
   */
  private static final int LAYOUT_ACTIVITYDONGTAI = 1;
  private static final int LAYOUT_ACTIVITYSOCIALRELEASE = 2;
  private static final int LAYOUT_FRAGMENTDYNAMIC = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dongtai, LAYOUT_ACTIVITYDONGTAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_release, LAYOUT_ACTIVITYSOCIALRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root view carries a tag naming its layout; a view without one cannot be matched.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYDONGTAI:
          // Worked: layout activity_dongtai with tag layout/activity_dongtai_0 yields an
          // ActivityDongtaiBindingImpl; any other tag throws.
          if ("layout/activity_dongtai_0".equals(tag)) return new com.bellenor.module_community.databinding.ActivityDongtaiBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_dongtai is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYSOCIALRELEASE:
          if ("layout/activity_social_release_0".equals(tag)) return new com.bellenor.module_community.databinding.ActivitySocialReleaseBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_social_release is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTDYNAMIC:
          if ("layout/fragment_dynamic_0".equals(tag)) return new com.bellenor.module_community.databinding.FragmentDynamicBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      }
    }
    // Layout ids that are not in the lookup reach here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds several root views, so this form always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, _all; SparseArray.get gives null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Single dependency: the library's base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the table above, mapping a tag string to a layout resource; used by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_dongtai_0", R.layout.activity_dongtai);
      sKeys.put("layout/activity_social_release_0", R.layout.activity_social_release);
      sKeys.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
    }
  }
}
