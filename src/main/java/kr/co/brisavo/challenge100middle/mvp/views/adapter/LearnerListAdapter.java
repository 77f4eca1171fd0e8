/*
 * Shows learners as rows of a RecyclerView, backed by a list the adapter owns and refills in
 * setData. A row shows the learner's school-year label and name on a background chosen by school
 * year. A row with incomplete data becomes the "add" row instead. A single selected position, -1
 * for none, decides which row shows the check mark, and both setData and setSelectPosition redraw
 * the whole list.
 */
package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

public class LearnerListAdapter extends RecyclerView.Adapter<LearnerListAdapter.MyViewHolder> {

    private Context context;
    private List<MbrInfoVO> listData;
    /**
     * -1 matches no row, so no check mark shows until setSelectPosition is called.
     */
    private int mSelectedPosition = -1;      // 기본값

    public LearnerListAdapter(Context context) {
        super();
        this.context = context;
        listData = new ArrayList<>();
    }

    /**
     * A null argument is ignored: the current rows stay and nothing is redrawn. A non-null list,
     * even an empty one, replaces the rows.
     */
    public void setData(List<MbrInfoVO> listData) {
        if(null != listData && null != this.listData && this.listData.size() > 0) {
            this.listData.clear();
        }

        if(null != listData) {
            this.listData.addAll(listData);
            notifyDataSetChanged();
        }
    }

    public MbrInfoVO getData(int position) {
        return listData.get(position);
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it show only
     * after a notify call.
     */
    public List<MbrInfoVO> getData() {
        return listData;
    }

    public int getSelectedPosition(){
        return mSelectedPosition;
    }
    /**
     * Any index is accepted; one outside the list leaves every check mark hidden. The whole list
     * is redrawn because the previously selected row is not tracked.
     */
    public void setSelectPosition(int position){
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // LayoutInflater로 뷰를 생성하고 ViewHolder에게 전달
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_userlist, parent, false);

        return new MyViewHolder(view);
        }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        MbrInfoVO mbrInfoVO = listData.get(position);

        String scy = mbrInfoVO.getScy();
        String userName = mbrInfoVO.getMbrNm();

        // A row missing either the school-year code or the name is drawn as the "add" button,
        // with its word.
        if(null == scy || null == userName) {
            holder.layoutUserBg.setBackgroundResource(R.drawable.selector_learnerlist_btn_add);
            holder.txtUserInfo.setText(R.string.make_user);
        } else {
            // The school-year code picks both the background drawable and the label text, which
            // goes on the line above the name.
            holder.layoutUserBg.setBackgroundResource(StringUtils.getLearnerDrawableByScy(scy));
            holder.txtUserInfo.setText(StringUtils.getLearnerScy(context, scy) + "\n" + userName);
        }

        // 현재 클릭한 항목이 선택된 학습자와 같다면 체크표시
        if (mSelectedPosition == position) {
            holder.imgSelect.setVisibility(View.VISIBLE);
        }else {
            // Holders are reused, so the mark must be hidden explicitly or a row could keep the
            // check mark of the row it showed before.
            holder.imgSelect.setVisibility(View.GONE);
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtUserInfo)
        TextView txtUserInfo;
        @BindView(R.id.imgSelect)
        ImageView imgSelect;
        @BindView(R.id.layoutUserBg)
        RelativeLayout layoutUserBg;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
