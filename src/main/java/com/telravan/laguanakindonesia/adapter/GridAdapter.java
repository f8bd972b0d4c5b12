/*
 * ArrayAdapter that renders each GridItem's title and bitmap into a row inflated from the layout
 * given to the constructor. Recycled rows carry a ViewHolder tag, so the two child views are
 * looked up only when a row is first inflated. The context must be an Activity, because the
 * inflater is obtained by casting it.
 */
package com.telravan.laguanakindonesia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telravan.laguanakindonesia.R;

import java.util.ArrayList;

public class GridAdapter extends ArrayAdapter<GridItem>{

    Context context;
    int layoutId;
    ArrayList<GridItem> items = new ArrayList<>();

    public GridAdapter(Context context,int layoutResourceId,ArrayList<GridItem> items){
        super(context, layoutResourceId,items);
        this.layoutId = layoutResourceId;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position,View convertView,ViewGroup parent){
        View row = convertView;
        ViewHolder holder = null;

        if (row == null){
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            // Passing false lets parent supply layout parameters without attaching the row, which
            // the adapter view does itself.
            row = inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder();
            holder.label = row.findViewById(R.id.grid_text);
            holder.icon = row.findViewById(R.id.grid_image);
            holder.icon.setMaxWidth(5);
            row.setTag(holder);
        } else {
            // A recycled row already carries its ViewHolder from the branch above, so no lookups
            // are needed.
            holder = (ViewHolder)row.getTag();
        }

        // The position indexes the same list that was passed to the superclass constructor.
        GridItem item = items.get(position);

        holder.label.setText(item.getTitle());
        holder.icon.setImageBitmap(item.getImage());

        return row;
    }

    static class ViewHolder {
        TextView label;
        ImageView icon;
    }
}
