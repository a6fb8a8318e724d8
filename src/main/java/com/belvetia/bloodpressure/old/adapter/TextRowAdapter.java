package com.belvetia.bloodpressure.old.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Base of the adapters whose rows are a few texts: the row layout, the ids of its text views and,
 * per item, the texts in the same order.
 */
public abstract class TextRowAdapter<T> extends BaseAdapter {

	private Context context = null;

	/** 数据 */
	private List<T> list;

	private int layoutId;
	/**
	 * There is one text view per id. getTexts must return at least this many texts, in the same
	 * order.
	 */
	private int[] textIds;

	public TextRowAdapter(Context context, List<T> list, int layoutId, int... textIds) {
		this.context = context;
		// The list is held, not copied. Changes made to it show once notifyDataSetChanged is
		// called.
		this.list = list;
		this.layoutId = layoutId;
		this.textIds = textIds;
	}

	/** The texts of one item, one per text view id. */
	protected abstract CharSequence[] getTexts(T item);

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so it does not follow an item when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView[] textViews;
		// A new row looks up its text views once and keeps them in its tag. A recycled row reuses
		// them without searching again.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(layoutId, null);
			textViews = new TextView[textIds.length];
			for (int i = 0; i < textIds.length; i++) {
				textViews[i] = (TextView) convertView.findViewById(textIds[i]);
			}
			convertView.setTag(textViews);
		} else {
			textViews = (TextView[]) convertView.getTag();
		}

		CharSequence[] texts = getTexts(list.get(position));
		// The loop runs over the views, so extra texts are ignored and too few texts throw
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < textViews.length; i++) {
			textViews[i].setText(texts[i]);
		}
		return convertView;
	}
}
