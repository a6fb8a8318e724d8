package com.belvetia.bloodpressure.old.adapter;

import android.content.Context;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.thrift.Tips;

import java.util.List;

/**
 * Health tips, each row with its title and summary; the tips list and the collection share it.
 */
public class SmallTipsLvAdapter extends TextRowAdapter<Tips> {

	/**
	 * The list comes before the context here, unlike the other adapters.
	 */
	public SmallTipsLvAdapter(List<Tips> tipsList, Context context) {
		super(context, tipsList, R.layout.tips_lv_item, R.id.tips_lv_item_title_tv,
				R.id.tips_lv_item_content_tv);
	}

	@Override
	protected CharSequence[] getTexts(Tips tips) {
		// The order follows the ids given to super: the title first, then the summary.
		return new CharSequence[] { tips.getTitle(), tips.getSummary() };
	}
}
