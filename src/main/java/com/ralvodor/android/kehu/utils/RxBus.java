/*
 * Process-wide event bus: post pushes any object into one shared, serialized PublishProcessor.
 * Subscribers pick out events by class through toFlowable, or through toDefaultFlowable, which
 * also applies RxUtil's scheduler transformer.
 */
package com.ralvodor.android.kehu.utils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 *   RxBus的帮助类
 */
public class RxBus {

    /**
     * PublishProcessor 只会把在订阅发生的时间点之后发送的数据发射给观察者。
     */
    private final FlowableProcessor<Object> bus;

    private RxBus() {
        // toSerialized lets post be called from several threads at once while subscribers still
        // receive one event at a time.
        bus = PublishProcessor.create().toSerialized();
    }

    private static class RxBusHolder {
        private final static RxBus sInstance = new RxBus();
    }

    public static RxBus getDefault() {
        return RxBusHolder.sInstance;
    }

    /**
     * 发送消息
     */
    public void post(Object o) {
        bus.onNext(o);
    }

    /**
     * 返回指定类型的Flowable实例
     */
    public <T> Flowable<T> toFlowable(Class<T> tClass) {
        // ofType keeps events that are instances of tClass, so subscribing to a supertype also
        // receives its subclasses.
        return bus.ofType(tClass);
    }


    /**
     * 订阅指定类型的消息，经线程调度后交给consumer处理
     */
    public <T> Disposable toDefaultFlowable(Class<T> tClass, Consumer<T> consumer) {
        // The returned Disposable is the caller's only handle for ending this subscription.
        return bus.ofType(tClass)
                .compose(RxUtil.rxSchedulerHelper())//线程调度
                .subscribe(consumer);
    }
}
