/*
 * Carries the category and problem-id strings sent with STATICS_INFO callbacks.
 */
package kr.co.brisavo.challenge100middle.mvp.hybrid;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ContentInfoVO {

    String category;
    String problemIds;

}
