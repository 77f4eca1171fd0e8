/*
 * Lays out level-up marking results two per row in a RecyclerView. Item i of the list goes in row
 * i / 2, in the left cell for even i and the right cell for odd i. Each shown cell gets a
 * one-based number, a correct or incorrect image, and two buttons tagged with the item's order
 * number. All buttons share one click listener set from outside. setData replaces the list and
 * always redraws, and the constructor can be injected.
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
import kr.co.brisavo.challenge100middle.database.vo.LevelUpMarkInfoVO;

public class LevelUpResultAdapter extends RecyclerView.Adapter<LevelUpResultAdapter.MyViewHolder> {

    private Context context;
    private List<LevelUpMarkInfoVO> listData;
    /**
     * Shared by both buttons of every cell; the order number in each button's tag tells the
     * listener which item was tapped. It is read at bind time, so rows bound before it is set keep
     * the old value until they are bound again.
     */
    private View.OnClickListener onClickListener;

    @Inject
    public LevelUpResultAdapter(Context context) {
        this.context = context;
        listData = new ArrayList<>();
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * A null argument still clears the list and redraws, leaving an empty view.
     */
    public void setData(List<LevelUpMarkInfoVO> listData) {
        if(null != this.listData && this.listData.size() > 0) {
            this.listData.clear();
        }

        if(null != listData) {
            this.listData.addAll(listData);
        }
        notifyDataSetChanged();
    }

    public LevelUpMarkInfoVO getData(int position) {
        return null;
    }

    /**
     * Counts results, whereas getItemCount counts rows of two.
     */
    public int getItemRealCount() {
        return listData.size();
    }


    @Override
    public int getItemCount() {
        // Rounds up so an odd last result still gets a row: 5 results give 2 + 1 = 3 rows, and 4
        // give 2 + 0 = 2.
        return (getItemRealCount() / 2) + (getItemRealCount() % 2);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_levelup_result, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Row p holds items 2p and 2p+1. For example, row 2 maps to items 4 and 5, and with 5
        // results item 5 does not exist, so the right cell is hidden.
        int realPosEven = (position * 2);
        int realPosOdd = realPosEven + 1;

        if(realPosEven < getItemRealCount()) {
            final LevelUpMarkInfoVO data = listData.get(realPosEven);

            holder.layoutEven.setVisibility(View.VISIBLE);
            // realPosOdd is the one-based number of the left item.
            holder.txtNumEven.setText(String.valueOf(realPosOdd));

            holder.btnReStudyEven.setTag(data.getOrderNo());
            holder.btnReStudyEven.setOnClickListener(onClickListener);

            holder.btnSolveMovEven.setTag(data.getOrderNo());
            holder.btnSolveMovEven.setOnClickListener(onClickListener);

            // Only "N", in any case, shows the incorrect image; any other value, including null,
            // shows the correct one.
            if("N".equalsIgnoreCase(data.getMarkedResult())) {
                holder.imgCorrectSignEven.setBackgroundResource(R.drawable.img_report_incorrect);
            } else {
                holder.imgCorrectSignEven.setBackgroundResource(R.drawable.img_report_correct);
            }
        } else {
            holder.layoutEven.setVisibility(View.INVISIBLE);
        }

        if(realPosOdd < getItemRealCount()) {
            final LevelUpMarkInfoVO data = listData.get(realPosOdd);
            holder.layoutOdd.setVisibility(View.VISIBLE);
            // One-based numbering, so row 0 shows 1 on the left and 2 on the right.
            holder.txtNumOdd.setText(String.valueOf(realPosOdd + 1));

            holder.btnReStudyOdd.setTag(data.getOrderNo());
            holder.btnReStudyOdd.setOnClickListener(onClickListener);

            holder.btnSolveMovOdd.setTag(data.getOrderNo());
            holder.btnSolveMovOdd.setOnClickListener(onClickListener);

            if("N".equalsIgnoreCase(data.getMarkedResult())) {
                holder.imgCorrectSignOdd.setBackgroundResource(R.drawable.img_report_incorrect);
            } else {
                holder.imgCorrectSignOdd.setBackgroundResource(R.drawable.img_report_correct);
            }
        } else {
            // INVISIBLE rather than GONE keeps the empty cell's space in the row.
            holder.layoutOdd.setVisibility(View.INVISIBLE);
        }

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

}
