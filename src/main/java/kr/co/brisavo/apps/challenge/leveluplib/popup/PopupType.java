/*
 * Lists the popup kinds, each with a code equal to its ordinal, a description that is null for
 * every constant, and a layout resource. The setters change the shared enum constant, so a change
 * affects every later popup of that type in the process.
 */
package kr.co.brisavo.apps.challenge.leveluplib.popup;

import kr.co.brisavo.apps.challenge.leveluplib.R;

public enum PopupType {
    POPUP_ALERT(0, null, R.layout.popup_alert),
    POPUP_CONFIRM(1, null, R.layout.popup_confirm),
    POPUP_CONFIRM_MULTILINE(2, null, R.layout.popup_confirm_multiline),
    POPUP_SOLVE_RESULT(3, null, R.layout.popup_solve_result),
    POPUP_SOLVE_RESULT_MULTI(4, null, R.layout.popup_solve_result_multi);

    private int code;
    private String desc;
    private int layout;

    PopupType(int code, String desc, int layout) {
        this.code = code;
        this.desc = desc;
        this.layout = layout;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }
}
