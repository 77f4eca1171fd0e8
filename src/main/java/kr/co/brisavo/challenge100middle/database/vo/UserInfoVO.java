/*
 * Holds a user's email, an auto-login flag kept as a string, whether the terms were agreed, and
 * the learner records under the account, with no checks on any value.
 */
package kr.co.brisavo.challenge100middle.database.vo;

import java.util.List;

public class UserInfoVO {
    String email;
    String isAutoLogin;
    /**
     * Defaults to false until setRuleAgree is called; isRuleAgree() and setRuleAgree() are its
     * accessors.
     */
    boolean isRuleAgree;

    List<LearnerInfoVO> learnerInfo;

    public UserInfoVO(){   }

    /**
     * Sets only the auto-login flag; email and learnerInfo stay null.
     */
    public UserInfoVO(String isAutoLogin){
        this.isAutoLogin= isAutoLogin;
    }

    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isRuleAgree() {
        return isRuleAgree;
    }

    public void setRuleAgree(boolean ruleAgree) {
        isRuleAgree = ruleAgree;
    }

    public String getIsAutoLogin() {
        return isAutoLogin;
    }

    public List<LearnerInfoVO> getLearnerInfo() {
        return learnerInfo;
    }

    public void setIsAutoLogin(String isAutoLogin) {
        this.isAutoLogin = isAutoLogin;
    }

    public void setLearnerInfo(List<LearnerInfoVO> learnerInfo) {
        this.learnerInfo = learnerInfo;
    }
}
