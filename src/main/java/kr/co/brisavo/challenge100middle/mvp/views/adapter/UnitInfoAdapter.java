package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitMarkInfoVO;

/**
 * The home screen's unit cards, one per unit of the month, with the selected unit's card marked.
 * Each card shows its five level cards (point, level-up 1 to 3, explanation) as marks that light up
 * once done.
 */
public class UnitInfoAdapter extends RecyclerView.Adapter<UnitInfoAdapter.MyViewHolder> {

    private List<UnitInfoVO> listData;
    /**
     * -1 means no card is selected yet.
     */
    private int selectPosition = -1;

    @Inject
    public UnitInfoAdapter(Context context) {
        listData = new ArrayList<>();
    }

    /**
     * Replaces the whole list; a null list leaves it empty.
     */
    public void setData(List<UnitInfoVO> list) {
        listData.clear();
        if (list != null) {
            listData.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<UnitInfoVO> getData() {
        return listData;
    }

    public UnitInfoVO getData(int position) {
        return listData.get(position);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unit_info, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        UnitInfoVO data = listData.get(position);
        holder.txtUnitSubject.setText(data.getSbjNm());
        holder.txtUnitName.setText(data.getUnitNo() + ". " + data.getUnitNm());
        holder.itemView.setSelected(position == selectPosition);

        // One mark per level card, from the unit's first five mark entries. The explanation
        // (entry 4) is done at a mark rate of "100", as the home screen's complete image; the
        // others once marked "OK".
        List<UnitMarkInfoVO> marks = data.getUnitMarkInfo();
        for (int i = 0; i < holder.layoutUnitMarks.getChildCount(); i++) {
            UnitMarkInfoVO mark = marks.get(i);
            boolean done = i == 4 ? "100".equals(mark.getMarkRate()) : "OK".equals(mark.getMarkStsCd());
            holder.layoutUnitMarks.getChildAt(i).setActivated(done);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtUnitSubject;
        TextView txtUnitName;
        LinearLayout layoutUnitMarks;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtUnitSubject = itemView.findViewById(R.id.txtUnitSubject);
            txtUnitName = itemView.findViewById(R.id.txtUnitName);
            layoutUnitMarks = itemView.findViewById(R.id.layoutUnitMarks);
        }
    }
}
