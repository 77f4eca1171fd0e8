package kr.co.brisavo.apps.challenge.leveluplib.interfaces;

import java.util.List;

/**
 * 문제 풀이화면 초기화시 처리
 */
public interface OnLevelUpFragmentListener {
    /**
     * 처리 에러
     * @param errorMsg 에러문구
     */
    void onError(String errorMsg);

    /**
     * 처리 완료
     */
    void onFinish();

    /**
     * 풀이 문제에 대한 정보 전달
     * @param contentId 문제 식별번호
     * @param answerData 정답 목록
     */
    void onSendContInfo(String contentId, List<String> answerData);
}
