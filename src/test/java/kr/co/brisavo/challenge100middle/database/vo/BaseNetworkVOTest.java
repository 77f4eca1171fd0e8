/*
 * Checks that after setResult, isSucess is true only for resultCode "0000", and that a failing
 * code and its message stay readable.
 */
package kr.co.brisavo.challenge100middle.database.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class BaseNetworkVOTest {

    @Test
    public void onlyTheSuccessCodeCountsAsSuccess() {
        // Gson fills only the code and message; setResult has to run before isSucess is read.
        BaseNetworkVO ok = new Gson().fromJson("{\"resultCode\":\"0000\",\"resultMsg\":\"\"}", BaseNetworkVO.class);
        ok.setResult();
        assertTrue(ok.isSucess());

        // 1003 is the duplicate learner name the add/modify dialog shows
        BaseNetworkVO duplicate = new Gson().fromJson("{\"resultCode\":\"1003\",\"resultMsg\":\"dup\"}", BaseNetworkVO.class);
        duplicate.setResult();
        assertFalse(duplicate.isSucess());
        // The code and message stay available so the caller can show the server's reason.
        assertEquals("1003", duplicate.getResultCode());
        assertEquals("dup", duplicate.getResultMsg());
    }
}
