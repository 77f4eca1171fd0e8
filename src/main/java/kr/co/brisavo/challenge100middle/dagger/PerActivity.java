/*
 * A Dagger scope retained at runtime: a component marked with it keeps one instance of each
 * binding carrying the same scope.
 */
package kr.co.brisavo.challenge100middle.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {}
