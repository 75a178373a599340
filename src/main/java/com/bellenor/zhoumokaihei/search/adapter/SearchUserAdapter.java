/*
 * Binds user search results (SearchUserBean) into rows showing a round avatar, the nickname and
 * "ID:" followed by the uid, and registers the avatar as a child-click target so its taps reach
 * BaseQuickAdapter's child click listener.
 */
package com.bellenor.zhoumokaihei.search.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.zhoumokaihei.R;
import com.bellenor.zhoumokaihei.module_home.model.SearchUserBean;

import java.util.ArrayList;

public class SearchUserAdapter extends BaseQuickAdapter<SearchUserBean, BaseViewHolder> {

    public SearchUserAdapter() {
        super(R.layout.item_search_user, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserBean item) {
        ImageView circleImageView = helper.getView(R.id.ci_head);

        // The launcher icon fills the avatar while it loads and whenever the load fails.
        Glide.with(mContext)
                .load(item.getHead_pic())
                .placeholder(R.mipmap.ic_launcher_app)
                .error(R.mipmap.ic_launcher_app)
                .circleCrop()
                .into(circleImageView);

        // Example: a uid of 1024 shows as ID:1024.
        helper.setText(R.id.tv_title,item.getNick_name())
                .setText(R.id.tv_user_id,"ID:"+item.getUid());
        helper.addOnClickListener(R.id.ci_head);

    }
}
