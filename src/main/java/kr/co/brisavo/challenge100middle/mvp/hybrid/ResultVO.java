/*
 * Carries the correct and total strings of a SHOW_RESULT_POPUP callback.
 */
package kr.co.brisavo.challenge100middle.mvp.hybrid;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ResultVO {

    public String correct;
    public String total;

}
