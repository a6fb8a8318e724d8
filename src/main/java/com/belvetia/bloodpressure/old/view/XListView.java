package com.belvetia.bloodpressure.old.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvetia.bloodpressure.old.R;

/**
 * A ListView with pull-to-refresh and load-more. At the top of the list, pulling down grows a
 * header; letting go once it is PULL_DISTANCE_DP tall calls onRefresh, and the header stays open
 * until stopRefresh. When load-more is on, a footer ends the list: tapping it calls onLoadMore,
 * and the footer shows progress until stopLoadMore.
 */
public class XListView extends ListView {

	/** Pull needed, in dp, before letting go starts a refresh. */
	private static final int PULL_DISTANCE_DP = 60;
	/** Finger travel per pixel of pull, so that pulling feels heavier than scrolling. */
	private static final float PULL_RESISTANCE = 1.8f;

	public interface IXListViewListener {
		public void onRefresh();

		public void onLoadMore();
	}

	private IXListViewListener mListener;

	private View mHeaderContent;
	private TextView mHeaderHintTv;
	private ProgressBar mHeaderProgressBar;
	private View mFooterContent;
	private TextView mFooterHintTv;
	private ProgressBar mFooterProgressBar;

	private int mPullDistance;
	/** Raw y of the last touch event, -1 when no gesture is under way. */
	private float mLastY = -1;

	private boolean mPullRefreshEnable = true;
	private boolean mPullRefreshing = false;
	private boolean mPullLoading = false;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The pull distance in pixels, e.g. 60 dp at density 2.0 is 120 px.
		mPullDistance = (int) (PULL_DISTANCE_DP * getResources()
				.getDisplayMetrics().density);
		LayoutInflater inflater = LayoutInflater.from(context);

		View header = inflater.inflate(R.layout.xlistview_header, this, false);
		mHeaderContent = header.findViewById(R.id.xlistview_header_content);
		mHeaderHintTv = (TextView) header
				.findViewById(R.id.xlistview_header_hint_textview);
		mHeaderProgressBar = (ProgressBar) header
				.findViewById(R.id.xlistview_header_progressbar);
		// Header and footer are not items: they take no item clicks.
		addHeaderView(header, null, false);

		View footer = inflater.inflate(R.layout.xlistview_footer, this, false);
		mFooterContent = footer.findViewById(R.id.xlistview_footer_content);
		mFooterHintTv = (TextView) footer
				.findViewById(R.id.xlistview_footer_hint_textview);
		mFooterProgressBar = (ProgressBar) footer
				.findViewById(R.id.xlistview_footer_progressbar);
		// Taps while a load is under way are ignored, so onLoadMore runs once per load until
		// stopLoadMore.
		mFooterContent.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!mPullLoading) {
					startLoadMore();
				}
			}
		});
		addFooterView(footer, null, false);

		// Load-more starts off. The caller turns it on when there is more to load.
		setPullLoadEnable(false);
	}

	public void setXListViewListener(IXListViewListener listener) {
		mListener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		mPullRefreshEnable = enable;
	}

	/** The footer shows only while load-more is on. */
	public void setPullLoadEnable(boolean enable) {
		// GONE collapses the footer's content. The footer view itself stays in the list.
		mFooterContent.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	/** Closes the header; called when a refresh has finished, however it was started. */
	public void stopRefresh() {
		mPullRefreshing = false;
		mHeaderProgressBar.setVisibility(View.GONE);
		mHeaderHintTv.setText(R.string.xlistview_header_hint_normal);
		// The header closes at once, without animation.
		setHeaderHeight(0);
	}

	public void stopLoadMore() {
		mPullLoading = false;
		mFooterProgressBar.setVisibility(View.GONE);
		mFooterHintTv.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// When the list did not see this gesture's ACTION_DOWN, the first event that arrives here
		// starts the gesture.
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Raw y is on screen, so the list moving as the header grows does not feed back into
			// the delta.
			float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			// The header changes only at the top of the list and never during a refresh. Once it
			// is open, upward moves shrink it too. Example: 90 px of finger travel at resistance
			// 1.8 adds 50 px.
			if (mPullRefreshEnable && !mPullRefreshing
					&& getFirstVisiblePosition() == 0
					&& (getHeaderHeight() > 0 || deltaY > 0)) {
				// The division is truncated on each move, and setHeaderHeight clamps the height at
				// 0.
				setHeaderHeight(getHeaderHeight()
						+ (int) (deltaY / PULL_RESISTANCE));
				mHeaderHintTv
						.setText(getHeaderHeight() >= mPullDistance ? R.string.xlistview_header_hint_ready
								: R.string.xlistview_header_hint_normal);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Reset, so the next gesture starts from its own first event.
			mLastY = -1;
			// During a refresh the header keeps its height until stopRefresh.
			if (!mPullRefreshing) {
				if (mPullRefreshEnable && getHeaderHeight() >= mPullDistance) {
					startRefresh();
				} else {
					setHeaderHeight(0);
				}
			}
			break;
		default:
			break;
		}
		// Every event is passed on, so the list still scrolls and clicks during a pull.
		return super.onTouchEvent(ev);
	}

	private void startRefresh() {
		mPullRefreshing = true;
		// While refreshing, the header rests at the trigger distance.
		setHeaderHeight(mPullDistance);
		mHeaderProgressBar.setVisibility(View.VISIBLE);
		mHeaderHintTv.setText(R.string.xlistview_header_hint_loading);
		// setXListViewListener must have been called before a pull or a tap gets here.
		mListener.onRefresh();
	}

	private void startLoadMore() {
		mPullLoading = true;
		mFooterHintTv.setVisibility(View.GONE);
		mFooterProgressBar.setVisibility(View.VISIBLE);
		mListener.onLoadMore();
	}

	private int getHeaderHeight() {
		// A height of 0 means the header is closed.
		return mHeaderContent.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams params = mHeaderContent.getLayoutParams();
		params.height = Math.max(0, height);
		mHeaderContent.setLayoutParams(params);
	}
}
