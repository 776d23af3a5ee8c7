/*
 * Shows a parent contact list grouped by sort letters, with a letter header at the start of each
 * group, and can highlight a search string inside each name. friendList is the adapter's own list,
 * refilled from the caller's list in the caller's order. getView depends on that order, because it
 * decides headers by comparing each row's letters with those of the row above.
 * getPositionForSection finds the first row for a letter, and getSpanableText builds the yellow
 * highlight for the text set through setLightHeightText.
 */
package com.dalvirix.teacher.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.ParentAddressBean;
import com.dalvirix.teacher.ui.view.roundImage.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ParentAddressAdapter extends BaseAdapter implements SectionIndexer {

	private Context mContext;
	public List<ParentAddressBean.DataBean> friendList = new ArrayList<ParentAddressBean.DataBean>();
	/**
	 * Empty means no highlight. It is read on every bind, so a new value shows after the next
	 * redraw.
	 */
	private String mLightHeightText = "";

	public ParentAddressAdapter(Context mContext){
		this.mContext = mContext;
	}

	public ParentAddressAdapter(Context mContext, List<ParentAddressBean.DataBean> list) {
		this.mContext = mContext;
		friendList.addAll(list);
	}

	/**
	 * Clears and refills the adapter's own list. It does not call notifyDataSetChanged, so the
	 * caller must refresh the view.
	 */
	public void updateListView(List<ParentAddressBean.DataBean> list) {
		friendList.clear();
		friendList.addAll(list);
	}
	//高亮显示
	public void setLightHeightText(String text) {
		mLightHeightText = text;
	}
	public int getCount() {
		return friendList.size();
	}

	public Object getItem(int position) {
		return friendList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi")
	public View getView(final int position, View view, ViewGroup arg2) {
		final ViewHolder viewHolder;
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.item_parent_address, null);
			viewHolder.tvLetter = view.findViewById(R.id.tvLetter);
			viewHolder.iv_head = view.findViewById(R.id.iv_addresslist_head);
			viewHolder.tv_name = view.findViewById(R.id.tv_addresslist_name);
			viewHolder.layout_top = view.findViewById(R.id.layout_top);
			viewHolder.view_top = view.findViewById(R.id.view_top);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		// The first row always gets a header; later rows get one only when their letters differ
		// from the row above. For letters "A", "A", "B", headers appear on rows 0 and 2.
		if (position == 0) {
			viewHolder.layout_top.setVisibility(View.VISIBLE);
			viewHolder.tvLetter.setText(friendList.get(position).getSortLetters());
		} else {
			if (friendList.get(position-1).getSortLetters().equals(friendList.get(position).getSortLetters())) {
				viewHolder.layout_top.setVisibility(View.GONE);
				viewHolder.view_top.setVisibility(View.VISIBLE);
			} else {
				viewHolder.layout_top.setVisibility(View.VISIBLE);
				viewHolder.tvLetter.setText(friendList.get(position).getSortLetters());
			}
		}
		//头像
		Glide.with(mContext).load(friendList.get(position).getParent_avatar()).into(viewHolder.iv_head);
		//名字
		viewHolder.tv_name.setText(getSpanableText(friendList.get(position).getParent_name(), mLightHeightText));

		return view;

	}


	static class ViewHolder {
		private RoundedImageView iv_head;
		private TextView tv_name;
		private TextView tvLetter;
		private RelativeLayout layout_top;
		private View view_top;
	}

	public int getSectionForPosition(int position) {

		return 0;
	}

	@Override
	public int getPositionForSection(int section) {
		for (int i = 0; i < getCount(); i++) {
			// Compares the first char of each row's letters with section as a char code, scanning
			// every row. Section 'B' (66) returns the first row whose letters start with "B", or
			// -1 when none does.
			char sortStr = friendList.get(i).getSortLetters().charAt(0);
			if (sortStr == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	/**
	 * 是否高亮显示
	 * @param wholeText
	 * @param spanableText
	 * @return
	 */
	public static SpannableString getSpanableText(String wholeText, String spanableText) {
		// Matching ignores case, and every non-overlapping hit gets a yellow background. With no
		// full match, shorter pieces are tried: the prefix minus i chars, then the suffix minus i
		// chars. For "annx" against "anna", "ann" is highlighted. When only the empty piece
		// remains, nothing is highlighted. The fallback span is built on the original name.
		if(TextUtils.isEmpty(wholeText))
			wholeText = "";

		// The span wraps the original text. Only the search copies below are lowercased, so the
		// displayed case is kept.
		SpannableString sp = new SpannableString(wholeText);

		// An empty highlight text returns the plain span with no marks.
		if(spanableText.equals("")){

		}else{
			wholeText = wholeText.toLowerCase();
			spanableText = spanableText.toLowerCase();

			int startPos = wholeText.indexOf(spanableText);
			if(startPos == -1){
				int tmpLength = spanableText.length();
				String tmpResult = "";
				// Each i tries the prefix before the suffix. For "xann" against "anna", i = 1
				// gives the prefix "xan" (no hit), then the suffix "ann" (hit).
				for (int i = 1; i <= tmpLength; i++){
					tmpResult = spanableText.substring(0, tmpLength - i);

					int tmpPos = wholeText.indexOf(tmpResult);
					if(tmpPos == -1){
						tmpResult = spanableText.substring(i, tmpLength);
						tmpPos = wholeText.indexOf(tmpResult);
					}
					if(tmpPos != -1){
						break;
					}else{
						// Reset, so that if the loop ends with no hit, the length check below
						// skips highlighting.
						tmpResult = "";
					}
				}

				if(tmpResult.length() != 0){
					// The recursive call takes the full-match path with the found piece, marking
					// every occurrence of it.
					sp = getSpanableText(sp.toString(), tmpResult);
				}

				return sp;
			}
			int endPos = 0;
			while(startPos != -1){
				endPos = startPos + spanableText.length();
				sp.setSpan(new BackgroundColorSpan(Color.YELLOW), startPos, endPos,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// Searching again from endPos keeps spans from overlapping: "aa" in "aaa" marks
				// only chars 0 to 1.
				startPos = wholeText.indexOf(spanableText, endPos);
			}
		}

		return sp;
	}
}
