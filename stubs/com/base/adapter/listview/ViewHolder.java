// Stand-in for the list-adapter library.
package com.base.adapter.listview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    final View itemView;

    ViewHolder(View itemView) {
        this.itemView = itemView;
        itemView.setTag(this);
    }

    public void setText(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }

    public void setImageResource(int viewId, int drawableId) {
        ((ImageView) itemView.findViewById(viewId)).setImageResource(drawableId);
    }
}
