/*
 * Shows a wrong-answer note inside the base class's web view. initData builds the problem-page URL
 * from the first unit in the JSON passed as the "unitInfo" argument. The page then calls the
 * @JavascriptInterface methods back, on a background thread, to report the total page count, the
 * current page and the problem number list, and those methods post their view updates through
 * runOnUiThread. setNextPrevButtons derives arrow and answer/video button visibility from the two
 * counter TextViews and checkYnList. initView must run before initData, because initData writes
 * into views that initView looks up.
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
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.co.brisavo.apps.challenge.leveluplib.R;
import kr.co.brisavo.apps.challenge.leveluplib.common.Codes;
import kr.co.brisavo.apps.challenge.leveluplib.model.QstWansInfoVO;
import kr.co.brisavo.apps.challenge.leveluplib.model.UnitInfoResultVO;
import kr.co.brisavo.apps.challenge.leveluplib.model.UnitInfoVO;
import kr.co.brisavo.apps.challenge.leveluplib.popup.LevelupPopupAlert;
import kr.co.brisavo.apps.challenge.leveluplib.popup.LevelupPopupConfirm;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/* 오답노트 */
public class LevelupNoteFragment extends LevelupBaseWebFragment {
	private LinearLayout footerLayout;
	private ImageButton btnMovePrev, btnMoveNext;
	private Button btnMov, btnAnswer, btnSolveComplete, btnDelete;

	private TextView txtArea, txtSubject, txtCurrentNum, txtTotalNum;

	private List<UnitInfoVO> unitInfoList;
	/**
	 * Problem numbers stored by setProblemList, one string per entry; initVideoPath reads the
	 * entry at currentIndex.
	 */
	private List<String> problemIndex;

	private final String REQ_NOTE_DEL = "1000"; // 오답노트 삭제 요청 코드

	private String videoPath = "";
	/**
	 * Zero-based: setCurrent stores the page number minus one, so page "3" gives 2, and a null or
	 * empty number gives -1.
	 */
	private int currentIndex; // 현재 페이지 푸는 페이지
	/**
	 * initData fills twenty false slots, covering page numbers 1 through 20; callers index it by
	 * the current page number minus one.
	 */
	private List<Boolean> checkYnList; // 해당 페이지를 풀었는지 체크
	private List<QstWansInfoVO> qstWansInfos; // 동영상 배열들

	/**
	 * Every call returns a new instance.
	 */
	public static LevelupNoteFragment getInstance(Activity activity) {
		return new LevelupNoteFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		hideKeyboard(getActivity());
		getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		View view = inflater.inflate(R.layout.fragment_clinic_note, container, false);
		// mContext is kept for the delete confirmation popup built later in initView.
		mContext = view.getContext();

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Bundle args = getArguments();
		if (args != null) {
			FRAGMENT_TAG = args.getString("tag");
		}

		TAG = "LevelupNoteFragment";

		// 웹뷰 구성
		initView();

		// 데이터 적재
		initData();

	}

	@Override
	public void initView() {
		super.initView();

		exitMessage = "오답노트를 종료하시겠습니까?";
		rootWebView = getKwWebView();
		// Back presses that reach the web view go to confirmExit instead of web history. Only
		// ACTION_DOWN is consumed; the matching ACTION_UP falls through and returns false.
		getKwWebView().setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				switch (event.getAction()) {
					case KeyEvent.ACTION_DOWN:
						switch (keyCode) {
							case KeyEvent.KEYCODE_BACK:
								confirmExit();
								return true;
						}
						break;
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
			public void onClick(View view) {
				showAnswer();
			}
		});
		btnMov = (Button) getView().findViewById(R.id.btn_mov);
		btnMov.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The path is refreshed on every tap so it matches the page shown now; an empty
				// result shows the no-content alert instead of the video.
				initVideoPath();
				if (videoPath == null || "".equals(videoPath)) {
					LevelupPopupAlert pop =
							new LevelupPopupAlert(getActivity(),
									"알림",
									getString(R.string.levelup_no_content),
									"확인");
					pop.setOnConfirmClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							pop.dismiss();
						}
					});
					pop.show();
				} else {
					showMov(videoPath);
				}
			}
		});

		btnMovePrev = (ImageButton) getView().findViewById(R.id.btn_move_prev);
		btnMovePrev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				movePrev();
			}
		});
		btnMoveNext = (ImageButton) getView().findViewById(R.id.btn_move_next);
		btnMoveNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				moveNext();
			}
		});
		btnSolveComplete = (Button) getView().findViewById(R.id.btn_solve_complete);

		btnSolveComplete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Taps are ignored while the loading indicator is up, so scoring and deletion
				// cannot start before the page has reported its rows.
				if (!isLoading()) {
					scoreProblem();
				}
			}
		});
		btnDelete = (Button) getView().findViewById(R.id.btn_delete);
		btnDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!isLoading()) {
					LevelupPopupConfirm popup = new LevelupPopupConfirm(mContext,
							"오답노트를 삭제하시겠습니까?\n한 번 삭제하면, 복구할 수 없습니다.", "아니요", "예");
					popup.setOnConfirmClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							deleteNote();
							popup.dismiss();
						}
					});
					popup.setOnCancelClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							popup.cancel();
						}
					});
					popup.show();
				}
			}
		});
		footerLayout = (LinearLayout) getView().findViewById(R.id.layout_footer);

		// The indicator stays up until setTotalRow calls hideLoading once the page reports its row
		// count.
		showLoading();
	}

	private void initData() {

		Log.e(TAG, "initData()");

		String stuTestEid = "";
		String userCd = "";

		String month = "";
		String subject = "";
		String areaCode = "";
		String areaName = "";
		String subjectCode = "";
		String token = "";
		String devc = "";


		// unitInfo 가져오기
		Bundle args = getArguments();
		if (args != null) {
			String unitInfoStr = args.getString("unitInfo");
			Gson gson = new Gson();
			// For a null string, Gson's fromJson returns null, which leaves unitInfoList null and
			// the URL below built with empty parameters.
			UnitInfoResultVO unitInfoVO = gson.fromJson(unitInfoStr, UnitInfoResultVO.class);
			if (unitInfoVO != null) {
				unitInfoList = unitInfoVO.getUnitInfoList();
			}
		}

		// Slots are created before the unit check so the JS callbacks can index them even when no
		// unit was passed.
		checkYnList = new ArrayList<>();
		for (int i = 0; i < 20; i++) {
			checkYnList.add(false);
		}

		// 컬렉션에 데이터가 있는 경우에만
		if (CollectionUtils.isNotEmpty(unitInfoList)) {
			// 컬렉션의 첫번째 데이터만 사용
			UnitInfoVO unitInfo = unitInfoList.get(0);
			stuTestEid = unitInfo.getStuTestEid();
			userCd = unitInfo.getMbrNo();

			// Parsing and re-printing drops leading zeros, so "05" becomes "5"; a non-numeric
			// month throws NumberFormatException.
			month = String.valueOf(Integer.parseInt(unitInfo.getMonth()));
			subjectCode = unitInfo.getSbjCd();
			subject = Codes.getSubject(subjectCode);


			areaCode = unitInfo.getUnitNo();
			areaName = unitInfo.getUnitNm();
			token = unitInfo.getMbrTokenNo();
			if (token != "" & token != null) {
				// Encoding keeps the token intact as a query value, for example a '+' becomes %2B
				// instead of being read as a space.
				token = URLEncoder.encode(token);
			}

			devc = unitInfo.getDevcSno();

			txtArea.setText(String.format("%s월호 %s", month, subject));
			txtSubject.setText(String.format("%s. %s", areaCode, areaName));
			ImageView imgType = (ImageView) getView().findViewById(R.id.img_type);
			// The title image depends on two values: "mat" picks the _rd set and any other subject
			// the _bu set, then level "12" gives 02, "13" gives 03, and anything else gives 04.
			if ("mat".equals(subjectCode)) {
				if ("12".equals(unitInfo.getLvlCd()))
					imgType.setImageResource(R.drawable.title_step_2_02_rd);
				else if ("13".equals(unitInfo.getLvlCd()))
					imgType.setImageResource(R.drawable.title_step_2_03_rd);
				else
					imgType.setImageResource(R.drawable.title_step_2_04_rd);
			} else {
				if ("12".equals(unitInfo.getLvlCd()))
					imgType.setImageResource(R.drawable.title_step_2_02_bu);
				else if ("13".equals(unitInfo.getLvlCd()))
					imgType.setImageResource(R.drawable.title_step_2_03_bu);
				else
					imgType.setImageResource(R.drawable.title_step_2_04_bu);
			}

			qstWansInfos = unitInfo.getQstWansInfo();
		} else {
			if (isDebug) {
				Toast.makeText(getActivity(), "## 번들에 uniInfo 가 없습니다.", Toast.LENGTH_SHORT).show();
			}
		}

		// URL 설정
		String url = String.format(baseUrl + "/api/viewErrNoteProblem.do" +
						"?erntid=%s" +
						"&userCd=%s" +
						"&typeDv=ERR" +
						"&token=%s" +
						"&devc=%s"+
						"&appDivCd=mid"
				, stuTestEid, userCd, token, devc);

		// setTotalRow measures the page load time from this moment.
		startTime = System.currentTimeMillis();
		getKwWebView().loadUrl(url);
	}

	// 버튼 활성화 제어
	private void setNextPrevButtons() {

		// 이전버튼
		if (StringUtils.equals("1", txtCurrentNum.getText().toString())) {
			btnMovePrev.setVisibility(View.INVISIBLE);
		} else {
			btnMovePrev.setVisibility(View.VISIBLE);
		}

		// 다음버튼
		if (StringUtils.equals(txtTotalNum.getText().toString(), txtCurrentNum.getText().toString())) {
			btnMoveNext.setVisibility(View.INVISIBLE);
		} else {
			btnMoveNext.setVisibility(View.VISIBLE);
		}

		// 답안 확인, 동영상 버튼 활성화 제어 (풀이 완료일 때 활성화)
		int checkNum = Integer.valueOf(txtCurrentNum.getText().toString()).intValue() - 1;
		if (checkNum < 0) {
			btnMov.setVisibility(View.GONE);
			btnAnswer.setVisibility(View.GONE);
		} else if (checkYnList.get(checkNum)) {
			btnMov.setVisibility(View.VISIBLE);
			btnAnswer.setVisibility(View.VISIBLE);
		} else {
			btnMov.setVisibility(View.GONE);
			btnAnswer.setVisibility(View.GONE);
		}
	}

	// 하단버튼영역 보여주기
	public void showFooter() {
		// Called from a JavaScript callback thread, so view changes are posted to the UI thread.
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				footerLayout.setVisibility(View.VISIBLE);
				btnDelete.setVisibility(View.VISIBLE);
				btnSolveComplete.setVisibility(View.VISIBLE);
			}
		});
	}

	private void initVideoPath() {

		// setProblemList must have run first. The entry for the current page is parsed as an int
		// and matched against getQstNo; with no match the path stays empty.
		int index = Integer.parseInt(problemIndex.get(currentIndex));
		videoPath = "";

		// The size test compares the list length with the page index, while the match itself is by
		// question number, not by position.
		if (qstWansInfos != null && qstWansInfos.size() > currentIndex) {
			for (QstWansInfoVO videoVO : qstWansInfos) {
				if (index == videoVO.getQstNo()) {
					videoPath = videoVO.getMimgUrl();
					break;
				}
			}
		}
	}

	// JS Interface 함수들

	@JavascriptInterface
	public void setTotalRow(String row) {
		// Seconds since initData started loading the URL; it is only logged.
		long totalTime = (System.currentTimeMillis() - startTime) / 1000;
		Log.d(TAG, "## totalTime: " + totalTime);
		if (getActivity() == null) return;
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				txtTotalNum.setText(row);
				setNextPrevButtons();
				hideLoading();
			}
		});
		// 로딩 중간에 타임아웃을 막기 위함, row 를 가져왔다면 정상적으로 데이터를 가져왔다고 간주
		timeout = false;

		showFooter();

	}

	@JavascriptInterface
	public void setCurrent(String num) {

		Log.d(TAG, "## setCurrent: " + num);
		// Parsing happens on the callback thread before the UI post, so currentIndex is already
		// updated when initVideoPath next reads it.
		currentIndex = Integer.parseInt(num != null && !"".equals(num) ? num : "0") - 1;
		Log.e(TAG, "## currentIndex: " + currentIndex);
		if (getActivity() == null) return;
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				txtCurrentNum.setText(num);
				setNextPrevButtons();
			}
		});
	}

	/* 공통 응답 */
	@JavascriptInterface
	public void commonRes(String reqCode, String result) {
		Log.d(TAG, "## commonRes : " + "reqCode = " + reqCode + " /result = " + result);
		if (getActivity() == null) return;
		if (REQ_NOTE_DEL.equals(reqCode)) {

		}

	}

	@JavascriptInterface
	public void jsShowAnswerBtn() {
		Log.d(TAG, "## jsShowAnswerBtn");
		if (getActivity() == null) return;
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Only btnAnswer's enabled state changes here; its visibility is handled by
				// setNextPrevButtons and scoreProblem.
				btnAnswer.setEnabled(true);
			}
		});
	}

	@JavascriptInterface
	public void disScoreBtn() {
		Log.d(TAG, "## disScoreBtn");
		if (getActivity() == null) return;
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// This also acts on btnAnswer, turning it off again.
				btnAnswer.setEnabled(false);
			}
		});
	}

	@JavascriptInterface
	public void setProblemEtc(String etc) {
		Log.d(TAG, "## setProblemEtc : " + etc);

		if (problemIndex == null || problemIndex.size() == 0) {
			// The page is asked to call setProblemList with objBank.numlist only while
			// problemIndex is still empty, so the list is requested until the first one arrives.
			getActivity().runOnUiThread(() -> rootWebView.loadUrl("javascript:window.android.setProblemList(objBank.numlist)"));
		}
	}

	@JavascriptInterface
	public void setProblemList(String numList) {
		Log.e(TAG, "## problemList = " + numList);

		// Every '.' is removed before splitting on commas, so "1.,3." becomes "1,3" and then the
		// entries "1" and "3".
		numList = numList.replace(".", "");
		problemIndex = new ArrayList<>(Arrays.asList(numList.split(",")));
	}

	// 버튼 기능들

	/**
	 * 삭제 버튼을 눌렀을 때 실행되는 함수
	 */
	private void deleteNote() {
		Log.d(TAG, "## deleteNote");
		if (!isLoading())
			loadUrl("javascript:reqDeleteNote(" + REQ_NOTE_DEL + ");");
	}

	// 풀이 완료 버튼을 눌렀을 때 실행되는 함수
	@Override
	public void scoreProblem() {
		super.scoreProblem();
		Log.d(TAG, "## scoreProblem");
		// The current page is marked solved right away; if the page then reports the unsolved
		// alert, jsAlert clears the mark.
		checkYnList.set(Integer.valueOf(txtCurrentNum.getText().toString()).intValue() - 1, true);

		// 버튼 활성화 제어
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (checkYnList.get(Integer.valueOf(txtCurrentNum.getText().toString()).intValue() - 1)) {
					btnMov.setVisibility(View.VISIBLE);
					btnAnswer.setVisibility(View.VISIBLE);
				}
			}
		}, 200);
	}

	@Override
	@JavascriptInterface
	public void jsAlert(String message) {
		Log.d(TAG, "## jsAlert : " + message);
		// 알럿 메세지가 미풀이 판정일 때
		if (getString(R.string.levelup_no_solve).equals(message)) {
			checkYnList.set(Integer.valueOf(txtCurrentNum.getText().toString()).intValue() - 1, false);
		}
		super.jsAlert(message);
	}
}
