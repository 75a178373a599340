/*
 * Concrete binding for the "my" layout. The constructor maps 24 view slots and keeps the thirteen
 * views without ids as private fields: the root scroll view, three rows and nine text items. It
 * also builds twelve click callbacks numbered 1 to 12. executeBindings attaches those callbacks
 * only while flag 0x2 is dirty, which the starting all-ones flags and invalidateAll both set. A
 * tap then goes through _internalCallbackOnClick, which picks a title by source id and passes it
 * to whatever act holds at that moment. mDirtyFlags holds the dirty bits, and every read or write
 * of it is guarded by synchronizing on this.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bellenor.zhoumokaihei.BR;
import com.bellenor.zhoumokaihei.R;
import com.bellenor.zhoumokaihei.module_home.tab.my.MyFragment;

/**
 * Binds fragment_my.xml: the views tagged binding_1..12 call act.listClick(title) on click (act is
 * read when tapped, so a later setAct takes effect); the views with ids follow.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding implements com.bellenor.zhoumokaihei.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 13 to 23, because slots 0 to 12 hold the root and the twelve views
        // found by binding tag; the two ranges must not overlap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_room, 13);
        sViewsWithIds.put(R.id.iv_edit, 14);
        sViewsWithIds.put(R.id.iv_head, 15);
        sViewsWithIds.put(R.id.iv_lianghao, 16);
        sViewsWithIds.put(R.id.iv_username, 17);
        sViewsWithIds.put(R.id.recycler_view1, 18);
        sViewsWithIds.put(R.id.rl_head, 19);
        sViewsWithIds.put(R.id.text_collection, 20);
        sViewsWithIds.put(R.id.text_fans, 21);
        sViewsWithIds.put(R.id.text_shou_cang, 22);
        sViewsWithIds.put(R.id.text_vip, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView1 to mboundView12 are the clickable entries. View n gets mCallback n, and source
     * id n chooses the title in _internalCallbackOnClick; for example, view 7 leads to case 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Like mCallback1, each listener is final and carries a fixed source id. Later setAct calls
     * change only the fragment a tap reaches, never the listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root and twelve tagged views (0 to 12) plus the eleven id views (13 to
        // 23).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's fields are final, so the id views must go to super before anything else in
        // this constructor.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings found these views through their binding tags; clearing the tags leaves the
        // root, tagged below, as the only view that carries binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 1);
        // The callbacks are built before invalidateAll, so all twelve exist by the time any rebind
        // attaches them.
        mCallback2 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 12);
        // Sets flag 0x2 so that the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Any pending 0x1 from setAct is replaced by 0x2, and
            // executeBindings reads only 0x2.
            mDirtyFlags = 0x2L;
        }
        // Schedules the pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including an act-only change (0x1).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // act is the only variable this layout declares; any other id returns false and leaves
        // state unchanged.
        if (BR.act == variableId) {
            // A null variable passes the cast; a non-null object that is not a MyFragment throws
            // ClassCastException.
            setAct((MyFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAct(@Nullable MyFragment act) {
        // No listener is reattached here, because each tap reads mAct when it fires; storing the
        // field is enough for later taps to reach the new fragment.
        this.mAct = act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property callbacks registered on this binding that act changed.
        notifyPropertyChanged(BR.act);
        // The scheduled pass finds 0x1 set and 0x2 clear (0x1 & 0x2 = 0), so it only clears the
        // flags and leaves the views alone.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while the views update survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Reached on the first pass, where the flags start as all ones, and after
            // invalidateAll; a pass after setAct alone skips this block.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback12);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback was built with. Cases 1 to 3 come from the three
        // LinearLayout rows and 4 to 12 from the nine TextViews. Any other value matches no case,
        // so the tap does nothing.
        switch(sourceId) {
            case 1: {
                // act.listClick("关注")
                com.bellenor.zhoumokaihei.module_home.tab.my.MyFragment act = mAct;
                // mAct is copied once into a local, so the null check and the call use the same
                // reference even if setAct runs in between; with a null act the tap is ignored.
                if (act != null) {
                    act.listClick("关注");
                }
                break;
            }
            case 2: {
                // act.listClick("粉丝")
                com.bellenor.zhoumokaihei.module_home.tab.my.MyFragment act = mAct;
                // Same pattern as case 1: only the title literal differs between cases.
                if (act != null) {
                    act.listClick("粉丝");
                }
                break;
            }
            case 3: {
                // act.listClick("收藏")
                com.bellenor.zhoumokaihei.module_home.tab.my.MyFragment act = mAct;
                if (act != null) {
                    act.listClick("收藏");
                }
                break;
            }
            case 4: {
                // act.listClick("陪玩认证")
                com.bellenor.zhoumokaihei.module_home.tab.my.MyFragment act = mAct;
                if (act != null) {
                    act.listClick("陪玩认证");
                }
                break;
            }
            case 5: {
                // act.listClick("接单")
                com.bellenor.zhoumokaihei.module_home.tab.my.MyFragment act = mAct;
                if (act != null) {
                    act.listClick("接单");
                }
                break;
            }
            case 6: {
                // act.listClick("下单")
                com.bellenor.zhoumokaihei.module_home.tab.my.MyFragment act = mAct;
                if (act != null) {
                    act.listClick("下单");
                }
                break;
            }
            case 7: {
                // act.listClick("我的钱包")
                com.bellenor.zhoumokaihei.module_home.tab.my.MyFragment act = mAct;
                if (act != null) {
                    act.listClick("我的钱包");
                }
                break;
            }
            case 8: {
                // act.listClick("个性装扮")
                com.bellenor.zhoumokaihei.module_home.tab.my.MyFragment act = mAct;
                if (act != null) {
                    act.listClick("个性装扮");
                }
                break;
            }
            case 9: {
                // act.listClick("实名认证")
                com.bellenor.zhoumokaihei.module_home.tab.my.MyFragment act = mAct;
                if (act != null) {
                    act.listClick("实名认证");
                }
                break;
            }
            case 10: {
                // act.listClick("关系")
                com.bellenor.zhoumokaihei.module_home.tab.my.MyFragment act = mAct;
                if (act != null) {
                    act.listClick("关系");
                }
                break;
            }
            case 11: {
                // act.listClick("关于我们")
                com.bellenor.zhoumokaihei.module_home.tab.my.MyFragment act = mAct;
                if (act != null) {
                    act.listClick("关于我们");
                }
                break;
            }
            case 12: {
                // act.listClick("在线客服")
                com.bellenor.zhoumokaihei.module_home.tab.my.MyFragment act = mAct;
                if (act != null) {
                    // The last case; a thirteenth entry would need a new callback, view slot and
                    // case together.
                    act.listClick("在线客服");
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
