/*
 * Checks the operator returned by SubscriptionUtil.composite: once lifted onto an Observable, it
 * registers the subscription in the given CompositeSubscription while the request runs. clear()
 * unsubscribes every registered request but leaves the composite open for new ones. RxJava's
 * unsubscribe() on the composite would instead make it unsubscribe anything added later.
 */
package kr.co.brisavo.challenge100middle.dagger.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SubscriptionUtilTest {

    @Test
    public void clearingTheCompositeCancelsRequestsAndItStaysUsable() {
        CompositeSubscription subscriptions = new CompositeSubscription();
        // never() does not complete, so the request stays registered until the composite cancels
        // it.
        Subscription request = Observable.never().lift(SubscriptionUtil.composite(subscriptions)).subscribe();

        subscriptions.clear();
        assertTrue(request.isUnsubscribed());

        // BaseDialog clears on every stop and keeps using the same composite
        Subscription next = Observable.never().lift(SubscriptionUtil.composite(subscriptions)).subscribe();
        assertFalse(next.isUnsubscribed());
        subscriptions.clear();
        assertTrue(next.isUnsubscribed());
    }

    @Test
    public void finishedRequestsLeaveTheComposite() {
        CompositeSubscription subscriptions = new CompositeSubscription();
        // just(1) completes at once, and the test expects completion to take the entry out, so a
        // long-lived composite does not build up finished requests.
        Observable.just(1).lift(SubscriptionUtil.<Integer>composite(subscriptions)).subscribe();

        assertFalse(subscriptions.hasSubscriptions());
    }
}
