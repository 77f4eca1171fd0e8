package com.evnenia.ixlato.admservice.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * Serializable bean of permission flags that all start false; Lombok generates the accessors,
 * equals, hashCode and toString.
 */
@Data
public class UserAuthInfo implements Serializable {
	private static final long serialVersionUID = -3454609800064081158L;
    /** 설치/삭제 여부 */
    private boolean installyn = false;
    /** 라이선스 인증 여부 */
    private boolean activateLicense = false;
    /** GPS 사용 여부 */
    private boolean gpsyn = false;
    /** 관리자 여부 */
    private boolean admin = false;
}
