/*
 * Declares an empty class with no fields, constructors or methods.
 */
package kr.co.brisavo.apps.challenge.leveluplib.popup;

public class LevelupPopupConfirmMultiline {
}
