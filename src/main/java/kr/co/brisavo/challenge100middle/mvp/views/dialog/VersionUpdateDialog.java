/*
 * Tells the user that a newer app version exists, showing the installed version name next to the
 * newest one, with exit and update buttons. Callers set the newest version and both listeners
 * before the dialog is first shown, because init reads them when onCreate runs. Either button
 * calls its own listener when one was set and then dismisses.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.mvp.base.BaseDialog;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.BrisavoCommonPopup.CommonPopupListener;

public class VersionUpdateDialog extends BaseDialog {

    @BindView(R.id.txtContent)
    TextView txtContent;

    /**
     * Shown as given in the message. If setNewestVersion was never called it stays null and prints
     * as "null".
     */
    private String NEWEST_VER_NM;

    private CommonPopupListener mPositiveListener, mNegativeListener;

    public VersionUpdateDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setNewestVersion(final String newestVersion) {
        NEWEST_VER_NM = newestVersion;
    }

    /**
     * The argument order is negative first, then positive: the exit button uses the first listener
     * and the update button the second.
     */
    public void setListener(CommonPopupListener negativeListener, CommonPopupListener positiveListener) {
        mNegativeListener = negativeListener;
        mPositiveListener = positiveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version_update);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        // Stays null when the package lookup fails, and string concatenation then shows "null" as
        // the current version.
        String curVerNm = null;
        try {
            PackageInfo pkginfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            curVerNm = pkginfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Builds one styled line: the current-version label and value and the newest-version label
        // in one color, and the newest version value in a second color.
        txtContent.setText(Html.fromHtml("<font color=\"#653919\">"
                + mContext.getString(R.string.current_version)
                + curVerNm
                + "</font><font color=\"#653919\">"
                + mContext.getString(R.string.newest_version)
                + "</font><font color=\"#be1323\">"
                + NEWEST_VER_NM + "</font>"));
    }

    @OnClick({R.id.btnExit, R.id.btnUpdate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnUpdate:
                if(mPositiveListener != null) mPositiveListener.onClick();
                dismiss();
                break;
            case R.id.btnExit:
                if (mNegativeListener != null) mNegativeListener.onClick();
                dismiss();
                break;
        }
    }

}
