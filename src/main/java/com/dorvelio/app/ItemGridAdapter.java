/*
 * Fills grid cells from a list that mixes VoiceItem and AnotherItem objects, inflating
 * item_gridview cells and setting each cell's image and caption from the item at that position.
 * Cells are reused through convertView, and the item id is simply the position.
 */
package com.dorvelio.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.chongwugou.jlq.R;
import com.dorvelio.entity.AnotherItem;
import com.dorvelio.entity.VoiceItem;

import java.util.List;

class ItemGridAdapter extends BaseAdapter {

	final Context context;
	final List<?> items;

	ItemGridAdapter(Context context, List<?> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflate only when the grid offers no reusable cell; attachToRoot is false because the
		// AdapterView adds the returned view to itself.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview, parent, false);
		}
		ImageView image = convertView.findViewById(R.id.image_item_back_iamge);
		TextView text = convertView.findViewById(R.id.image_item_text);
		Object item = items.get(position);
		if (item instanceof VoiceItem) {
			VoiceItem voiceItem = (VoiceItem) item;
			image.setImageResource(voiceItem.getImgPathId());
			text.setText(voiceItem.getDescResId());
		} else {
			AnotherItem anotherItem = (AnotherItem) item;
			convertView.setBackgroundResource(anotherItem.getBackGroundColor());
			image.setImageResource(anotherItem.getSrcImageId());
			text.setText(anotherItem.getTitleId());
		}
		return convertView;
	}

}
