/*
 * Lists one solution image per item, with an optional video button below it. setData swaps in the
 * items. onBindViewHolder loads the item's image URL through Glide at its original size, hides the
 * divider after the last row, and shows the video button only when a video URL is present. Button
 * taps go to a shared listener, which can find the item by passing the 0-based Integer tag to
 * getData.
 */
package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.database.vo.QstWansInfoVO;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

public class PointAdapter extends RecyclerView.Adapter<PointAdapter.MyViewHolder> {
    private Context context;
    private List<QstWansInfoVO> listData;
    private View.OnClickListener onClickListener;

    @Inject
    public PointAdapter(Context context) {
        this.context = context;
        this.listData = new ArrayList<>();
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public QstWansInfoVO getData(int pos) {
        return listData.get(pos);
    }

    /**
     * Keeps its own list, filled by reference from the input; null leaves it empty, and the whole
     * list is redrawn.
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

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgAnswer)
        ImageView imgAnswer;

        @BindView(R.id.btnVideoTip)
        Button btnVideoTip;

        @BindView(R.id.imgSpaceDivider)
        ImageView imgSpaceDivider;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_answer, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        QstWansInfoVO vo = listData.get(position);

        if (!StringUtils.isNullOrEmpty(vo.getSolvUrl())) {
            // SIZE_ORIGINAL decodes the image at its source dimensions rather than the view's
            // size, in 32-bit ARGB colour. fitCenter then scales it into the view, keeping its
            // aspect ratio.
            Glide.with(context).load(vo.getSolvUrl()).apply(new RequestOptions().fitCenter()
                    .format(DecodeFormat.PREFER_ARGB_8888).override(Target.SIZE_ORIGINAL))
                    .into(holder.imgAnswer);

            // Only the last row omits the divider: with 4 items, position 3 hides it and positions
            // 0 to 2 show it.
            if (position >= getItemCount() - 1) {
                holder.imgSpaceDivider.setVisibility(View.GONE);
            } else {
                holder.imgSpaceDivider.setVisibility(View.VISIBLE);
            }
        } else {
            // A recycled row drops the image it showed for an earlier item.
            Glide.with(context).clear(holder.imgAnswer);
            holder.imgSpaceDivider.setVisibility(View.GONE);
        }

        if (StringUtils.isNullOrEmpty(vo.getMimgUrl())) {
            holder.btnVideoTip.setVisibility(View.GONE);
        } else {
            holder.btnVideoTip.setVisibility(View.VISIBLE);

            // The tag and listener are set only for a visible button; a hidden one keeps whatever
            // it had from an earlier bind.
            holder.btnVideoTip.setTag(position);
            holder.btnVideoTip.setOnClickListener(this.onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
