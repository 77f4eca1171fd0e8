/*
 * Holds the app's shared constants: server base addresses, a debug switch that picks between
 * development and live hosts, result and request codes, fragment and preference keys, web links,
 * popup types and event names. Interface fields are implicitly public static final and nested
 * classes implicitly static, so each value is read as DataConstants.X or DataConstants.Group.X
 * without an instance. Every value is a compile-time constant, so none changes while the app runs.
 */
package kr.co.brisavo.challenge100middle.data;

public interface DataConstants {

    /**
     * Both BASE_DOMAIN and PLATFORM_BASE_URL branch on this flag. As a constant expression it is
     * inlined into the classes that read it, and so is everything derived from it, so changing it
     * means rebuilding those classes too.
     */
    boolean isDebug = false;

    String DEV_DOMAIN = "http://10.1.40.159:18805";

    String REAL_DOMAIN = "https://service.example";

    /**
     * With isDebug false this resolves to REAL_DOMAIN. It has no trailing slash, so every path
     * appended to it starts with one.
     */
    String BASE_DOMAIN = isDebug ? DEV_DOMAIN : REAL_DOMAIN;

    String PLATFORM_REAL = "https://accounts.example/";
    String PLATFORM_DEV = "http://172.16.30.60:8081/";
    /**
     * Unlike BASE_DOMAIN, this ends in a slash, so the paths appended to it start without one.
     * Mixing the two styles would give a doubled or missing separator.
     */
    String PLATFORM_BASE_URL = isDebug ? PLATFORM_DEV : PLATFORM_REAL;
    String UNITED_KEY = "YOUR_UNITED_KEY_";

    class EduNetworkUrl{                          // 수학 콘텐츠
        /**
         * Fixed rather than chosen by isDebug, so switching the flag leaves it unchanged.
         */
        public static final String EDU_BASE_URL = "https://content.example/edubank/";
        /**
         * Built on BASE_DOMAIN rather than EDU_BASE_URL, so with isDebug false it is REAL_DOMAIN
         * followed by the login path.
         */
        public static final String URL_SAVE_TOKEN = BASE_DOMAIN + "/member/login.json";
    }

    class EduNetworkResultCode{
        /**
         * This differs from NetworkResultCode.SUCCESS, so a success check must compare against the
         * set that matches the response being read, using equals.
         */
        public static final String SUCCESS = "s";
    }

    class EduNetworkRequestCode{
        public static final String COMPANY_ID = "200";
    }

    /**
     * Every code is a String, including the numeric-looking ones, so compare with equals rather
     * than by parsing. The five-digit ERROR_ codes form their own range, apart from the four-digit
     * codes above them.
     */
    class NetworkResultCode{
        public static final String SUCCESS = "0000";  // 성공
        public static final String FAIL = "9999";     // 일반 실패
        public static final String NOT_EXIST_ID = "1001";     // 일치아이디가 없을 때
        public static final String FAIL_PWD = "1002";   // 비밀번호 같지 않을 때
        public static final String DUPLICATE_NAME = "1003";   // 중복된 이름이 있을 때
        public static final String EMPTY_ID_PW = "1004";   // 아이디 또는 비밀번호가 없을때
        public static final String NOT_EXIST_SN = "1988";   // 쿠몬번호 미등록
        public static final String NOT_MATHCH_SN = "1989";   // 쿠몬번호 불일치
        public static final String OTHER_DEV_LOGIN = "1986";   // 다른 기기 로그인 중
        public static final String NOT_MATHCH_PW = "9001";   // 비밀번호 불일치
        public static final String NOT_MATCH_TOKEN = "1998";      // 토큰이 일치하지 않음
        public static final String NOT_INAVBLE_TOKEN = "1999";    // 토큰이 유효하지 않음
        public static final String ERROR_NULLPOINT = "10000"; // 네트워크 에러 : 널포인트
        public static final String ERROR_HTTPEXCEPTION = "10001"; // 네트워크 에러 : HTTP EXCEPTION
        public static final String ERROR_SOCKETTIMEOUT = "10002"; // 네트워크 에러 : SOCKET TIMEOUT
        public static final String ERROR_UNKOWNHOST = "10003";
        public static final String ERROR_INDEXOUTOFARRAY = "10004";
        public static final String ERROR_NUMBERFORMAT = "10005";
        public static final String ERROR_OTHER = "10006";
        public static final String ERROR_WEBVIEW_TIMEOUT = "10008";   // 크롬브라우져 타임아웃 에러
    }

    class ResultData{
        public static final String Y = "Y";
        public static final String N = "N";

        /**
         * These carry the same level labels as RequestData.LVLCD_1 to LVLCD_3 but different codes,
         * so result codes and request codes must not be swapped.
         */
        public static final String MID_1 = "21";        //6-1
        public static final String MID_2 = "22";        //6-2
        public static final String MID_3 = "23";        //6-3
        public static final String MATH = "mat";
        public static final String SCI = "sci";
        public static final String PROG = "PROG";
        public static final String OK = "OK";

        public static final String TAC_DIV_CD_SERVICE = "03" ;
        public static final String TAC_DIV_CD_PRIVACY = "04" ;
    }
    class RequestData{
        public static final String APP_DIV_CODE = "MID";

        public static final String LVLCD_1 = "11";        //6-1
        public static final String LVLCD_2 = "12";        //6-2
        public static final String LVLCD_3 = "13";        //6-3
        public static final String LVLCD_4 = "14";
        public static final String LVLCD_5 = "15";
    }

    /**
     * Each tag's value equals its constant name, which keeps tags distinct as long as the names
     * are; a new tag should follow the same pattern.
     */
    class FragmentTag{
        public static final String LOGIN = "LOGIN";                                    // 로그인 화면
        public static final String MAIN = "MAIN";                                      // 메인(이번주 챌린지) 화면
        public static final String STUDY_STATUS = "STUDY_STATUS";                      // 교재학습현황
        public static final String VIDEO = "VIDEO";                                    // 교재설명
        public static final String DESCRIPTION = "DESCRIPTION";                        // 이번주챌린지설명
        public static final String POINT = "POINT";                                    // 포인트
        public static final String WRONG_ANSWER_LIST = "WRONG_ANSWER_LIST";            // 틀린문제리스트
        public static final String LEVEL_UP_SOLVE_SINGLE= "LEVEL_UP_SOLVE_SINGLE";    // 틀려서 진급하기
        public static final String LEVEL_UP_SOLVE_MULTI= "LEVEL_UP_SOLVE_MULTI";      // 수백제타수 진급하기
        public static final String LEVEL_UP_RESULT= "LEVEL_UP_RESULT";                // 진급 결과
        public static final String LEVEL_UP_SOLVE_WANS_NOTE = "LEVEL_UP_SOLVE_WANS_NOTE";    // 문제 풀기
        public static final String SETTING = "SETTING";                                // 설정
        public static final String FAKE = "FAKE";                                      // fake fragment
    }

    /**
     * Mixes storage key names with page URLs. Every URL here is built on PLATFORM_BASE_URL except
     * URL_PLATFORM_LISTEN, which uses BASE_DOMAIN and so has a leading-slash path.
     */
    class PreferenceTag {
        public static final String APK_VERSION_NAME = "APK_VERSION_NAME";
        public static final String APK_VERSION_CODE = "APK_VERSION_CODE";
        public static final String PREF_LAST_LOGIN_ID = "PREF_LAST_LOGIN_ID";    // 마지막 로그인한 아이디
        public static final String PREF_SHOW_PW = "PREF_SHOW_PW";    // 비밀번호 보기 여부
        public static final String MBR_INFO = "MBR_INFO_NEW";        // 회원정보
        public static final String PREF_AGREEMENT_CONFIRM = "PREF_AGREEMENT_CONFIRM";   // 이용약관 확인 여부

        public static final String SERVICE_NO = "brisavo_challenge";                // 서비스 아이디

        public static final String KUCS_AUTHTOKEN = "KUCS_AUTHTOKEN";            // edubank 씽크뷰

        public static final String USER_INFO = "USER_INFO";                        // 수학콘텐츠 CKANS
        public static final String MAIN_UNIT_INFO = "MAIN_UNIT_INFO";            // 수학 콘텐츠 강제저장을 위한 변수

        public static final String YEAR = "year";                                // 스마트폰 연도 데이터
        public static final String MONTH = "month";                              // 스마트폰 월 데이터

        public static final String IS_TUTORIAL_READ = "IS_TUTORIAL_READ";        // 튜토리얼 읽었는지 여부

        public static final String URL_FIND_ID = PLATFORM_BASE_URL + "openapi/membership/login/idSearch.html";
        public static final String URL_FIND_PW= PLATFORM_BASE_URL + "openapi/membership/login/pwReset.html";
        public static final String URL_VERIFY_BRISAVO_NO= PLATFORM_BASE_URL + "openapi/membership/childManageV2/simpleAuthBrisavo.html";

        public static final String URL_MBR_INFO= PLATFORM_BASE_URL + "openapi/membership/user/profile.html";

        public static final String URL_PLATFORM_LISTEN= BASE_DOMAIN + "/openapi/assets/js/membershipAppBridge_smartBrisavo.js";

        public static final String URL_JOIN= PLATFORM_BASE_URL + "openapi/membership/login/choose.html";
    }

    class WebUrl{
        /**
         * Both links end with an id parameter and need a package name appended before use.
         */
        public static final String STORE_APP_LINK = "market://details?id=";        // 플레이스토어 이동 링크(앱)
        public static final String STORE_WEB_LINK = "https://play.google.com/store/apps/details?id=";    // 플레이스토어 이동 링크(웹)
        /**
         * These follow the BASE_DOMAIN convention of a leading slash on the path.
         */
        public static final String FAQ_URL = BASE_DOMAIN + "/openapi/board/mbr/faqMid.html";            // faq 웹 url
        public static final String NOTICE_URL = BASE_DOMAIN + "/openapi/board/mbr/noticeMid.html";            // 공지사항 웹 url
    }

    class PopupType{    // 팝업 타입
        /**
         * These are plain int codes 0 and 1, so a new type needs a value not already used here.
         */
        public static final int ONEBUTTON = 0;        // 확인 버튼 1개짜리 팝업
        public static final int TWOBUTTON = 1;        // 버튼 2개짜리 팝업
    }

    /**
     * Unlike the grouped constants, these two sit directly on the interface and are read as
     * DataConstants.REQUEST_FULL_POPUP and DataConstants.RC_SIGN_IN.
     */
    int REQUEST_FULL_POPUP = 1003;
    int RC_SIGN_IN = 9001;    // 구글 로그인

    class EventTracking{    // 이벤트 카테고리 및 이름 저장된 변수모음
        /**
         * Mixes upper-case error names with lower-case event names. The values are case-sensitive
         * Strings, so they must be sent exactly as written.
         */
        public static final String ERROR_NO_LEVELUP_INFO = "ERROR_NO_LEVELUP_INFO";
        public static final String ERROR_NO_CONT_INFO = "ERROR_NO_CONT_INFO";
        public static final String EXAM_WANS = "exam_wans";    // 틀림
        public static final String EXAM_ETC = "exam_etc";
        public static final String TIP_IMAGE = "tip_image";
        public static final String TIP_VIDEO = "tip_video";
        public static final String ERROR_RUNTIME_CHANGE_USER = "ERROR_RUNTIME_CHANGE_USER";    // 다른유저로 변경되었을때 나는 에러
    }
    /**
     * The class name starts in lower case and must be referenced as written,
     * DataConstants.tutorialType.
     */
    class tutorialType{    // 튜토리얼 타입
        public static final String TUTORIAL_TYPE = "tutorial_type";
        public static final String TUTORIAL_FIRST = "first";
        public static final String TUTORIAL_REVIEW = "review";
    }
}
