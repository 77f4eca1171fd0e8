/*
 * Hosts a web view that shows a problem set, and keeps native header and footer controls in step
 * with the page. initData parses a UnitInfoResultVO from the "unitInfo" JSON argument, fills the
 * header and loads the viewProblem.do URL. The page then reports back through the
 * @JavascriptInterface methods, which post view changes to the UI thread. Native buttons call page
 * functions through loadUrl("javascript:..."). Both sides share checkYnList, which is indexed by
 * the number in txtCurrentNum minus one, and onActivityCreated must run initView before initData
 * because initData writes into the views that initView looks up.
 */
package kr.co.brisavo.apps.challenge.leveluplib.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import kr.co.brisavo.apps.challenge.leveluplib.R;
import kr.co.brisavo.apps.challenge.leveluplib.common.Codes;
import kr.co.brisavo.apps.challenge.leveluplib.model.UnitInfoResultVO;
import kr.co.brisavo.apps.challenge.leveluplib.model.UnitInfoVO;
import kr.co.brisavo.apps.challenge.leveluplib.popup.LevelupPopupAlert;
import kr.co.brisavo.apps.challenge.leveluplib.popup.LevelupPopupConfirm;
import kr.co.brisavo.apps.challenge.leveluplib.popup.LevelupPopupSolveResult;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class LevelupSolveFragment extends LevelupBaseWebFragment {

	private TextView txtArea;
	private TextView txtSubject;
	private TextView txtCurrentNum;
	private TextView txtTotalNum;
	private Button btnAnswer;
	private Button btnMov;
	private ImageButton btnMovePrev;
	private ImageButton btnMoveNext;
	private ImageButton btnComplete;
	private Button btnSolveComplete;
	private LinearLayout footerLayout;
	/**
	 * Set when the unit's getStuRtestYn is "y". In that mode the movie button plays the unit-level
	 * videoPath, and setNextPrevButtons leaves the complete button alone.
	 */
	boolean isRetry=false;
	String videoPath;
	/**
	 * Set by the complete button, then read and cleared by forceScoreProblem to choose which "not
	 * answered" message to show.
	 */
	boolean isClickComplete = false;
	/*문제정보*/
	private List<UnitInfoVO> unitInfoList;
	/**
	 * One checked flag per problem, with 20 slots, so problem numbers 1 to 20 map to indices 0 to
	 * 19.
	 */
	private List<Boolean> checkYnList;

	/**
	 * Read from the "tag" and "type" arguments and left null when there are no arguments.
	 */
	String FRAGMENT_TAG,CLINIC_TYPE;

	/**
	 * Every call gives a new instance; the activity argument is not used.
	 */
	public static LevelupSolveFragment getInstance(Activity activity) {

		return new LevelupSolveFragment();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		hideKeyboard(getActivity());
		View v = inflater.inflate(R.layout.fragment_clinic_solve, container,false);
		// Kept for forceScoreProblem, which builds its confirm popup from this context instead of
		// getActivity().
		mContext = v.getContext();
		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Bundle bundle = getArguments();
		if(bundle != null){
			FRAGMENT_TAG = bundle.getString("tag");
			CLINIC_TYPE = bundle.getString("type");
		}

		// initView runs first because initData fills the text and image views that initView finds.
		TAG = "LevelupSolveFragment";
		initView();
		initData();
	}

	@Override
	public void initView() {
		super.initView();

		ImageButton closeButton = (ImageButton) getView().findViewById(R.id.btn_clinic_close);

		// The layout may lack a close button, so the listener is only attached when it is found.
		// Before loading completes, or in single mode, it exits directly, and otherwise it goes
		// through closeFragement.
		if(closeButton != null){
			closeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(!loadingComplete){
						exitFragment();
					}else if(isSingle){
						exitFragment();
					}else{
						closeFragement();
					}
				}
			});
		}

		// Back on the root view follows the same three-way choice as the close button and consumes
		// the key.
		getView().setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK){
					if(!loadingComplete){
						exitFragment();
					}else if(isSingle){
						exitFragment();
					}else{
						closeFragement();
					}
					return true;
				}
				return false;
			}
		});

		this.getKwWebView().setWebChromeClient(new WebChromeClient() {

			@Override
			public boolean onConsoleMessage(ConsoleMessage cm) {
				// Page console output is logged only in debug builds. Returning true marks each
				// message as handled.
				if(isDebug) Log.i(TAG, cm.message() + " -- From line " + cm.lineNumber() + " of " + cm.sourceId());
				return true;
			}
		});

		// 5 * 1000 = 5000, assigned to a base-class field, along with the exit text and the web
		// view used as the root.
		sleepTime = 5 * 1000;
		exitMessage = getString(R.string.levelup_popup_exit_message);
		rootWebView = getKwWebView();

		//웹뷰 콜백
		getKwWebView().setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {

				if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
					if(isSingle){
						exitFragment();
					}else{
						closeFragement();
					}
					return true;
				}

				return false;
			}
		});

		txtArea = (TextView) getView().findViewById(R.id.txt_area);
		txtSubject = (TextView) getView().findViewById(R.id.txt_subject);
		txtCurrentNum = (TextView) getView().findViewById(R.id.txt_current_num);
		txtTotalNum = (TextView) getView().findViewById(R.id.txt_total_num);

		btnAnswer = (Button) getView().findViewById(R.id.btn_answer);
		btnAnswer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAnswer();
			}
		});
		btnMov = (Button) getView().findViewById(R.id.btn_mov);
		btnMov.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The movie is only offered once the current problem is checked. The displayed
				// number "3" reads index 2.
				if(!checkYnList.get(Integer.valueOf(txtCurrentNum.getText().toString())-1)){
					final LevelupPopupAlert popup = new LevelupPopupAlert(getActivity(), "알림",  getString(R.string.levelup_movie_after_check),"확인");
					popup.setOnConfirmClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							popup.dismiss();
						}
					});
					popup.show();
        		}else{
					// This local shadows the field. In retry mode it takes the unit-level path.
					// Otherwise it takes getMimgUrl of the matching entry in the first unit's
					// getQstWansInfo, only when that list has at least as many entries as the
					// current number. With 5 entries and problem 6, it stays null and the
					// no-content popup appears.
					String videoPath=null;
					if(isRetry){
						videoPath = LevelupSolveFragment.this.videoPath;
					}else{
						if(!(unitInfoList.get(0).getQstWansInfo().size()<Integer.valueOf(txtCurrentNum.getText().toString()))){
							videoPath = unitInfoList.get(0).getQstWansInfo().get(Integer.valueOf(txtCurrentNum.getText().toString())-1).getMimgUrl();
						}
					}
					if(videoPath==null || "".equals(videoPath)){
						final LevelupPopupAlert popup = new LevelupPopupAlert(getActivity(), "알림",  getString(R.string.levelup_no_content),"확인");
						popup.setOnConfirmClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								popup.dismiss();
							}
						});
						popup.show();
					}else{
						showMov(videoPath);
					}
        		}
			}
		});
		btnMovePrev = (ImageButton) getView().findViewById(R.id.btn_move_prev);
		btnMovePrev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				movePrev();
			}
		});
		btnMoveNext = (ImageButton) getView().findViewById(R.id.btn_move_next);
		btnMoveNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				moveNext();
			}
		});

		btnSolveComplete = (Button) getView().findViewById(R.id.btn_solve_complete);
		btnSolveComplete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Taps while loading are ignored, so the page is never asked to check an answer
				// mid-load.
				if(!isLoading()){
					chkAnswer();
				}

			}
		});

		btnComplete = (ImageButton) getView().findViewById(R.id.btn_complete);
		btnComplete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Set before scoreProblemConfirm so that, if the page answers with
				// forceScoreProblem, the completion variant of the message is used.
				isClickComplete = true;
				scoreProblemConfirm();
			}
		});

		footerLayout = (LinearLayout) getView().findViewById(R.id.layout_footer);

		// The loading indicator stays up until the page calls setTotalRow.
		showLoading();
	}


	private void initData(){

		// Every query value defaults to empty and typeDv to "B", so without unit info the page is
		// still loaded with blank parameters.
		String eid = "";
		String typeDv = "B";
		String userCd = "";
		String scy = "";
		String month = "";
		String sbjCd = "";
		String unitNo = "";
		String testId = "";
		String orderNo = "";
		String year = "";
		String token = "";
		String devc = "";

		Bundle bundle = getArguments();

		if(bundle != null){
			Gson gson = new Gson();
			// A missing or unparseable-to-object "unitInfo" leaves unitInfoList null, which sends
			// control to the debug toast branch.
			UnitInfoResultVO unitInfoResultVO = gson.fromJson(bundle.getString("unitInfo"), UnitInfoResultVO.class);
			if(unitInfoResultVO !=null)
			unitInfoList = unitInfoResultVO.getUnitInfoList();
		}

		// All 20 problems start unchecked.
		checkYnList = new ArrayList<Boolean>();
		for(int i = 0; i < 20; i++){
			checkYnList.add(false);
		}

		if(CollectionUtils.isNotEmpty(unitInfoList)){

			UnitInfoVO unitInfoVO = unitInfoList.get(0);

		  	eid = unitInfoVO.getExamId(); //시험 회차
			userCd = unitInfoVO.getMbrNo(); //유저아이디
			scy = unitInfoVO.getScy(); //학년코드
			month = unitInfoVO.getMonth(); //월회차
			// Parsing drops leading zeros for display: "03" gives "3". A non-numeric month throws
			// here.
			String monthLabel = String.valueOf(Integer.parseInt(month)); //화면 표시용 월
			unitNo = unitInfoVO.getUnitNo(); //강번호
			year = unitInfoVO.getYear(); //년도
			sbjCd = unitInfoVO.getSbjCd(); //과목코드
			testId = unitInfoVO.getMarkedExamId();
			orderNo = unitInfoVO.getOrderNo();
			String unitNm = unitInfoVO.getUnitNm();	//단원이름
			String subject = Codes.getSubject(unitInfoVO.getSbjCd());

			//재시테스트 경우

			if("y".equalsIgnoreCase(unitInfoVO.getStuRtestYn())){
				isRetry = true;
				typeDv = "RE";
				videoPath = unitInfoVO.getVideoPath();
			}

			token = unitInfoVO.getMbrTokenNo();
			devc = unitInfoVO.getDevcSno();

			// The token is URL-encoded because it goes into the query string.
			if(token!=null & token!=""){
				token = URLEncoder.encode(token);
			}

			// With month "03", the area reads "3월호 " followed by the subject name from
			// Codes.getSubject.
			txtArea.setText(String.format("%s월호 %s", monthLabel, subject));
			txtSubject.setText(String.format("%s. %s", unitNo, unitNm));

			//타이틀 이미지
			ImageView titleImage =  (ImageView)  getView().findViewById(R.id.clinic_title_image);
			// Level code "12" picks title_level_02, "13" picks title_level_03, and any other code,
			// null included, picks title_level_04.
			if("12".equals(unitInfoVO.getLvlCd())){
				titleImage.setBackgroundResource(R.drawable.title_level_02);
			}else if("13".equals(unitInfoVO.getLvlCd())){
				titleImage.setBackgroundResource(R.drawable.title_level_03);
			}else{
				titleImage.setBackgroundResource(R.drawable.title_level_04);
			}

			//타이틀 수학,독해
			ImageView typeImage =  (ImageView)  getView().findViewById(R.id.img_type);
			// Subject "mat" uses the _rd images and anything else the _bu images. Level "12" picks
			// step_02, and every other level picks step_03.
			if("mat".equals(unitInfoVO.getSbjCd())){
				if("12".equals(unitInfoVO.getLvlCd())){
					typeImage.setImageResource(R.drawable.title_step_02_rd);
				}else{
					typeImage.setImageResource(R.drawable.title_step_03_rd);
				}
			}else{
				if("12".equals(unitInfoVO.getLvlCd())){
					typeImage.setImageResource(R.drawable.title_step_02_bu);
				}else{
					typeImage.setImageResource(R.drawable.title_step_03_bu);
				}
			}

			// A non-empty marked exam id puts the fragment in single mode, where close and back
			// call exitFragment directly.
			if(!"".equals(testId) && testId != null ){
				isSingle = true;
			}
		}
		else{
			if(isDebug) Toast.makeText(getActivity(), "## 번들에 uniInfo 가 없습니다.", Toast.LENGTH_SHORT).show();

		}

		// The start time is taken just before the page load begins.
		startTime = System.currentTimeMillis();

		String url = String.format(baseUrl + "/api/viewProblem.do?eid=%s&typeDv=%s&userCd=%s&scy=%s&year=%s&month=%s&sbjCd=%s&unitNo=%s&testId=%s&orderNo=%s&token=%s&devc=%s",
				eid, typeDv, userCd, scy, year, month, sbjCd, unitNo, testId, orderNo, token, devc);

		getKwWebView().loadUrl(url);
	}

	/**
	 * Works purely on the displayed texts. Prev is hidden on "1", and next is hidden when current
	 * equals total. Outside retry mode, the complete button shows only on the last problem. Movie
	 * and answer show only once the current problem is checked.
	 */
	private void setNextPrevButtons(){
		if(StringUtils.equals("1", txtCurrentNum.getText().toString())){
			btnMovePrev.setVisibility(View.INVISIBLE);
		}else{
			btnMovePrev.setVisibility(View.VISIBLE);
		}

		if(StringUtils.equals(txtTotalNum.getText().toString(), txtCurrentNum.getText().toString())){
			btnMoveNext.setVisibility(View.INVISIBLE);
			if(!isRetry){
				btnComplete.setVisibility(View.VISIBLE);
			}
		}else{
			btnMoveNext.setVisibility(View.VISIBLE);
			if(!isRetry){
				btnComplete.setVisibility(View.GONE);
			}
		}

		if(checkYnList.get(Integer.valueOf(txtCurrentNum.getText().toString())-1)){
			btnMov.setVisibility(View.VISIBLE);
			btnAnswer.setVisibility(View.VISIBLE);
		}else{
			btnMov.setVisibility(View.GONE);
			btnAnswer.setVisibility(View.GONE);
		}
	}

	public void showFooter(){

		// Calls may arrive after the fragment is detached, and then there is nothing to update.
		if(getActivity() == null) return;

		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {

				footerLayout.setVisibility(View.VISIBLE);
				btnSolveComplete.setVisibility(View.VISIBLE);
			}
		});
	}

	@JavascriptInterface
	public void setTotalRow(String row){

		if(getActivity() == null) return;

		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				txtTotalNum.setText(row);
				setNextPrevButtons();
				hideLoading();
			}
		});

		if(isDebug) Log.d(TAG, "###################### Loading complete");
		timeout = false;

		showFooter();
	}

	@JavascriptInterface
	public void setCurrent(final String num){

		if(getActivity() == null) return;

		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				txtCurrentNum.setText(num);

				/*List update*/
				for(int i=0;i<Integer.valueOf(num);i++){
					if(Integer.valueOf(num)>1){
						checkYnList.set(Integer.valueOf(num)-2,true);
					}
				}

				setNextPrevButtons();
			}
		});
	}

	@JavascriptInterface
	public void jsShowAnswerBtn(){
		if(getActivity() == null) return;

		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				btnAnswer.setEnabled(true);
			}
		});
	}

	@JavascriptInterface
	public void disScoreBtn(){
		if(getActivity() == null) return;

		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				btnAnswer.setEnabled(false);
			}
		});
	}

	@JavascriptInterface
	public void showResult(String score, String total) {

		//정답완료
		checkYnList.set(Integer.valueOf(txtCurrentNum.getText().toString())-1,true);
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				btnMov.setVisibility(View.VISIBLE);
				btnAnswer.setVisibility(View.VISIBLE);
			}
		});

		String scoredStep = "";
		String nextStep = "차곡차곡 실력쌓기";

		// Needs a non-empty unitInfoList. Only the first unit's level decides the text.
		String lvlCd = unitInfoList.get(0).getLvlCd();

		if("12".equals(lvlCd)){
			// For level "12", a score above 14 adds the extra step to scoredStep. This uses nextStep
			// before it is reassigned: score "15" gives scoredStep with both steps, and nextStep "술술단원평가".
			if(Integer.valueOf(score)>14){
				scoredStep = "차근차근 다지기,\n " + nextStep;
			}else{
				scoredStep = "차근차근 다지기";
			}

			nextStep = "술술단원평가";
		}else if("13".equals(lvlCd)){
			// Level "13" names both steps. Level "14" keeps the default next step, and any other
			// level empties nextStep while scoredStep stays empty.
			scoredStep = "차곡차곡 실력쌓기";
			nextStep = "차근차근 다지기";
		}else if("14".equals(lvlCd)){
			scoredStep = "탄탄! 서술형 문제";
		}else{
			nextStep = "";
		}

		// The resource is formatted with nextStep first and scoredStep second.
		String next = getString(R.string.levelup_popup_next , nextStep, scoredStep );
		getActivity().runOnUiThread(() -> {
			final LevelupPopupSolveResult popup = new LevelupPopupSolveResult(getActivity(), next, score, total);
			popup.setOnConfirmClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(isDebug) Log.d(TAG, "## LevelupPopupSolveResult confirm clicked...");
					popup.dismiss();
					exitFragment();
				}
			});
			popup.show();
		});
	}

	@JavascriptInterface
	public void showResult(final String data) {
		if(isDebug) Log.d(TAG, "## showResult > data: " + data);
	}

	/**
	 * 남은문제가 있음을 알리는 팝업 출력
	 */
	@JavascriptInterface
	public void forceScoreProblem(){

		// The flag is cleared right after it is read, so only the first prompt after a complete
		// tap uses the completion message.
		String msg = isClickComplete ? getString(R.string.levelup_popup_not_answered_complete) : getString(R.string.levelup_popup_not_answered);
		isClickComplete = false;
		getActivity().runOnUiThread(() -> {
			final LevelupPopupConfirm confirmPopup = new LevelupPopupConfirm(mContext, msg, "아니요", "예");
			confirmPopup.setOnConfirmClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if(getActivity() == null) return;

					getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Confirming asks the page to go on scoring through scoreProblem.
							// Cancelling only closes the popup.
							scoreProblem();
						}
					});

					confirmPopup.dismiss();
				}
			});
			confirmPopup.setOnCancelClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirmPopup.cancel();
				}
			});
			confirmPopup.show();
		});
	}

	@Override
	public void scoreProblem() {

		if(!isLoading()){
			loadUrl("javascript:scoreProblemNext();");
		}

	}

    /**
     * A checked problem asks the page for the mid-result. An unchecked one is checked first
     * through chkAnswer.
     */
    private void scoreProblemConfirm(){
        if(!isLoading()){

			if(checkYnList.get(Integer.valueOf(txtCurrentNum.getText().toString())-1)){
				loadUrl("javascript:fnShowMidResult();");
			}else{
				chkAnswer();
			}

        }
    }

	/**
	 * Asks the page to check the current answer and marks it checked at once. After 200 ms the
	 * movie and answer buttons appear only if the flag is still set, because a levelup_no_solve
	 * alert from jsAlert in that window clears it again.
	 */
	private void chkAnswer(){
		if(!isLoading()){
			loadUrl("javascript:chkMidAnswer();");
			checkYnList.set(Integer.valueOf(txtCurrentNum.getText().toString())-1,true);
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if(checkYnList.get(Integer.valueOf(txtCurrentNum.getText().toString())-1)){
						btnMov.setVisibility(View.VISIBLE);
						btnAnswer.setVisibility(View.VISIBLE);
					}
				}
			},200);

		}
	}

	@JavascriptInterface
	public void jsCloseFragmentCallBack(String callBack){

		getActivity().runOnUiThread(() -> {
			if("1".equals(callBack)){
				exitFragment();
			}else{
				confirmExit();
			}
		});

	}

	@Override
	@JavascriptInterface
	public void jsAlert(String msg){


		// The page's no-solve alert means the answer was not accepted, so the current problem goes
		// back to unchecked before the base alert is shown.
		if(getString(R.string.levelup_no_solve).equals(msg)){
			checkYnList.set(Integer.valueOf(txtCurrentNum.getText().toString())-1,false);
		}

		super.jsAlert(msg);
	}
}
