/*
 * Lets the user mark items in a two-per-row grid, each half showing a 1-based number, an answer
 * text, a checkbox and an answer button. setData stores two separate copies of the input.
 * listDataOrg stays as loaded, while listDataResult receives checkbox changes and replacements
 * from updateData, so a caller can compare the two through the getters. Binding reads only
 * listDataResult but takes the row count from listDataOrg, which works because both lists are
 * filled and cleared together. The answer buttons share one click listener and carry their 0-based
 * item index as an Integer tag.
 */
package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import kr.co.brisavo.challenge100middle.utils.StringUtils;

public class MarkAdapter extends RecyclerView.Adapter<MarkAdapter.MyViewHolder> {
    private final String TAG = MarkAdapter.class.getSimpleName();

    private Context context;
    private List<QstWansInfoVO> listDataOrg;
    private List<QstWansInfoVO> listDataResult;    // 체크박스에 의해서 변경될 데이터

    /**
     * Attached at bind time, so set it before rows are bound; rows already on screen keep what
     * they had.
     */
    private View.OnClickListener onClickListener;

    @Inject
    public MarkAdapter(Context context) {
        this.context = context;
        this.listDataOrg = new ArrayList<>();
        this.listDataResult = new ArrayList<>();
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Both lists are cleared and refilled in step. Each input item is copied twice through the
     * QstWansInfoVO constructor, so marking an item in listDataResult never alters the matching
     * object in listDataOrg. Null input leaves both lists empty.
     */
    public void setData(List<QstWansInfoVO> data) {
        if (listDataOrg != null) {
            if (listDataOrg.size() > 0) {
                listDataOrg.clear();
                listDataResult.clear();
            }
        }
        if (data != null) {
            // 리스트를 분리하여, 하나는 원본을 가지고 있으며, 다른 하나는 결과값을 별도로 적용해 나간다.
            for (QstWansInfoVO vo : data) {
                this.listDataOrg.add(new QstWansInfoVO(vo));
                this.listDataResult.add(new QstWansInfoVO(vo));
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * Replaces one result entry and redraws. An index at or past the end is ignored, and
     * listDataOrg is left alone.
     */
    public void updateData(int index, QstWansInfoVO vo) {
        if (listDataResult != null && listDataResult.size() > index) {
            listDataResult.set(index, vo);
            this.notifyDataSetChanged();
        }
    }

    public QstWansInfoVO getOrgData(int pos) {
        return listDataOrg.get(pos);
    }

    public QstWansInfoVO getResultData(int pos) {
        return listDataResult.get(pos);
    }

    /**
     * These return the live lists rather than copies, so edits made through them change what the
     * adapter shows without triggering a redraw.
     */
    public List<QstWansInfoVO> getOrgData() {
        return listDataOrg;
    }

    public List<QstWansInfoVO> getResultData() {
        return listDataResult;
    }

    /**
     * Counted from listDataOrg; getItemCount turns it into two-item rows.
     */
    public int getItemRealCount() {
        return listDataOrg.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtNumEven)
        TextView txtNumEven;

        @BindView(R.id.checkEven)
        CheckBox checkEven;

        @BindView(R.id.txtAnswerEven)
        TextView txtAnswerEven;

        @BindView(R.id.layoutEven)
        LinearLayout layoutEven;

        @BindView(R.id.txtNumOdd)
        TextView txtNumOdd;

        @BindView(R.id.checkOdd)
        CheckBox checkOdd;

        @BindView(R.id.btnAnswerOdd)
        Button btnAnswerOdd;

        @BindView(R.id.txtAnswerOdd)
        TextView txtAnswerOdd;

        @BindView(R.id.btnAnswerEven)
        Button btnAnswerEven;

        @BindView(R.id.layoutOdd)
        LinearLayout layoutOdd;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Rounds up so a final single item still gets a row: 7 items make 3 + 1 = 4 rows.
        return getItemRealCount() / 2 + getItemRealCount() % 2;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mark, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Row position p covers item indexes 2p and 2p + 1: row 1 shows items 2 and 3, labelled 3
        // and 4.
        int realPosEven = position * 2;
        int realPosOdd = realPosEven + 1;

        if (realPosEven < getItemRealCount()) {
            // 원본에서 백업한 데이터를 가져온다.
            QstWansInfoVO wansData = listDataResult.get(realPosEven);

            holder.layoutEven.setVisibility(View.VISIBLE);
            holder.txtNumEven.setText(String.valueOf(realPosOdd));

            // Unlike the labels, tags hold the 0-based index, which is what getOrgData and
            // getResultData expect.
            holder.btnAnswerEven.setTag(realPosEven);
            holder.btnAnswerEven.setOnClickListener(this.onClickListener);

            // A null or empty answer clears the text, so a recycled row does not keep the previous
            // item's answer.
            if (!StringUtils.isNullOrEmpty(wansData.getCansCont())) {
                holder.txtAnswerEven.setText(wansData.getCansCont());
            }
            else {
                holder.txtAnswerEven.setText(Html.fromHtml(""));
            }

            // The tag is updated before setChecked because a recycled checkbox may still hold the
            // listener from an earlier bind. If setChecked changes the state, that old listener
            // fires, reads this new tag, and writes the state into this row's own item rather than
            // the earlier one.
            holder.checkEven.setTag(realPosEven);
            // 데이터 값에 의해서 체크박스를 설정한다.
            if ("Y".equals(wansData.getChkQstNo())) {
                holder.checkEven.setChecked(true);
            }
            else {
                holder.checkEven.setChecked(false);
            }

            // Replaces any listener from an earlier bind of this row. Checked stores "Y" and
            // unchecked stores null, never another value, directly into the listDataResult object
            // and without a redraw.
            holder.checkEven.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String flag = null;

                    if (isChecked) {
                        flag = "Y";
                    }

                    // The index comes from the tag at click time, not from bind-time variables, so
                    // it stays correct after the holder is rebound to other items.
                    int pos = (Integer) buttonView.getTag();
                    // 넘어온 태그값을 이용하여 결과값의 Data를 얻어와서 값을 변경한다.
                    QstWansInfoVO vo = listDataResult.get(pos);
                    vo.setChkQstNo(flag);
                }
            });
        }
        else {
            holder.layoutEven.setVisibility(View.INVISIBLE);
        }

        if (realPosOdd < getItemRealCount()) {
            // 원본에서 백업한 데이터를 가져온다.
            QstWansInfoVO wansData = listDataResult.get(realPosOdd);

            holder.layoutOdd.setVisibility(View.VISIBLE);
            // The right-half item at index realPosOdd is labelled one higher: index 3 shows 4,
            // while its tags keep 3.
            holder.txtNumOdd.setText(String.valueOf(realPosOdd + 1));

            holder.btnAnswerOdd.setTag(realPosOdd);
            holder.btnAnswerOdd.setOnClickListener(this.onClickListener);

            if (!StringUtils.isNullOrEmpty(wansData.getCansCont())) {
                holder.txtAnswerOdd.setText(wansData.getCansCont());
            }
            else {
                holder.txtAnswerOdd.setText("");
            }

            holder.checkOdd.setTag(realPosOdd);
            // 데이터 값에 의해서 체크박스를 설정한다.
            if ("Y".equals(wansData.getChkQstNo())) {
                holder.checkOdd.setChecked(true);
            }
            else {
                holder.checkOdd.setChecked(false);
            }

            holder.checkOdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String flag = null;

                    if (isChecked) {
                        flag = "Y";
                    }

                    int pos = (Integer) buttonView.getTag();
                    // 넘어온 태그값을 이용하여 결과값의 Data를 얻어와서 값을 변경한다.
                    QstWansInfoVO vo = listDataResult.get(pos);
                    vo.setChkQstNo(flag);
                }
            });
        }
        else {
            // With an odd item count the last row has no right item. INVISIBLE hides it while
            // keeping the layout width, and also resets a recycled row.
            holder.layoutOdd.setVisibility(View.INVISIBLE);
        }
    }
}
