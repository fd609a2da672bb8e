/*
 * ListView adapter over pinyin-module Friend items, building its rows in code instead of from
 * layout XML. The check state lives on each Friend: setItemChecked, setCheckVisible and
 * getCheckedData read or write the items, and getView only mirrors that state into the check box.
 * Both the letter headers and getPositionForSection compare getLetters values, so the list must
 * already be ordered by letter for each header to appear once per group.
 */
package com.velvitor.android.dentistpi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempURIConfig;
import com.velvitor.android.dentistpi.module.pinyin.Friend;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Contact / group list sorted by index letter: a letter header above the first row of each letter,
 * then avatar and name. In check mode every row shows a check box for picking friends (new group)
 * or groups (to dismiss).
 */
public class FriendAdapter extends BaseAdapter {

    private Context mContext;
    private List<Friend> list;
    /**
     * Whether rows show their check box; it changes only through setCheckVisible.
     */
    private boolean checkVisible;

    public FriendAdapter(Context context, List<Friend> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Shows this list instead of the current one.
     */
    public void updateListView(List<Friend> list) {
        // The caller's list is kept by reference, not copied.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends a further page.
     */
    public void loadListView(List<Friend> list) {
        // Adds into the current list object, so that list must accept addAll; a fixed-size or
        // unmodifiable list would throw.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public boolean isCheckVisible() {
        return checkVisible;
    }

    /**
     * Leaving check mode clears every check.
     */
    public void setCheckVisible(boolean checkVisible) {
        this.checkVisible = checkVisible;
        if (!checkVisible) {
            for (Friend f : list) {
                f.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setItemChecked(boolean checked, int position) {
        // position indexes the list directly, so an out-of-range value throws
        // IndexOutOfBoundsException.
        list.get(position).setCheck(checked);
        notifyDataSetChanged();
    }

    public void setDeleteItemChecked(boolean checked, int position) {
        // Uses the same check flag as setItemChecked, so delete picks and ordinary picks are one
        // state.
        setItemChecked(checked, position);
    }

    public List<Friend> getCheckedData() {
        List<Friend> checked = new ArrayList<>();
        for (Friend f : list) {
            if (f.isCheck()) {
                checked.add(f);
            }
        }
        return checked;
    }

    /**
     * Ids of the checked rows joined with commas ("3,7"), "" when none is checked.
     */
    public String getDeletedData() {
        List<String> ids = new ArrayList<>();
        for (Friend f : getCheckedData()) {
            ids.add(f.getUserId());
        }
        // Ids keep list order because getCheckedData walks the list from the start.
        return TextUtils.join(",", ids);
    }

    /**
     * Index of the first row whose letter is section, -1 if there is none.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String letters = list.get(i).getLetters();
            // Only the first character of the letters is compared, upper-cased, with section as a
            // char code. For example, section 66 ('B') matches "b" or "B". The scan returns the
            // first match.
            if (!TextUtils.isEmpty(letters) && letters.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift when rows are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row gets its Holder through build, which stores it as the view tag; recycled rows
        // take it back from there.
        if (convertView == null) {
            holder = new Holder();
            convertView = holder.build(mContext);
        } else {
            holder = (Holder) convertView.getTag();
        }
        Friend friend = list.get(position);
        String letters = friend.getLetters();
        // A row starts a group when it is the first row or its letters differ from the row above.
        // For example, letters A, A, B show headers on rows 0 and 2. Null letters count as first,
        // but the next line hides their header.
        boolean first = position == 0 || letters == null || !letters.equals(list.get(position - 1).getLetters());
        holder.letter.setVisibility(first && letters != null ? View.VISIBLE : View.GONE);
        holder.letter.setText(letters);
        holder.check.setVisibility(checkVisible ? View.VISIBLE : View.GONE);
        // Always set from the item, because a recycled row still shows its previous check state.
        holder.check.setChecked(friend.isCheck());
        holder.name.setText(friend.getName());
        if (TextUtils.isEmpty(friend.getPortraitUri())) {
            // Clearing the image keeps a recycled row from showing another friend's avatar when
            // this one has none.
            holder.avatar.setImageDrawable(null);
        } else {
            // TempURIConfig.makeImageUrl turns the stored portrait value into the url given to the
            // image loader.
            ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(friend.getPortraitUri()), holder.avatar);
        }
        return convertView;
    }

    /**
     * Owns the four row widgets. build makes a header text stacked above a horizontal row holding
     * the check box, a 40 dp avatar and the name.
     */
    private static class Holder {
        TextView letter;
        CheckBox check;
        ImageView avatar;
        TextView name;

        View build(Context context) {
            int pad = dp(context, 10);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            letter = new TextView(context);
            letter.setBackgroundColor(Color.parseColor("#eeeeee"));
            letter.setTextColor(Color.DKGRAY);
            letter.setPadding(pad, pad / 2, pad, pad / 2);
            root.addView(letter);

            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            check = new CheckBox(context);
            // The list's item click does the checking.
            check.setClickable(false);
            // A focusable child inside a list row would take the row's item clicks, so the box is
            // made unfocusable.
            check.setFocusable(false);
            row.addView(check);
            avatar = new ImageView(context);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(avatar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));
            name = new TextView(context);
            name.setTextColor(Color.BLACK);
            name.setPadding(pad, 0, 0, 0);
            row.addView(name);
            root.addView(row);
            // The holder is stored as the tag so that getView can recover it from a recycled view.
            root.setTag(this);
            return root;
        }

        private static int dp(Context context, int dp) {
            // Converts dp to pixels with the screen density; for example, 40 dp at density 2.0
            // gives 80 px, and the cast drops any fraction.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }
    }
}
