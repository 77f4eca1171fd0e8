package kr.co.brisavo.challenge100middle.dagger.utils;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public final class SubscriptionUtil {

    private SubscriptionUtil() {
    }

    /**
     * Passes each subscriber through unchanged after adding it to subscriptions, so clearing that
     * composite cancels the request. A subscriber that ends leaves the composite again.
     */
    public static <T> Observable.Operator<T, T> composite(CompositeSubscription subscriptions) {
        return subscriber -> {
            subscriptions.add(subscriber);
            subscriber.add(Subscriptions.create(() -> subscriptions.remove(subscriber)));
            return subscriber;
        };
    }
}
