/*
 * Shows size options as tags in an AdapterView, with at most one tag marked selected. The selected
 * index is kept in position, starting at -1 so nothing is selected at first. setPosition changes
 * it and redraws all rows, and getView compares each row's index to it while binding. Rows are
 * reused through a TagViewHolder stored in the view's tag.
 */
package com.fennolor.beautyapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.SimpleBaseAdapter;
import com.fennolor.beautyapp.entity.SizeEntity;

import java.util.List;

public class TagOneAdapter extends SimpleBaseAdapter<SizeEntity> {
    /**
     * -1 matches no row index, so no tag appears selected until setPosition is called.
     */
    private int position = -1;

    public TagOneAdapter(List<SizeEntity> list, Context context) {
        super(list, context);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        // Redrawing all rows updates both the previously selected tag and the new one.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagViewHolder holder ;
        // Only a fresh view is inflated and given a holder; a recycled view already carries its
        // holder in its tag.
        if (convertView == null){
            convertView =  mInflater.inflate(R.layout.adapter_tag, null);
            holder = new TagViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (TagViewHolder) convertView.getTag();
        }
        // Selection is set in both branches because a recycled view may still be selected from the
        // row it showed before.
        if (position == this.position) {
            holder.tvTag.setSelected(true);
        }else {
            holder.tvTag.setSelected(false);
        }
        holder.tvTag.setText(mList.get(position).getValue());
        return convertView;
    }

    static class TagViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;
        public TagViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

}
