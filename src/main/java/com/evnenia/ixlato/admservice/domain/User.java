/*
 * Holds a user's account, contact and auth fields, with Lombok supplying accessors; the fixed
 * serialVersionUID keeps serialized forms compatible across builds.
 */
package com.evnenia.ixlato.admservice.domain;

import java.io.Serializable;

import lombok.Data;

@Data
public class User implements Serializable {
  private static final long serialVersionUID = 1243590778467182236L;

  public enum YN {
    Y, N
  }
  public enum STATUS {
    reg, ok, cancel
  }

  private String accountNo;
  private String authKey;
  private String name;
  private String email;
  private String cellphoneNo;
  private String emailAddr;

  private UserAuthInfo authInfo;

  public User() {
  }
}
