package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitMarkInfoVO;

/**
 * Study status rows, one per unit: the point study's state, then one result button for each of
 * levels 2 to 5 (mark entries 1 to 4), usable once that level is done. Every unit needs at least
 * five mark entries.
 */
public class StudyStatusListAdapter extends RecyclerView.Adapter<StudyStatusListAdapter.MyViewHolder> {

    private Context context;
    private List<UnitInfoVO> listData;
    private View.OnClickListener onClickListener;

    @Inject
    public StudyStatusListAdapter(Context context) {
        this.context = context;
        listData = new ArrayList<>();
    }

    public void setClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    public UnitInfoVO getData(int position) {
        return listData.get(position);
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

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_status, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        UnitInfoVO data = listData.get(position);
        List<UnitMarkInfoVO> marks = data.getUnitMarkInfo();

        holder.txtStatusUnit.setText(data.getUnitNo() + ". " + data.getUnitNm());
        holder.txtStatusLv1.setText("OK".equals(marks.get(0).getMarkStsCd()) ? context.getString(R.string.views_study_done) : "-");

        // The buttons share one listener, which reads the row position from the tag. A level
        // opens its result once marked "OK"; the explanation (level 5) once its mark rate is "100",
        // as on the home screen.
        for (int i = 0; i < holder.btnResults.length; i++) {
            UnitMarkInfoVO mark = marks.get(i + 1);
            Button button = holder.btnResults[i];
            button.setEnabled(i == 3 ? "100".equals(mark.getMarkRate()) : "OK".equals(mark.getMarkStsCd()));
            button.setTag(position);
            button.setOnClickListener(onClickListener);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtStatusUnit;
        TextView txtStatusLv1;
        Button[] btnResults;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtStatusUnit = itemView.findViewById(R.id.txtStatusUnit);
            txtStatusLv1 = itemView.findViewById(R.id.txtStatusLv1);
            btnResults = new Button[] {itemView.findViewById(R.id.btn_check_result_lv2), itemView.findViewById(R.id.btn_check_result_lv3),
                    itemView.findViewById(R.id.btn_check_result_lv4), itemView.findViewById(R.id.btn_check_result_lv5)};
        }
    }
}
