/*
 * Each method is one POST that Retrofit builds as an rx Observable of the reply type. The app
 * lookups send appDivCd in the query string, while the member and study calls send one request
 * object as the body. saveToken is the only call that brings its own address: @Url replaces the
 * base URL path, and its fields go form-encoded rather than as a body object. logout and leave
 * carry no arguments at all.
 */
package kr.co.brisavo.challenge100middle.network;

import kr.co.brisavo.challenge100middle.database.vo.ApkMngInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.BaseNetworkVO;
import kr.co.brisavo.challenge100middle.database.vo.KucsAuthTokenResultVO;
import kr.co.brisavo.challenge100middle.database.vo.LearnerRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.LevelUpInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.LevelUpInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.LevelUpMarkInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.LevelUpMarkInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.MainInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoListResultVO;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.MonthOpenInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.MonthOpenInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.QstInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.QstInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.SaveMarkRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.SignInReqVO;
import kr.co.brisavo.challenge100middle.database.vo.TacInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoResultVO;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The app's REST API. Paths are relative to the base URL that NetworkModule gives Retrofit;
 * request bodies are JSON.
 */
public interface NetworkApi {
    @POST("app/getApkLastVer")
    Observable<ApkMngInfoResultVO> getApkLastVer(@Query("appDivCd") String appDivCd);

    @POST("app/getTacInfo")
    Observable<TacInfoResultVO> getTacInfo(@Query("appDivCd") String appDivCd);

    @POST("member/signIn")
    Observable<MbrInfoResultVO> signIn(@Body SignInReqVO signInReqVO);

    /**
     * Both values go in the query string; Retrofit leaves out a query parameter whose value is
     * null.
     */
    @POST("member/getLearnerList")
    Observable<MbrInfoListResultVO> getLearnerList(@Query("mbrId") String mbrId, @Query("appDivCd") String appDivCd);

    /**
     * login returns a token result, while addLearner, modLearner and delLearner below take the
     * same request type and return only the base status object.
     */
    @POST("member/login")
    Observable<KucsAuthTokenResultVO> login(@Body LearnerRequestVO learnerRequestVO);

    @POST("member/addLearner")
    Observable<BaseNetworkVO> addLearner(@Body LearnerRequestVO learnerRequestVO);

    @POST("member/modLearner")
    Observable<BaseNetworkVO> modLearner(@Body LearnerRequestVO learnerRequestVO);

    @POST("member/delLearner")
    Observable<BaseNetworkVO> delLearner(@Body LearnerRequestVO learnerRequestVO);

    /** Saves the learner's token on the content server, whose address the caller gives. */
    @FormUrlEncoded
    @POST
    Observable<Response<ResponseBody>> saveToken(@Url String url, @Field("companyId") String companyId,
            @Field("mbrNo") String mbrNo, @Field("mbrTokenNo") String mbrTokenNo, @Field("devcSno") String devcSno);

    @POST("member/logout")
    Observable<BaseNetworkVO> logout();

    @POST("member/leave")
    Observable<BaseNetworkVO> leave();

    @POST("study/getMonthOpenInfo")
    Observable<MonthOpenInfoResultVO> getMonthOpenInfo(@Body MonthOpenInfoRequestVO monthOpenInfoRequestVO);

    @POST("study/getMainInfo")
    Observable<UnitInfoResultVO> getMainInfo(@Body MainInfoRequestVO mainInfoRequestVO);

    @POST("study/getQstInfo")
    Observable<QstInfoResultVO> getQstInfo(@Body QstInfoRequestVO qstInfoRequestVO);

    /**
     * Returns only the base status object, so the caller learns whether the save worked but gets
     * no updated marks back.
     */
    @POST("study/saveMarkMid")
    Observable<BaseNetworkVO> saveMarkMid(@Body SaveMarkRequestVO saveMarkRequestVO);

    @POST("study/getQbScoreResult")
    Observable<LevelUpMarkInfoResultVO> getQbScoreResult(@Body LevelUpMarkInfoRequestVO levelUpMarkInfoRequestVO);

    @POST("study/getQbWansNoteList")
    Observable<LevelUpInfoResultVO> getQbWansNoteList(@Body LevelUpInfoRequestVO levelUpInfoRequestVO);
}
