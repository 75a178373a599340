/*
 * Base list adapter that keeps its rows in one public list and serves the row count, items and ids
 * from it; subclasses fill that list and override getView to build each row's view.
 */
package com.bellenor.lib_base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyBaseAdapter<T> extends BaseAdapter {
    public List<T> list_adapter = new ArrayList<>();

    public MyBaseAdapter() {
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows rather than failing.
        if (list_adapter == null) {
            return 0;
        }
        return list_adapter.size();
    }

    @Override
    public Object getItem(int position) {
        return list_adapter.get(position);
    }

    public List<T> getList_adapter() {
        if (list_adapter == null)
            list_adapter = new ArrayList<>();
        return list_adapter;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

}
