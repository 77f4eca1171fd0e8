/*
 * Shows answer results two to a row, left and right. Each half has a 1-based number, a correct or
 * incorrect mark and two buttons. setData replaces the backing list, getItemCount halves its size
 * rounding up, and onBindViewHolder maps each row back to two list indexes. One shared click
 * listener, set beforehand through setClickListener, is attached to every button. Each button
 * carries its item's 1-based number as a String tag, so the listener can tell which item was
 * tapped.
 */
package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.database.vo.QstWansInfoVO;

public class LevelUpResultDescAdapter extends RecyclerView.Adapter<LevelUpResultDescAdapter.MyViewHolder> {
    private Context context;
    private List<QstWansInfoVO> listData;
    /**
     * Read at bind time, so a listener set after rows are bound reaches them only when they are
     * bound again.
     */
    private View.OnClickListener onClickListener;

    @Inject
    public LevelUpResultDescAdapter(Context context) {
        this.context = context;
        this.listData = new ArrayList<>();
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The adapter keeps its own list: old entries are dropped and the new items are added by
     * reference, so later changes to the caller's list are not seen. Null input leaves the list
     * empty, and the whole list is then redrawn.
     */
    public void setData(List<QstWansInfoVO> data) {
        if (listData != null) {
            if (listData.size() > 0) {
                listData.clear();
            }
        }
        if (data != null) {
            listData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Takes an index into the item list, not a row position; a button's tag holds that index plus
     * one.
     */
    public QstWansInfoVO getData(int pos) {
        return listData.get(pos);
    }

    /**
     * Number of items, as opposed to getItemCount, which counts two-item rows.
     */
    public int getItemRealCount() {
        return listData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtNumEven)
        TextView txtNumEven;

        @BindView(R.id.imgCorrectSignEven)
        ImageView imgCorrectSignEven;

        @BindView(R.id.btnReStudyEven)
        ImageButton btnReStudyEven;

        @BindView(R.id.btnSolveMovEven)
        ImageButton btnSolveMovEven;

        @BindView(R.id.layoutEven)
        LinearLayout layoutEven;

        @BindView(R.id.txtNumOdd)
        TextView txtNumOdd;

        @BindView(R.id.imgCorrectSignOdd)
        ImageView imgCorrectSignOdd;

        @BindView(R.id.btnReStudyOdd)
        ImageButton btnReStudyOdd;

        @BindView(R.id.btnSolveMovOdd)
        ImageButton btnSolveMovOdd;

        @BindView(R.id.layoutOdd)
        LinearLayout layoutOdd;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Rows needed at two items each, rounded up: 5 items give 5/2 + 5%2 = 2 + 1 = 3 rows, and
        // 0 items give 0 rows.
        return getItemRealCount() / 2 + getItemRealCount() % 2;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_levelup_result, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Row 2 covers items 4 and 5. The item at index 4 is labelled 5, because realPosOdd equals
        // its index plus one.
        int realPosEven = position * 2;
        int realPosOdd = realPosEven + 1;

        if (realPosEven < getItemRealCount()) {
            QstWansInfoVO resultData = listData.get(realPosEven);

            holder.layoutEven.setVisibility(View.VISIBLE);
            holder.txtNumEven.setText(String.valueOf(realPosOdd));
            holder.btnReStudyEven.setTag("" + realPosOdd);
            holder.btnReStudyEven.setOnClickListener(this.onClickListener);

            holder.btnSolveMovEven.setTag("" + realPosOdd);
            holder.btnSolveMovEven.setOnClickListener(this.onClickListener);

            // "Y" in any letter case selects the incorrect image; anything else, null included,
            // selects the correct one.
            if ("Y".equalsIgnoreCase(resultData.getChkQstNo())) {
                holder.imgCorrectSignEven.setBackgroundResource(R.drawable.img_report_incorrect);
            } else {
                holder.imgCorrectSignEven.setBackgroundResource(R.drawable.img_report_correct);
            }
        } else {
            // INVISIBLE rather than GONE keeps the empty half's space. Setting it here also resets
            // a recycled row that previously showed an item.
            holder.layoutEven.setVisibility(View.INVISIBLE);
        }

        if (realPosOdd < getItemRealCount()) {
            QstWansInfoVO resultData = listData.get(realPosOdd);

            holder.layoutOdd.setVisibility(View.VISIBLE);
            // The item at index realPosOdd is labelled realPosOdd + 1: index 5 shows 6 and tags
            // both its buttons "6".
            holder.txtNumOdd.setText(String.valueOf(realPosOdd + 1));
            holder.btnReStudyOdd.setTag("" + (realPosOdd + 1));
            holder.btnReStudyOdd.setOnClickListener(this.onClickListener);

            holder.btnSolveMovOdd.setTag("" + (realPosOdd + 1));
            holder.btnSolveMovOdd.setOnClickListener(this.onClickListener);

            if ("Y".equalsIgnoreCase(resultData.getChkQstNo())) {
                holder.imgCorrectSignOdd.setBackgroundResource(R.drawable.img_report_incorrect);
            } else {
                holder.imgCorrectSignOdd.setBackgroundResource(R.drawable.img_report_correct);
            }
        } else {
            // When the item count is odd, the last row's right half has no item and is hidden this
            // way, so the left half stays in place.
            holder.layoutOdd.setVisibility(View.INVISIBLE);
        }
    }
}
