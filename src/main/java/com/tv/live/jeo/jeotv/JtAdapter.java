/*
 * Backs a list view with ModelJt items: the row count follows the list size, and each row is an
 * item_lv_cjt layout whose text view shows that item's name.
 */
package com.tv.live.jeo.jeotv;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class JtAdapter extends BaseAdapter {

    // Declare Variables
    Activity activity;
    List<ModelJt> modelJtList;
    LayoutInflater inflater;

    public JtAdapter(Choose_Jt active, List<ModelJt> model) {
        this.activity=active;
        this.modelJtList=model;
        this.inflater=LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return modelJtList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the ModelJt, so callers read modelJtList to get the
        // item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // A new row is inflated on every call and the passed-in view is unused; false leaves
        // attaching to the list.
        View vw=inflater.inflate(R.layout.item_lv_cjt,viewGroup,false);
        TextView tv=vw.findViewById(R.id.tv_item_lv_cjt);
        tv.setText(modelJtList.get(position).getNameJt());

        return vw;
    }
}
