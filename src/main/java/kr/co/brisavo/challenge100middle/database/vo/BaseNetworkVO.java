package kr.co.brisavo.challenge100middle.database.vo;

import kr.co.brisavo.challenge100middle.data.DataConstants;

/**
 * The part every server answer shares: its result code and message.
 */
public class BaseNetworkVO {
    private String resultCode;
    private String resultMsg;
    private transient boolean sucess;

    /** Reads the answer's code: "0000" is success, DataConstants.NetworkResultCode has the rest. */
    public void setResult() {
        sucess = DataConstants.NetworkResultCode.SUCCESS.equals(resultCode);
    }

    public boolean isSucess() {
        return sucess;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
