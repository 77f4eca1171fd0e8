/*
 * Shows a list of UnitInfoVO items as numbered rows in a RecyclerView. setData replaces the
 * contents and redraws the list. onBindViewHolder fills each row and stamps the row position on
 * its open button, so one shared click listener, set through setClickListener, can get the item
 * back with getData. preferenceUtil is set by field injection after construction and must be in
 * place before any row is bound.
 */
package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

public class WrongAnswerListAdapter extends RecyclerView.Adapter<WrongAnswerListAdapter.MyViewHolder> {

    @Inject
    PreferenceUtil preferenceUtil;

    private Context context;
    private List<UnitInfoVO> listData;
    private View.OnClickListener onClickListener;

    @Inject
    public WrongAnswerListAdapter(Context context) {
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
     * Empties the adapter's own list and copies in the given items. A null list leaves the adapter
     * empty, and the full redraw follows either way.
     */
    public void setData(List<UnitInfoVO> list) {
        if (listData != null && listData.size() > 0) {
            listData.clear();
        }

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
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_wans_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        UnitInfoVO data = listData.get(position);
        // Member info is read from preferences for every row that is bound and written into the
        // item, so items later returned by getData carry the member number and scy.
        MbrInfoVO mbrInfoVO = preferenceUtil.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);
        data.setMbrNo(mbrInfoVO.getMbrNo());
        data.setScy(mbrInfoVO.getScy());

        // Numbers run downward: with 5 items, position 0 shows 5 and position 4 shows 1.
        holder.txtNum.setText(String.valueOf(getItemCount() - position));

        // The stored month is reformatted from pattern MM to M before it fills the month string
        // resource.
        String month = StringUtils.convertDateFormat(data.getMonth(), "MM", "M");
        holder.txtMonth.setText(context.getString(R.string.n_month_ho, month));

        holder.txtSectionTitle.setText(data.getUnitNm());
        holder.txtLevelTitle.setText(data.getLvlNm());
        holder.txtWansCnt.setText(context.getString(R.string.n_cnt, data.getEnoteCnt()));

        // The tag holds the position at bind time, and the shared listener reads it back.
        holder.btnOpen.setTag(position);
        holder.btnOpen.setOnClickListener(onClickListener);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtNum) TextView txtNum;
        @BindView(R.id.txtMonth) TextView txtMonth;
        @BindView(R.id.txtSectionTitle) TextView txtSectionTitle;
        @BindView(R.id.txtLevelTitle) TextView txtLevelTitle;
        @BindView(R.id.txtWansCnt) TextView txtWansCnt;
        @BindView(R.id.btnOpen) Button btnOpen;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
