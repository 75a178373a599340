/*
 * Renders recharge goods (GoodsListBean) into ListView rows showing the integral amount and the
 * money, and copies each bean's isSelect flag onto the selected state of the row background and
 * both texts.
 */
package com.bellenor.zhoumokaihei.module_my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellenor.lib_base.adapter.MyBaseAdapter;
import com.bellenor.zhoumokaihei.R;
import com.bellenor.zhoumokaihei.module_my.model.GoodsListBean;

public class ChargeAdapter extends MyBaseAdapter<GoodsListBean> {

    private Context context;

    public ChargeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when none is offered for recycling; its holder is stored as the
        // tag and read back on reuse, so findViewById runs once per inflated view.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chager,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The integral is joined to "" to turn it into a String for setText, while the money is
        // passed as returned.
        holder.textNum1.setText(""+list_adapter.get(position).getIntegral());
        holder.textNum3.setText(list_adapter.get(position).getMoney());

        // Both branches set every flag explicitly, because a recycled row may still be selected
        // from the item it showed before.
        if (list_adapter.get(position).isSelect()) {
            holder.rlBg.setSelected(true);
            holder.textNum1.setSelected(true);
            holder.textNum3.setSelected(true);
        } else {
            holder.rlBg.setSelected(false);
            holder.textNum1.setSelected(false);
            holder.textNum3.setSelected(false);
        }


        return convertView;
    }

    public static class ViewHolder {
        RelativeLayout rlBg;
        TextView textNum1,textNum3;
        public ViewHolder(View view){
            rlBg = view.findViewById(R.id.rlBg);
            textNum1 = view.findViewById(R.id.textNum1);
            textNum3 = view.findViewById(R.id.textNum3);
        }
    }


}
