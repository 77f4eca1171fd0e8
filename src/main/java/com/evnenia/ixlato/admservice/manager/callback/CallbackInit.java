/*
 * Reports whether initialization succeeded, handing back a caller-typed context and, on failure,
 * an int code.
 */
package com.evnenia.ixlato.admservice.manager.callback;

public interface CallbackInit<E> {
    void init(E context);
    void error(E context, int code);
}
